/* Stand-in for the input-configuration toolkit fr.telrenex.reactiveinput (the host that runs devices): only what 004_FlowStates uses. */
package fr.telrenex.reactiveinput;

import java.util.Hashtable;

/**
 * A device: a named processor with typed input (In) and output (Out) slots.
 */
public interface Device {
	String getName();

	boolean isCopiable();

	/** the device that a configuration uses when it takes this one as prototype */
	Device copy();

	Processor open(OpenContext oc);

	void init();

	void update();

	In getIn(String name);

	Out getOut(String name);

	/** the beans that hold the device's properties, with their property names */
	Hashtable<Object, String[]> getAdvancedProperties();
}
