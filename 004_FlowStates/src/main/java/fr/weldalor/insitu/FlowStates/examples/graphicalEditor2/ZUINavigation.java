/*
 * Single-state machine that handles both event kinds that ZUIAdapter emits. A Pan event shifts the
 * ZoomableCanvas by its deltas. A Zoom event calls zoomBy with its dZ factor, around the point
 * held in its x and y slots. Both transitions loop on idle. It merges, in one machine, what
 * PanInteraction and ZoomInteraction do separately.
 */
package fr.weldalor.insitu.FlowStates.examples.graphicalEditor2;

import fr.weldalor.insitu.FlowStates.examples.graphicalEditor.ZoomableCanvas;
import fr.weldalor.insitu.FlowStates.sm.IConStateMachine;
import fr.weldalor.swingstates.sm.State;
import fr.weldalor.swingstates.sm.Transition;
import fr.weldalor.swingstates.sm.transitions.Event;
import fr.weldalor.swingstates.sm.transitions.EventOnPosition;

import java.awt.geom.Point2D;

@SuppressWarnings("serial")
public class ZUINavigation extends IConStateMachine {

	Point2D previousPoint;

	public ZUINavigation(String name, ZoomableCanvas canvas) {
		super(name, canvas);
	}

	State idle = new State() {

		Transition pan = new Event(Pan.class) {
			@Override
			public void action() {
				((ZoomableCanvas) getCanvas()).panBy(((Pan) getEvent()).getSlotDeltaX(),
						((Pan) getEvent()).getSlotDeltaY());
			}
		};

		// This is an EventOnPosition transition, so the Zoom event must carry a position.
		// ZUIAdapter sets that position to the point where the drag started.
		Transition zoom = new EventOnPosition(Zoom.class) {
			@Override
			public void action() {
				Zoom z = (Zoom) getEvent();
				((ZoomableCanvas) getCanvas()).zoomBy(new Point2D.Double(z.getSlotX(), z.getSlotY()), z.getSlotdZ());
			}
		};
	};

}
