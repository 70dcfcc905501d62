package fr.telrenex.utils.date;

/**
 * Checks on dates.
 */
public class Tests
{

    /** true for a leap year of the Gregorian calendar */
    public static boolean yearIsLeap(int year)
    {
        return year % 4 == 0 && (year % 100 != 0 || year % 400 == 0);
    }
}
