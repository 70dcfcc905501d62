/*
 * Static helpers that turn Visual Basic day-count dates into Calendar objects, and turn Calendar
 * field numbers into English text and back. The month and weekday helpers follow Calendar's own
 * numbering: months start at 0, and weekdays run from Sunday as 1. calendarToString combines these
 * helpers into one readable line. The helpers share no state, and the number-to-text ones return
 * an empty string for out-of-range values instead of throwing.
 */
package fr.telrenex.utils.date;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class ConversionsUtilities
{
    /**
     * Converts a Visual Basic date (days since 1899-12-30, fractional part
     * being the time of day) into a Calendar.
     * 
     * @param in
     * @return
     */
    public static Calendar fromVBDate(double in)
    {
    	// The base date starts at midnight, and only days, hours and minutes are applied, so
    	// seconds and milliseconds stay zero.
    	Calendar ret = new GregorianCalendar(1899, 11, 30);
    	// The cast truncates toward zero. For 2.75, days is 2 (1 January 1900) and 0.75 remains,
    	// which later gives 18 hours and 0 minutes.
    	int days = (int)in;
    	in -= days;
    	ret.add(Calendar.DAY_OF_MONTH, days);
    	in *= 24;
    	int hours = (int)in;
    	// Setting HOUR_OF_DAY gives the wall-clock hour of that day; the calendar is lenient, so a
    	// negative value moves into the previous day.
    	ret.set(Calendar.HOUR_OF_DAY, hours);
    	in -= hours;
    	in *= 60;
    	in += 0.5;
    	// Adding 0.5 before this cast rounds to the nearest minute, so a remainder worth 29.6
    	// minutes becomes 30.
    	int min = (int)in;
    	// Minutes are added rather than set, so a rounded value of 60 rolls over into the next
    	// hour.
    	ret.add(Calendar.MINUTE, min);
    	return ret;
    }

    /**
     * Returns two characters for 0 to 23 (7 becomes "07") and an empty string for anything else,
     * including negatives.
     */
    public static String intToHour(int i)
    {
        if (i >= 0 && i < 10)
        {
            return new String("0" + Integer.toString(i));
        }
        else
        {
            if (i >= 10 && i <= 23)
            {
                return Integer.toString(i);
            }
            else
                return "";
        }
    }

    /**
     * Pads the same way as intToHour but accepts 0 to 59.
     */
    public static String intToMinute(int i)
    {
        if (i >= 0 && i < 10)
        {
            return new String("0" + Integer.toString(i));
        }
        else
        {
            if (i >= 10 && i <= 59)
            {
                return Integer.toString(i);
            }
            else
                return "";
        }
    }

    public static String intToSecond(int i)
    {
        if (i >= 0 && i < 10)
        {
            return new String("0" + Integer.toString(i));
        }
        else
        {
            if (i >= 10 && i <= 59)
            {
                return Integer.toString(i);
            }
            else
                return "";
        }
    }

    /**
     * Expects the zero-based Calendar.MONTH value, so 0 gives "January" and anything outside 0 to
     * 11 gives an empty string.
     */
    public static String intToMonth(int i)
    {
        switch (i)
        {
        case Calendar.JANUARY:
            return new String("January");
        case Calendar.FEBRUARY:
            return new String("February");
        case Calendar.MARCH:
            return new String("March");
        case Calendar.APRIL:
            return new String("April");
        case Calendar.MAY:
            return new String("May");
        case Calendar.JUNE:
            return new String("June");
        case Calendar.JULY:
            return new String("July");
        case Calendar.AUGUST:
            return new String("August");
        case Calendar.SEPTEMBER:
            return new String("September");
        case Calendar.OCTOBER:
            return new String("October");
        case Calendar.NOVEMBER:
            return new String("November");
        case Calendar.DECEMBER:
            return new String("December");
        }
        return "";
    }

    /**
     * Expects Calendar.DAY_OF_WEEK values, where SUNDAY is 1 and SATURDAY is 7. Any other number
     * gives an empty string.
     */
    public static String intToDay(int i)
    {
        switch (i)
        {
        case Calendar.SUNDAY:
            return new String("Sunday");
        case Calendar.MONDAY:
            return new String("Monday");
        case Calendar.TUESDAY:
            return new String("Tuesday");
        case Calendar.WEDNESDAY:
            return new String("Wednesday");
        case Calendar.THURSDAY:
            return new String("Thursday");
        case Calendar.FRIDAY:
            return new String("Friday");
        case Calendar.SATURDAY:
            return new String("Saturday");
        }
        return "";
    }

    /**
     * Matches English month names in any letter case and returns the zero-based Calendar constant,
     * or -1 when no name matches.
     */
    public static int stringToCalendarMonth(String s)
    {
        if (s.toUpperCase().equals("JANUARY")) return Calendar.JANUARY;
        if (s.toUpperCase().equals("FEBRUARY")) return Calendar.FEBRUARY;
        if (s.toUpperCase().equals("MARCH")) return Calendar.MARCH;
        if (s.toUpperCase().equals("APRIL")) return Calendar.APRIL;
        if (s.toUpperCase().equals("MAY")) return Calendar.MAY;
        if (s.toUpperCase().equals("JUNE")) return Calendar.JUNE;
        if (s.toUpperCase().equals("JULY")) return Calendar.JULY;
        if (s.toUpperCase().equals("AUGUST")) return Calendar.AUGUST;
        if (s.toUpperCase().equals("SEPTEMBER")) return Calendar.SEPTEMBER;
        if (s.toUpperCase().equals("OCTOBER")) return Calendar.OCTOBER;
        if (s.toUpperCase().equals("NOVEMBER")) return Calendar.NOVEMBER;
        if (s.toUpperCase().equals("DECEMBER")) return Calendar.DECEMBER;
        return -1;
    }

    /**
     * Builds text such as "Monday 1 January 1900 at 18:0:0". The time parts are not zero-padded,
     * and a null calendar gives an empty string.
     */
    public static String calendarToString(Calendar c)
    {
        if (c != null)
        return new String(intToDay(c.get(Calendar.DAY_OF_WEEK)) + " " +
                            c.get(Calendar.DAY_OF_MONTH)  + " " +
                            intToMonth(c.get(Calendar.MONTH)) + " " +
                            c.get(Calendar.YEAR) + " at " +
                            c.get(Calendar.HOUR_OF_DAY) + ":" +
                            c.get(Calendar.MINUTE) + ":" +
                            c.get(Calendar.SECOND));
        else
        return "";
    }
}
