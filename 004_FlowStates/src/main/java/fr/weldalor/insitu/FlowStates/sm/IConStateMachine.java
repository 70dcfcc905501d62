package fr.weldalor.insitu.FlowStates.sm;

import fr.weldalor.insitu.FlowStates.device.DSMDevice;
import fr.weldalor.insitu.FlowStates.device.InSlotsGroup;
import fr.weldalor.insitu.FlowStates.events.IConEvent;
import fr.weldalor.insitu.FlowStates.events.OutSlotEvent;
import fr.weldalor.swingstates.canvas.CStateMachine;
import fr.weldalor.swingstates.canvas.Canvas;
import fr.weldalor.swingstates.events.VirtualEvent;
import fr.weldalor.swingstates.sm.State;
import fr.weldalor.swingstates.sm.Transition;

import java.lang.reflect.InvocationTargetException;
import java.util.LinkedHashSet;
import java.util.LinkedList;

/**
 * A state machine that runs as an ICon device ({@link DSMDevice}): its input events are built
 * from the device's In slots, and the events it fires go to the device's Out slots.
 * 
 *
 */
public class IConStateMachine extends CStateMachine {

	public static final boolean SWITCH_ON = true;
	public static final boolean SWITCH_OFF = false;

	protected String name;

	public IConStateMachine() {
		super();
	}

	public IConStateMachine(String name, Canvas canvas) {
		super(canvas);
		this.name = name;
	}

	public String getName() {
		return name;
	}

	/**
	 * @return the names of the properties shown for this machine, or null
	 */
	public String[] getProperties() {
		return null;
	}

	public boolean isCopiable() {
		return true;
	}

	/**
	 * A copy keeps the menus and canvas of this machine, so it is this machine itself.
	 */
	public IConStateMachine copy() {
		return this;
	}

	/**
	 * @return the classes of the events this machine fires, or null
	 */
	public Class<? extends OutSlotEvent>[] getOutputTypes() {
		return null;
	}

	/**
	 * Builds an event from each group of In slots that received a signal, in the order the
	 * transitions name their classes, then gives them to the machine.
	 * 
	 * @param d The device encapsulating this machine
	 */
	public void processIconEvents(DSMDevice d) throws InstantiationException, IllegalAccessException,
			InvocationTargetException, NoSuchMethodException {
		LinkedHashSet<InSlotsGroup> groups = new LinkedHashSet<InSlotsGroup>();
		for (State s : getAllStates()) {
			for (Transition t : s.getTransitions()) {
				InSlotsGroup g = d.getInSlotsGroup(t);
				if (g != null) groups.add(g);
			}
		}
		LinkedList<VirtualEvent> events = new LinkedList<VirtualEvent>();
		for (InSlotsGroup g : groups) {
			VirtualEvent ev = g.getEvent();
			if (ev != null) events.add(ev);
		}
		for (VirtualEvent ev : events) {
			if (!(ev instanceof IConEvent) || ((IConEvent) ev).occurs())
				processEvent(ev);
		}
	}
}
