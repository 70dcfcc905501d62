package fr.weldalor.insitu.FlowStates.events;

/**
 * An event built from In slots: each public getSlotName/setSlotName pair is a slot.
 * Implementers extend VirtualEvent and have a public constructor without arguments.
 * 
 *
 */
public interface InSlotEvent {
	/**
	 * Tells that a slot received a new value.
	 * 
	 * @param slotName The slot name, in lower case ("x", "switch")
	 */
	void slotHasSignal(String slotName);
}
