/*
 * Position-and-switch event that also carries a zoom factor, written and read through the setSlot
 * and getSlot accessor pair.
 */
package fr.weldalor.insitu.FlowStates.examples.graphicalEditor.events;

import fr.weldalor.insitu.FlowStates.events.IConPositionSwitchEvent;

public class Zoom extends IConPositionSwitchEvent {
    
    /**
     * Holds 0.0 until setSlotZoomFactor is called.
     */
    protected double zoomFactor;
    
    public Zoom() {
        super();
    }
    
    public void setSlotZoomFactor(double zoomFactor) {
        this.zoomFactor = zoomFactor;
    }
    
    public double getSlotZoomFactor() {
        return zoomFactor;
    }
}
