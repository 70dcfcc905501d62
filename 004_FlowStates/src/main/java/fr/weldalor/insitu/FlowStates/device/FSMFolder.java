/*
 * Folder of devices that gives each device a descriptor built by DDName from that device.
 */
package fr.weldalor.insitu.FlowStates.device;

import fr.telrenex.reactiveinput.Device;
import fr.telrenex.reactiveinput.SystemFolder;
import fr.telrenex.reactiveinput.descriptor.DDName;
import fr.telrenex.reactiveinput.descriptor.DeviceDescriptor;

/**
 * A class for storing {@link DSMDevice}
 *  
 *
 */
public class FSMFolder extends SystemFolder {
	
	public FSMFolder(String name){
		super(name);
	}

	/**
	 * Supplies the descriptor used by default for any device held here.
	 */
	public DeviceDescriptor getDefaultDescriptor(Device d) {
		return new DDName(d);
	}

}
