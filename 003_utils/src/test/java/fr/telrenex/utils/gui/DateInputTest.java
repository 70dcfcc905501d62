/*
 * Checks that JDateInput notifies its DateListener when the month and year combo boxes change,
 * clamping the day to the month's length, but not when setDate is called. Also checks that
 * MiniEventsFileEditor gives its events panel a real height and that selecting an event keeps its
 * recurrence and excepted days; that test is skipped when there is no display.
 */
package fr.telrenex.utils.gui;

import static org.junit.jupiter.api.Assertions.*;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import fr.telrenex.utils.date.MiniEvent;
import fr.telrenex.utils.gui.event.DateEvent;
import fr.telrenex.utils.gui.event.DateListener;
import java.awt.Component;
import java.awt.GraphicsEnvironment;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.LinkedList;
import java.util.List;
import javax.swing.JScrollPane;
import org.junit.jupiter.api.Test;

class DateInputTest {
	@Test
	void dateListenerReceivesOnlyTheDatesChosen() {
		JDateInput input = new JDateInput(true);
		input.setDate(new GregorianCalendar(2024, Calendar.JANUARY, 31, 9, 0, 0));
		final List<String> seen = new ArrayList<String>();
		input.addDateListener(new DateListener() {
			public void dateChanged(DateEvent e) {
				Calendar c = e.getCalendar();
				seen.add(c.get(Calendar.YEAR) + "-" + (c.get(Calendar.MONTH) + 1) + "-" + c.get(Calendar.DAY_OF_MONTH));
			}
		});
		// Worked example: 31 January moved to April clamps to 30 April; then February in leap year
		// 2024 gives the 29th, and switching to 2023 gives the 28th.
		input.month.setSelectedIndex(Calendar.APRIL);
		assertEquals(1, seen.size());
		assertEquals("2024-4-30", seen.get(0));
		input.month.setSelectedIndex(Calendar.FEBRUARY);
		// The item at index 2023 - 1900 is taken as year 2023, which assumes the default year list
		// starts at 1900.
		input.year.setSelectedItem(input.year.getItemAt(2023 - 1900));
		assertEquals("[2024-4-30, 2024-2-29, 2023-2-28]", seen.toString());
		input.setDate(new GregorianCalendar(2050, Calendar.JUNE, 15, 12, 0, 0));
		// setDate changes the date without notifying, so the count stays at 3.
		assertEquals(3, seen.size());
		assertEquals(new GregorianCalendar(2050, Calendar.JUNE, 15, 12, 0, 0).getTime(), input.getDate().getTime());
		// The bounds 2000 and 2030 are both included, giving 31 items.
		assertEquals(31, new JDateInput(2000, 2030, true).year.getItemCount());
	}

	@Test
	void editorShowsItsEventsAndKeepsExceptionsOnSelection() {
		// Aborts the test instead of failing it when no display is available.
		assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
		MiniEventsFileEditor editor = new MiniEventsFileEditor();
		JScrollPane events = null;
		for (Component c : editor.getContentPane().getComponents())
			if (c instanceof JScrollPane) events = (JScrollPane) c;
		assertTrue(events.getHeight() > 100, "events panel height " + events.getHeight());

		MiniEvent e = new MiniEvent();
		e.setDescription("stand-up");
		e.setReccurent(MiniEvent.WEEKLY, 4, new int[] { Calendar.SATURDAY, Calendar.SUNDAY });
		LinkedList<MiniEvent> list = new LinkedList<MiniEvent>();
		list.add(e);
		LinkedList data = new LinkedList();
		data.add(new LinkedList());
		data.add(list);
		editor.viewPanel.setData(data);
		for (Component c : editor.viewPanel.getComponents())
			if (c instanceof JMiniEvent) editor.viewPanel.setSelected((JMiniEvent) c);
		assertEquals(MiniEvent.WEEKLY, e.getFrequency());
		assertTrue(e.isExceptedRec(Calendar.SUNDAY));
		editor.dispose();
	}
}
