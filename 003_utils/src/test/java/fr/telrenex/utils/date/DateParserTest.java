/*
 * Checks that DateParser.parse reads compact ISO dates with a numeric offset, a Z suffix or a date
 * alone, and that getIsoDate writes them back in UTC; dashed or non-date text throws
 * InvalidDateException.
 */
package fr.telrenex.utils.date;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Calendar;
import org.junit.jupiter.api.Test;

class DateParserTest {
	@Test
	void isoDatesParseWithOffsetsAndFormatBack() throws Exception {
		// Worked example: 14:00 at +0200 is 12:00 UTC, and 14:00 at -0230 is 16:30 UTC.
		Calendar c = DateParser.parse("20240105T140000+0200");
		assertEquals("20240105T120000Z", DateParser.getIsoDate(c.getTime()));
		assertEquals("20240105T163000Z", DateParser.getIsoDate(DateParser.parse("20240105T140000-0230").getTime()));
		assertEquals("20240105T140000Z", DateParser.getIsoDate(DateParser.parse("20240105T140000Z").getTime()));
		assertEquals("20240105T000000Z", DateParser.getIsoDate(DateParser.parse("20240105").getTime()));
	}

	@Test
	void invalidIsoDateIsRefused() {
		assertThrows(InvalidDateException.class, () -> DateParser.parse("2024-01-05"));
		assertThrows(InvalidDateException.class, () -> DateParser.parse("notadate"));
	}
}
