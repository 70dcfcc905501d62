/*
 * Event type carrying a position, adding nothing to IConPositionEvent beyond its own class.
 */
package fr.weldalor.insitu.FlowStates.examples.graphicalEditor.events;

import fr.weldalor.insitu.FlowStates.events.IConPositionEvent;

public class Pan extends IConPositionEvent{

	public Pan() {
		super();
	}
	
}
