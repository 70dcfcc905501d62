/* Stand-in for the input-configuration toolkit fr.telrenex.reactiveinput (the host that runs devices): only what 004_FlowStates uses. */
package fr.telrenex.reactiveinput;

import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A device with its slots; subclasses add them and process their inputs in update().
 */
public abstract class AbstractDevice implements Device, Processor {
	private final String name;
	private final Map<String, In> ins = new LinkedHashMap<String, In>();
	private final Map<String, Out> outs = new LinkedHashMap<String, Out>();

	public AbstractDevice(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	protected In addIn(String name, int type) {
		In in = new In(this, name, type);
		ins.put(name, in);
		return in;
	}

	protected Out addOut(String name, int type) {
		Out out = new Out(this, name, type);
		outs.put(name, out);
		return out;
	}

	public In getIn(String name) {
		return ins.get(name);
	}

	public Out getOut(String name) {
		return outs.get(name);
	}

	Iterable<In> getIns() {
		return ins.values();
	}

	/** updates the devices that this one's outputs reached */
	protected void propagate() {
		for (Out out : outs.values()) {
			if (out.configuration != null) {
				out.configuration.propagate();
				return;
			}
		}
	}

	public boolean isCopiable() {
		return false;
	}

	public Device copy() {
		return this;
	}

	public boolean hasExternalOutput() {
		return false;
	}

	public Processor open(OpenContext oc) {
		return this;
	}

	public void init() {
	}

	public void update() {
	}

	public Hashtable<Object, String[]> getAdvancedProperties() {
		return new Hashtable<Object, String[]>();
	}
}
