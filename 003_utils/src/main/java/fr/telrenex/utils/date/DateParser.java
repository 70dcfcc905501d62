package fr.telrenex.utils.date;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

/**
 * La classe DateParser analyse les dates ecrites selon ISO 8601 (qui spécifie
 * le format de date recommande sur le WEB.).
 * 
 * Le parseur ne gere pas les durees et it ne gere pas les
 * instants avec précisions inferieure a la seconde. Si la date possede des
 * millisecondes, elles ne seront pas prises en compte.
 */
public class DateParser
{

    /**
     * Only the basic form without separators is read: YYYYMMDD, or YYYYMMDDTHHMMSS followed by
     * nothing, Z, or +HH[MM] / -HH[MM]. A time is all-or-nothing: hours and minutes without
     * seconds are rejected.
     */
    private static Calendar getCalendar(String isodate)
            throws InvalidDateException
    {

        // the new calendar, UTC by default
        Calendar calendar = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
        // clear() leaves unparsed fields, including milliseconds, at zero instead of the current
        // time.
        calendar.clear();

        // Field values are not range checked. The calendar is lenient, so month 13 rolls into the
        // next year.
        try
        {
            // we need at least 8 digits (YYYYMMDD)
            if (isodate.length() < 8)
            {
                // date is too short
                throw new InvalidDateException("string too small");
            }

            // YEAR
            calendar.set(Calendar.YEAR, Integer.parseInt(isodate.substring(0, 4)));
            // MONTH
            calendar.set(Calendar.MONTH, Integer.parseInt(isodate.substring(4, 6)) - 1);
            // DAY
            calendar.set(Calendar.DAY_OF_MONTH, Integer.parseInt(isodate.substring(6, 8)));

            // more information ?
            if (isodate.length() > 8)
            {
                // extended format ?? (check T)
                if (isodate.charAt(8) != 'T')
                {
                    // The separator must be 'T'. In an extended date such as 2004-07-06, the day
                    // slice "7-" has already failed to parse.
                    throw new InvalidDateException("only T allowed");
                }

                // Lengths 9 and 10 end here, so a trailing T with no hour is rejected.
                if (isodate.length() > 10)
                {

                    // HOUR
                    calendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(isodate.substring(9, 11)));

                    // more information ?
                    if (isodate.length() > 12)
                    {

                        // MINUTE
                        calendar.set(Calendar.MINUTE, Integer.parseInt(isodate.substring(11, 13)));

                        // more information ?
                        if (isodate.length() > 14)
                        {

                            // SECONDS
                            calendar.set(Calendar.SECOND, Integer.parseInt(isodate.substring(13, 15)));

                            // encoded in UTC+0 ??
                            // Zulu Time.
                            if (isodate.length() == 15)
                            {
                                // UTC+0 by default
                                return calendar;
                            }
                            else if (isodate.length() == 16)
                            {
                                // At exactly 16 characters, the only accepted suffix is Z.
                                if (isodate.charAt(15) == 'Z')
                                {
                                    // The zone is already UTC, so this does not move the instant.
                                    calendar.setTimeZone(TimeZone.getTimeZone("UTC"));
                                    return calendar;
                                }

                                // ??? we don't know this !
                                throw new InvalidDateException("only Z allowed");
                            }
                            else
                            {
                                // additionnal information for timezone

                                // is it positive UTC+x ??
                                // x in {0,1,3,4,5,6,7,8,9,10,11,12}
                                if (isodate.charAt(15) == '+')
                                {
                                    // we need at least HH
                                    if (isodate.length() > 17)
                                    {
                                        // local time is ahead of UTC: subtract the offset
                                        int h = Integer.parseInt(isodate.substring(16, 18));
                                        // This folds the offset into UTC. Example:
                                        // 20040706T113050+0200 becomes 09:30:50 UTC. Offset hours
                                        // are not range checked.
                                        calendar.add(Calendar.HOUR, -h);

                                        // we don't have information for
                                        // minutes
                                        if (isodate.length() == 18)
                                            return calendar;
                                        else if (isodate.length() == 20)
                                        {
                                            // Only exactly four offset digits are accepted.
                                            // Lengths 19 and 21 or more fall through to the
                                            // exception.
                                            int m = Integer.parseInt(isodate.substring(18, 20));
                                            // Offset minutes take the same sign as the hours. For
                                            // +0530 the result is minus 5 hours and minus 30
                                            // minutes.
                                            calendar.add(Calendar.MINUTE, -m);
                                            return calendar;
                                        }

                                        // invalid custom timezone
                                        throw new InvalidDateException("invalid custom timezone minutes (not enough digits)");

                                    }

                                    // invalid custom timezone
                                    throw new InvalidDateException("missing custom timezone hours");
                                }
                                else if (isodate.charAt(15) == '-')
                                {
                                    // is it negative UTC-x ??
                                    // x in {1,2,3,4,5,6,7,8,9,10,11,12}
                                    // we need at least HH
                                    if (isodate.length() > 17)
                                    {
                                        // local time is behind UTC: add the offset
                                        int h = Integer.parseInt(isodate.substring(16, 18));
                                        // Example: 20040706T233050-0200 becomes 2004-07-07
                                        // 01:30:50 UTC, because add() rolls the day over.
                                        calendar.add(Calendar.HOUR, h);

                                        // we don't have information for
                                        // minutes
                                        if (isodate.length() == 18)
                                        {
                                            return calendar;
                                        }
                                        else if (isodate.length() == 20)
                                        {
                                            int m = Integer.parseInt(isodate.substring(18, 20));
                                            // As with +HHMM, the minutes follow the sign of the
                                            // hours.
                                            calendar.add(Calendar.MINUTE, m);
                                            return calendar;
                                        }

                                        // invalid custom timezone
                                        throw new InvalidDateException("invalid custom timezone minutes (not enough digits)");

                                    }

                                    // invalid custom timezone
                                    throw new InvalidDateException("missing custom timezone hours");

                                }
                                else
                                {
                                    // invalid custom timezone
                                    throw new InvalidDateException("only + or - allowed for custom Timezone");
                                }

                            }

                        }
                        else
                        {
                            // invalid: we have minutes but no seconds ?!
                            throw new InvalidDateException("missing seconds");
                        }

                    }
                    else
                    {
                        // invalid: we have hours but no minutes
                        throw new InvalidDateException("missing minutes");
                    }
                }
                else
                {
                    // invalid: we have T but no hour
                    throw new InvalidDateException("missing hours");
                }
            }
            else
            {
                // only eight characters set YYYYMMDD
                // set time to 0
                calendar.set(Calendar.HOUR_OF_DAY, 0);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);
                calendar.set(Calendar.MILLISECOND, 0);
                // UTC+0 by default
                calendar.setTimeZone(TimeZone.getTimeZone("UTC"));
                // A date alone means midnight UTC, not midnight local time.
                return calendar;
            }

        }
        catch (NumberFormatException ex)
        {
            // The message carries the text of the NumberFormatException for the slice that failed.
            throw new InvalidDateException("[" + ex.getMessage()
                    + "] is not an integer");
        }
    }

    /**
     * Parse une date en format ISO et retourne un objet Calendar.
     * 
     * @param isodate
     *            La date en entree. "YYYYMMDD" est acceptee.
     * @return Le calendar (UTC if "YYYYMMDD" or UTC+x if "Z") correspondant a
     *         la date parsee.
     * @exception InvalidDateException
     *                Genere une exception si le format n'est pas valide.
     */
    public static Calendar parse(String isodate) throws InvalidDateException
    {
        // gets the date as a calendar
        Calendar calendar = getCalendar(isodate);
        // The result is always in UTC. Any offset has been applied to the fields rather than kept
        // as a zone.
        return calendar;
    }

    /**
     * Pads only 0..9. Negative values and values of 100 or more are returned as they are.
     */
    private static String twoDigit(int i)
    {
        if (0 <= i && i < 10)
        {
            return new StringBuilder("0").append(String.valueOf(i)).toString();
        }
        else
        {
            return String.valueOf(i);
        }
    }

    /**
     * Formate le date en ISO 8601.
     * 
     * Exemple: le Mardi 6 juillet 2004 a 11h30m50s dans le fuseau horaire UTC
     * sera formate: 20040706T113050Z
     * 
     * @param date
     * @return
     */
    public static String getIsoDate(Date date)
    {
        // crees un nouveau calendar en UTC
        Calendar calendar = new GregorianCalendar(TimeZone
                                                          .getTimeZone("UTC"));
        // le positionne à la date donnée
        calendar.setTime(date);
        // prepare le resultat
        StringBuffer buffer = new StringBuffer();

        // The year is written without padding, while parse() reads exactly four characters at
        // positions 0..3.
        buffer.append(calendar.get(Calendar.YEAR));
        // MONTH is zero-based, so July (6) is written as "07".
        buffer.append(twoDigit(calendar.get(Calendar.MONTH) + 1));
        buffer.append(twoDigit(calendar.get(Calendar.DAY_OF_MONTH)));
        buffer.append("T");
        // HOUR_OF_DAY is 0..23, which matches the two hour digits the parser reads.
        buffer.append(twoDigit(calendar.get(Calendar.HOUR_OF_DAY)));
        buffer.append(twoDigit(calendar.get(Calendar.MINUTE)));
        buffer.append(twoDigit(calendar.get(Calendar.SECOND)));
        // Milliseconds are not written, so a round trip through parse() drops them.
        buffer.append("Z");

        return buffer.toString();
    }

    /**
     * Teste de parseur ISO date.
     * 
     * @param isodate
     */
    public static void test(String isodate)
    {
        // Prints the input, the parsed instant in the local zone with its epoch millis, and the
        // instant formatted again. Invalid input goes to stderr.
        System.out
               .println("----------------------------------");
        try
        {

            Calendar c = DateParser.parse(isodate);
            Date date = c.getTime();

            System.out
                   .println(new StringBuilder(">> ").append(isodate).toString());
            System.out.println(new StringBuilder(">> ").append(
                                                               date.toString())
                    .append(" [").append(date.getTime()).append("]").toString());
            System.out.println(new StringBuilder(">> ").append(getIsoDate(date))
                    .toString());
        }
        catch (InvalidDateException ex)
        {
            System.err.println(new StringBuilder(String.valueOf(isodate))
                    .append(" is invalid").toString());
            System.err.println(ex.getMessage());
        }
        System.out
               .println("----------------------------------");
    }

    public static void test(Date date)
    {
        // The catch block reads isodate, so it needs a definite value. parse() is the only call
        // that throws, and it runs after isodate is set.
        String isodate = null;
        System.out
               .println("----------------------------------");
        try
        {
            System.out.println(new StringBuilder(">> ").append(date.toString())
                    .append(" [").append(date.getTime()).append("]").toString());

            isodate = getIsoDate(date);
            System.out
                   .println(new StringBuilder(">> ").append(isodate).toString());

            // The millis printed after this differ from the first ones by the dropped
            // milliseconds.
            Calendar c = DateParser.parse(isodate);
            date = c.getTime();

            System.out.println(new StringBuilder(">> ").append(date.toString())
                    .append(" [").append(date.getTime()).append("]").toString());

        }
        catch (InvalidDateException ex)
        {
            System.err.println(new StringBuilder(String.valueOf(isodate))
                    .append(" is invalid").toString());
            System.err.println(ex.getMessage());
        }
        System.out
               .println("----------------------------------");
    }

    /**
     * @param args
     */
    public static void main(String[] args)
    {
        // Round-trips the current time through getIsoDate and parse.
        test(new Date());
    }

}
