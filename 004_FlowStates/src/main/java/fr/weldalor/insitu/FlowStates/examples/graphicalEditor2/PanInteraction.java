/*
 * State machine with one idle state. Its single transition reacts to each Pan event by shifting
 * the ZoomableCanvas by the event's deltaX and deltaY. The transition names no target state, so
 * the machine stays in idle.
 */
package fr.weldalor.insitu.FlowStates.examples.graphicalEditor2;

import fr.weldalor.insitu.FlowStates.examples.graphicalEditor.ZoomableCanvas;
import fr.weldalor.insitu.FlowStates.sm.IConStateMachine;
import fr.weldalor.swingstates.sm.State;
import fr.weldalor.swingstates.sm.Transition;
import fr.weldalor.swingstates.sm.transitions.Event;

@SuppressWarnings("serial")
public class PanInteraction extends IConStateMachine {

	public PanInteraction() {
		super();
	};

	public PanInteraction(String name, ZoomableCanvas canvas) {
		super(name, canvas);
	}

	State idle = new State() {

		// getCanvas is cast to ZoomableCanvas, so the canvas given to this machine must be one.
		Transition pan = new Event(Pan.class) {
			@Override
			public void action() {
				((ZoomableCanvas) getCanvas()).panBy(((Pan) getEvent()).getSlotDeltaX(),
						((Pan) getEvent()).getSlotDeltaY());
			}
		};

	};

}
