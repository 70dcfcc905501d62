/* Stand-in for fr.weldalor.swingstates (a Swing state-machine toolkit): only what 004_FlowStates uses. */
package fr.weldalor.swingstates.canvas;

import java.awt.Paint;
import java.util.ArrayList;
import java.util.List;

/**
 * A tag put on shapes; what is done to the tag is done to each of its shapes.
 */
public abstract class CTag {
	List<CShape> shapes = new ArrayList<CShape>();

	public List<CShape> getShapes() {
		return shapes;
	}

	/** puts the tagged shapes above all the others, keeping their order */
	public CTag aboveAll() {
		for (CShape s : new ArrayList<CShape>(shapes)) {
			if (s.canvas != null) {
				s.canvas.shapes.remove(s);
				s.canvas.shapes.add(s);
				s.canvas.repaint();
			}
		}
		return this;
	}

	public CTag setFillPaint(Paint p) {
		for (CShape s : shapes) {
			s.setFillPaint(p);
		}
		return this;
	}

	public CTag setDrawable(boolean b) {
		for (CShape s : shapes) {
			s.setDrawable(b);
		}
		return this;
	}
}
