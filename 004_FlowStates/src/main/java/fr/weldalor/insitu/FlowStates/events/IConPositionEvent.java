package fr.weldalor.insitu.FlowStates.events;

import java.awt.geom.Point2D;

/**
 * An event with a position, slots X and Y.
 * 
 *
 */
public class IConPositionEvent extends IConEvent {

	protected double x;
	protected double y;

	public IConPositionEvent() {
		super();
	}

	public double getSlotX() {
		return x;
	}

	public void setSlotX(double x) {
		this.x = x;
	}

	public double getSlotY() {
		return y;
	}

	public void setSlotY(double y) {
		this.y = y;
	}

	/**
	 * @return the position, for position transitions
	 */
	public Point2D getPoint() {
		return new Point2D.Double(x, y);
	}
}
