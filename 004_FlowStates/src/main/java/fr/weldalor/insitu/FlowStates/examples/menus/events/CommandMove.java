package fr.weldalor.insitu.FlowStates.examples.menus.events;

import fr.weldalor.insitu.FlowStates.events.IConPositionEvent;

/**
 * A move while a command is held: slots Command, X and Y (the point), DeltaX and DeltaY (the move
 * since the last one), StartX and StartY (where the command was pressed).
 */
public class CommandMove extends IConPositionEvent {

	protected String command;
	protected double deltaX;
	protected double deltaY;
	protected double startX;
	protected double startY;

	public CommandMove() {
		super();
	}

	public String getSlotCommand() {
		return command;
	}

	public void setSlotCommand(String command) {
		this.command = command;
	}

	public double getSlotDeltaX() {
		return deltaX;
	}

	public void setSlotDeltaX(double deltaX) {
		this.deltaX = deltaX;
	}

	public double getSlotDeltaY() {
		return deltaY;
	}

	public void setSlotDeltaY(double deltaY) {
		this.deltaY = deltaY;
	}

	public double getSlotStartX() {
		return startX;
	}

	public void setSlotStartX(double startX) {
		this.startX = startX;
	}

	public double getSlotStartY() {
		return startY;
	}

	public void setSlotStartY(double startY) {
		this.startY = startY;
	}
}
