/*
 * Connects the OSC client callbacks to the shared universe tree. Objects that appear are added to
 * the tree and objects that vanish are removed from it. In each case the change happens before the
 * matching subclass hook runs with the universe and the object.
 */
package fr.inria.insitu.lusidosc.core;

public abstract class LusidOSCAggregatorClient extends LusidOSCAbstractClient {
	protected LusidOSCUniverseObject universe;

	public LusidOSCAggregatorClient() {
		super();
		universe = LusidOSCUniverseObject.getInstance();
	}

	public LusidOSCAggregatorClient(int port) {
		super(port);
		universe = LusidOSCUniverseObject.getInstance();
	}

	abstract public void addedObjectToUniverse(
			LusidOSCUniverseObject universe, LusidOSCObject object);

	abstract public void removedObjectFromUniverse(
			LusidOSCUniverseObject universe, LusidOSCObject object);

	abstract public void updatedObject(LusidOSCUniverseObject universe,
			LusidOSCObject object);

	public LusidOSCUniverseObject getUniverse() {
		return universe;
	}

	public void addedLusidObject(LusidOSCObject object) {
		// The super constructor starts listening before universe is assigned, so a callback may
		// arrive while the field is still null; fetching the instance here covers that.
		if (universe == null) universe = LusidOSCUniverseObject.getInstance();
		universe.addObject(object);
		addedObjectToUniverse(universe, object);
	}

	public void removedLusidObject(LusidOSCObject object) {
		if (universe == null) universe = LusidOSCUniverseObject.getInstance();
		universe.remove(object);
		removedObjectFromUniverse(universe, object);
	}

	/**
	 * The tree needs no change on update, because the client updates the stored object in place
	 * and the universe holds that same object.
	 */
	public void updatedLusidObject(LusidOSCObject object) {
		if (universe == null) universe = LusidOSCUniverseObject.getInstance();
		updatedObject(universe, object);
	}
}
