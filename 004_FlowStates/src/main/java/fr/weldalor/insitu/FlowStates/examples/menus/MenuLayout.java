package fr.weldalor.insitu.FlowStates.examples.menus;

import fr.weldalor.swingstates.canvas.CExtensionalTag;
import fr.weldalor.swingstates.canvas.CShape;
import fr.weldalor.swingstates.canvas.CTag;
import fr.weldalor.swingstates.canvas.Canvas;

import java.awt.Color;
import java.awt.Font;
import java.awt.Paint;
import java.awt.geom.Point2D;

/**
 * The look of a menu on a canvas. Subclasses build its shapes: every shape is a child of
 * <code>parent</code>, whose centre is the menu's position, and carries <code>tagWhole</code>;
 * the item backgrounds also carry <code>tagItemBg</code> and the item's {@link MenuItem}.
 */
public abstract class MenuLayout {

	protected static Font FONT = new Font("SansSerif", Font.BOLD, 12);

	protected Canvas canvas;
	protected CShape parent;
	protected CShape bgShape;

	protected CTag parentShape = new CExtensionalTag();
	protected CTag tagWhole = new CExtensionalTag();
	protected CTag tagBg = new CExtensionalTag();
	protected CTag tagItemBg = new CExtensionalTag();
	protected CTag tagLabels = new CExtensionalTag();

	protected Color backgroundColor = new Color(210, 220, 250);
	protected Paint itemsBackgroundColor = new Color(255, 255, 255, 0);
	protected Paint borderColor = new Color(90, 100, 140);
	protected Paint shadowColor = new Color(0, 0, 0, 70);
	protected Paint fontColor = Color.BLACK;
	protected Paint hiliteColor = new Color(255, 170, 60, 200);

	public MenuLayout(Canvas canvas) {
		this.canvas = canvas;
	}

	/**
	 * Shows the menu centred on p.
	 */
	public void showMenu(Point2D p) {
		moveBy(p.getX() - parent.getCenterX(), p.getY() - parent.getCenterY());
		tagWhole.setDrawable(true);
	}

	/**
	 * Hides the menu; hidden shapes are not picked.
	 */
	public void hideMenu() {
		tagWhole.setDrawable(false);
	}

	public void removeHighlight() {
		tagItemBg.setFillPaint(itemsBackgroundColor);
	}

	public Paint getHiliteColor() {
		return hiliteColor;
	}

	public Point2D getCurrentPosition() {
		return new Point2D.Double(parent.getCenterX(), parent.getCenterY());
	}

	public void moveBy(double dx, double dy) {
		parent.translateBy(dx, dy);
	}

	public void setBackgroundColor(Color backgroundColor) {
		this.backgroundColor = backgroundColor;
		bgShape.setFillPaint(backgroundColor);
	}
}
