/*
 * Sets up a circular tracking menu. It builds a CircularMenuLayout from the given items, shows it
 * at the origin, and wraps it in a GenericTrackingMenuSM state machine. That machine is then
 * registered with IConEnvironnement for the frame and canvas. The three-argument constructor
 * defaults to radius 100 and inner radius 30. main runs the menu on its own with four alternating
 * pan and zoom items, then starts the environment from a keyboard .ic file.
 */
package fr.weldalor.insitu.FlowStates.examples.menus;

import fr.weldalor.insitu.FlowStates.IConEnvironnement;
import fr.weldalor.insitu.FlowStates.sm.IConStateMachine;
import fr.weldalor.swingstates.canvas.Canvas;

import java.awt.geom.Point2D;

import javax.swing.JFrame;

public class GenericTrackingMenu {

	protected Canvas canvas;
	protected CircularMenuLayout menu;
	protected IConStateMachine interaction;

	public GenericTrackingMenu(Canvas canvas, JFrame frame, String[] items) {
		this(canvas, frame, 100, 30, items);
	}

	public GenericTrackingMenu(Canvas canvas, JFrame frame, int radius,
			int innerRadius, String[] items) {
		this.canvas = canvas;
		menu = new CircularMenuLayout(canvas, radius, innerRadius, true, items);
		// The menu is shown before the state machine that receives it is built.
		menu.showMenu(new Point2D.Double(0, 0));
		interaction = new GenericTrackingMenuSM(canvas, menu);
		IConEnvironnement.addStateMachine(interaction, frame, canvas);
	}

	public IConStateMachine getInteraction() {
		return interaction;
	}

	public static void main(String[] args) {

		Canvas canvas = new Canvas(600, 400);

		canvas.setAntialiased(true);

		JFrame frame = new JFrame();

		new GenericTrackingMenu(canvas, frame, new String[] { "pan", "zoom",
				"pan", "zoom" });

		frame.getContentPane().add(canvas);
		frame.pack();
		frame.setVisible(true);
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		canvas.requestFocus();

		// Called last, after the menu's state machine is registered and the frame is visible.
		IConEnvironnement.start("tracking-menu-keyboard.ic");

	}

}
