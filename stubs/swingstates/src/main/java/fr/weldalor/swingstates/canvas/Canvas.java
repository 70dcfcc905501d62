/* Stand-in for fr.weldalor.swingstates (a Swing state-machine toolkit): only what 004_FlowStates uses. */
package fr.weldalor.swingstates.canvas;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

/**
 * A panel that draws a display list of shapes, the last one on top, and picks the topmost
 * drawable and pickable shape under a point.
 */
public class Canvas extends JPanel {
	List<CShape> shapes = new ArrayList<CShape>();
	private boolean antialiased = false;

	public Canvas(int w, int h) {
		setPreferredSize(new Dimension(w, h));
		setBackground(java.awt.Color.WHITE);
	}

	public void setAntialiased(boolean b) {
		antialiased = b;
		repaint();
	}

	public CEllipse newEllipse(double x, double y, double w, double h) {
		CEllipse e = new CEllipse(x, y, w, h);
		e.addTo(this);
		return e;
	}

	public CShape newRectangle(double x, double y, double w, double h) {
		return new CShape(new Rectangle2D.Double(x, y, w, h)).addTo(this);
	}

	public CText newText(double x, double y, String text, Font font) {
		CText t = new CText(x, y, text, font);
		t.addTo(this);
		return t;
	}

	public List<CShape> getDisplayList() {
		return shapes;
	}

	public void removeShape(CShape s) {
		if (shapes.remove(s)) {
			s.canvas = null;
			repaint();
		}
	}

	public void removeShapes(CTag tag) {
		for (CShape s : new ArrayList<CShape>(tag.shapes)) {
			if (s.canvas == this) {
				removeShape(s);
			}
		}
	}

	/** the topmost drawable and pickable shape that contains p, or null */
	public CShape pick(Point2D p) {
		for (int i = shapes.size() - 1; i >= 0; i--) {
			CShape s = shapes.get(i);
			if (s.isDrawable() && s.isPickable() && s.contains(p)) {
				return s;
			}
		}
		return null;
	}

	protected void paintComponent(Graphics g) {
		super.paintComponent(g);
		Graphics2D g2 = (Graphics2D) g;
		if (antialiased) {
			g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
			g2.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
		}
		for (CShape s : new ArrayList<CShape>(shapes)) {
			if (s.isDrawable()) {
				s.paint(g2);
			}
		}
	}
}
