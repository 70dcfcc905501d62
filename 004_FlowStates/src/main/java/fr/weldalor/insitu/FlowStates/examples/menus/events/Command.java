package fr.weldalor.insitu.FlowStates.examples.menus.events;

import fr.weldalor.insitu.FlowStates.events.IConEvent;

/**
 * A command chosen in a menu: slot Command, the item's name.
 */
public class Command extends IConEvent {

	protected String command;

	public Command() {
		super();
	}

	public Command(String command) {
		super();
		this.command = command;
	}

	public String getSlotCommand() {
		return command;
	}

	public void setSlotCommand(String command) {
		this.command = command;
	}
}
