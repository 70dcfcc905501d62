package fr.weldalor.insitu.FlowStates.examples.graphicalEditor;

import fr.weldalor.swingstates.canvas.CExtensionalTag;
import fr.weldalor.swingstates.canvas.CShape;
import fr.weldalor.swingstates.canvas.CTag;
import fr.weldalor.swingstates.canvas.Canvas;

import java.awt.Color;
import java.awt.geom.AffineTransform;
import java.awt.geom.Line2D;
import java.awt.geom.Point2D;
import java.util.List;

/**
 * A canvas whose content, the shapes tagged {@link #getContent()}, can be panned and zoomed
 * while the other shapes (menus, palette) stay where they are on screen. It starts with a grid.
 */
public class ZoomableCanvas extends Canvas {

	protected static final int GRID_STEP = 50;

	protected CTag content = new CExtensionalTag();

	public ZoomableCanvas(int w, int h) {
		super(w, h);
		for (int x = 0; x <= w; x += GRID_STEP)
			addContent(new CShape(new Line2D.Double(x, 0, x, h)));
		for (int y = 0; y <= h; y += GRID_STEP)
			addContent(new CShape(new Line2D.Double(0, y, w, y)));
		for (CShape line : content.getShapes())
			line.setFilled(false).setOutlinePaint(new Color(220, 225, 235)).setPickable(false);
	}

	/**
	 * @return the tag of the editor's content
	 */
	public CTag getContent() {
		return content;
	}

	/**
	 * Adds a shape to the content, above the other content shapes and below the rest.
	 */
	public CShape addContent(CShape s) {
		s.addTo(this);
		List<CShape> list = getDisplayList();
		list.remove(s);
		int index = 0;
		for (int i = 0; i < list.size(); i++)
			if (content.getShapes().contains(list.get(i))) index = i + 1;
		list.add(index, s);
		s.addTag(content);
		repaint();
		return s;
	}

	/**
	 * Moves the content by (dx, dy) on screen.
	 */
	public void panBy(double dx, double dy) {
		transformContent(AffineTransform.getTranslateInstance(dx, dy));
	}

	/**
	 * Scales the content by factor about a point of the screen.
	 */
	public void zoomBy(Point2D centre, double factor) {
		AffineTransform t = AffineTransform.getTranslateInstance(centre.getX(), centre.getY());
		t.scale(factor, factor);
		t.translate(-centre.getX(), -centre.getY());
		transformContent(t);
	}

	protected void transformContent(AffineTransform t) {
		for (CShape s : content.getShapes())
			s.transformBy(t);
	}
}
