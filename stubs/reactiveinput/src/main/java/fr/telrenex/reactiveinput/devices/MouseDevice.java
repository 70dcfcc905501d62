/* Stand-in for the input-configuration toolkit fr.telrenex.reactiveinput (the host that runs devices): only what 004_FlowStates uses. */
package fr.telrenex.reactiveinput.devices;

import fr.telrenex.reactiveinput.AbstractDevice;
import fr.telrenex.reactiveinput.OpenContext;
import fr.telrenex.reactiveinput.Out;
import fr.telrenex.reactiveinput.Processor;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.AWTEventListener;
import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;

/**
 * The mouse, named "mouse": x and y in the content pane of the owner frame, button1 to button3,
 * and inside (the pointer is over that content pane). Booleans signal only when they change.
 */
public class MouseDevice extends AbstractDevice {
	private final Out x, y, inside;
	private final Out[] buttons = new Out[3];
	private final boolean[] pressed = new boolean[3];
	private boolean isInside;
	private boolean listening;

	public MouseDevice() {
		super("mouse");
		x = addOut("x", 2);
		y = addOut("y", 2);
		for (int i = 0; i < 3; i++) {
			buttons[i] = addOut("button" + (i + 1), 1);
		}
		inside = addOut("inside", 1);
	}

	/** the pointer moved to (px, py); then the devices reached are updated */
	public void move(int px, int py, boolean in) {
		x.setIntValue(px);
		y.setIntValue(py);
		if (in != isInside) {
			isInside = in;
			inside.setBooleanValue(in);
		}
		propagate();
	}

	/** button 1 to 3 pressed or released at (px, py) */
	public void button(int button, boolean down, int px, int py) {
		x.setIntValue(px);
		y.setIntValue(py);
		if (pressed[button - 1] != down) {
			pressed[button - 1] = down;
			buttons[button - 1].setBooleanValue(down);
		}
		propagate();
	}

	private static Window windowOf(Component c) {
		return c instanceof Window ? (Window) c : SwingUtilities.getWindowAncestor(c);
	}

	public Processor open(OpenContext oc) {
		if (!listening) {
			listening = true;
			final Component pane = oc.getOwner() == null ? null : oc.getOwner().getContentPane();
			Toolkit.getDefaultToolkit().addAWTEventListener(new AWTEventListener() {
				public void eventDispatched(AWTEvent e) {
					MouseEvent me = (MouseEvent) e;
					Component target = pane != null ? pane : SwingUtilities.getRootPane(me.getComponent());
					if (target == null || windowOf(target) != windowOf(me.getComponent())) {
						return;
					}
					Point p = SwingUtilities.convertPoint(me.getComponent(), me.getPoint(), target);
					int button = me.getButton();
					if ((me.getID() == MouseEvent.MOUSE_PRESSED || me.getID() == MouseEvent.MOUSE_RELEASED)
							&& button >= 1 && button <= 3) {
						button(button, me.getID() == MouseEvent.MOUSE_PRESSED, p.x, p.y);
					} else if (me.getID() != MouseEvent.MOUSE_CLICKED) {
						move(p.x, p.y, target.contains(p));
					}
				}
			}, AWTEvent.MOUSE_EVENT_MASK | AWTEvent.MOUSE_MOTION_EVENT_MASK);
		}
		return this;
	}
}
