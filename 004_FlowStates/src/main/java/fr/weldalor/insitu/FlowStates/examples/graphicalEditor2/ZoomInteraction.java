/*
 * State machine with one idle state that applies each Zoom event to the ZoomableCanvas. It zooms
 * by the event's dZ around the point held in its x and y slots, and the transition loops back on
 * idle.
 */
package fr.weldalor.insitu.FlowStates.examples.graphicalEditor2;

import fr.weldalor.insitu.FlowStates.examples.graphicalEditor.ZoomableCanvas;
import fr.weldalor.insitu.FlowStates.sm.IConStateMachine;
import fr.weldalor.swingstates.sm.State;
import fr.weldalor.swingstates.sm.Transition;
import fr.weldalor.swingstates.sm.transitions.EventOnPosition;

import java.awt.geom.Point2D;

@SuppressWarnings("serial")
public class ZoomInteraction extends IConStateMachine {

	public ZoomInteraction() {
		super();
	}

	public ZoomInteraction(String name, ZoomableCanvas canvas) {
		super(name, canvas);
	}

	Point2D previousPoint;

	State idle = new State() {

		// getCanvas is cast to ZoomableCanvas, so the canvas this machine works on must be one.
		Transition zoom = new EventOnPosition(Zoom.class) {
			@Override
			public void action() {
				Zoom z = (Zoom) getEvent();
				((ZoomableCanvas) getCanvas()).zoomBy(new Point2D.Double(z.getSlotX(), z.getSlotY()), z.getSlotdZ());
			}
		};
	};

}
