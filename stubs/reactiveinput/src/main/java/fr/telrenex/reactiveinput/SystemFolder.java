/* Stand-in for the input-configuration toolkit fr.telrenex.reactiveinput (the host that runs devices): only what 004_FlowStates uses. */
package fr.telrenex.reactiveinput;

import fr.telrenex.reactiveinput.descriptor.DDName;
import fr.telrenex.reactiveinput.descriptor.DeviceDescriptor;

import java.util.ArrayList;
import java.util.List;

/**
 * A folder of prototype devices, found by the names of their descriptors.
 */
public class SystemFolder {
	private final List<Device> devices = new ArrayList<Device>();
	private final List<DeviceDescriptor> descriptors = new ArrayList<DeviceDescriptor>();

	public SystemFolder(String name) {
	}

	public void add(Device d) {
		devices.add(d);
	}

	/** describes the devices added since the last refresh */
	public void refresh() {
		descriptors.clear();
		for (Device d : devices) {
			descriptors.add(getDefaultDescriptor(d));
		}
	}

	public DeviceDescriptor getDefaultDescriptor(Device d) {
		return new DDName(d);
	}

	/** the device described by that name, or null */
	public Device getDevice(String deviceName) {
		for (DeviceDescriptor dd : descriptors) {
			if (dd.getName().equals(deviceName)) {
				return dd.getDevice();
			}
		}
		return null;
	}
}
