package fr.telrenex.utils.vcalendar;

/**
 * <p>Title:{A value of a recurrence rule} </p>
 * <p>Description: {A typed part of an RRULE; the types from 3 on are read by VCentity and
 * written by the recurrence rule Interpreter } </p>
 */
public class VCalRecPropertyValue extends VCalPropertyValue {

    public VCalRecPropertyValue(int type, Object value){
        super(type, value);
    }

    public void setValue(Object value){
        this.value = value;
    }
}
