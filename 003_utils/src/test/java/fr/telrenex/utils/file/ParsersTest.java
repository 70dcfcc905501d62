/*
 * Exercises the event file round trip in Parsers. sample builds the two-element list that saving
 * expects (categories, then events), saveEventsInFile writes it to a temporary XML file, and
 * parseMiniEventsFile reads it back either as stored or with its recurrences expanded into
 * separate events. Further tests check that badly sized data is refused, that a missing file gives
 * null, and that SaveOutput copies System.out into a log stream, with or without the console.
 */
package fr.telrenex.utils.file;

import static org.junit.jupiter.api.Assertions.*;

import fr.telrenex.utils.date.EventCategory;
import fr.telrenex.utils.date.MiniEvent;
import java.awt.Color;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.LinkedList;
import java.util.TimeZone;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ParsersTest {
	@TempDir
	Path dir;

	/**
	 * clear() zeroes every field, milliseconds included, so two calls with the same arguments
	 * compare equal through getTimeInMillis.
	 */
	static Calendar utc(int year, int month, int day, int hour) {
		Calendar c = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
		c.clear();
		c.set(year, month, day, hour, 0, 0);
		return c;
	}

	/** a Monday 09:00-10:00 daily event, 7 times, weekends excepted, in category "work" */
	static LinkedList sample(EventCategory work) {
		// The order matters: index 0 holds the categories and index 1 the events, and the tests
		// read them back by those indices.
		LinkedList<EventCategory> cats = new LinkedList<EventCategory>();
		cats.add(work);
		MiniEvent e = new MiniEvent();
		e.setDates(utc(2024, Calendar.JANUARY, 1, 9), utc(2024, Calendar.JANUARY, 1, 10));
		e.setCategory(work);
		e.setDescription("Réunion café");
		e.setBody("Daily meeting");
		e.setReccurent(MiniEvent.DAILY, 7, new int[] { Calendar.SATURDAY, Calendar.SUNDAY });
		LinkedList<MiniEvent> events = new LinkedList<MiniEvent>();
		events.add(e);
		LinkedList data = new LinkedList();
		data.add(cats);
		data.add(events);
		return data;
	}

	@Test
	void eventsFileIsWrittenAndReadBack() throws Exception {
		String file = dir.resolve("events.xml").toString();
		EventCategory work = new EventCategory("work", new Color(255, 200, 200));
		assertTrue(Parsers.saveEventsInFile(sample(work), file));
		// Read as ISO-8859-1, so the accented description must appear as written under that
		// charset.
		assertTrue(new String(Files.readAllBytes(new File(file).toPath()), "ISO-8859-1").contains("Réunion café"));

		LinkedList data = Parsers.parseMiniEventsFile(file, false);
		LinkedList<EventCategory> cats = (LinkedList<EventCategory>) data.get(0);
		// The list read back includes a default category even though only "work" was saved.
		assertTrue(EventCategory.containsDefaultCategory(cats));
		EventCategory read = EventCategory.getCategoryByName(cats, "work");
		assertEquals(new Color(255, 200, 200), read.getColor());
		LinkedList<MiniEvent> events = (LinkedList<MiniEvent>) data.get(1);
		assertEquals(1, events.size());
		MiniEvent e = events.getFirst();
		assertEquals("Réunion café", e.getDescription());
		assertEquals("Daily meeting", e.getBody());
		assertEquals("work", e.getCategory().getName());
		assertEquals(utc(2024, Calendar.JANUARY, 1, 9).getTimeInMillis(), e.getStart().getTimeInMillis());
		assertEquals(MiniEvent.DAILY, e.getFrequency());
		assertEquals(7, e.getOccurences());
		assertTrue(e.isExceptedRec(Calendar.SATURDAY));
		assertTrue(e.isExceptedRec(Calendar.SUNDAY));
		assertFalse(e.isExceptedRec(Calendar.MONDAY));
	}

	@Test
	void recurrencesExpandSkippingExceptedWeekdays() throws Exception {
		String file = dir.resolve("events.xml").toString();
		assertTrue(Parsers.saveEventsInFile(sample(new EventCategory("work", Color.red)), file));
		LinkedList<MiniEvent> events = (LinkedList<MiniEvent>) Parsers.parseMiniEventsFile(file, true).get(1);
		// Worked example: seven daily occurrences from Monday 1 January 2024 run from the 1st to
		// the 7th; the 6th and 7th fall on Saturday and Sunday and are skipped, leaving 5.
		assertEquals(5, events.size());
		for (MiniEvent e : events) {
			int day = e.getStart().get(Calendar.DAY_OF_WEEK);
			assertTrue(day != Calendar.SATURDAY && day != Calendar.SUNDAY);
		}
	}

	@Test
	void invalidDataIsNotSaved() {
		LinkedList data = new LinkedList();
		data.add(new LinkedList());
		// A one-element list fails with the VALIDATE_WRONG_SIZE constant, compared by identity.
		assertSame(Parsers.VALIDATE_WRONG_SIZE, Parsers.validateEventData(data));
		assertFalse(Parsers.saveEventsInFile(data, dir.resolve("x.xml").toString()));
		assertNull(Parsers.parseMiniEventsFile(dir.resolve("missing.xml").toString(), false));
	}

	@Test
	void saveOutputTeesTheConsoleIntoTheLog() {
		PrintStream console = System.out;
		ByteArrayOutputStream shown = new ByteArrayOutputStream();
		ByteArrayOutputStream log = new ByteArrayOutputStream();
		// The console is swapped for a buffer so its output can be checked, and it is restored in
		// the finally block so later output is unaffected.
		System.setOut(new PrintStream(shown, true));
		try {
			// With false, text goes to both the log and the console; with true, it goes to the log
			// only. After stop, text goes only to the console, which gives "both log" and "both
			// console".
			SaveOutput.start(new PrintStream(log, true), false);
			System.out.print("both");
			SaveOutput.stop();
			SaveOutput.start(new PrintStream(log, true), true);
			System.out.print(" log");
			SaveOutput.stop();
			System.out.print(" console");
		} finally {
			System.setOut(console);
		}
		assertEquals("both log", log.toString());
		assertEquals("both console", shown.toString());
	}
}
