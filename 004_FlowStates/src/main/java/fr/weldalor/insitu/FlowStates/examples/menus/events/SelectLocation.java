package fr.weldalor.insitu.FlowStates.examples.menus.events;

import fr.weldalor.insitu.FlowStates.events.IConPositionEvent;

/**
 * Position event that adds no slots of its own.
 */
public class SelectLocation extends IConPositionEvent {
	public SelectLocation() {
		super();
	}
}
