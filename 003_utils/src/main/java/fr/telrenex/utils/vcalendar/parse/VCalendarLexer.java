package fr.telrenex.utils.vcalendar.parse;

import fr.telrenex.utils.vcalendar.parse.lexer.Lexer;
import fr.telrenex.utils.vcalendar.parse.node.TCharset;
import fr.telrenex.utils.vcalendar.parse.node.TColon;
import fr.telrenex.utils.vcalendar.parse.node.TCrlf;
import fr.telrenex.utils.vcalendar.parse.node.TEqual;
import fr.telrenex.utils.vcalendar.parse.node.TLanguage;
import fr.telrenex.utils.vcalendar.parse.node.TNoncrlf;
import fr.telrenex.utils.vcalendar.parse.node.TSemic;
import fr.telrenex.utils.vcalendar.parse.node.TType;
import fr.telrenex.utils.vcalendar.parse.node.TWords;
import fr.telrenex.utils.vcalendar.parse.node.Token;

import java.io.PushbackReader;

/**
 * The lexer to parse vCalendar files with. The value of a CHARSET, LANGUAGE, TYPE or X-
 * parameter is free text, made of noncrlf tokens, which only the value state gives; and in that
 * state nothing ends the value at the ';' or ':' that follows it. So after the '=' of such a
 * parameter this lexer enters the value state, and turns the ';' or ':' that ends the value
 * into a semic or colon token, in the state that token leads to.
 */
public class VCalendarLexer extends Lexer {
    private Token last;
    private boolean paramValue;

    public VCalendarLexer(PushbackReader in){
        super(in);
    }

    protected void filter(){
        String text = token.getText();
        if (paramValue && token instanceof TNoncrlf && (text.equals(";") || text.equals(":"))){
            paramValue = false;
            if (text.equals(";")){
                token = new TSemic(token.getLine(), token.getPos());
                state = State.NORMAL;
            } else {
                token = new TColon(token.getLine(), token.getPos());
            }
        } else if (token instanceof TEqual && (last instanceof TCharset || last instanceof TLanguage
                || last instanceof TType || last instanceof TWords)){
            paramValue = true;
            state = State.VALUE;
        } else if (token instanceof TCrlf){
            paramValue = false;
        }
        last = token;
    }
}
