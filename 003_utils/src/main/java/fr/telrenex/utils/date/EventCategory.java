/*
 * Named, coloured event categories that compare by name alone, ignoring letter case, plus static
 * lookups over a list of them. equals and hashCode both fold case, so hashed collections treat
 * "Work" and "WORK" as the same key.
 */
package fr.telrenex.utils.date;

import java.awt.Color;
import java.util.Iterator;
import java.util.LinkedList;

public class EventCategory {
	
	/**
	 * This is a shared mutable instance, so calling setName or setColor on it changes it for every
	 * holder. Any category named "default", in any letter case, equals it.
	 */
	public static EventCategory DEFAULT = new EventCategory(
                    "default", new Color(230,230,255));
	
	private String name = "default";
	private Color color = Color.blue;
	
	public EventCategory(String name, Color color)
	{
		// A null or empty name keeps "default", and a null colour keeps blue.
		if(name != null && !name.equals("")) this.name = name;
		if(color != null) this.color = color;
	}
	
	public void setName(String name)
	{
		this.name = name;
	}
	
	public String getName()
	{
		return name;
	}
	
	public void setColor(Color c)
	{
		if(c != null) color = c;
	}
	
	public Color getColor()
	{
		return color;
	}
	
	@Override
    public boolean equals(Object o)
	{
		if (o!=null && o instanceof EventCategory)
		  if(o==this || name.equalsIgnoreCase(((EventCategory)o).getName()))
			return true;
		return false;
	}
	
	@Override
    public int hashCode()
	{
		int h = 0;
		if (name != null)
			for (int i = 0; i < name.length(); )
			{
				int cp = name.codePointAt(i);
				// Each code point passes through upper case and then lower case, so names that
				// equals treats as the same hash to the same value.
				h = 31 * h + Character.toLowerCase(Character.toUpperCase(cp));
				i += Character.charCount(cp);
			}
		return h;
	}
	
	@Override
    public String toString()
	{
		return name;
	}
	
	
	public static boolean containsCategory(LinkedList<EventCategory> l, EventCategory cat)
	{
		Iterator i = l.iterator();
		while(i.hasNext())
		{
			EventCategory c = (EventCategory)i.next();
			if(c.equals(cat))
			{
				return true;
			}
		}
		return false;
	}
	
	public static boolean containsDefaultCategory(LinkedList<EventCategory> l)
	{
		Iterator i = l.iterator();
		while(i.hasNext())
		{
			EventCategory c = (EventCategory)i.next();
			// Because equals compares names, a category named "Default" with a different colour
			// also counts as a match here.
			if(c.equals(DEFAULT))
			{
				return true;
			}
		}
		return false;
	}
	
	
	public static EventCategory getCategoryByName(LinkedList<EventCategory> l, String name)
	{
		Iterator i = l.iterator();
		while(i.hasNext())
		{
			EventCategory c = (EventCategory)i.next();
			// Returns the first match ignoring case, or null when no category has that name.
			if(c.getName().equalsIgnoreCase(name))
			{
				return c;
			}
		}
		return null;
	}
	
}
