package fr.weldalor.insitu.FlowStates.events;

import fr.weldalor.swingstates.events.VirtualEvent;

import java.util.HashSet;
import java.util.Set;

/**
 * The base of the events exchanged with ICon slots. It knows which of its slots received a
 * signal; an event built in code has no such information and counts as signalled on every slot.
 * 
 *
 */
public class IConEvent extends VirtualEvent implements InSlotEvent, OutSlotEvent {

	private Set<String> signals = null;

	public IConEvent() {
		super("IConEvent");
	}

	public void slotHasSignal(String slotName) {
		if (signals == null) signals = new HashSet<String>();
		signals.add(slotName);
	}

	/**
	 * @param slotName The slot name, in lower case
	 * @return true if the slot received a signal, or if the event was built in code
	 */
	public boolean hasSignal(String slotName) {
		return signals == null || signals.contains(slotName);
	}

	/**
	 * @return true if the event is to be processed: some slot received a signal
	 */
	public boolean occurs() {
		return signals == null || !signals.isEmpty();
	}
}
