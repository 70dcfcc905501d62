/* Stand-in for fr.weldalor.swingstates (a Swing state-machine toolkit): only what 004_FlowStates uses. */
package fr.weldalor.swingstates.sm.transitions;

import java.awt.event.MouseEvent;
import java.awt.geom.Point2D;
import java.util.EventObject;

/**
 * A transition on events that have a position: mouse events, or events with a
 * <code>Point2D getPoint()</code> method.
 */
public class EventOnPosition extends Event {
	private Point2D point;

	public EventOnPosition(Class<?> classEvent) {
		super(classEvent);
	}

	public EventOnPosition(Class<?> classEvent, String out) {
		super(classEvent, out);
	}

	public Point2D getPoint() {
		return (Point2D) point.clone();
	}

	public boolean matches(EventObject e) {
		if (!super.matches(e)) {
			return false;
		}
		point = positionOf(e);
		return point != null;
	}

	static Point2D positionOf(EventObject e) {
		if (e instanceof MouseEvent) {
			return ((MouseEvent) e).getPoint();
		}
		try {
			Object p = e.getClass().getMethod("getPoint").invoke(e);
			return p instanceof Point2D ? (Point2D) p : null;
		} catch (ReflectiveOperationException ex) {
			return null;
		}
	}
}
