/* Stand-in for fr.weldalor.swingstates (a Swing state-machine toolkit): only what 004_FlowStates uses. */
package fr.weldalor.swingstates.sm.transitions;

import fr.weldalor.swingstates.sm.Transition;

import java.util.EventObject;

/**
 * A transition on events of a class.
 */
public class Event extends Transition {
	private Class<?> classEvent;
	private EventObject event;

	public Event(Class<?> classEvent) {
		this(classEvent, null);
	}

	public Event(Class<?> classEvent, String out) {
		super(out);
		this.classEvent = classEvent;
	}

	public Class<?> getClassEvent() {
		return classEvent;
	}

	public EventObject getEvent() {
		return event;
	}

	public boolean matches(EventObject e) {
		if (!classEvent.isInstance(e)) {
			return false;
		}
		event = e;
		return true;
	}
}
