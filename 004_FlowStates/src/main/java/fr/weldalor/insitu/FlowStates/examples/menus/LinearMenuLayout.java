package fr.weldalor.insitu.FlowStates.examples.menus;

import fr.weldalor.swingstates.canvas.CShape;
import fr.weldalor.swingstates.canvas.CText;
import fr.weldalor.swingstates.canvas.Canvas;

/**
 * A vertical list of items whose top left corner is the menu's position.
 */
public class LinearMenuLayout extends MenuLayout {

	protected static final int ITEM_WIDTH = 80;
	protected static final int ITEM_HEIGHT = 22;

	public LinearMenuLayout(Canvas canvas, String[] items) {
		super(canvas);
		// An empty anchor centred on the top left corner carries every shape of the menu.
		parent = canvas.newRectangle(-1, -1, 2, 2).setFilled(false).setOutlined(false).setPickable(false);
		parent.addTag(parentShape).addTag(tagWhole);
		bgShape = canvas.newRectangle(0, 0, ITEM_WIDTH, ITEM_HEIGHT * items.length).setFillPaint(
				backgroundColor).setOutlinePaint(borderColor).addTag(tagWhole).addTag(tagBg);
		parent.addChild(bgShape);
		for (int i = 0; i < items.length; i++) {
			CShape item = canvas.newRectangle(0, i * ITEM_HEIGHT, ITEM_WIDTH, ITEM_HEIGHT)
					.setFillPaint(itemsBackgroundColor).setOutlinePaint(borderColor).addTag(tagWhole)
					.addTag(tagItemBg).addTag(new MenuItem(items[i]));
			CText label = (CText) canvas.newText(6, i * ITEM_HEIGHT + 3, items[i], FONT).setPickable(false)
					.setFillPaint(fontColor).addTag(tagWhole).addTag(tagLabels);
			parent.addChild(item).addChild(label);
		}
	}
}
