/*
 * Switch event type that adds no slots to IConSwitchEvent; only its class sets it apart.
 */
package fr.weldalor.insitu.FlowStates.examples.graphicalEditor.events;

import fr.weldalor.insitu.FlowStates.events.IConSwitchEvent;

public class PanOn extends IConSwitchEvent {

	public PanOn() {
		super();
	}
	
	
}
