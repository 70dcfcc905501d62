/*
 * Keeps a list of MiniEvents and shows each one as a JMiniEvent in a five-column grid, with at
 * most one view selected at a time. The panel is its own mouse listener, both on itself and on
 * every view. Presses are converted to panel coordinates and hit-tested to choose the selected
 * view, and the popup's New and Remove items come back to actionPerformed. Selection changes reach
 * ItemListeners as a deselect of the old view followed by a select of the new one. Replacing the
 * events or categories rebuilds every view and selects the first.
 */
package fr.telrenex.utils.gui;

import fr.telrenex.utils.date.EventCategory;
import fr.telrenex.utils.date.MiniEvent;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.ItemSelectable;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Iterator;
import java.util.LinkedList;

import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;

/**
 * 
 * A JMiniEventsPanel is a JPanel which uses a list of MiniEvent object to fill
 * itself with JMiniEvent (the display object for MiniEvents). A popup menu
 * allows to add an event to the panel or to remove the selected one.
 *  
 */
public class JMiniEventsPanel extends JPanel implements MouseListener, ItemSelectable, ActionListener {

    JPopupMenu popup;
    JMenuItem add = new JMenuItem("New");
    JMenuItem remove = new JMenuItem("Remove");
    /**
     * The list passed to setEvents is kept by reference, and getEvents returns it directly, so
     * outside changes are visible here but do not rebuild the views.
     */
    private LinkedList<MiniEvent> events;
    private LinkedList<ItemListener> itemListeners;
    /**
     * Holds EventCategory.DEFAULT after the constructor or setCategories.
     */
    private LinkedList<EventCategory> categories;
    /**
     * null when nothing is selected.
     */
    JMiniEvent selected = null;
    /**
     * One view per event, in the same order as events.
     */
    LinkedList<JMiniEvent> views;

    public JMiniEventsPanel() {
        super();
        events = new LinkedList<MiniEvent>();
        itemListeners = new LinkedList<ItemListener>();
        views = new LinkedList<JMiniEvent>();
        categories = new LinkedList<EventCategory>();
        categories.add(EventCategory.DEFAULT);
        setMinimumSize(new Dimension(50, 50));
        setSize(new Dimension(50, 50));
        // Zero rows lets the grid add as many rows as it needs, five views per row.
        GridLayout l = new GridLayout(0, 5);
        l.setHgap(2);
        l.setVgap(2);
        this.setLayout(l);
        popup = new JPopupMenu();
        popup.add(add);
        popup.add(remove);
        // Remove starts disabled; the mouse handlers enable it when a popup opens over a view.
        remove.setEnabled(false);
        add.addActionListener(this);
        remove.addActionListener(this);
        setBackground(new Color(255, 255, 230));
        addMouseListener(this);
    }

    /* (non-Javadoc)
     * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
     */
    public void actionPerformed(ActionEvent e) {
        // Dispatches on the menu item text, so renaming an item also means changing the string it
        // is compared with here.
        if (e.getSource() instanceof JMenuItem) {
            String command = ((JMenuItem) e.getSource()).getText();
            if (command.equals("New")) {
                addNewEvent();
            }
            if (command.equals("Remove")) {
                removeEvent(selected);
            }
        }
    }

    public void addItemListener(ItemListener l) {
        itemListeners.add(l);
    }

    public void removeItemListener(ItemListener l) {
        itemListeners.remove(l);
    }

    /**
     * Returns a one-element array holding the selected view, or null when nothing is selected.
     */
    public Object[] getSelectedObjects() {
        if (selected != null) {
            return new Object[] { selected };
        }
        return null;
    }

    public JMiniEvent getSelected() {
        return selected;
    }

    /**
     * Returns a two-element list, categories first and events second, which is the shape setData
     * expects.
     */
    public LinkedList getData() {
        LinkedList data = new LinkedList();
        data.add(categories);
        data.add(events);
        return data;
    }

    /**
     * Anything other than a two-element list is ignored; the element types are not checked here.
     */
    public void setData(LinkedList data) {
        if (data != null) {
            if (data.size() == 2) {
                setCategories((LinkedList<EventCategory>) data.get(0));
                setEvents((LinkedList<MiniEvent>) data.get(1));
            }
        }
    }

    public void setCategories(LinkedList<EventCategory> categories) {
        if (categories == null) categories = new LinkedList<EventCategory>();
        this.categories = categories;
        // DEFAULT is added to the caller's own list when it is missing.
        if (!EventCategory.containsCategory(categories, EventCategory.DEFAULT)) categories.add(EventCategory.DEFAULT);
        updateViews();
    }

    public LinkedList<EventCategory> getCategories() {
        return categories;
    }

    public void setEvents(LinkedList<MiniEvent> events) {
        if (events == null) events = new LinkedList<MiniEvent>();
        this.events = events;
        updateViews();
    }

