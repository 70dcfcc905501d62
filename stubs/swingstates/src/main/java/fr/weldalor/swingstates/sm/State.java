/* Stand-in for fr.weldalor.swingstates (a Swing state-machine toolkit): only what 004_FlowStates uses. */
package fr.weldalor.swingstates.sm;

import java.util.List;

/**
 * A state; its transitions are the Transition fields of its class, in declaration order.
 */
public class State {
	String name;
	private List<Transition> transitions;

	public String getName() {
		return name;
	}

	public List<Transition> getTransitions() {
		if (transitions == null) {
			transitions = StateMachine.fieldsOf(this, Transition.class, State.class);
		}
		return transitions;
	}

	public void enter() {
	}

	public void leave() {
	}
}
