/* Stand-in for the input-configuration toolkit fr.telrenex.reactiveinput (the host that runs devices): only what 004_FlowStates uses. */
package fr.telrenex.reactiveinput;

import javax.swing.JFrame;

/**
 * What devices are opened with: the frame, if any, in whose content pane the mouse is read.
 */
public class OpenContext {
	private JFrame owner;

	public OpenContext() {
	}

	public OpenContext(JFrame owner) {
		this.owner = owner;
	}

	public JFrame getOwner() {
		return owner;
	}
}
