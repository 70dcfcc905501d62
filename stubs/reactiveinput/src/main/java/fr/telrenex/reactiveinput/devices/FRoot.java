/* Stand-in for the input-configuration toolkit fr.telrenex.reactiveinput (the host that runs devices): only what 004_FlowStates uses. */
package fr.telrenex.reactiveinput.devices;

import fr.telrenex.reactiveinput.Device;
import fr.telrenex.reactiveinput.SystemFolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The root of the device folders: the application's folder, and a "System" folder with the
 * mouse and the keyboard.
 */
public class FRoot {
	private final List<SystemFolder> folders = new ArrayList<SystemFolder>();

	public FRoot(SystemFolder applicationFolder) {
		SystemFolder system = new SystemFolder("System");
		system.add(new MouseDevice());
		system.add(new KeyboardDevice());
		system.refresh();
		folders.add(applicationFolder);
		folders.add(system);
	}

	/** the prototype device of that name, or null */
	public Device getDevice(String name) {
		for (SystemFolder f : folders) {
			Device d = f.getDevice(name);
			if (d != null) {
				return d;
			}
		}
		return null;
	}
}
