package fr.telrenex.utils.vcalendar;

import fr.telrenex.utils.date.DateParser;
import fr.telrenex.utils.vcalendar.parse.Interpreter;
import fr.telrenex.utils.vcalendar.parse.VCalendarLexer;
import fr.telrenex.utils.vcalendar.parse.parser.Parser;
import java.io.FileReader;
import java.io.PushbackReader;
import java.util.Calendar;

/**
 * Example: parses the .vcs file given as first argument, prints the calendar's properties and
 * each entity's, and, for a date given as second argument (YYYYMMDD), whether each entity falls
 * on it.
 */
public class VCalendarExample {
    public static void main(String[] args) throws Exception {
        VCalendar calendar = new VCalendar();
        PushbackReader in = new PushbackReader(new FileReader(args[0]), 1024);
        new Parser(new VCalendarLexer(in)).parse().apply(new Interpreter(calendar));
        in.close();
        calendar.printTo(System.out);
        if (args.length > 1) {
            Calendar day = DateParser.parse(args[1]);
            for (VCentity e : calendar.getEntities()) {
                System.out.println(e.getSummary() + (e.isThisDay(day) ? " falls on " : " does not fall on ") + args[1]);
            }
        }
    }
}
