/*
 * Checks the pan-and-zoom editor example in three ways. The first covers an adapter that turns
 * CommandMove events into Pan and Zoom events. The second covers the full device configuration,
 * where a tracking-menu drag pans or zooms only the canvas content, and the third a toolglass that
 * draws an ellipse. The helpers fix the event slots so that every expected number can be traced by
 * hand.
 */
package fr.weldalor.insitu.FlowStates.examples.graphicalEditor2;

import static org.junit.jupiter.api.Assertions.*;

import fr.telrenex.reactiveinput.Configuration;
import fr.telrenex.reactiveinput.DeviceUtilities;
import fr.telrenex.reactiveinput.OpenContext;
import fr.telrenex.reactiveinput.devices.FRoot;
import fr.telrenex.reactiveinput.devices.KeyboardDevice;
import fr.telrenex.reactiveinput.devices.MouseDevice;
import fr.weldalor.insitu.FlowStates.device.DSMDevice;
import fr.weldalor.insitu.FlowStates.device.FSMFolder;
import fr.weldalor.insitu.FlowStates.events.IConPositionSwitchEvent;
import fr.weldalor.insitu.FlowStates.examples.graphicalEditor.Palette;
import fr.weldalor.insitu.FlowStates.examples.graphicalEditor.ZoomableCanvas;
import fr.weldalor.insitu.FlowStates.examples.graphicalEditor.events.RubberBand;
import fr.weldalor.insitu.FlowStates.examples.graphicalEditor.events.SelectToolPalette;
import fr.weldalor.insitu.FlowStates.examples.menus.CircularMenuLayout;
import fr.weldalor.insitu.FlowStates.examples.menus.GenericTrackingMenuSM;
import fr.weldalor.insitu.FlowStates.examples.menus.events.CommandMove;
import fr.weldalor.insitu.FlowStates.sm.IConStateMachine;
import fr.weldalor.swingstates.canvas.CEllipse;
import fr.weldalor.swingstates.canvas.CShape;
import fr.weldalor.swingstates.sm.StateMachineListener;
import java.awt.event.KeyEvent;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.io.File;
import java.util.ArrayList;
import java.util.EventObject;
import java.util.List;
import org.junit.jupiter.api.Test;

class EditorTest {
	static ZoomableCanvas canvas() {
		ZoomableCanvas canvas = new ZoomableCanvas(600, 400);
		canvas.setSize(600, 400);
		return canvas;
	}

	static CommandMove move(String command, double dx, double dy) {
		CommandMove m = new CommandMove();
		m.setSlotCommand(command);
		m.setSlotDeltaX(dx);
		m.setSlotDeltaY(dy);
		// A fixed press point of (10,20), which the first test expects as the zoom's point.
		m.setSlotStartX(10);
		m.setSlotStartY(20);
		return m;
	}

	/**
	 * Fills the position and Switch slots and returns the same event, so it can be built inline.
	 */
	static <T extends IConPositionSwitchEvent> T at(T e, double x, double y, boolean on) {
		e.setSlotX(x);
		e.setSlotY(y);
		e.setSlotSwitch(on);
		return e;
	}

	@Test
	void adapterTurnsCommandMovesIntoPanAndZoom() {
		ZUIAdapter adapter = new ZUIAdapter("ZUIadapter", canvas());
		final List<EventObject> fired = new ArrayList<EventObject>();
		adapter.addStateMachineListener(new StateMachineListener() {
			public void eventOccured(EventObject e) {
				fired.add(e);
			}
		});
		// The expected values fit a zoom factor of 100 raised to -dy/400: dy -400 gives 100, and
		// dy 400 gives 0.01.
		adapter.processEvent(move("zoom", 0, -400));
		adapter.processEvent(move("zoom", 0, 400));
		// The pan deltas 2.7 and -3.2 are expected as 2 and -3, truncated toward zero; the unknown
		// command after this fires nothing.
		adapter.processEvent(move("pan", 2.7, -3.2));
		adapter.processEvent(move("copy", 1, 1));
		assertEquals(3, fired.size());
		Zoom in = (Zoom) fired.get(0);
		assertEquals(100, in.getSlotdZ(), 1e-9);
		assertEquals(new Point2D.Double(10, 20), in.getPoint());
		assertEquals(0.01, ((Zoom) fired.get(1)).getSlotdZ(), 1e-12);
		Pan pan = (Pan) fired.get(2);
		assertEquals(2, pan.getSlotDeltaX(), 0);
		assertEquals(-3, pan.getSlotDeltaY(), 0);
	}

