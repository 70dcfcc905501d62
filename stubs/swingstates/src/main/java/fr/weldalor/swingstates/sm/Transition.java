/* Stand-in for fr.weldalor.swingstates (a Swing state-machine toolkit): only what 004_FlowStates uses. */
package fr.weldalor.swingstates.sm;

import java.util.EventObject;

/**
 * A transition of a state. Given the output ">> name" it leads to the state held in the field
 * "name" of the machine; without one it loops on its state.
 */
public class Transition {
	String target;
	/** the machine of the state that holds this transition */
	protected StateMachine machine;

	public Transition() {
	}

	public Transition(String out) {
		if (out != null) {
			target = out.replaceFirst("^\\s*>>\\s*", "").trim();
		}
	}

	/** true when the event fits this transition; it also keeps what the transition needs of it */
	public boolean matches(EventObject e) {
		return false;
	}

	/** checked after matches: the transition fires only when it holds */
	public boolean guard() {
		return true;
	}

	public void action() {
	}
}
