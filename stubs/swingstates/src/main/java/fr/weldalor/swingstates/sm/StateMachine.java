/* Stand-in for fr.weldalor.swingstates (a Swing state-machine toolkit): only what 004_FlowStates uses. */
package fr.weldalor.swingstates.sm;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.EventObject;
import java.util.LinkedList;
import java.util.List;

/**
 * A state machine whose states are its State fields, found on first use in declaration order;
 * the first one is the initial state, entered at once. An event fires the first transition of the
 * current state that matches it and whose guard holds: leave, action, change of state, enter.
 */
public abstract class StateMachine implements StateMachineListener {
	private List<State> states;
	private State current;
	private List<StateMachineListener> listeners = new LinkedList<StateMachineListener>();

	/** the fields of o of the given type, from the topmost class below stop down, in declaration order */
	static <T> List<T> fieldsOf(Object o, Class<T> type, Class<?> stop) {
		List<Class<?>> chain = new LinkedList<Class<?>>();
		for (Class<?> c = o.getClass(); c != null && c != stop; c = c.getSuperclass()) {
			chain.add(0, c);
		}
		List<T> found = new ArrayList<T>();
		try {
			for (Class<?> c : chain) {
				for (Field f : c.getDeclaredFields()) {
					if (type.isAssignableFrom(f.getType()) && !f.isSynthetic()
							&& !Modifier.isStatic(f.getModifiers())) {
						f.setAccessible(true);
						T value = type.cast(f.get(o));
						if (value instanceof State) {
							((State) value).name = f.getName();
						}
						if (value != null) {
							found.add(value);
						}
					}
				}
			}
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
		return found;
	}

	private void init() {
		if (states == null) {
			states = fieldsOf(this, State.class, StateMachine.class);
			for (State s : states) {
				for (Transition t : s.getTransitions()) {
					t.machine = this;
				}
			}
			if (!states.isEmpty()) {
				current = states.get(0);
				current.enter();
			}
		}
	}

	public List<State> getAllStates() {
		init();
		return states;
	}

	public State getCurrentState() {
		init();
		return current;
	}

	/**
	 * Gives the event to the current state; true when a transition fired.
	 */
	public boolean processEvent(EventObject e) {
		init();
		if (current == null) {
			return false;
		}
		for (Transition t : current.getTransitions()) {
			if (t.matches(e) && t.guard()) {
				State next = null;
				if (t.target != null) {
					for (State s : states) {
						if (s.name.equals(t.target)) {
							next = s;
						}
					}
					if (next == null) {
						throw new IllegalStateException("no state " + t.target);
					}
					current.leave();
				}
				t.action();
				if (next != null) {
					current = next;
					next.enter();
				}
				return true;
			}
		}
		return false;
	}

	public void addStateMachineListener(StateMachineListener l) {
		listeners.add(l);
	}

	/** sends the event to the listeners of this machine */
	public void fireEvent(EventObject e) {
		for (StateMachineListener l : new ArrayList<StateMachineListener>(listeners)) {
			l.eventOccured(e);
		}
	}

	/** a machine that listens to another takes its events as input */
	public void eventOccured(EventObject e) {
		processEvent(e);
	}
}