    public LinkedList<MiniEvent> getEvents() {
        return events;
    }

    /**
     * Appends a fresh MiniEvent, shows it last in the grid and selects it; validate lays the grid
     * out again.
     */
    private void addNewEvent() {
        MiniEvent e = new MiniEvent();
        JMiniEvent je = new JMiniEvent(e);
        if (events == null) events = new LinkedList<MiniEvent>();
        events.addLast(e);
        views.add(je);
        add(je);
        setSelected(je);
        je.addMouseListener(this);
        validate();
        repaint();
    }

    /**
     * Removes the view and its event. The selection is cleared when the removed view was the
     * selected one.
     */
    private void removeEvent(JMiniEvent e) {
        views.remove(e);
        events.remove(e.getMiniEvent());
        remove(e);
        if (selected == e) setSelected(null);
        validate();
        repaint();
    }

    /**
     * Nothing happens when c is already selected. Otherwise the old view is unmarked and reported
     * as DESELECTED, then c is marked and reported as SELECTED, even when c is null.
     */
    public void setSelected(JMiniEvent c) {
        if (c != selected) {
            if (selected != null) {
                selected.setSelected(false);
                fireSelectionChange(ItemEvent.ITEM_STATE_CHANGED, selected, ItemEvent.DESELECTED);
            }
            selected = c;
            if (selected != null) {
                selected.setSelected(true);
            }
            fireSelectionChange(ItemEvent.ITEM_STATE_CHANGED, selected, ItemEvent.SELECTED);
        }
    }

    public void mouseClicked(MouseEvent e) {
    }

    /**
     * The popup trigger is checked on both press and release because platforms differ on which of
     * the two carries it. Events from a view arrive in that view's coordinates, so they are
     * converted to panel coordinates first. The view under the cursor becomes the selection, and
     * Remove is enabled only when there is one.
     */
    public void mousePressed(MouseEvent e) {
        if (e.isPopupTrigger()) {
            Point p = e.getPoint();
            if (e.getSource() != this) {
                p = SwingUtilities.convertPoint(e.getComponent(), p, this);
            }
            JMiniEvent s = getViewAt(p);
            if (s != null) {
                setSelected(s);
            }
            else {
                setSelected(null);
            }
            remove.setEnabled(selected != null);
            popup.show(this, (int) p.getX(), (int) p.getY());
        }
        else if (SwingUtilities.isLeftMouseButton(e)) {
            Point p = e.getPoint();
            if (e.getSource() != this) {
                p = SwingUtilities.convertPoint(e.getComponent(), p, this);
            }
            JMiniEvent s = getViewAt(p);
            if (s != null) {
                setSelected(s);
            }
            else {
                setSelected(null);
            }
        }
    }

    public void mouseReleased(MouseEvent e) {
        // Same handling as a popup trigger on press, for platforms that report the trigger on
        // release.
        if (e.isPopupTrigger()) {
            Point p = e.getPoint();
            if (e.getSource() != this) {
                p = SwingUtilities.convertPoint(e.getComponent(), p, this);
            }
            JMiniEvent s = getViewAt(p);
            if (s != null) {
                setSelected(s);
            }
            else {
                setSelected(null);
            }
            remove.setEnabled(selected != null);
            popup.show(this, (int) p.getX(), (int) p.getY());
        }
    }

    public void mouseExited(MouseEvent e) {
    }

    public void mouseEntered(MouseEvent e) {
    }

    /**
     * Converts p from panel coordinates into each view's coordinates and returns the first view
     * that contains it, or null over gaps and empty space.
     */
    private JMiniEvent getViewAt(Point p) {
        Iterator iterator = views.iterator();
        JMiniEvent v;
        Point p2;
        while (iterator.hasNext()) {
            v = (JMiniEvent) iterator.next();
            p2 = SwingUtilities.convertPoint(this, p, v);
            if (v.contains(p2.x, p2.y)) {
                return v;
            }
        }
        return null;
    }

    /**
     * Listeners are called in the order they were added and all receive the same event object.
     */
    protected void fireSelectionChange(int type, JMiniEvent object, int state) {
        ItemEvent e = new ItemEvent(this, type, object, state);
        for (ItemListener l : itemListeners) {
            l.itemStateChanged(e);
        }
    }

    /**
     * Discards every view and creates a new JMiniEvent for each event in list order, registering
     * this panel as its mouse listener. The first view is then selected, or none when the list is
     * empty.
     */
    private void updateViews() {
        views.clear();
        removeAll();
        if (events != null) {
            for (MiniEvent e : events) {
                JMiniEvent je = new JMiniEvent(e);
                views.add(je);
                add(je);
                je.addMouseListener(this);
            }
        }
        if (!views.isEmpty()) {
            setSelected(views.getFirst());
        }
        else {
            setSelected(null);
        }
        validate();
        repaint();
    }

}
