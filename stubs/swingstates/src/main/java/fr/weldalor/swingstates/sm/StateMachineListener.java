/* Stand-in for fr.weldalor.swingstates (a Swing state-machine toolkit): only what 004_FlowStates uses. */
package fr.weldalor.swingstates.sm;

import java.util.EventListener;
import java.util.EventObject;

/**
 * Receives the events that a state machine fires.
 */
public interface StateMachineListener extends EventListener {
	void eventOccured(EventObject e);
}
