/*
 * Builds VCevent objects directly from property fields, without the parser, and checks isThisDay
 * against daily, weekly and until-bounded rules and an event that spans the new year, as well as
 * the end time reported by getStartAndEndTimes.
 */
package fr.telrenex.utils.vcalendar;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.LinkedList;
import org.junit.jupiter.api.Test;

class VCentityTest {
	static Calendar day(int d, int hour) {
		return new GregorianCalendar(2024, Calendar.JANUARY, d, hour, 0, 0);
	}

	/** an event on Monday 1 January 2024, 10:00 to 11:00, with the given RRULE values */
	static VCentity event(Object... rule) {
		// DTSTART and DTEND hold calendar values under type code 0, and SUMMARY holds text under
		// code 1.
		VCentity e = new VCevent();
		VCalPropertyField start = new VCalPropertyField("DTSTART");
		start.addValue(new VCalPropertyValue(0, day(1, 10)));
		VCalPropertyField end = new VCalPropertyField("DTEND");
		end.addValue(new VCalPropertyValue(0, day(1, 11)));
		VCalPropertyField summary = new VCalPropertyField("SUMMARY");
		summary.addValue(new VCalPropertyValue(1, "Meeting"));
		VCalPropertyField rrule = new VCalPropertyField("RRULE");
		// Added raw and in the given order, so callers pass the codes themselves: 3 for frequency,
		// 4 for interval, 5 for count, 8 for until, and 14 for a day and time list.
		for (Object o : rule) rrule.addValue(o);
		e.addProperty(start);
		e.addProperty(end);
		e.addProperty(summary);
		e.addProperty(rrule);
		return e;
	}

	static VCalRecPropertyValue rec(int type, Object value) {
		return new VCalRecPropertyValue(type, value);
	}

	/** a code-14 day and time list: the weekday, then its times */
	static VCalRecPropertyValue daytime(String weekday, String... times) {
		LinkedList<Object> l = new LinkedList<Object>();
		// The weekday is stored under code 7 and each time under code 9, all wrapped under code
		// 14.
		l.add(rec(7, weekday));
		for (String t : times) l.add(rec(9, t));
		return rec(14, l);
	}

	@Test
	void dailyRuleEveryTwoDays() {
		// Worked example: every 2 days from 1 January matches the 1st, 3rd and 11th but not the
		// 4th; with count 0, the 11th, six occurrences in, still matches.
		VCentity e = event(rec(3, "DAILY"), rec(4, 2), rec(5, 0));
		assertEquals("Meeting", e.getSummary());
		assertTrue(e.isThisDay(day(1, 0)));
		assertTrue(e.isThisDay(day(3, 0)));
		assertTrue(e.isThisDay(day(11, 0)));
		assertFalse(e.isThisDay(day(4, 0)));
	}

	@Test
	void weeklyRuleOnMondaysAndThursdays() {
		// In January 2024 the 4th and 11th are Thursdays and the 8th is a Monday; the 9th
		// (Tuesday) and 10th (Wednesday) do not match.
		VCentity e = event(rec(3, "WEEKLY"), rec(4, 1), daytime("MO", "1000"), daytime("TH", "1000"), rec(5, 0));
		assertTrue(e.isThisDay(day(4, 0)));
		assertTrue(e.isThisDay(day(8, 0)));
		assertTrue(e.isThisDay(day(11, 0)));
		assertFalse(e.isThisDay(day(9, 0)));
		assertFalse(e.isThisDay(day(10, 0)));
		// An until date of 31 January leaves the earlier matching days in place.
		VCentity until = event(rec(3, "WEEKLY"), rec(4, 1), daytime("MO", "1000"), daytime("TH", "1000"), rec(5, 0), rec(8, day(31, 0)));
		assertTrue(until.isThisDay(day(4, 0)));
		assertTrue(until.isThisDay(day(11, 0)));
		assertFalse(until.isThisDay(day(10, 0)));
	}

	@Test
	void eventOverNewYearCoversTheDayBetweenAndEndsOnItsOwnDay() {
		VCentity e = new VCevent();
		VCalPropertyField start = new VCalPropertyField("DTSTART");
		// From 31 December 23:00 to 2 January 01:00, so 1 January is covered all day and 3 January
		// is not.
		start.addValue(new VCalPropertyValue(0, new GregorianCalendar(2023, Calendar.DECEMBER, 31, 23, 0, 0)));
		VCalPropertyField end = new VCalPropertyField("DTEND");
		end.addValue(new VCalPropertyValue(0, day(2, 1)));
		e.addProperty(start);
		e.addProperty(end);
		assertTrue(e.isThisDay(day(1, 0)));
		assertFalse(e.isThisDay(day(3, 0)));
		LinkedList<Calendar> starts = new LinkedList<Calendar>(), ends = new LinkedList<Calendar>();
		// For 1 January, the reported end is the event's own end at 01:00 on 2 January, not a time
		// within the requested day.
		e.getStartAndEndTimes(day(1, 0), starts, ends);
		assertEquals(day(2, 1).getTime(), ends.getFirst().getTime());
	}

}
