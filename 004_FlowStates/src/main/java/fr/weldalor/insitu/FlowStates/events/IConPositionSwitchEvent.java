package fr.weldalor.insitu.FlowStates.events;

/**
 * An event with a position, slots X and Y, and a boolean slot Switch.
 * 
 *
 */
public class IConPositionSwitchEvent extends IConPositionEvent {

	protected boolean on;

	public IConPositionSwitchEvent() {
		super();
	}

	public boolean getSlotSwitch() {
		return on;
	}

	public void setSlotSwitch(boolean on) {
		this.on = on;
	}
}
