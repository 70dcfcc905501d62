/*
 * Runs a pan-and-zoom demo on a 600 by 400 ZoomableCanvas. It registers several state machines
 * with IConEnvironnement against the same frame and canvas: the palette and toolglass machines,
 * the ZUIAdapter, PanInteraction and ZoomInteraction. It also creates a circular tracking menu
 * whose items are named "pan" and "zoom". ZUIAdapter turns the menu's CommandMove events into Pan
 * or Zoom events, and the two interactions have transitions for exactly those event classes. The
 * frame is shown before the environment is started from its .ic configuration file.
 */
package fr.weldalor.insitu.FlowStates.examples.graphicalEditor2;

import fr.weldalor.insitu.FlowStates.IConEnvironnement;
import fr.weldalor.insitu.FlowStates.examples.graphicalEditor.Palette;
import fr.weldalor.insitu.FlowStates.examples.graphicalEditor.ZoomableCanvas;
import fr.weldalor.insitu.FlowStates.examples.menus.GenericTrackingMenu;

import javax.swing.JFrame;

public class MainGraphicalEditor {

	public static void main(String[] args) {
		
		ZoomableCanvas canvas = new ZoomableCanvas(600, 400);
				
		new Palette(canvas);
				
		JFrame frame = new JFrame();
		
		
		PanInteraction panInteraction = new PanInteraction("pan", canvas);
		
		ZoomInteraction zoomInteraction = new ZoomInteraction("zoom", canvas);
				
		Palette palette2 = new Palette(canvas);

		
		IConEnvironnement.addStateMachine(palette2.getInteractionPalette(), frame, canvas);
		
		IConEnvironnement.addStateMachine(palette2.getInteractionToolglass(), frame, canvas);
		
		
		// The menu has radius 60 and inner radius 20, with four items alternating pan and zoom.
		// Its constructor registers its own state machine.
		new GenericTrackingMenu(canvas, frame, 60, 20, new String[]{"pan", "zoom", "pan", "zoom"});
		
	
		canvas.setAntialiased(true);
		
		ZUIAdapter c1 = new ZUIAdapter("ZUIadapter", canvas);
		IConEnvironnement.addStateMachine(c1, frame, canvas);
		IConEnvironnement.addStateMachine(panInteraction, frame, canvas);
		IConEnvironnement.addStateMachine(zoomInteraction, frame, canvas);
		frame.getContentPane().add(canvas);
		frame.pack();
        frame.setVisible(true);
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        // The canvas takes keyboard focus so that it receives key events.
        canvas.requestFocus();
		
        // Called only after every state machine has been registered and the frame has been shown;
        // the path names the configuration file to load.
        IConEnvironnement.start("IC files/graphical-editor-pan-zoom.ic");
	}

}
