/* Stand-in for the input-configuration toolkit fr.telrenex.reactiveinput (the host that runs devices): only what 004_FlowStates uses. */
package fr.telrenex.reactiveinput;

import java.lang.reflect.Method;
import java.util.IdentityHashMap;
import java.util.Map;

/**
 * Prototypes of devices and their bean properties.
 */
public class DeviceUtilities {
	private static final Map<Device, Device> prototypes = new IdentityHashMap<Device, Device>();

	public static void setPrototype(Device d, Device prototype) {
		prototypes.put(d, prototype);
	}

	public static Device getPrototype(Device d) {
		return prototypes.get(d);
	}

	/** copies the properties that the device itself holds */
	public static void copyPropertyValues(Device from, Device to) {
		String[] names = from.getAdvancedProperties().get(from);
		if (names != null) {
			for (String p : names) {
				setProperty(to, p, getProperty(from, p));
			}
		}
	}

	static Object getProperty(Object bean, String p) {
		for (Method m : bean.getClass().getMethods()) {
			if ((m.getName().equals("get" + p) || m.getName().equals("is" + p)) && m.getParameterTypes().length == 0) {
				try {
					return m.invoke(bean);
				} catch (ReflectiveOperationException e) {
					throw new IllegalArgumentException("cannot read " + p, e);
				}
			}
		}
		throw new IllegalArgumentException("no property " + p);
	}

	/** sets a bean property; a String value is converted to the setter's type */
	static void setProperty(Object bean, String p, Object value) {
		for (Method m : bean.getClass().getMethods()) {
			if (m.getName().equals("set" + p) && m.getParameterTypes().length == 1) {
				Class<?> t = m.getParameterTypes()[0];
				if (value instanceof String && t != String.class) {
					String s = ((String) value).trim();
					value = SlotType.getType(t) == 1 ? Boolean.valueOf(s)
							: SlotType.getType(t) == 2 ? Integer.valueOf(s)
							: SlotType.getType(t) == 3 ? (Object) Double.valueOf(s) : s;
				}
				try {
					m.invoke(bean, value);
					return;
				} catch (ReflectiveOperationException e) {
					throw new IllegalArgumentException("cannot set " + p, e);
				}
			}
		}
		throw new IllegalArgumentException("no property " + p);
	}
}
