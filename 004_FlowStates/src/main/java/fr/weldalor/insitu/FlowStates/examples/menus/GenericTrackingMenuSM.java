/*
 * Shows a menu under a pointer that comes into range. InRange moves then highlight the item under
 * the pointer or, past the menu's radius, drag the menu so the pointer stays on its rim. A Control
 * press on an item records the item and the press point in shared fields, and each later Control
 * move fires a CommandMove. Releasing recentres the menu on the release point, and an InRange
 * switch-off hides it and forgets the item.
 */
package fr.weldalor.insitu.FlowStates.examples.menus;

import fr.weldalor.insitu.FlowStates.events.OutSlotEvent;
import fr.weldalor.insitu.FlowStates.examples.menus.events.CommandMove;
import fr.weldalor.insitu.FlowStates.examples.menus.events.Control;
import fr.weldalor.insitu.FlowStates.examples.menus.events.InRange;
import fr.weldalor.insitu.FlowStates.sm.IConStateMachine;
import fr.weldalor.insitu.FlowStates.transitions.Switch;
import fr.weldalor.insitu.FlowStates.transitions.SwitchOnPosition;
import fr.weldalor.insitu.FlowStates.transitions.SwitchOnTag;
import fr.weldalor.swingstates.canvas.Canvas;
import fr.weldalor.swingstates.canvas.transitions.EventOnTag;
import fr.weldalor.swingstates.sm.State;
import fr.weldalor.swingstates.sm.Transition;
import fr.weldalor.swingstates.sm.transitions.EventOnPosition;

import java.awt.geom.Point2D;

/**
 * The machine of a tracking menu whose commands are generic: a drag on a slice fires a
 * {@link CommandMove} with the slice's name, the point, the move since the last one and the
 * press point.
 */
@SuppressWarnings("serial")
public class GenericTrackingMenuSM extends IConStateMachine {

	protected CircularMenuLayout menu;
	/**
	 * The highlighted or pressed item; null until the pointer reaches an item, and again once it
	 * leaves range.
	 */
	protected MenuItem currentItem;
	/**
	 * Both points are set to the press by startControl; lastPosition then advances after each
	 * fired move, so deltas are measured between consecutive moves.
	 */
	protected Point2D lastPosition;
	protected Point2D startPosition;

	State outOfRange = new State() {
		Transition startTrackingInMenu = new SwitchOnTag(MenuItem.class, InRange.class, SWITCH_ON, ">> tracking") {
		};
		// Centres the menu on the point where the pointer came into range.
		Transition startTrackingOutMenu = new SwitchOnPosition(InRange.class, SWITCH_ON, ">> tracking") {
			public void action() {
				menu.showMenu(getPoint());
			}
		};
	};

	State tracking = new State() {
		Transition stopTracking = new Switch(InRange.class, SWITCH_OFF, ">> outOfRange") {
			public void action() {
				menu.removeHighlight();
				menu.hideMenu();
				currentItem = null;
			}
		};
		Transition startControl = new SwitchOnTag(MenuItem.class, Control.class, SWITCH_ON, ">> touching") {
			public void action() {
				currentItem = (MenuItem) getTag();
				lastPosition = getPoint();
				startPosition = getPoint();
			}
		};
		Transition moveInMenu = new EventOnTag(MenuItem.class, InRange.class) {
			public void action() {
				// Skips repainting while the pointer stays on one item; a new item first clears
				// every item background, then paints the shapes that carry its tag.
				if (currentItem == getTag()) return;
				menu.removeHighlight();
				currentItem = (MenuItem) getTag();
				currentItem.setFillPaint(menu.getHiliteColor());
			}
		};
		// drags the menu along when the pointer leaves its radius
		Transition moveOutMenu = new EventOnPosition(InRange.class) {
			// Written by guard and read by action, so both must see the same event in that order.
			double distanceFromMenuCenter;

			public boolean guard() {
				distanceFromMenuCenter = menu.getCurrentPosition().distance(getPoint());
				return (distanceFromMenuCenter > menu.getRadius());
			}

			public void action() {
				// Pulls the centre toward the pointer by the overshoot along the centre-to-pointer
				// line: centre (300,200), radius 100 and pointer (520,200) give distance 220,
				// overshoot 120 and a move of (120,0).
				double overshoot = distanceFromMenuCenter - menu.getRadius();
				menu.moveBy(overshoot * (getPoint().getX() - menu.getCurrentPosition().getX()) / distanceFromMenuCenter,
						overshoot * (getPoint().getY() - menu.getCurrentPosition().getY()) / distanceFromMenuCenter);
			}
		};
	};

	State touching = new State() {
		Transition stopControl = new SwitchOnPosition(Control.class, SWITCH_OFF, ">> tracking") {
			public void action() {
				menu.showMenu(getPoint());
			}
		};
		Transition control = new EventOnPosition(Control.class) {
			public void action() {
				if (currentItem != null) {
					CommandMove move = new CommandMove();
					move.setSlotCommand(currentItem.getName());
					move.setSlotX(getPoint().getX());
					move.setSlotY(getPoint().getY());
					// Press at (480,200), then moves to (485,190) and (490,180): the second event
					// carries delta (5,-10) and start (480,200).
					move.setSlotDeltaX(getPoint().getX() - lastPosition.getX());
					move.setSlotDeltaY(getPoint().getY() - lastPosition.getY());
					move.setSlotStartX(startPosition.getX());
					move.setSlotStartY(startPosition.getY());
					fireEvent(move);
					lastPosition = getPoint();
				}
			}
		};
	};

	public GenericTrackingMenuSM(Canvas canvas, CircularMenuLayout menu) {
		super("genericTrackingMenu", canvas);
		this.menu = menu;
	}

	public Class<? extends OutSlotEvent>[] getOutputTypes() {
		// Names CommandMove as the one event class fired; the device exposes its slots as outs
		// such as CommandMove.Command.
		return new Class[] { CommandMove.class };
	}
}
