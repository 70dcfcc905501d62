/*
 * A position transition that also requires the event's Switch slot to have just received the given
 * value, as Switch.switched checks.
 */
package fr.weldalor.insitu.FlowStates.transitions;

import fr.weldalor.swingstates.sm.transitions.EventOnPosition;

import java.util.EventObject;

/**
 * A {@link Switch} on a positioned switch event.
 * 
 *
 */
public class SwitchOnPosition extends EventOnPosition {

	private boolean value;

	public SwitchOnPosition(Class<?> classEvent, boolean value, String out) {
		super(classEvent, out);
		this.value = value;
	}

	public boolean matches(EventObject e) {
		return super.matches(e) && Switch.switched(e, value);
	}
}
