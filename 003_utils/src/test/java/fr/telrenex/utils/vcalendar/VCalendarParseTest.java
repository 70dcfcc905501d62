/*
 * Runs vCalendar 1.0 text through the lexer, the parser and an Interpreter into a VCalendar, then
 * checks its properties, entities, parameter lists and above all the RRULE value lists. show
 * renders values as "type:value" text, recursing into lists and nested fields, so a whole rule can
 * be compared as a single string.
 */
package fr.telrenex.utils.vcalendar;

import static org.junit.jupiter.api.Assertions.*;

import fr.telrenex.utils.date.DateParser;
import fr.telrenex.utils.vcalendar.parse.Interpreter;
import fr.telrenex.utils.vcalendar.parse.VCalendarLexer;
import fr.telrenex.utils.vcalendar.parse.lexer.LexerException;
import fr.telrenex.utils.vcalendar.parse.parser.Parser;
import fr.telrenex.utils.vcalendar.parse.parser.ParserException;
import java.io.PushbackReader;
import java.io.StringReader;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import org.junit.jupiter.api.Test;

class VCalendarParseTest {
	/**
	 * The parser builds a tree, and apply walks it with the Interpreter, which fills c; lexer and
	 * parser exceptions propagate to the caller.
	 */
	static VCalendar parse(String text) throws Exception {
		VCalendar c = new VCalendar();
		new Parser(new VCalendarLexer(new PushbackReader(new StringReader(text), 1024))).parse().apply(new Interpreter(c));
		return c;
	}

	/**
	 * Wraps a rule in a single event running 09:00 to 10:00 UTC on 1 January 2024, with CRLF line
	 * ends.
	 */
	static String event(String rrule) {
		return "BEGIN:VCALENDAR\r\nVERSION:1.0\r\nBEGIN:VEVENT\r\nDTSTART:20240101T090000Z\r\n"
				+ "DTEND:20240101T100000Z\r\nRRULE:" + rrule + "\r\nEND:VEVENT\r\nEND:VCALENDAR\r\n";
	}

	/**
	 * Returns the first property with that name, or null if there is none.
	 */
	static VCalPropertyField field(List<?> properties, String name) {
		for (Object p : properties)
			if (((VCalPropertyField) p).getName().equals(name)) return (VCalPropertyField) p;
		return null;
	}

	/** a value list as "type:value", nested lists and fields included */
	static String show(Object o) {
		// Checked in this order: a recurrence value shows as its numeric type code, a colon and
		// its value shown recursively, and a nested field shows its name followed by its values,
		// as in the minute rule below.
		if (o instanceof VCalRecPropertyValue)
			return ((VCalRecPropertyValue) o).getType() + ":" + show(((VCalRecPropertyValue) o).getValue());
		if (o instanceof VCalPropertyField)
			return ((VCalPropertyField) o).getName() + show(((VCalPropertyField) o).getValues());
		if (o instanceof List) {
			StringBuilder b = new StringBuilder("[");
			// A separator is added only once the builder holds more than the opening bracket.
			for (Object x : (List<?>) o) b.append(b.length() > 1 ? ", " : "").append(show(x));
			return b + "]";
		}
		// Calendars are shown as UTC ISO text, so rules written with offsets compare after
		// normalisation.
		if (o instanceof Calendar) return DateParser.getIsoDate(((Calendar) o).getTime());
		return String.valueOf(o);
	}

	static String rrule(String rule) throws Exception {
		// Reads the RRULE of the first entity only.
		return show(field(parse(event(rule)).getEntities().getFirst().getProperties(), "RRULE").getValues());
	}

	@Test
	void calendarWithAnEventAndATodoParsesIntoFields() throws Exception {
		VCalendar c = parse("BEGIN:VCALENDAR\r\nPRODID:-//test//EN\r\nVERSION:1.0\r\n"
				+ "BEGIN:VEVENT\r\nDTSTART:20240101T090000Z\r\nDTEND:20240101T100000Z\r\n"
				+ "SUMMARY:Weekly meeting; room 12\r\nDESCRIPTION;ENCODING=QUOTED-PRINTABLE:Status\r\nEND:VEVENT\r\n"
				+ "BEGIN:VTODO\r\nDTSTART:20240103T080000Z\r\nDTEND:20240103T090000Z\r\nSUMMARY:Report\r\nEND:VTODO\r\n"
				+ "END:VCALENDAR\r\n");
		assertEquals("[-//test//EN]", show(field(c.getProperties(), "PRODID").getValues()));
		assertEquals("[1.0]", show(field(c.getProperties(), "VERSION").getValues()));
		assertEquals(2, c.getEntities().size());
		VCentity event = c.getEntities().get(0);
		assertTrue(event instanceof VCevent);
		assertTrue(c.getEntities().get(1) instanceof VCtodo);
		VCalPropertyValue start = (VCalPropertyValue) field(event.getProperties(), "DTSTART").getValues().getFirst();
		assertTrue(start.getValue() instanceof Calendar);
		assertEquals("20240101T090000Z", show(start.getValue()));
		assertEquals("Weekly meeting; room 12", event.getSummary());
		VCalPropertyField description = field(event.getProperties(), "DESCRIPTION");
		assertEquals("Status", ((VCalPropertyValue) description.getValues().getFirst()).getValue());
		assertEquals(VCalParameterValue.ENCODING, description.getParameters().getFirst().getType());
		assertEquals("QUOTED-PRINTABLE", description.getParameters().getFirst().getValue());
		assertEquals("Report", c.getEntities().get(1).getSummary());
	}

