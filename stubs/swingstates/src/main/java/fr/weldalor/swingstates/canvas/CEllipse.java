/* Stand-in for fr.weldalor.swingstates (a Swing state-machine toolkit): only what 004_FlowStates uses. */
package fr.weldalor.swingstates.canvas;

import java.awt.geom.Ellipse2D;

/**
 * An ellipse shape.
 */
public class CEllipse extends CShape {
	public CEllipse(double x, double y, double w, double h) {
		super(new Ellipse2D.Double(x, y, w, h));
	}
}
