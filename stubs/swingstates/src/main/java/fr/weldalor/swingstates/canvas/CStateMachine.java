/* Stand-in for fr.weldalor.swingstates (a Swing state-machine toolkit): only what 004_FlowStates uses. */
package fr.weldalor.swingstates.canvas;

import fr.weldalor.swingstates.sm.StateMachine;

/**
 * A state machine attached to a canvas, on which its tag transitions pick shapes.
 */
public abstract class CStateMachine extends StateMachine {
	private Canvas canvas;

	public CStateMachine() {
	}

	public CStateMachine(Canvas canvas) {
		this.canvas = canvas;
	}

	public Canvas getCanvas() {
		return canvas;
	}
}
