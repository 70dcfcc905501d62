package fr.telrenex.utils.vcalendar;

/**
 * <p>Title:{An event of a VCalendar file} </p>
 */
public class VCevent extends VCentity {
}
