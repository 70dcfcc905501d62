package fr.telrenex.utils.vcalendar;

import java.util.Calendar;

import fr.telrenex.utils.date.DateParser;

/**
 * <p>Title:{A value of a property} </p>
 * <p>Description: {A typed value of a property field: 0 for a Calendar, 1 for a String,
 * 2 for an Integer } </p>
 */
public class VCalPropertyValue {
    protected int type;
    protected Object value;

    public VCalPropertyValue(int type, Object value){
        this.type = type;
        this.value = value;
    }

    public int getType(){
        return type;
    }

    public Object getValue(){
        return value;
    }

    /**
     * the value as text; a date in the ISO basic form
     */
    public String toString(){
        if (value instanceof Calendar){
            return DateParser.getIsoDate(((Calendar)value).getTime());
        }
        return String.valueOf(value);
    }
}
