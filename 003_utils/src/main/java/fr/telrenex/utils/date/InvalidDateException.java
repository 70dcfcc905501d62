package fr.telrenex.utils.date;

/**
 * Exception lancée lorsqu'une date ne respecte pas le format attendu ISO 8601.
 */
public class InvalidDateException extends Exception
{

    /**
     * The message says which part of the ISO 8601 string failed.
     */
    public InvalidDateException(String msg)
    {
        super(msg);
    }

}
