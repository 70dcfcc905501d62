/*
 * Wraps a state machine as a reactive-input device whose slots are discovered by reflection. The
 * constructor scans every transition of every state for event classes extending InSlotEvent, and
 * each declared output type extending OutSlotEvent, turning their getSlot methods into In and Out
 * slots held in per-class groups. On init and update the device passes itself to the state
 * machine's processIconEvents, and getInSlotsGroup and getOutSlotsGroup let callers find a
 * transition's group. Output events arrive through eventOccured, which copies their getter values
 * into the Out slots. An optional visualization window is shown or hidden each time the device is
 * opened.
 */
package fr.weldalor.insitu.FlowStates.device;

import fr.telrenex.reactiveinput.AbstractDevice;
import fr.telrenex.reactiveinput.Device;
import fr.telrenex.reactiveinput.DeviceUtilities;
import fr.telrenex.reactiveinput.In;
import fr.telrenex.reactiveinput.OpenContext;
import fr.telrenex.reactiveinput.Out;
import fr.telrenex.reactiveinput.Processor;
import fr.telrenex.reactiveinput.SlotType;
import fr.weldalor.insitu.FlowStates.events.InSlotEvent;
import fr.weldalor.insitu.FlowStates.events.OutSlotEvent;
import fr.weldalor.insitu.FlowStates.sm.IConStateMachine;
import fr.weldalor.swingstates.debug.StateMachineVisualization;
import fr.weldalor.swingstates.sm.State;
import fr.weldalor.swingstates.sm.StateMachineListener;
import fr.weldalor.swingstates.sm.Transition;
import fr.weldalor.swingstates.sm.transitions.Event;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.EventObject;
import java.util.Hashtable;

import javax.swing.JFrame;

/**
 * A DSMDevice is a {@link Device} which encapsulate a static {@link IConStateMachine}
 * 
 *
 */
public class DSMDevice extends AbstractDevice implements StateMachineListener {

	protected IConStateMachine sm = null;
	
	/**
	 * Keyed by event class; a class is stored only if it yielded at least one slot, so a lookup
	 * for any other class returns null.
	 */
	protected Hashtable<Class<? extends InSlotEvent>, InSlotsGroup> inSlots;
	protected Hashtable<Class<? extends OutSlotEvent>, OutSlotsGroup> outSlots;
	
	private boolean showSMViz = false;
	/**
	 * Built on the first open with visualization enabled, then reused and only shown or hidden.
	 */
	private JFrame smviz = null;
	
	/**
	 * Create a new DSMDevice encapsulating the specified 
	 * {@link IConStateMachine}
	 * 
	 * @param sm The {@link IConStateMachine} to encapsulate
	 */
	public DSMDevice( IConStateMachine sm ){
		super( sm.getName() );
		this.sm = sm;
		// sm must be assigned first because createSlots reads it; slots exist from construction
		// on.
		createSlots();
	}
	
	/** {@inheritDoc}
	 * 
	 */
	public Hashtable<Object,String[]> getAdvancedProperties(){
		Hashtable<Object,String[]> table = new Hashtable<Object,String[]>();
		// The device itself always exposes ShowSMViz, matching getShowSMViz and setShowSMViz.
		table.put(this, new String[]{"ShowSMViz"});
		String[] b = null;
		if( sm != null )
			b = sm.getProperties();
		// The state machine is listed only when it names at least one property.
		if( b != null && b.length > 0 )
			table.put(sm, b);
		return table;
	}
	
	/**
	 * Visualize or not the {@link IConStateMachine}
	 * 
	 * @param showSMViz true to show, false to hide
	 */
	public void setShowSMViz( boolean showSMViz ){
		this.showSMViz = showSMViz;
	}
	
	/**
	 * @return true if the {@link IConStateMachine} is visualized
	 */
	public boolean getShowSMViz(){
		return showSMViz;
	}

	/** {@inheritDoc}
	 * 
	 */
	public boolean hasExternalOutput() {
		return true;
	}

	/** {@inheritDoc}
	 * 
	 */
	public boolean isCopiable(){
		return sm.isCopiable();
	}
	
	/** {@inheritDoc}
	 * 
	 */
	public Device copy(){
		Device dev = this;
		// Falls back to returning this device when copying is not allowed or the machine's copy
		// returns null.
		if( isCopiable() && sm.isCopiable() ){
			IConStateMachine sm = null;
			sm = this.sm.copy();
			if( sm != null ){
				dev = new DSMDevice( sm );
				// The copy listens to its own machine so that machine's output events update the
				// copy's Out slots.
				sm.addStateMachineListener( (DSMDevice) dev );
				DeviceUtilities.setPrototype( dev, DeviceUtilities.getPrototype( this ) );
				DeviceUtilities.copyPropertyValues( this, dev );
			}
		}
		return dev;
	}

	/** {@inheritDoc}
	 * 
	 */
	@Override
	public Processor open(OpenContext oc){
		
		// Visibility follows showSMViz at each open, so toggling the property takes effect on the
		// next open.
		if( showSMViz ){
			if( smviz == null ) createViz();
			smviz.setVisible( true );
		} else {
			if( smviz != null ) smviz.setVisible( false );
		}
		return super.open(oc);
	}
	
