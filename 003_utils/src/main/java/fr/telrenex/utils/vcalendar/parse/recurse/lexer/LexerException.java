/*
 * Checked exception that carries only a message string, handed to Exception.
 */
package fr.telrenex.utils.vcalendar.parse.recurse.lexer;

public
class LexerException extends Exception
{
    public 
    LexerException(String s)
    {
        super(s);
    }
}
