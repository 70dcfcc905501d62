/*
 * Positional event that carries dZ, the zoom factor that ZUIAdapter computes and zoomBy receives.
 */
package fr.weldalor.insitu.FlowStates.examples.graphicalEditor2;

import fr.weldalor.insitu.FlowStates.events.IConPositionEvent;

public class Zoom extends IConPositionEvent {
	protected double dZ;

	public Zoom() {
		super();
	}

	public void setSlotdZ(double dZ){
		this.dZ = dZ;
	}
	
	public double  getSlotdZ() {
		return dZ;
	}

}