	/** {@inheritDoc}
	 * 
	 */
	public void init(){
		update();
	}

	/** 
	 * {@inheritDoc}
	 * 
	 */
	public void update(){
		// Reflection errors are printed and swallowed, so a failing update does not propagate out
		// of the device.
		try {
			sm.processIconEvents( this );
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (SecurityException e) {
			e.printStackTrace();
		} catch (InstantiationException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		}
	}
	
	private void createViz(){
		smviz = new JFrame( sm.getName() + " StateMachine Visualization" );
		smviz.getContentPane().add( new StateMachineVisualization( sm ) );
		smviz.pack();
	}
	
	private void createSlots() {
		// With no machine the slot tables stay null.
		if( sm == null ) return;
		inSlots = new Hashtable<Class<? extends InSlotEvent>, InSlotsGroup>();
		outSlots = new Hashtable<Class<? extends OutSlotEvent>, OutSlotsGroup>();
		for(State s : sm.getAllStates()){
			for(Transition t : s.getTransitions()){
				createInputSlots( t );
			}
		}
		createOutputSlots();
	}
	
	private void createInputSlots(Transition t) {
		// Only event transitions whose event class extends InSlotEvent produce input slots.
		if( t instanceof Event && ((Event) t).getClassEvent() != null && InSlotEvent.class.isAssignableFrom(((Event) t).getClassEvent()) ){
			Class<? extends InSlotEvent> classEvent = (Class<? extends InSlotEvent>) ((Event) t).getClassEvent();
			InSlotsGroup group = inSlots.get(classEvent);
			if( group == null ){
				group = new InSlotsGroup( classEvent );
				boolean hasSlots = false;
				for( Method m : classEvent.getMethods() ){
					if(m.getName().startsWith("getSlot")){
						// Method m is a getter slot, search the setter
						int type = getSlotType( m );
						// Strips the seven-character prefix "getSlot": getSlotX in class Move
						// gives slot name X and In slot Move.X.
						String slotName = m.getName().substring(7);
						Method setter = getSetterFor(classEvent, m);
						// An input slot needs both a matching setter and a non-void getter type;
						// otherwise the getter is ignored.
						if( setter != null && type != 0 ){
							In in = addIn(classEvent.getSimpleName() + "." + slotName, type);
							group.addSlot( in, setter );
							hasSlots = true;
						}
					}
				}
				// A class with no usable slots is not stored, so another transition with the same
				// class scans it again.
				if( hasSlots ) inSlots.put(classEvent, group);
			}
		}
	}
	
	private void createOutputSlots() {
		// Output slot types come from the machine's declared output types, not from its
		// transitions.
		Class<? extends OutSlotEvent>[] classes = sm.getOutputTypes();
		if( classes == null ) return;
		for(Class<? extends OutSlotEvent> classEvent : classes){
			OutSlotsGroup group = outSlots.get(classEvent);
			if( group == null ){
				group = new OutSlotsGroup( classEvent );
				boolean hasSlots = false;
				for( Method m : classEvent.getMethods() ){
					if(m.getName().startsWith("getSlot")){
						// Method m is a getter slot, used directly as output
						int type = getSlotType( m );
						String slotName = m.getName().substring(7);
						// Unlike inputs, outputs need no setter; the getter is stored and later
						// called on each output event.
						if( type != 0 ){
							Out out = addOut(classEvent.getSimpleName() + "." + slotName, type);
							group.addSlot( out, m );
							hasSlots = true;
						}
					}
				}
				if( hasSlots ) outSlots.put(classEvent, group);
			}
		}
	}
	
	/**
	 * Returns the first method whose name differs from the getter's but matches it from the second
	 * character on, e.g. setSlotX for getSlotX; null if none.
	 */
	private Method getSetterFor( Class<?> cls, Method m ){
		for(Method m2 : cls.getMethods()){
			if( !m2.getName().equals( m.getName() ) ){
				if(m.getName().substring(1).equals(m2.getName().substring(1))){
					return m2;
				}
			}
		}
		return null;
	}
	
	private int getSlotType( Method m ){
		// Zero marks a void getter, which both slot builders skip.
		if( m.getReturnType() == Void.TYPE ) return 0;
		else return SlotType.getType(m.getReturnType());
	}
	
	public InSlotsGroup getInSlotsGroup(Transition t) {
		if( t instanceof Event && ((Event) t).getClassEvent() != null )
			return inSlots.get(((Event) t).getClassEvent());
		return null;
	}
	
	public OutSlotsGroup getOutSlotsGroup(Transition t){
		if( t instanceof Event && ((Event) t).getClassEvent() != null )
			return outSlots.get(((Event) t).getClassEvent());
		return null;
	}

	/* (non-Javadoc)
	 * @see fr.weldalor.swingstates.sm.StateMachineListener#eventOccured(java.util.EventObject)
	 */
	public void eventOccured(EventObject ev) {
		// Lookup uses the event's exact runtime class, so only events whose class was itself
		// registered as an output type update slots.
		OutSlotsGroup group = outSlots.get(ev.getClass());
		if( group != null ){
			try {
				group.updateSlots((OutSlotEvent) ev);
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			} catch (InvocationTargetException e) {
				e.printStackTrace();
			}
		}
	}

}
