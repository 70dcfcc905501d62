/* Stand-in for the input-configuration toolkit fr.telrenex.reactiveinput (the host that runs devices): only what 004_FlowStates uses. */
package fr.telrenex.reactiveinput.descriptor;

import fr.telrenex.reactiveinput.Device;

/**
 * How a folder shows a device and finds it by name.
 */
public abstract class DeviceDescriptor {
	protected final Device device;

	public DeviceDescriptor(Device device) {
		this.device = device;
	}

	public Device getDevice() {
		return device;
	}

	public abstract String getName();
}
