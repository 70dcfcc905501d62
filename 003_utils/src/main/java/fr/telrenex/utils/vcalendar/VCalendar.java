package fr.telrenex.utils.vcalendar;

import java.io.PrintStream;
import java.util.Iterator;
import java.util.LinkedList;

/**
 * <p>Title:{A VCalendar} </p>
 * <p>Description: {The calendar properties and the entities (VCevent, VCtodo) of a
 * VCalendar file, as the parser's Interpreter fills them } </p>
 */
public class VCalendar {
    private LinkedList<VCalPropertyField> properties = new LinkedList<VCalPropertyField>();
    private LinkedList<VCentity> entities = new LinkedList<VCentity>();

    public void addProperty(VCalPropertyField p){
        properties.add(p);
    }

    public void addEntity(VCentity e){
        entities.add(e);
    }

    public LinkedList<VCalPropertyField> getProperties(){
        return properties;
    }

    public LinkedList<VCentity> getEntities(){
        return entities;
    }

    /**
     * print out the calendar properties, then each entity's
     */
    public void printTo(PrintStream s){
        s.println("calendar properties: ");
        for (Iterator<VCalPropertyField> i = properties.iterator(); i.hasNext();){
            i.next().printTo(s);
        }
        for (Iterator<VCentity> i = entities.iterator(); i.hasNext();){
            VCentity e = i.next();
            s.print(e.getClass().getSimpleName() + " ");
            e.printTo(s);
        }
    }
}
