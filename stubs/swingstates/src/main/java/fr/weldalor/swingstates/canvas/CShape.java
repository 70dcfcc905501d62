/* Stand-in for fr.weldalor.swingstates (a Swing state-machine toolkit): only what 004_FlowStates uses. */
package fr.weldalor.swingstates.canvas;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.geom.AffineTransform;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.List;

/**
 * A shape of a canvas: a geometry drawn through its own transform, with fill and outline, tags,
 * and children that follow its moves.
 */
public class CShape {
	Shape shape;
	AffineTransform transform = new AffineTransform();
	Canvas canvas;
	private Paint fillPaint = Color.WHITE;
	private Paint outlinePaint = Color.BLACK;
	private Stroke stroke = new BasicStroke(1);
	private boolean filled = true, outlined = true, pickable = true, drawable = true;
	private double refX = 0.5, refY = 0.5;
	private List<CTag> tags = new ArrayList<CTag>();
	private List<CShape> children = new ArrayList<CShape>();

	public CShape(Shape shape) {
		this.shape = shape;
	}

	/** adds this shape on top of the canvas's display list, once */
	public CShape addTo(Canvas c) {
		if (canvas != c) {
			if (canvas != null) {
				canvas.removeShape(this);
			}
			c.shapes.add(this);
			canvas = c;
			c.repaint();
		}
		return this;
	}

	public CShape addTag(CTag t) {
		if (!tags.contains(t)) {
			tags.add(t);
			t.shapes.add(this);
		}
		return this;
	}

	public List<CTag> getTags() {
		return tags;
	}

	public CShape addChild(CShape child) {
		children.add(child);
		return this;
	}

	public CShape setFillPaint(Paint p) {
		fillPaint = p;
		return changed();
	}

	public CShape setOutlinePaint(Paint p) {
		outlinePaint = p;
		return changed();
	}

	public CShape setStroke(Stroke s) {
		stroke = s;
		return changed();
	}

	public CShape setFilled(boolean b) {
		filled = b;
		return changed();
	}

	public CShape setOutlined(boolean b) {
		outlined = b;
		return changed();
	}

	public CShape setPickable(boolean b) {
		pickable = b;
		return this;
	}

	public boolean isPickable() {
		return pickable;
	}

	public CShape setDrawable(boolean b) {
		drawable = b;
		return changed();
	}

	public boolean isDrawable() {
		return drawable;
	}

	/** the point that translateTo places, relative to the bounds: (0.5, 0.5) is the centre */
	public CShape setReferencePoint(double rx, double ry) {
		refX = rx;
		refY = ry;
		return this;
	}

	/** moves this shape and its children in canvas coordinates */
	public CShape translateBy(double dx, double dy) {
		return transformBy(AffineTransform.getTranslateInstance(dx, dy));
	}

	/** moves this shape and its children so that the reference point comes to (x, y) */
	public CShape translateTo(double x, double y) {
		Rectangle2D b = getBounds();
		return translateBy(x - (b.getX() + refX * b.getWidth()), y - (b.getY() + refY * b.getHeight()));
	}

	/** applies t, in canvas coordinates, to this shape and its children */
	public CShape transformBy(AffineTransform t) {
		transform.preConcatenate(t);
		for (CShape child : children) {
			child.transformBy(t);
		}
		return changed();
	}

	/** the bounds in canvas coordinates */
	public Rectangle2D getBounds() {
		return transform.createTransformedShape(shape).getBounds2D();
	}

	public double getCenterX() {
		return getBounds().getCenterX();
	}

	public double getCenterY() {
		return getBounds().getCenterY();
	}

	public boolean contains(Point2D p) {
		try {
			return shape.contains(transform.inverseTransform(p, null));
		} catch (java.awt.geom.NoninvertibleTransformException e) {
			return false;
		}
	}

	void paint(Graphics2D g) {
		Graphics2D g2 = (Graphics2D) g.create();
		g2.transform(transform);
		paintShape(g2);
		g2.dispose();
	}

	/** draws the geometry in its own coordinates */
	void paintShape(Graphics2D g) {
		if (filled && fillPaint != null) {
			g.setPaint(fillPaint);
			g.fill(shape);
		}
		if (outlined && outlinePaint != null) {
			g.setPaint(outlinePaint);
			g.setStroke(stroke);
			g.draw(shape);
		}
	}

	public Paint getFillPaint() {
		return fillPaint;
	}

	private CShape changed() {
		if (canvas != null) {
			canvas.repaint();
		}
		return this;
	}
}
