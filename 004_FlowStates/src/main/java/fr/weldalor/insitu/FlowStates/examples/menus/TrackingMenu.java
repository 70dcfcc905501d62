/*
 * Drives a circular menu that follows a tracked pointer and turns drags on its items into `Pan`
 * and `Zoom` events. When `InRange` switches on, `outOfRange` moves to `tracking`; if the pointer
 * is not on an item, the menu is shown at the pointer. In `tracking`, `InRange` moves highlight
 * the item under the pointer, or drag the menu along once the pointer leaves its radius. Switching
 * `Control` on over an item enters `touching`, where each `Control` move emits an event whose
 * deltas are taken from the previous position. The fields `currentItem`, `lastPosition` and
 * `startPosition` carry that context between states.
 */
package fr.weldalor.insitu.FlowStates.examples.menus;

import fr.weldalor.insitu.FlowStates.events.OutSlotEvent;
import fr.weldalor.insitu.FlowStates.examples.graphicalEditor2.Pan;
import fr.weldalor.insitu.FlowStates.examples.graphicalEditor2.Zoom;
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

import javax.swing.JFrame;

public class TrackingMenu extends IConStateMachine {

	protected CircularMenuLayout menu;
	protected MenuItem currentItem;
	protected Point2D lastPosition;
	protected Point2D startPosition;

	/**
	 * Property names returned by `getProperties`; `"Radius"` matches the `getRadius`/`setRadius`
	 * pair.
	 */
	protected String[] properties = new String[]{"Radius"};
	
	State outOfRange = new State() {
		
		// Coming into range over an item leaves the menu where it already is.
		Transition startTrackingInMenu = new SwitchOnTag(MenuItem.class, InRange.class, SWITCH_ON, ">> tracking") {
		};
		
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
				currentItem = null;
				menu.hideMenu();
			}
		};

		Transition startControl = new SwitchOnTag(MenuItem.class, Control.class, SWITCH_ON, ">> touching") {
			public void action() {
				currentItem = (MenuItem)getTag();
				// Both points start equal: `startPosition` stays fixed as the zoom centre, while
				// `lastPosition` advances after each control event.
				lastPosition = getPoint();
				startPosition = getPoint();
			}
		};
		
		Transition moveInMenu = new EventOnTag(MenuItem.class, InRange.class) {
			public void action() {
				if (currentItem == getTag()) return;
				menu.removeHighlight();
				currentItem = (MenuItem)getTag();
				currentItem.setFillPaint(menu.getHiliteColor());
			}
		};
		
		// drags the menu along when the pointer leaves its radius
		Transition moveOutMenu = new EventOnPosition(InRange.class) {
			
			// Written by `guard` and read by `action`, so `action` depends on `guard` having just
			// run for the same event.
			double distanceFromMenuCenter;
			
			public boolean guard() {
				distanceFromMenuCenter = menu.getCurrentPosition().distance(getPoint());
			    return (distanceFromMenuCenter > menu.getRadius());
			}
			
			public void action() {
				// `asin` gives an angle in [-π/2, π/2], so its cosine is never negative and the x
				// sign is restored below. Example: centre (0,0), radius 100, pointer (-120,160).
				// Distance is 200, sin is 0.8, cos is 0.6 and overshoot is 100, giving dx = 60,
				// flipped to -60. The move of (-60, 80) puts the pointer exactly on the radius.
				double sinAngle = (getPoint().getY()-menu.getCurrentPosition().getY())/distanceFromMenuCenter;
				double angle = Math.asin(sinAngle);
				double overshoot = distanceFromMenuCenter - menu.getRadius();
				double dx = overshoot * Math.cos(angle);
				if ((getPoint().getX() - menu.getCurrentPosition().getX()) < 0)
					dx = -dx;
				menu.moveBy(dx, overshoot * sinAngle);
			}
		};
	};
	
	State touching = new State () {

		Transition stopControl = new SwitchOnPosition(Control.class, SWITCH_OFF, ">> tracking") {
			public void action() {
				menu.showMenu(getPoint());
			}
		};

		Transition control = new EventOnPosition(Control.class) {
			public void action() {
				if (currentItem != null) {
					// Only the names `"zoom"` and `"pan"` emit events, but `lastPosition` advances
					// for any item.
					if (currentItem.getName().compareTo("zoom") == 0) {
						Zoom zoom = new Zoom();
						zoom.setSlotX(startPosition.getX());
						zoom.setSlotY(startPosition.getY());
						// Zoom amount is the vertical movement since the previous control event,
						// centred on where the touch began.
						zoom.setSlotdZ(getPoint().getY()-lastPosition.getY());
						fireEvent(zoom);
					} else if (currentItem.getName().compareTo("pan") == 0) {
						Pan pan = new Pan();
						// The int casts truncate toward zero, so sub-pixel deltas are dropped on
						// each event.
						pan.setSlotDeltaX((int)(getPoint().getX()-lastPosition.getX()));
						pan.setSlotDeltaY((int)(getPoint().getY()-lastPosition.getY()));
						fireEvent(pan);
					}
					lastPosition = getPoint();
				}
			}
		};
	};

	public TrackingMenu(Canvas canvas, JFrame frame, String[] items) {
        // Defaults to an inner radius of 100 and an outer radius of 30.
        this(canvas, frame, 100, 30, items);
    }

    public TrackingMenu(Canvas canvas, JFrame frame, int inRadius, int outRadius, String[] items) {
        super("trackingMenu", canvas);
        menu = new CircularMenuLayout(canvas, inRadius, outRadius, true, items);
        // Starts at the origin; `startTrackingOutMenu` moves it to the pointer when tracking
        // begins.
        menu.showMenu(new Point2D.Double(0, 0));
    }
    
    public String[] getProperties() {
    	return properties;
    }
    
    public int getRadius() {
    	return menu.getRadius();
    }

    public void setRadius(int r) {
    	menu.setRadius(r);
    }
    
    public Class<? extends OutSlotEvent>[] getOutputTypes() {
		// The only event types fired by `control`.
		return new Class[]{Pan.class, Zoom.class};
	}
}
