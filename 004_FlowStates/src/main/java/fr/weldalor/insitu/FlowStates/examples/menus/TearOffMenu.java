/*
 * Shows a four-item linear menu and turns pointer input into named commands through an anonymous
 * state machine with three states. The machine is registered with the frame and canvas, and `main`
 * builds a 600 by 400 canvas in a window before starting the environment. Turning `MenuOn` on
 * opens the menu at the pointer. A `SelectLocation` over an item highlights that item and moves to
 * `onItem`. Turning `MenuOn` off there fires a `Command` carrying the item's name. Every path back
 * to `menuOff` hides the menu and clears `currentItem`, which all three states share.
 */
package fr.weldalor.insitu.FlowStates.examples.menus;

import fr.weldalor.insitu.FlowStates.IConEnvironnement;
import fr.weldalor.insitu.FlowStates.events.OutSlotEvent;
import fr.weldalor.insitu.FlowStates.examples.menus.events.Command;
import fr.weldalor.insitu.FlowStates.examples.menus.events.MenuOn;
import fr.weldalor.insitu.FlowStates.examples.menus.events.SelectLocation;
import fr.weldalor.insitu.FlowStates.sm.IConStateMachine;
import fr.weldalor.insitu.FlowStates.transitions.SwitchOnPosition;
import fr.weldalor.insitu.FlowStates.transitions.SwitchOnTag;
import fr.weldalor.swingstates.canvas.Canvas;
import fr.weldalor.swingstates.canvas.transitions.EventOnTag;
import fr.weldalor.swingstates.sm.State;
import fr.weldalor.swingstates.sm.Transition;
import fr.weldalor.swingstates.sm.transitions.Event;

import javax.swing.JFrame;

public class TearOffMenu {

  protected Canvas canvas;
  protected MenuLayout menu;

  public TearOffMenu(Canvas canvas, JFrame frame){
	  this.canvas = canvas;
	  String[] items = new String[]{"new", "cut", "copy", "paste"};
	  menu = new LinearMenuLayout(canvas, items);
	  
	  IConEnvironnement.addStateMachine(new IConStateMachine("menu", canvas) {

		  // Set only by the item transitions, so whenever `onItem` is active it holds the item
		  // under the pointer; `menuOff.enter` resets it to null.
		  MenuItem currentItem;

		  State menuOff = new State() {
			  
			  Transition menuOn = new SwitchOnPosition(MenuOn.class, true, ">> menuOn") {
				  public void action() {
					  // Clears any highlight left from the last time the menu was open, before it
					  // is shown again at the pointer.
					  menu.removeHighlight();
					  menu.showMenu(getPoint());
				  }
			  };
			  
			  // Runs on every entry into `menuOff`, whether after a selection or after a cancel,
			  // so the menu never stays visible with a stale item.
			  public void enter() {
				  menu.hideMenu();
				  currentItem = null;
			  }
		  };
		  
		  State menuOn = new State() {
			  
			  Transition enterOnItem = new EventOnTag(MenuItem.class, SelectLocation.class, ">> onItem") {
				  public void action() {
					  currentItem = (MenuItem)getTag();
					  currentItem.setFillPaint(menu.getHiliteColor());
				  }
			  };

			  // Releasing `MenuOn` while no item was reached closes the menu without firing any
			  // command.
			  Transition cancel = new SwitchOnPosition(MenuOn.class, false, ">> menuOff") {
			  };
		  };

		  State onItem = new State() {

			  Transition select = new SwitchOnTag(MenuItem.class, MenuOn.class, false, ">> menuOff") {
				  public void action() {
					  fireEvent(new Command(currentItem.getName()));
					  System.out.println("select command " + currentItem.getName()); 
				  }
			  };
			  
			  Transition hilite = new EventOnTag(MenuItem.class, SelectLocation.class) {
				  public void action() {
				      // Repeated `SelectLocation` events over the same item do nothing, so there
				      // is no flicker from clearing and re-setting the highlight.
				      if (currentItem == getTag()) return;
				      menu.removeHighlight();
				      currentItem = (MenuItem)getTag();
				      currentItem.setFillPaint(menu.getHiliteColor());
				  }
			  };

			  // A `SelectLocation` that does not land on an item returns to `menuOn`, and `leave`
			  // below drops the highlight on the way.
			  Transition outMenu = new Event(SelectLocation.class, ">> menuOn") {
			  };
			  
			  // Runs on both exits, to `menuOff` and to `menuOn`, so no item stays highlighted
			  // once `onItem` is left.
			  public void leave() {
				  menu.removeHighlight();
			  }
		  };
		  
		  // `Command` is the only event type this machine fires, through `select`.
		  public Class<? extends OutSlotEvent>[] getOutputTypes() {
			  return new Class[]{Command.class};
		  }
	  }, frame, canvas);
  }


  public static void main(String[] args) {

  	Canvas canvas = new Canvas(600, 400);
  	JFrame frame = new JFrame();

  	new TearOffMenu(canvas, frame);

  	frame.getContentPane().add(canvas);
  	frame.pack();
  	frame.setVisible(true);
  	frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

  	IConEnvironnement.start("tearoff-2.ic");
  }
}
