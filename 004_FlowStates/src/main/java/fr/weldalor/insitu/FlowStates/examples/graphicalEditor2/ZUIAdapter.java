/*
 * Translates CommandMove events from the tracking menu into Zoom or Pan events according to the
 * command string, and fires them to the other state machines. getOutputTypes declares these two
 * classes as its outputs. The machine only ever stays in its idle state.
 */
package fr.weldalor.insitu.FlowStates.examples.graphicalEditor2;

import fr.weldalor.insitu.FlowStates.events.OutSlotEvent;
import fr.weldalor.insitu.FlowStates.examples.graphicalEditor.ZoomableCanvas;
import fr.weldalor.insitu.FlowStates.examples.menus.events.CommandMove;
import fr.weldalor.insitu.FlowStates.sm.IConStateMachine;
import fr.weldalor.swingstates.sm.State;
import fr.weldalor.swingstates.sm.Transition;
import fr.weldalor.swingstates.sm.transitions.EventOnPosition;

@SuppressWarnings("serial")
public class ZUIAdapter extends IConStateMachine {

	public ZUIAdapter(java.lang.String name, ZoomableCanvas canvas) {
		super(name, canvas);
	}

	public Class<? extends OutSlotEvent>[] getOutputTypes() {
		return new Class[] { Pan.class, Zoom.class };
	}

	State idle = new State() {

		Transition comEvent = new EventOnPosition(CommandMove.class) {
			public void action() {

				double factor = .01;
				// With a factor of 0.01 and a canvas height of 400, the pace is 0.01^(1/400). A
				// drag over the full height therefore scales the zoom by exactly 0.01 one way, or
				// by 100 the other way.
				double originalPace = Math.pow(factor, 1.0 / getCanvas().getHeight());

				CommandMove me = ((CommandMove) getEvent());

				// Commands must match "zoom" or "pan" exactly; any other command fires nothing.
				if (me.getSlotCommand().equals("zoom")) {

					Zoom z = new Zoom();
					z.setSlotX(me.getSlotX());
					z.setSlotY(me.getSlotY());

					double dz = me.getSlotDeltaY();

					// The zoom is anchored at the point where the drag began.
					z.setSlotX(me.getSlotStartX());
					z.setSlotY(me.getSlotStartY());

					// Both branches compute pace^dz. For example, dz = 200 on a 400-pixel-high
					// canvas gives 0.1, and dz = -200 gives 10.
					if (dz > 0) {
						z.setSlotdZ(Math.pow(originalPace, dz));
					} else {
						z.setSlotdZ(1 / Math.pow(originalPace, -dz));
					}
					fireEvent(z);
				} else if (me.getSlotCommand().equals("pan")) {
					Pan p = new Pan();
					// The deltas are truncated to int before they are stored, so 3.7 becomes 3 and
					// -3.7 becomes -3.
					p.setSlotDeltaX((int) me.getSlotDeltaX());
					p.setSlotDeltaY((int) me.getSlotDeltaY());
					fireEvent(p);
				}
			};
		};
	};
}
