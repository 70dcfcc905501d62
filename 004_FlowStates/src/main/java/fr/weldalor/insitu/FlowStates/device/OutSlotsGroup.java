/*
 * Pushes the values of an output event into a set of Out slots. Each slot is paired with a
 * no-argument getter of the event class; updateSlots calls every getter on the event and writes
 * the result through the slot's typed setter.
 */
package fr.weldalor.insitu.FlowStates.device;

import fr.telrenex.reactiveinput.Out;
import fr.weldalor.insitu.FlowStates.events.OutSlotEvent;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.LinkedList;

/**
 * A Class which contains a sub-set of an Descriptor's Out slots.
 * 
 *
 */
public class OutSlotsGroup {
	
	private Class<? extends OutSlotEvent> evClass;
	/**
	 * Parallel to methods: methods[i] is the getter whose result is written to slots[i].
	 */
	private LinkedList<Out> slots = new LinkedList<Out>();
	private LinkedList<Method> methods = new LinkedList<Method>();
	
	public OutSlotsGroup(Class<? extends OutSlotEvent> evClass){
		this.evClass = evClass;
	}
	
	public Class<? extends OutSlotEvent> getEvClass() {
		return evClass;
	}
	
	public void addSlot( Out slot, Method m ){
		slots.add(slot);
		methods.add(m);
	}
	
	public void updateSlots(OutSlotEvent ev) throws IllegalArgumentException, IllegalAccessException, InvocationTargetException{
		for(int i = 0; i < slots.size(); i++){
			Out out = slots.get(i);
			// Every slot is written on every event, not only slots whose value changed.
			Object rval = methods.get(i).invoke(ev);
			// The slot type decides the cast: 1 boolean, 2 int, 3 double, 4 string, otherwise the
			// raw object.
			switch (out.getType()) {
				case 1: out.setBooleanValue((Boolean) rval);
					break;
				case 2: out.setIntValue((Integer) rval);
					break;
				case 3: out.setDoubleValue((Double) rval);
					break;
				case 4: out.setStringValue((String) rval);
					break;
				default: out.setObjectValue(rval);
					break;
			}
		}
	}

	public LinkedList<Out> getSlots() {
		return slots;
	}

}
