package fr.telrenex.utils.gui.event;

import java.util.Calendar;
import java.util.EventObject;

/**
 * Sent when a date input changes; it carries the input's calendar.
 */
public class DateEvent extends EventObject {
    private Calendar calendar;

    public DateEvent(Object source, Calendar calendar) {
        super(source);
        this.calendar = calendar;
    }

    public Calendar getCalendar() {
        return calendar;
    }
}
