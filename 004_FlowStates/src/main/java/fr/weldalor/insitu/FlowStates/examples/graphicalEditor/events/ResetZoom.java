/*
 * Switch event type with no slots of its own beyond IConSwitchEvent.
 */
package fr.weldalor.insitu.FlowStates.examples.graphicalEditor.events;

import fr.weldalor.insitu.FlowStates.events.IConSwitchEvent;

public class ResetZoom extends IConSwitchEvent {

	public ResetZoom() {
		super();
	}
	
}
