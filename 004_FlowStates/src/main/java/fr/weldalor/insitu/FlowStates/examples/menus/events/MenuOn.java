/*
 * Event with inherited slots X, Y and Switch, adding none of its own.
 */
package fr.weldalor.insitu.FlowStates.examples.menus.events;

import fr.weldalor.insitu.FlowStates.events.IConPositionSwitchEvent;

public class MenuOn extends IConPositionSwitchEvent {
	public MenuOn() {
		super();
	}
}
