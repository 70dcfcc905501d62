/*
 * Holds one vCalendar property: a name, typed parameters and a raw list of values that may mix
 * value kinds and nested fields. toString gives the name, then the parameters in brackets if there
 * are any, a colon and the values; printTo writes that text as one line.
 */
package fr.telrenex.utils.vcalendar;

import java.io.PrintStream;
import java.util.LinkedList;

/**
 * <p>Title:{A property of a VCalendar file} </p>
 * <p>Description: {A named property with its values: VCalPropertyValue,
 * VCalRecPropertyValue or nested VCalPropertyField } </p>
 */
public class VCalPropertyField {
    private String name;
    /** null until the first value */
    private LinkedList values = null;
    private LinkedList<VCalParameterValue> parameters = new LinkedList<VCalParameterValue>();

    public VCalPropertyField(){
    }

    public VCalPropertyField(String name){
        this.name = name;
    }

    public String getName(){
        return name;
    }

    public void setName(String name){
        this.name = name;
    }

    /**
     * Returns null, not an empty list, for a field to which no value was ever added, so callers
     * must check for null.
     */
    public LinkedList getValues(){
        return values;
    }

    public void addValue(Object value){
        // The list is created on the first addValue.
        if (values == null){
            values = new LinkedList();
        }
        values.add(value);
    }

    public void addParameter(VCalParameterValue p){
        parameters.add(p);
    }

    public LinkedList<VCalParameterValue> getParameters(){
        return parameters;
    }

    public String toString(){
        // For example, name SUMMARY with no parameters and no values gives "SUMMARY: ", and a
        // field with an ENCODING=BASE64 parameter prints it as " [ENCODING=BASE64]" after the
        // name.
        return name + (parameters.isEmpty() ? "" : " " + parameters) + ": "
            + (values == null ? "" : values.toString());
    }

    public void printTo(PrintStream s){
        s.println(toString());
    }
}
