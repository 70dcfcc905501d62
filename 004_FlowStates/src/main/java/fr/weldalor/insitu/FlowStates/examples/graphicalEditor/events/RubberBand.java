/*
 * Event type with position and switch data, adding nothing to IConPositionSwitchEvent but a
 * distinct class.
 */
package fr.weldalor.insitu.FlowStates.examples.graphicalEditor.events;

import fr.weldalor.insitu.FlowStates.events.IConPositionSwitchEvent;

public class RubberBand extends IConPositionSwitchEvent {

	public RubberBand() {
		super();
	}

	
	
}
