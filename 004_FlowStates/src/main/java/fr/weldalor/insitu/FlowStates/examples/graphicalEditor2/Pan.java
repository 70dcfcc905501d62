/*
 * Event that carries a pan displacement in its deltaX and deltaY slots. ZUIAdapter fills these
 * slots, and the pan transitions read them to call panBy on the canvas.
 */
package fr.weldalor.insitu.FlowStates.examples.graphicalEditor2;

import fr.weldalor.insitu.FlowStates.events.IConEvent;

public class Pan extends IConEvent {
	private double deltaX;
	private double deltaY;
	
	public Pan() {
		super();
	}
	
	
	public double getSlotDeltaX() {
		return deltaX;
	}
	
	public double getSlotDeltaY() {
		return deltaY;
	}

	public void setSlotDeltaX(double deltaX) {
		this.deltaX = deltaX;
	}
	
	public void setSlotDeltaY(double deltaY) {
		this.deltaY = deltaY;
	}

	/**
	 * Reports the event as occurring, with no condition.
	 */
	public boolean occurs() {
		return true;
	}

}
