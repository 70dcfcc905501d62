package fr.weldalor.insitu.FlowStates.events;

/**
 * An event sent to Out slots: each public getSlotName method is a slot.
 * 
 *
 */
public interface OutSlotEvent {
}
