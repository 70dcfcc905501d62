/*
 * Tests the menu examples at three levels. A tear-off menu is driven by real Swing mouse events
 * through a configuration, and the tracking-menu machine is fed InRange and Control events
 * directly. That same machine is also wrapped as a device whose outs are read after mouse and
 * keyboard input. itemAt serves as the visibility probe: hidden shapes are not picked, so null
 * means no menu item is shown at the point.
 */
package fr.weldalor.insitu.FlowStates.examples.menus;

import static org.junit.jupiter.api.Assertions.*;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import fr.telrenex.reactiveinput.Configuration;
import fr.telrenex.reactiveinput.DeviceUtilities;
import fr.telrenex.reactiveinput.OpenContext;
import fr.telrenex.reactiveinput.devices.FRoot;
import fr.telrenex.reactiveinput.devices.KeyboardDevice;
import fr.telrenex.reactiveinput.devices.MouseDevice;
import fr.weldalor.insitu.FlowStates.IConEnvironnement;
import fr.weldalor.insitu.FlowStates.device.DSMDevice;
import fr.weldalor.insitu.FlowStates.device.FSMFolder;
import fr.weldalor.insitu.FlowStates.events.IConPositionSwitchEvent;
import fr.weldalor.insitu.FlowStates.examples.menus.events.CommandMove;
import fr.weldalor.insitu.FlowStates.examples.menus.events.Control;
import fr.weldalor.insitu.FlowStates.examples.menus.events.InRange;
import fr.weldalor.swingstates.canvas.CShape;
import fr.weldalor.swingstates.canvas.CTag;
import fr.weldalor.swingstates.canvas.Canvas;
import fr.weldalor.swingstates.sm.StateMachineListener;
import java.awt.GraphicsEnvironment;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.geom.Point2D;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.EventObject;
import java.util.List;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import org.junit.jupiter.api.Test;

class MenusTest {
	/** the name of the menu item under p, or null */
	static String itemAt(Canvas canvas, double x, double y) {
		CShape s = canvas.pick(new Point2D.Double(x, y));
		// Returns the name of the first MenuItem tag on the picked shape, or null when nothing is
		// picked or the shape carries no item tag.
		if (s != null)
			for (CTag t : s.getTags())
				if (t instanceof MenuItem) return ((MenuItem) t).getName();
		return null;
	}

	static <T extends IConPositionSwitchEvent> T at(T e, double x, double y, boolean on) {
		e.setSlotX(x);
		e.setSlotY(y);
		e.setSlotSwitch(on);
		return e;
	}

