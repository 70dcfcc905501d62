package fr.weldalor.insitu.FlowStates.transitions;

import fr.weldalor.insitu.FlowStates.events.IConPositionSwitchEvent;
import fr.weldalor.insitu.FlowStates.events.IConSwitchEvent;
import fr.weldalor.swingstates.sm.transitions.Event;

import java.util.EventObject;

/**
 * A transition on a switch event whose Switch slot has just received the given value.
 * 
 *
 */
public class Switch extends Event {

	private boolean value;

	public Switch(Class<?> classEvent, boolean value, String out) {
		super(classEvent, out);
		this.value = value;
	}

	public boolean matches(EventObject e) {
		return super.matches(e) && switched(e, value);
	}

	/**
	 * @return true if the Switch slot of the event has just received the value
	 */
	static boolean switched(EventObject e, boolean value) {
		if (e instanceof IConSwitchEvent)
			return ((IConSwitchEvent) e).hasSignal("switch") && ((IConSwitchEvent) e).getSlotSwitch() == value;
		if (e instanceof IConPositionSwitchEvent)
			return ((IConPositionSwitchEvent) e).hasSignal("switch")
					&& ((IConPositionSwitchEvent) e).getSlotSwitch() == value;
		return false;
	}
}
