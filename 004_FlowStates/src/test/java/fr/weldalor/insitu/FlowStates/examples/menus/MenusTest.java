package fr.weldalor.insitu.FlowStates.examples.menus;

import static org.junit.jupiter.api.Assertions.*;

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
import fr.weldalor.insitu.FlowStates.events.OutSlotEvent;
import fr.weldalor.insitu.FlowStates.examples.menus.events.Command;
import fr.weldalor.insitu.FlowStates.examples.menus.events.CommandMove;
import fr.weldalor.insitu.FlowStates.examples.menus.events.Control;
import fr.weldalor.insitu.FlowStates.examples.menus.events.InRange;
import fr.weldalor.insitu.FlowStates.examples.menus.events.MenuOn;
import fr.weldalor.insitu.FlowStates.examples.menus.events.SelectLocation;
import fr.weldalor.insitu.FlowStates.sm.IConStateMachine;
import fr.weldalor.swingstates.canvas.CShape;
import fr.weldalor.swingstates.canvas.CTag;
import fr.weldalor.swingstates.canvas.Canvas;
import fr.weldalor.swingstates.sm.State;
import fr.weldalor.swingstates.sm.StateMachineListener;
import fr.weldalor.swingstates.sm.Transition;
import fr.weldalor.swingstates.sm.transitions.Event;
import java.awt.event.KeyEvent;
import java.awt.geom.Point2D;
import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.EventObject;
import java.util.List;
import javax.swing.SwingUtilities;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MenusTest {
	@TempDir
	File dir;

	/** the name of the menu item under p, or null */
	static String itemAt(Canvas canvas, double x, double y) {
		CShape s = canvas.pick(new Point2D.Double(x, y));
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

	static void flush() throws Exception {
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
			}
		});
	}

	@Test
	void tearOffMenuShowsHighlightsAndSelects() throws Exception {
		Canvas canvas = new Canvas(600, 400);
		new TearOffMenu(canvas, null);
		final IConStateMachine driver = new IConStateMachine("driver", canvas) {
			State idle = new State() {
			};

			public Class<? extends OutSlotEvent>[] getOutputTypes() {
				return new Class[] { MenuOn.class, SelectLocation.class };
			}
		};
		final List<String> commands = new ArrayList<String>();
		IConStateMachine recorder = new IConStateMachine("recorder", canvas) {
			State idle = new State() {
				Transition command = new Event(Command.class) {
					public void action() {
						commands.add(((Command) getEvent()).getSlotCommand());
					}
				};
			};
		};
		IConEnvironnement.addStateMachine(driver, null, canvas);
		IConEnvironnement.addStateMachine(recorder, null, canvas);
		File ic = new File(dir, "tearoff.ic");
		FileWriter w = new FileWriter(ic);
		w.write("device d = driver\ndevice menu = menu\ndevice rec = recorder\n"
				+ "connect d.MenuOn.X -> menu.MenuOn.X\nconnect d.MenuOn.Y -> menu.MenuOn.Y\n"
				+ "connect d.MenuOn.Switch -> menu.MenuOn.Switch\n"
				+ "connect d.SelectLocation.X -> menu.SelectLocation.X\nconnect d.SelectLocation.Y -> menu.SelectLocation.Y\n"
				+ "connect menu.Command.Command -> rec.Command.Command\n");
		w.close();
		IConEnvironnement.start(ic.getPath());
		assertNull(itemAt(canvas, 110, 110), "hidden at first");

		driver.fireEvent(at(new MenuOn(), 100, 100, true));
		flush();
		assertEquals("new", itemAt(canvas, 110, 110));
		assertEquals("copy", itemAt(canvas, 110, 155));

		SelectLocation move = new SelectLocation();
		move.setSlotX(110);
		move.setSlotY(155);
		driver.fireEvent(move);
		flush();
		CShape copy = canvas.pick(new Point2D.Double(110, 155));
		CShape cut = canvas.pick(new Point2D.Double(110, 133));
		assertNotEquals(copy.getFillPaint(), cut.getFillPaint(), "copy is highlighted");

		driver.fireEvent(at(new MenuOn(), 110, 155, false));
		flush();
		assertEquals("[copy]", commands.toString());
		assertNull(itemAt(canvas, 110, 155), "hidden after the choice");

		driver.fireEvent(at(new MenuOn(), 300, 100, true));
		flush();
		assertEquals("new", itemAt(canvas, 310, 110));
		driver.fireEvent(at(new MenuOn(), 500, 300, false));
		flush();
		assertEquals("[copy]", commands.toString(), "a release off the items cancels");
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

		sm.processEvent(at(new InRange(), 520, 200, true));
		assertEquals(420, menu.getCurrentPosition().getX(), 1e-9, "dragged along on the rim");

		sm.processEvent(at(new Control(), 480, 200, true));
		sm.processEvent(at(new Control(), 485, 190, true));
		sm.processEvent(at(new Control(), 490, 180, true));
		assertEquals(2, moves.size());
		CommandMove m = moves.get(1);
		assertEquals("pan", m.getSlotCommand());
		assertEquals(5, m.getSlotDeltaX(), 1e-9);
		assertEquals(-10, m.getSlotDeltaY(), 1e-9);
		assertEquals(480, m.getSlotStartX(), 1e-9);
		assertEquals(180, m.getSlotY(), 1e-9);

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

		mouse.move(300, 200, true);
		keyboard.key(KeyEvent.VK_SPACE, true);
		assertEquals(new Point2D.Double(300, 200), menu.getCurrentPosition());
		mouse.button(1, true, 300, 260);
		mouse.move(304, 250, true);
		assertEquals("zoom", conf.getDevice("tm").getOut("CommandMove.Command").getValue());
		assertEquals(-10.0, conf.getDevice("tm").getOut("CommandMove.DeltaY").getValue());
		assertEquals(260.0, conf.getDevice("tm").getOut("CommandMove.StartY").getValue());
	}
}
