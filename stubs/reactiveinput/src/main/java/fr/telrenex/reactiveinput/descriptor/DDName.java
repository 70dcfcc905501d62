/* Stand-in for the input-configuration toolkit fr.telrenex.reactiveinput (the host that runs devices): only what 004_FlowStates uses. */
package fr.telrenex.reactiveinput.descriptor;

import fr.telrenex.reactiveinput.Device;

/**
 * Describes a device by its name.
 */
public class DDName extends DeviceDescriptor {
	public DDName(Device device) {
		super(device);
	}

	public String getName() {
		return device.getName();
	}
}