	@Test
	void trackingMenuDragsPanAndZoomTheContentOnly() {
		ZoomableCanvas canvas = canvas();
		CShape rect = canvas.addContent(canvas.newRectangle(100, 100, 50, 50));
		CircularMenuLayout menu = new CircularMenuLayout(canvas, 60, 20, true, new String[] { "pan", "zoom", "pan", "zoom" });
		Palette palette = new Palette(canvas);
		FSMFolder folder = new FSMFolder("Application Devices");
		for (IConStateMachine sm : new IConStateMachine[] { new GenericTrackingMenuSM(canvas, menu),
				new ZUIAdapter("ZUIadapter", canvas), new PanInteraction("pan", canvas),
				new ZoomInteraction("zoom", canvas), palette.getInteractionPalette(), palette.getInteractionToolglass() }) {
			// Each machine is wrapped as its own device and made its own prototype before the
			// folder is refreshed and the configuration is loaded.
			DSMDevice device = new DSMDevice(sm);
			folder.add(device);
			DeviceUtilities.setPrototype(device, device);
		}
		folder.refresh();
		Configuration conf = new Configuration(new OpenContext(), new FRoot(folder));
		conf.load(new File("IC files/graphical-editor-pan-zoom.ic"));
		conf.open();
		conf.start();
		MouseDevice mouse = (MouseDevice) conf.getDevice("mouse");
		KeyboardDevice keyboard = (KeyboardDevice) conf.getDevice("keyboard");

		mouse.move(400, 300, true);
		keyboard.key(KeyEvent.VK_SPACE, true);
		mouse.move(440, 300, true);
		// The press at (440,300), 40 right of the menu centre, is expected to pan: dragging to
		// (420,280) moves the rectangle by (-20,-20) while the menu stays put.
		mouse.button(1, true, 440, 300);
		mouse.move(420, 280, true);
		assertEquals(new Rectangle2D.Double(80, 80, 50, 50), rect.getBounds());
		assertEquals(new Point2D.Double(400, 300), menu.getCurrentPosition(), "the menu stays on screen");
		mouse.button(1, false, 420, 280);

		// The release recentred the menu on (420,280), so this press 35 above it picks a zoom
		// slice; the drag to (420,145) is dy -100, a factor of 100 to the 0.25, about 3.16.
		mouse.button(1, true, 420, 245);
		mouse.move(420, 145, true);
		double f = Math.pow(100, 100.0 / 400);
		Rectangle2D b = rect.getBounds();
		// Scaling is about the press point (420,245), the CommandMove start, not the current
		// pointer: each coordinate becomes start + (old - start) * f.
		assertEquals(420 + (80 - 420) * f, b.getX(), 1e-6);
		assertEquals(245 + (80 - 245) * f, b.getY(), 1e-6);
		assertEquals(50 * f, b.getWidth(), 1e-6);
		assertEquals(new Point2D.Double(420, 280), menu.getCurrentPosition());
	}

	@Test
	void toolglassDrawsAShapeOfTheChosenTool() {
		ZoomableCanvas canvas = canvas();
		Palette palette = new Palette(canvas);
		int before = canvas.getContent().getShapes().size();
		// Selects in the palette at (560,40); the shape drawn afterwards is expected to be an
		// ellipse.
		palette.getInteractionPalette().processEvent(at(new SelectToolPalette(), 560, 40, true));
		IConStateMachine toolglass = palette.getInteractionToolglass();
		// A rubber band dragged from (260,240) up and left to (200,200) is expected to give the
		// normalised bounds (200,200,60,40).
		toolglass.processEvent(at(new RubberBand(), 260, 240, true));
		toolglass.processEvent(at(new RubberBand(), 230, 220, true));
		toolglass.processEvent(at(new RubberBand(), 200, 200, true));
		toolglass.processEvent(at(new RubberBand(), 200, 200, false));
		List<CShape> content = canvas.getContent().getShapes();
		assertEquals(before + 1, content.size());
		CShape drawn = content.get(content.size() - 1);
		assertTrue(drawn instanceof CEllipse);
		assertEquals(new Rectangle2D.Double(200, 200, 60, 40), drawn.getBounds());
		assertSame(drawn, canvas.pick(new Point2D.Double(230, 220)));
		// Panning moves the content, so the same shape must now be picked 100 further right.
		canvas.panBy(100, 0);
		assertSame(drawn, canvas.pick(new Point2D.Double(330, 220)), "picking follows the content");
	}
}
