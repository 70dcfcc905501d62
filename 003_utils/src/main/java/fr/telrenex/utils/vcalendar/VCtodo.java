package fr.telrenex.utils.vcalendar;

/**
 * <p>Title:{A to-do of a VCalendar file} </p>
 */
public class VCtodo extends VCentity {
}
