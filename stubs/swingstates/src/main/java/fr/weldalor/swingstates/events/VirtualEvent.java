/* Stand-in for fr.weldalor.swingstates (a Swing state-machine toolkit): only what 004_FlowStates uses. */
package fr.weldalor.swingstates.events;

import java.util.EventObject;

/**
 * An event made by the program rather than by a device; its source is its name.
 */
public class VirtualEvent extends EventObject {
	public VirtualEvent(String name) {
		super(name);
	}
}
