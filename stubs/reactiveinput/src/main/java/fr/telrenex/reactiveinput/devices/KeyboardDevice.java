/* Stand-in for the input-configuration toolkit fr.telrenex.reactiveinput (the host that runs devices): only what 004_FlowStates uses. */
package fr.telrenex.reactiveinput.devices;

import fr.telrenex.reactiveinput.AbstractDevice;
import fr.telrenex.reactiveinput.OpenContext;
import fr.telrenex.reactiveinput.Out;
import fr.telrenex.reactiveinput.Processor;

import java.awt.AWTEvent;
import java.awt.Toolkit;
import java.awt.event.AWTEventListener;
import java.awt.event.KeyEvent;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * The keyboard, named "keyboard": one boolean Out a key, true while it is held: "a" to "z",
 * "0" to "9", "space", "shift", "control", "alt", "enter".
 */
public class KeyboardDevice extends AbstractDevice {
	private final Map<Integer, Out> keys = new HashMap<Integer, Out>();
	private final Set<Integer> held = new HashSet<Integer>();
	private boolean listening;

	public KeyboardDevice() {
		super("keyboard");
		for (char c = 'A'; c <= 'Z'; c++) {
			keys.put((int) c, addOut(String.valueOf(Character.toLowerCase(c)), 1));
		}
		for (char c = '0'; c <= '9'; c++) {
			keys.put((int) c, addOut(String.valueOf(c), 1));
		}
		keys.put(KeyEvent.VK_SPACE, addOut("space", 1));
		keys.put(KeyEvent.VK_SHIFT, addOut("shift", 1));
		keys.put(KeyEvent.VK_CONTROL, addOut("control", 1));
		keys.put(KeyEvent.VK_ALT, addOut("alt", 1));
		keys.put(KeyEvent.VK_ENTER, addOut("enter", 1));
	}

	/** the key of that KeyEvent code went down or up */
	public void key(int keyCode, boolean down) {
		Out out = keys.get(keyCode);
		if (out != null && (down ? held.add(keyCode) : held.remove(keyCode))) {
			out.setBooleanValue(down);
			propagate();
		}
	}

	public Processor open(OpenContext oc) {
		if (!listening) {
			listening = true;
			Toolkit.getDefaultToolkit().addAWTEventListener(new AWTEventListener() {
				public void eventDispatched(AWTEvent e) {
					KeyEvent ke = (KeyEvent) e;
					if (ke.getID() != KeyEvent.KEY_TYPED) {
						key(ke.getKeyCode(), ke.getID() == KeyEvent.KEY_PRESSED);
					}
				}
			}, AWTEvent.KEY_EVENT_MASK);
		}
		return this;
	}
}
