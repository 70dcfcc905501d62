/* Stand-in for the input-configuration toolkit fr.telrenex.reactiveinput (the host that runs devices): only what 004_FlowStates uses. */
package fr.telrenex.reactiveinput;

import fr.telrenex.reactiveinput.devices.FRoot;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.SwingUtilities;

/**
 * A configuration: devices taken from the folders of a root, their connections from Outs to Ins,
 * and the propagation of signals. After a source sets its Outs, each device whose Ins received a
 * signal is updated, and so on downstream, until no signal is left.
 *
 * Its file format, one statement a line, # starting a comment:
 *   device ALIAS = NAME              the device NAME of the folders (a copy, when it is copiable)
 *   connect ALIAS.OUT -> ALIAS.IN    slot names may hold dots, as in tm.CommandMove.DeltaX
 *   set ALIAS.PROPERTY = VALUE       a property that getAdvancedProperties lists
 */
public class Configuration {
	private static final int MAX_PASSES = 10000;
	private final OpenContext context;
	private final FRoot root;
	private final Map<String, Device> devices = new LinkedHashMap<String, Device>();
	private final Map<Device, Processor> processors = new LinkedHashMap<Device, Processor>();
	private final Set<Device> pending = new LinkedHashSet<Device>();
	private boolean propagating;

	public Configuration(OpenContext context, FRoot root) {
		this.context = context;
		this.root = root;
	}

	public Device getDevice(String alias) {
		return devices.get(alias);
	}

	public Device addDevice(String alias, String name) {
		Device prototype = root.getDevice(name);
		if (prototype == null) {
			throw new IllegalArgumentException("no device named " + name);
		}
		Device d = prototype.isCopiable() ? prototype.copy() : prototype;
		devices.put(alias, d);
		return d;
	}

	public void connect(String alias, String out, String toAlias, String in) {
		Out o = device(alias).getOut(out);
		In i = device(toAlias).getIn(in);
		if (o == null || i == null) {
			throw new IllegalArgumentException("no slot " + (o == null ? alias + "." + out : toAlias + "." + in));
		}
		o.connections.add(i);
		o.configuration = this;
	}

	public void setProperty(String alias, String property, String value) {
		for (Map.Entry<Object, String[]> e : device(alias).getAdvancedProperties().entrySet()) {
			for (String p : e.getValue()) {
				if (p.equals(property)) {
					DeviceUtilities.setProperty(e.getKey(), property, value);
					return;
				}
			}
		}
		throw new IllegalArgumentException("no property " + alias + "." + property);
	}

	private Device device(String alias) {
		Device d = devices.get(alias);
		if (d == null) {
			throw new IllegalArgumentException("no device " + alias);
		}
		return d;
	}

	/** reads the devices, connections and properties of a configuration file */
	public void load(File file) {
		int n = 0;
		try {
			BufferedReader r = new BufferedReader(new FileReader(file));
			try {
				for (String line; (line = r.readLine()) != null;) {
					n++;
					line = line.replaceFirst("#.*", "").trim();
					if (line.isEmpty()) {
						continue;
					}
					String[] w = line.split("\\s+", 2);
					if (w[0].equals("device") && w.length == 2 && w[1].contains("=")) {
						String[] p = w[1].split("=", 2);
						addDevice(p[0].trim(), p[1].trim());
					} else if (w[0].equals("connect") && w.length == 2 && w[1].contains("->")) {
						String[] p = w[1].split("->", 2);
						String[] from = slot(p[0]), to = slot(p[1]);
						connect(from[0], from[1], to[0], to[1]);
					} else if (w[0].equals("set") && w.length == 2 && w[1].contains("=")) {
						String[] p = w[1].split("=", 2);
						String[] prop = slot(p[0]);
						setProperty(prop[0], prop[1], p[1].trim());
					} else {
						throw new IllegalArgumentException("unknown statement");
					}
				}
			} finally {
				r.close();
			}
		} catch (IOException e) {
			throw new IllegalArgumentException("cannot read " + file + ": " + e.getMessage(), e);
		} catch (RuntimeException e) {
			throw new IllegalArgumentException(file + ":" + n + ": " + e.getMessage(), e);
		}
	}

	private static String[] slot(String s) {
		String[] p = s.trim().split("\\.", 2);
		if (p.length != 2) {
			throw new IllegalArgumentException("not ALIAS.SLOT: " + s.trim());
		}
		return p;
	}

	public void open() {
		for (Device d : devices.values()) {
			processors.put(d, d.open(context));
		}
	}

	public void start() {
		for (Device d : devices.values()) {
			d.init();
		}
	}

	/**
	 * An In of d received a value. Outside a propagation, the devices reached are updated on the
	 * event thread once the current task has set all its Outs.
	 */
	synchronized void signal(Device d) {
		if (pending.isEmpty() && !propagating) {
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					propagate();
				}
			});
		}
		pending.add(d);
	}

	/** updates the devices whose Ins received a signal, until none is left */
	public synchronized void propagate() {
		if (propagating) {
			return;
		}
		propagating = true;
		try {
			for (int pass = 0; !pending.isEmpty() && pass < MAX_PASSES; pass++) {
				Device d = pending.iterator().next();
				pending.remove(d);
				Processor p = processors.get(d);
				if (p != null) {
					p.update();
				} else {
					d.update();
				}
				if (d instanceof AbstractDevice) {
					for (In in : ((AbstractDevice) d).getIns()) {
						in.clearSignal();
					}
				}
			}
			pending.clear();
		} finally {
			propagating = false;
		}
	}
}
