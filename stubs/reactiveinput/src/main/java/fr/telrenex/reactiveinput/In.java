/* Stand-in for the input-configuration toolkit fr.telrenex.reactiveinput (the host that runs devices): only what 004_FlowStates uses. */
package fr.telrenex.reactiveinput;

/**
 * An input slot. It keeps the last value received, and a signal while that value is new.
 */
public class In {
	private final Device device;
	private final String name;
	private final int type;
	private Object value;
	private boolean hasValue, signal;

	In(Device device, String name, int type) {
		this.device = device;
		this.name = name;
		this.type = type;
	}

	public Device getDevice() {
		return device;
	}

	public String getName() {
		return name;
	}

	public int getType() {
		return type;
	}

	/** true once a value was received */
	public boolean hasValue() {
		return hasValue;
	}

	/** true when a value was received since the device was last updated */
	public boolean hasSignal() {
		return signal;
	}

	void receive(Object v) {
		value = v;
		hasValue = true;
		signal = true;
	}

	void clearSignal() {
		signal = false;
	}

	public boolean getBooleanValue() {
		return value instanceof Boolean ? (Boolean) value : value instanceof Number && ((Number) value).doubleValue() != 0;
	}

	public int getIntValue() {
		return value instanceof Number ? ((Number) value).intValue() : getBooleanValue() ? 1 : 0;
	}

	public double getDoubleValue() {
		return value instanceof Number ? ((Number) value).doubleValue() : getIntValue();
	}

	public String getStringValue() {
		return String.valueOf(value);
	}

	public Object getObjectValue() {
		return value;
	}
}