	/**
	 * Waits until everything queued before it on the Swing event thread has run, since
	 * invokeAndWait returns only after its empty task.
	 */
	static void flush() throws Exception {
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
			}
		});
	}

	/** a mouse event given to the canvas, as the window gives it, then the devices updated */
	static void mouse(final Canvas canvas, final int id, final int x, final int y) throws Exception {
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				// Press and drag carry BUTTON1_DOWN_MASK, and press and release name BUTTON1 as
				// the changed button; a plain move has neither.
				boolean button = id == MouseEvent.MOUSE_PRESSED || id == MouseEvent.MOUSE_RELEASED;
				canvas.dispatchEvent(new MouseEvent(canvas, id, 0, id == MouseEvent.MOUSE_DRAGGED
						|| id == MouseEvent.MOUSE_PRESSED ? MouseEvent.BUTTON1_DOWN_MASK : 0, x, y, 1, false,
						button ? MouseEvent.BUTTON1 : MouseEvent.NOBUTTON));
			}
		});
		// Flushes again so that events posted while the first one was handled finish before the
		// caller asserts.
		flush();
	}

	@Test
	void tearOffMenuShowsHighlightsAndSelects() throws Exception {
		// Skipped without a display, since a JFrame cannot be created headless.
		assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
		Canvas canvas = new Canvas(600, 400);
		JFrame frame = new JFrame();
		new TearOffMenu(canvas, frame);
		frame.getContentPane().add(canvas);
		frame.pack();
		IConEnvironnement.start("tearoff-2.ic");
		assertNull(itemAt(canvas, 110, 110), "hidden at first");
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream stdout = System.out;
		// Captures standard output, where the chosen command is expected to be printed; it is
		// restored in finally along with the frame.
		System.setOut(new PrintStream(out, true));
		try {
			mouse(canvas, MouseEvent.MOUSE_MOVED, 100, 100);
			mouse(canvas, MouseEvent.MOUSE_PRESSED, 100, 100);
			assertEquals("new", itemAt(canvas, 110, 110));
			assertEquals("copy", itemAt(canvas, 110, 155));

			mouse(canvas, MouseEvent.MOUSE_DRAGGED, 110, 155);
			CShape copy = canvas.pick(new Point2D.Double(110, 155));
			CShape cut = canvas.pick(new Point2D.Double(110, 133));
			// Only the item under the drag should differ in fill from its neighbour.
			assertNotEquals(copy.getFillPaint(), cut.getFillPaint(), "copy is highlighted");

			mouse(canvas, MouseEvent.MOUSE_RELEASED, 110, 155);
			assertEquals("select command copy", out.toString().trim());
			assertNull(itemAt(canvas, 110, 155), "hidden after the choice");

			mouse(canvas, MouseEvent.MOUSE_MOVED, 300, 100);
			mouse(canvas, MouseEvent.MOUSE_PRESSED, 300, 100);
			assertEquals("new", itemAt(canvas, 310, 110));
			// Dragging off the items before the release should print nothing more and should hide
			// the menu.
			mouse(canvas, MouseEvent.MOUSE_DRAGGED, 500, 300);
			mouse(canvas, MouseEvent.MOUSE_RELEASED, 500, 300);
		} finally {
			System.setOut(stdout);
			frame.dispose();
		}
		assertEquals("select command copy", out.toString().trim(), "a release off the items cancels");
		assertNull(itemAt(canvas, 310, 110));
	}

	@Test
	void trackingMenuFollowsThePointerAndFiresCommandMoves() {
		Canvas canvas = new Canvas(600, 400);
		CircularMenuLayout menu = new CircularMenuLayout(canvas, 100, 30, true, new String[] { "pan", "zoom", "pan", "zoom" });
		GenericTrackingMenuSM sm = new GenericTrackingMenuSM(canvas, menu);
		final List<CommandMove> moves = new ArrayList<CommandMove>();
		sm.addStateMachineListener(new StateMachineListener() {
			public void eventOccured(EventObject e) {
				moves.add((CommandMove) e);
			}
		});
		sm.processEvent(at(new InRange(), 300, 200, true));
		assertEquals(new Point2D.Double(300, 200), menu.getCurrentPosition());
		assertEquals("pan", itemAt(canvas, 360, 200));
		assertEquals("zoom", itemAt(canvas, 300, 140));

		// The pointer at (520,200) is 220 from the centre with radius 100, so the menu moves by
		// the 120 overshoot to x 420.
		sm.processEvent(at(new InRange(), 520, 200, true));
		assertEquals(420, menu.getCurrentPosition().getX(), 1e-9, "dragged along on the rim");

		// The press, 60 right of the new centre on a pan slice, fires nothing; each of the two
		// moves fires one CommandMove.
		sm.processEvent(at(new Control(), 480, 200, true));
		sm.processEvent(at(new Control(), 485, 190, true));
		sm.processEvent(at(new Control(), 490, 180, true));
		assertEquals(2, moves.size());
		CommandMove m = moves.get(1);
		assertEquals("pan", m.getSlotCommand());
		// Second move: (490,180) minus (485,190) gives (5,-10), while the start stays at the press
		// x of 480.
		assertEquals(5, m.getSlotDeltaX(), 1e-9);
		assertEquals(-10, m.getSlotDeltaY(), 1e-9);
		assertEquals(480, m.getSlotStartX(), 1e-9);
		assertEquals(180, m.getSlotY(), 1e-9);

		// The release recentres the menu and the InRange switch-off hides it, so the pan slice 60
		// right of the centre then picks nothing.
		sm.processEvent(at(new Control(), 490, 180, false));
		assertEquals(new Point2D.Double(490, 180), menu.getCurrentPosition());
		sm.processEvent(at(new InRange(), 490, 180, false));
		assertNull(itemAt(canvas, 550, 180), "hidden out of range");
	}

	@Test
	void configurationCarriesMouseValuesThroughTheMachine() {
		Canvas canvas = new Canvas(600, 400);
		CircularMenuLayout menu = new CircularMenuLayout(canvas, 100, 30, false, new String[] { "pan", "zoom", "pan", "zoom" });
		FSMFolder folder = new FSMFolder("Application Devices");
		DSMDevice device = new DSMDevice(new GenericTrackingMenuSM(canvas, menu));
		folder.add(device);
		DeviceUtilities.setPrototype(device, device);
		folder.refresh();
		Configuration conf = new Configuration(new OpenContext(), new FRoot(folder));
		conf.load(new File("tracking-menu-keyboard.ic"));
		conf.open();
		conf.start();
		MouseDevice mouse = (MouseDevice) conf.getDevice("mouse");
		KeyboardDevice keyboard = (KeyboardDevice) conf.getDevice("keyboard");

		// A pointer move and then the space key, after which the menu is expected centred on the
		// pointer.
		mouse.move(300, 200, true);
		keyboard.key(KeyEvent.VK_SPACE, true);
		assertEquals(new Point2D.Double(300, 200), menu.getCurrentPosition());
		// A press 60 below the centre on a zoom slice, then a move of (4,-10); the outs hold the
		// slots of the last fired CommandMove.
		mouse.button(1, true, 300, 260);
		mouse.move(304, 250, true);
		assertEquals("zoom", conf.getDevice("tm").getOut("CommandMove.Command").getValue());
		assertEquals(-10.0, conf.getDevice("tm").getOut("CommandMove.DeltaY").getValue());
		assertEquals(260.0, conf.getDevice("tm").getOut("CommandMove.StartY").getValue());
	}
}
