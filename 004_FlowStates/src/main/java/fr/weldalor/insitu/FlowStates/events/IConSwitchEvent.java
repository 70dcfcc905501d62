package fr.weldalor.insitu.FlowStates.events;

/**
 * An event with a boolean slot Switch.
 * 
 *
 */
public class IConSwitchEvent extends IConEvent {

	protected boolean on;

	public IConSwitchEvent() {
		super();
	}

	public boolean getSlotSwitch() {
		return on;
	}

	public void setSlotSwitch(boolean on) {
		this.on = on;
	}
}
