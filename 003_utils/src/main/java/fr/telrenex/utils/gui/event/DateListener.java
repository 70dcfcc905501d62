package fr.telrenex.utils.gui.event;

import java.util.EventListener;

/**
 * Listens to the date changes of a date input.
 */
public interface DateListener extends EventListener {
    void dateChanged(DateEvent e);
}
