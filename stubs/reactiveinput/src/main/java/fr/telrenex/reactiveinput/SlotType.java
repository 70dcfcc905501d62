/* Stand-in for the input-configuration toolkit fr.telrenex.reactiveinput (the host that runs devices): only what 004_FlowStates uses. */
package fr.telrenex.reactiveinput;

/**
 * Slot type codes: 1 boolean, 2 int, 3 double, 4 String, 5 any other object.
 */
public class SlotType {
	public static int getType(Class<?> c) {
		if (c == Boolean.TYPE || c == Boolean.class) return 1;
		if (c == Integer.TYPE || c == Integer.class) return 2;
		if (c == Double.TYPE || c == Double.class) return 3;
		if (c == String.class) return 4;
		return 5;
	}
}
