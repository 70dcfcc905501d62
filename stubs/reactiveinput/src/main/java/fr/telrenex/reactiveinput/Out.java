/* Stand-in for the input-configuration toolkit fr.telrenex.reactiveinput (the host that runs devices): only what 004_FlowStates uses. */
package fr.telrenex.reactiveinput;

import java.util.ArrayList;
import java.util.List;

/**
 * An output slot. Each value set is sent to the connected In slots, whose devices the
 * configuration then updates.
 */
public class Out {
	private final Device device;
	private final String name;
	private final int type;
	private Object value;
	final List<In> connections = new ArrayList<In>();
	Configuration configuration;

	Out(Device device, String name, int type) {
		this.device = device;
		this.name = name;
		this.type = type;
	}

	public String getName() {
		return name;
	}

	public int getType() {
		return type;
	}

	public Object getValue() {
		return value;
	}

	public void setBooleanValue(boolean v) {
		set(v);
	}

	public void setIntValue(int v) {
		set(v);
	}

	public void setDoubleValue(double v) {
		set(v);
	}

	public void setStringValue(String v) {
		set(v);
	}

	public void setObjectValue(Object v) {
		set(v);
	}

	private void set(Object v) {
		value = v;
		if (Boolean.getBoolean("reactiveinput.trace")) {
			System.out.println(device.getName() + "." + name + " = " + v);
		}
		for (In in : connections) {
			in.receive(v);
			configuration.signal(in.getDevice());
		}
	}
}
