/*
 * Builds an input event object from a set of In slots, each paired with the setter that receives
 * its value. getEvent creates the event only when a slot carries a signal, copies every slot
 * holding a value into the event through its setter, and tells the event which slots signalled.
 */
package fr.weldalor.insitu.FlowStates.device;

import fr.telrenex.reactiveinput.In;
import fr.weldalor.insitu.FlowStates.events.InSlotEvent;
import fr.weldalor.swingstates.events.VirtualEvent;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.LinkedList;

/**
 * A Class which contains a sub-set of an Descriptor's In slots.
 * 
 *
 */
public class InSlotsGroup {
	
	private Class<? extends InSlotEvent> evClass;
	/**
	 * slots and methods are parallel lists: methods[i] is the setter fed by slots[i], kept aligned
	 * by addSlot.
	 */
	private LinkedList<In> slots = new LinkedList<In>();
	private LinkedList<Method> methods = new LinkedList<Method>();
	
	public InSlotsGroup(Class<? extends InSlotEvent> evClass){
		this.evClass = evClass;

	}
	
	public Class<? extends InSlotEvent> getEvClass() {
		return evClass;
	}

	public void addSlot( In slot, Method m ){
		slots.add(slot);
		methods.add(m);
	}
	
	public boolean hasSignal(){
		for( In in : slots ){
			if( in.hasSignal() )
				return true;
		}
		return false;
	}
	
	public VirtualEvent getEvent() throws InstantiationException, IllegalAccessException, IllegalArgumentException, InvocationTargetException, SecurityException, NoSuchMethodException{
		// No event is built unless at least one slot has a signal.
		if( !hasSignal() ) return null;
		VirtualEvent ev = null;
		Object o = null;
		Class<?> enclosingClass = evClass.getEnclosingClass();
		// A non-static nested event class is built through a constructor taking an instance of its
		// enclosing class. That instance is created with its no-argument constructor.
		if( enclosingClass != null && !Modifier.isStatic(evClass.getModifiers()) ){ 
			o = enclosingClass.newInstance();
			Constructor<?> constructeur = evClass.getDeclaredConstructor( enclosingClass );
			// Allows the constructor to be invoked even when it is not public.
			constructeur.setAccessible(true);
			ev = (VirtualEvent) constructeur.newInstance(o);
		} else 
			ev = (VirtualEvent) evClass.newInstance();
		
		for(int i = 0; i < slots.size(); i++){
			if( slots.get(i).hasValue() ){
				// Slots without a value are skipped, leaving the event's default for that field.
				methods.get(i).invoke(ev, getParameters( slots.get(i) ) );
				if( slots.get(i).hasSignal() && ev instanceof InSlotEvent ){
					// Takes the text after the first dot, lower-cased: slot Move.X reports "x".
					String slotName = slots.get(i).getName().substring(slots.get(i).getName().indexOf(".") + 1).toLowerCase();
					((InSlotEvent) ev).slotHasSignal(slotName);
				}
			}
		}
		if( ev instanceof InSlotEvent )
			return ev;
		else return null;
	}
	
	private Object[] getParameters(In slot) {
		Object[] o = new Object[1];
		// Type codes match OutSlotsGroup: 1 boolean, 2 int, 3 double, 4 string, anything else
		// passed as an object.
		if( slot.getType() == 1 )
			o[0] = slot.getBooleanValue();
		else if( slot.getType() == 3 )
			o[0] = slot.getDoubleValue();
		else if( slot.getType() == 2 )
			o[0] = slot.getIntValue();
		else if( slot.getType() == 4 )
			o[0] = slot.getStringValue();
		else o[0] = slot.getObjectValue();
		return o;
	}

	public LinkedList<In> getSlots() {
		return slots;
	}

}
