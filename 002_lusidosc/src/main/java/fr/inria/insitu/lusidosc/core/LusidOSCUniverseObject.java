package fr.inria.insitu.lusidosc.core;

/**
 * <p>
 *  Implementation of a the compound lusid object that refers to all ordinary
 *  objects. This universe object can never be inside a compound object and 
 *  has a special implementation of the <code>match</code> method as it may
 *  contain anything.
 * </p>
 * 
 * <p>
 * Only one instance can exist at any time so the singleton pattern is used.
 * </p>
 * 
 */
public class LusidOSCUniverseObject extends LusidOSCCompoundObject{

	private static LusidOSCUniverseObject instance = null;
	
	/**
	 * The instance is created on the first call, and every later call returns that same instance.
	 */
	public static LusidOSCUniverseObject getInstance() {
		if(instance == null) {
			instance = new LusidOSCUniverseObject();
		}
		return instance;
	}

	private LusidOSCUniverseObject() {
		super("universe");
	}


	/**
	 * Every object is accepted, so any object offered to the universe is treated as a member.
	 */
	public boolean match(LusidOSCObject obj) {
		return true;		//this is the universe object so always true
	}


	public String toString() {
		return super.toString(0);
	}
		

}