	@Test
	void freeTextParameterValuesEndAtTheirSeparator() throws Exception {
		VCentity e = parse("BEGIN:VCALENDAR\r\nVERSION:1.0\r\nBEGIN:VEVENT\r\n"
				+ "SUMMARY;CHARSET=UTF-8;LANGUAGE=fr:Réunion: salle 2\r\nDESCRIPTION;X-FOO=bar;ENCODING=8BIT:Ordre\r\n"
				+ "ATTACH;TYPE=JPEG:photo.jpg\r\nEND:VEVENT\r\nEND:VCALENDAR\r\n").getEntities().getFirst();
		assertEquals("[CHARSET=UTF-8, LANGUAGE=fr]", field(e.getProperties(), "SUMMARY").getParameters().toString());
		assertEquals("Réunion: salle 2", e.getSummary());
		assertEquals("[X-FOO=bar, ENCODING=8BIT]", field(e.getProperties(), "DESCRIPTION").getParameters().toString());
		assertEquals("[TYPE=JPEG]", field(e.getProperties(), "ATTACH").getParameters().toString());
	}

	@Test
	void eachRecurrenceRuleFormGivesItsValues() throws Exception {
		// Worked example: "D2 0900 1200 #10" gives frequency code 3 DAILY, interval 4:2, a code-10
		// list of two times, and count 5:10.
		assertEquals("[3:DAILY, 4:2, 10:[9:0900, 9:1200], 5:10]", rrule("D2 0900 1200 #10"));
		// Each weekday gets its own code-14 group, and the time 0900 sits with TH; the groups come
		// out in the order shown, TH before MO.
		assertEquals("[3:WEEKLY, 4:2, 14:[7:TH, 9:0900], 14:[7:MO], 5:0]", rrule("W2 MO TH 0900 #0"));
		assertEquals("[3:MONTHLYBP, 4:1, 15:[6:1+, 6:2-, 7:MO], 5:3]", rrule("MP1 1+ 2- MO #3"));
		assertEquals("[3:MONTHLYBD, 4:1, 11:[17:01, 17:15-, 17:LD], 5:0]", rrule("MD1 01 15- LD #0"));
		assertEquals("[3:YEARLYBM, 4:1, 18:[12:06, 12:07], 5:0]", rrule("YM1 06 07 #0"));
		assertEquals("[3:YEARLYBD, 4:1, 19:[13:001, 13:100], 5:0, 8:20241231T000000Z]",
				rrule("YD1 001 100 #0 20241231T000000Z"));
		// A second rule after the count ends up as a nested RRULE field at the end of the first
		// rule's values.
		assertEquals("[3:WEEKLY, 4:1, 14:[7:MO], 5:0, RRULE[3:MINUTEOP, 4:30, 5:3]]", rrule("W1 MO #0 M30 #3"));
		assertEquals("[3:DAILY, 4:1, 8:20240131T000000Z]", rrule("D1 20240131T000000Z"));
		// Worked example: 12:00 at +05 is 07:00 UTC, and 12:00 at -0130 is 13:30 UTC.
		assertEquals("[3:DAILY, 4:1, 8:20240131T070000Z]", rrule("D1 20240131T120000+05"));
		assertEquals("[3:DAILY, 4:1, 8:20240131T133000Z]", rrule("D1 20240131T120000-0130"));
	}

	@Test
	void zeroPaddedNumbersReadAsDecimal() throws Exception {
		// Leading zeros are read as decimal: "08" gives 8 and "010" gives 10.
		assertEquals("[3:DAILY, 4:1, 5:8]", rrule("D1 #08"));
		assertEquals("[3:DAILY, 4:1, 5:10]", rrule("D1 #010"));
	}

	@Test
	void parsedWeeklyRuleFallsOnItsDays() throws Exception {
		VCentity e = parse(event("W1 MO TH #0")).getEntities().getFirst();
		// Monday 8 and Thursday 11 January 2024 match, while Wednesday 10 does not.
		assertTrue(e.isThisDay(new GregorianCalendar(2024, Calendar.JANUARY, 8)));
		assertTrue(e.isThisDay(new GregorianCalendar(2024, Calendar.JANUARY, 11)));
		assertFalse(e.isThisDay(new GregorianCalendar(2024, Calendar.JANUARY, 10)));
	}

	@Test
	void malformedInputIsRefused() {
		// A calendar with nothing between BEGIN and END is refused by the parser; a lower-case
		// name with no closing END may fail in either the lexer or the parser, and both are
		// accepted.
		assertThrows(ParserException.class, () -> parse("BEGIN:VCALENDAR\r\nEND:VCALENDAR\r\n"));
		Exception e = assertThrows(Exception.class, () -> parse("BEGIN:VCALENDAR\r\nversion:1.0\r\n"));
		assertTrue(e instanceof ParserException || e instanceof LexerException, e.toString());
	}
}
