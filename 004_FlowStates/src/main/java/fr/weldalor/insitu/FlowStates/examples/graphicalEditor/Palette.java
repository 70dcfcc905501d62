/*
 * Draws one button per tool name at the top right of the canvas and builds two IConStateMachines
 * that share currentTool. The palette machine, on a SelectToolPalette switch-on over a Tool tag,
 * recolours the old and new buttons and changes the chosen tool. The toolglass machine, on a
 * RubberBand switch-on at a position, enters drawing, shows a dashed band that follows each drag,
 * and on switch-off adds a shape of the chosen kind to the canvas content. The buttons are created
 * before the machines so that currentTool is set before any recolouring.
 */
package fr.weldalor.insitu.FlowStates.examples.graphicalEditor;

import fr.weldalor.insitu.FlowStates.examples.graphicalEditor.events.RubberBand;
import fr.weldalor.insitu.FlowStates.examples.graphicalEditor.events.SelectToolPalette;
import fr.weldalor.insitu.FlowStates.sm.IConStateMachine;
import fr.weldalor.insitu.FlowStates.transitions.SwitchOnPosition;
import fr.weldalor.insitu.FlowStates.transitions.SwitchOnTag;
import fr.weldalor.swingstates.canvas.CExtensionalTag;
import fr.weldalor.swingstates.canvas.CShape;
import fr.weldalor.swingstates.canvas.CText;
import fr.weldalor.swingstates.sm.State;
import fr.weldalor.swingstates.sm.Transition;
import fr.weldalor.swingstates.sm.transitions.EventOnPosition;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.geom.Point2D;

/**
 * A palette of drawing tools in the top right corner of a {@link ZoomableCanvas}, with two
 * machines: the palette, where pressing on a tool chooses it (SelectToolPalette), and the
 * toolglass, through which a drag (RubberBand) draws a shape of the chosen tool on the content.
 */
public class Palette {

	/** the tag of a tool's button */
	public static class Tool extends CExtensionalTag {
		/**
		 * Compared with "ellipse" on release; any other name draws a rectangle.
		 */
		protected String name;

		public Tool(String name) {
			this.name = name;
		}

		public String getName() {
			return name;
		}
	}

	/**
	 * The order sets the order of the buttons from the top, and the first tool starts out chosen.
	 */
	protected static final String[] TOOLS = { "rectangle", "ellipse" };
	protected static final Color BUTTON_COLOR = new Color(235, 235, 235);
	protected static final Color CHOSEN_COLOR = new Color(255, 200, 120);
	protected static final Color SHAPE_COLOR = new Color(120, 170, 230);

	protected ZoomableCanvas canvas;
	protected Tool currentTool;
	protected IConStateMachine interactionPalette;
	protected IConStateMachine interactionToolglass;

	public Palette(ZoomableCanvas canvas) {
		this.canvas = canvas;
		Font font = new Font("SansSerif", Font.PLAIN, 11);
		// The 70-wide buttons leave a 5 px right margin; button i sits at y = 5 + 25 i with a
		// height of 22, leaving a 3 px gap between buttons.
		int left = canvas.getPreferredSize().width - 75;
		for (int i = 0; i < TOOLS.length; i++) {
			Tool tool = new Tool(TOOLS[i]);
			// The Tool tag on the rectangle lets currentTool.setFillPaint recolour its button; the
			// label is made non-pickable so that presses on it reach the button underneath.
			canvas.newRectangle(left, 5 + i * 25, 70, 22).setFillPaint(BUTTON_COLOR).addTag(tool);
			((CText) canvas.newText(left + 5, 9 + i * 25, TOOLS[i], font).setPickable(false)).setFillPaint(Color.BLACK);
			if (currentTool == null) currentTool = tool;
		}
		// Needs TOOLS to be non-empty, since currentTool is set only inside the loop.
		currentTool.setFillPaint(CHOSEN_COLOR);
		createInteractionPalette();
		createInteractionToolglass();
	}

	public IConStateMachine getInteractionPalette() {
		return interactionPalette;
	}

	public IConStateMachine getInteractionToolglass() {
		return interactionToolglass;
	}

	private void createInteractionPalette() {
		interactionPalette = new IConStateMachine("palette", canvas) {
			State idle = new State() {
				// getTag returns the Tool of the pressed button, which becomes the chosen tool; no
				// target state is given.
				Transition choose = new SwitchOnTag(Tool.class, SelectToolPalette.class, SWITCH_ON, null) {
					public void action() {
						currentTool.setFillPaint(BUTTON_COLOR);
						currentTool = (Tool) getTag();
						currentTool.setFillPaint(CHOSEN_COLOR);
					}
				};
			};
		};
	}

	private void createInteractionToolglass() {
		interactionToolglass = new IConStateMachine("toolglass", canvas) {
			// Shared by both states of the toolglass: start is set on the press, and band holds
			// the current dashed preview, if any.
			Point2D start;
			CShape band;

			State idle = new State() {
				// a press on the palette chooses a tool and draws nothing
				Transition onPalette = new SwitchOnTag(Tool.class, RubberBand.class, SWITCH_ON, null) {
				};
				Transition press = new SwitchOnPosition(RubberBand.class, SWITCH_ON, ">> drawing") {
					public void action() {
						start = getPoint();
						// Cleared so that the first drag only adds a band.
						band = null;
					}
				};
			};

			State drawing = new State() {
				Transition release = new SwitchOnPosition(RubberBand.class, SWITCH_OFF, ">> idle") {
					public void action() {
						// Removes the preview before the final shape is added.
						showBand(null);
						// Worked example: a press at (50, 80) and a release at (20, 100) give x
						// 20, y 80, width 30, height 20.
						double x = Math.min(start.getX(), getPoint().getX());
						double y = Math.min(start.getY(), getPoint().getY());
						double w = Math.abs(start.getX() - getPoint().getX());
						double h = Math.abs(start.getY() - getPoint().getY());
						CShape s = "ellipse".equals(currentTool.getName()) ? canvas.newEllipse(x, y, w, h)
								: canvas.newRectangle(x, y, w, h);
						// addContent places the shape above the other content and below the
						// palette, and makes it follow pans and zooms.
						canvas.addContent(s.setFillPaint(SHAPE_COLOR));
					}
				};
				Transition drag = new EventOnPosition(RubberBand.class) {
					public void action() {
						// Redraws the preview at each RubberBand position while drawing.
						showBand(getPoint());
					}
				};
			};

			/** shows the band from the press point to p, or removes it for null */
			void showBand(Point2D p) {
				// Each call removes the previous preview before making the next, so at most one
				// band exists at a time.
				if (band != null) canvas.removeShape(band);
				band = null;
				// The band is dashed 4 on, 4 off, unfilled and non-pickable, so it does not catch
				// the events over it.
				if (p != null)
					band = canvas.newRectangle(Math.min(start.getX(), p.getX()), Math.min(start.getY(), p.getY()),
							Math.abs(start.getX() - p.getX()), Math.abs(start.getY() - p.getY())).setFilled(false)
							.setPickable(false).setStroke(new BasicStroke(1, BasicStroke.CAP_BUTT,
									BasicStroke.JOIN_MITER, 10, new float[] { 4, 4 }, 0));
			}
		};
	}
}
