package fr.telrenex.utils.date;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.TimeZone;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * MiniEvent holds information about an event.
 */
public class MiniEvent {
		
		/**
		 * NONE marks a non-recurring event. NOEX is what getDayFromString returns for an unknown
		 * day name.
		 */
		public static final int NONE = 0;
		public static final int NOEX = -1;
		
		/**
		 * setReccurent and isValidReccurence check frequencies as the range DAILY..YEARLY, so
		 * these values must stay contiguous.
		 */
		public static final int DAILY = 1;
		public static final int WEEKLY = 2;
		public static final int MONTHLY = 3;
		public static final int YEARLY = 4;
	     
	    private Calendar dateS;
	    private Calendar dateE;
	    
	    private String description;
	    private String body;
		private EventCategory category;
		
		private LinkedList<ChangeListener> changeListeners;
	    
		private int frequency;
		private int number;  // for occurences
		/**
		 * isExceptedRec compares against this array. Null means no exceptions, and setters store
		 * the caller's array itself.
		 */
		private int[] except;

	    
	    /**
	     * Start is the current time in the default zone, and end is one hour later. No listener is
	     * notified.
	     */
	    public MiniEvent()
	    {
	    	category = EventCategory.DEFAULT;
	        dateS = new GregorianCalendar(TimeZone.getDefault());
	        dateE = new GregorianCalendar(TimeZone.getDefault());
	        changeListeners = new LinkedList<ChangeListener>();
	    	description = new String("description");
	    	body = new String("body");
	    	frequency = NONE;
	    	number = 0;
	    	except = null;
	        dateE.add(Calendar.HOUR, 1);
	    }
	    
		
		public boolean isReccurent()
		{
			if(frequency != NONE)
				return true;
			return false;
		}
		
		public int getFrequency()
		{
			return frequency;
		}
		
		
		public int getOccurences()
		{
			return number;
		}
		
		
		public int[] getExcept()
		{
			return except;
		}
		
		/**
		 * number and except are left as they were.
		 */
		public void breakOccurence()
		{
			frequency = NONE;
			fireStateChanged();
		}
		
		
		/**
		 * n <= 0 is ignored silently, and no change is fired.
		 */
		public void setDaily(int n, int[] ex)
		{
			if(n>0)
			{
				frequency = DAILY;
				number = n;
				except = ex;
				fireStateChanged();
			}
		}
		
		/**
		 * except is left untouched, so exceptions from an earlier setDaily remain.
		 */
		public void setWeekly(int n)
		{
			if(n>0)
			{
				frequency = WEEKLY;
				number = n;
				fireStateChanged();
			}
		}
		
		public void setMonthly(int n)
		{
			if(n>0)
			{
				frequency = MONTHLY;
				number = n;
				fireStateChanged();
			}
		}
		
		public void setYearly(int n)
		{
			if(n>0)
			{
				frequency = YEARLY;
				number = n;
				fireStateChanged();
			}
		}
		
		/**
		 * The same rule as isValidReccurence. An invalid pair changes nothing and fires nothing.
		 */
		public void setReccurent(int freq, int occ, int[] ex)
		{
			if((DAILY<=freq && freq <= YEARLY) && occ > 0)
			{			
				frequency = freq;
				number = occ;
				except = ex;
				fireStateChanged();
			}
		}
		    
	// change listener management
		public void addChangeListener(ChangeListener l)
		{		
			changeListeners.add(l);
		}
		
		
		public void removeChangeListener(ChangeListener l)
		{
			changeListeners.remove(l);
		}
		
		
		/**
		 * Each listener gets a new ChangeEvent. Adding or removing listeners from inside
		 * stateChanged would break the LinkedList iteration.
		 */
		protected void fireStateChanged()
		{
			Iterator i = changeListeners.iterator();
			while(i.hasNext())
			{
				((ChangeListener)i.next()).stateChanged(new ChangeEvent(this));
			}
		}


	    
	    /**
	     * Set the start and end time at the same moment.
	     * If the end is not after the start, the end is set one hour
	     * after the start.
	     * 
		 * @param s : starting date time
		 * @param e : ending date time
		 */
		public void setDates(Calendar s, Calendar e)
	    {
			// s and e are kept by reference. Equal times count as not before, so end becomes start
			// plus one hour.
			dateS = s;
			if(s.before(e))
				dateE = e;
			else
			{
				dateE = (Calendar)s.clone();
				dateE.add(Calendar.HOUR, 1);
			}
			
			// change listener
			fireStateChanged();
	    }
	    
	    
	    /**
	     * Changes the start time of this event.
	     * 
		 * @param c The date time of the start of the event.
		 */
	    public void setStart(Calendar c)
	    {
		dateS = c;
		// When start reaches or passes end, end is moved to one hour after start. Start itself is
		// kept.
		if(dateS.before(dateE))
			;
		else
		{
			dateE = (Calendar)dateS.clone();
			dateE.add(Calendar.HOUR, 1);
		}
		
		// change listener
		fireStateChanged();	    	
	    }
	    
	    /**
	     * Changes the end time of this event.
	     * 
		 * @param c The date time of the end of the event.
		 */
	    public void setEnd(Calendar c)
	    {
		dateE = c;
		// When end reaches or precedes start, start is moved back to one hour before end.
		if(dateS.before(dateE))
			;
		else
		{
			dateS = (Calendar)dateE.clone();
			dateS.add(Calendar.HOUR, -1);
		}
		
		// change listener
		fireStateChanged();
	    }
	    
		/**
		 * Changes the category of this event.
		 * 
		 * @param cat
		 */
		public void setCategory(EventCategory cat)
		{
		// Listeners are notified even when the category is null or unchanged.
		if(cat != null &&
		   !cat.equals(category))
			category = cat;
		
		// change listener
		fireStateChanged();
		}
		
		
		/**
		 * Short description of the event.
		 * 
		 * @param s
		 */
		public void setDescription(String s)
		{
		description = s;
		
		// change listener
		fireStateChanged();
		}
		
		/**
		 * A long body explaining the event.
		 * 
		 * @param s
		 */
		public void setBody(String s)
		{
		body = s;

		// change listener
		fireStateChanged();
		}
		
	    /**
	     * Returns the start time of this event.
	     * 
	     * @return The date of the start of this event.
	     */
	    public Calendar getStart()
	    {
	        // A clone, so callers cannot shift the stored start without firing a change.
	        return (Calendar)dateS.clone();
	    }
	    
	    /**
	     * Returns the end time of this event.
	     * 
	     * @return The date of the end of this event.
	     */
	    public Calendar getEnd()
	    {	    	
	        return (Calendar)dateE.clone();
	    }
	    
		/**
		 * Returns the category of the event.
		 * 
		 * @return category of the event
		 */
	    public EventCategory getCategory()
		{
		return category;
		}
		
	    
		/**
		 * Returns the short description of the event.
		 * 
		 * @return event description
		 */
		public String getDescription()
		{
		return description;
		}
	
		/**
		 * Returns the body description of the event.
		 * 
		 * @return event body
		 */
		public String getBody()
		{
		return body;
		}
	    
	    /**
	     * Returns false when except is null.
	     */
	    public boolean isExceptedRec(int day)
	    {
	    	if(except != null)
	    	{
	    		for(int i=0; i<except.length; i++)
	    		{
	    			if(except[i] == day)
	    			{
	    				return true;
	    			}
	    		}
	    		return false;
	    	}
	    	return false;
	    }
	    
	    
	    /**
	     * Any unknown value maps to "DAILY", not to "NO_RECC".
	     */
	    public static String getFrequencyString(int i)
		{
		switch(i)
		{
		case NONE:
			// getFrequencyFromString returns NONE for any unknown string, so "NO_RECC"
			// round-trips.
			return "NO_RECC";
		case DAILY:
			return "DAILY";
		case WEEKLY:
			return "WEEKLY";
		case MONTHLY:
			return "MONTHLY";
		case YEARLY:
			return "YEARLY";
		}
		return "DAILY";
		}
	    
	    
	    public static int getFrequencyFromString(String s)
		{
			if(s.equalsIgnoreCase("daily")) return DAILY;
			if(s.equalsIgnoreCase("weekly")) return WEEKLY;
			if(s.equalsIgnoreCase("monthly")) return MONTHLY;
			if(s.equalsIgnoreCase("yearly")) return YEARLY;
			
			return NONE;
		}
	    
	    
	    /**
	     * The numbering follows Calendar.DAY_OF_WEEK, with SUNDAY as 1 and SATURDAY as 7.
	     */
	    public static String getDayString(int i)
	   	{
	   	switch(i)
	   	{
	   	case 1:
	   		return "Sunday";
	   	case 2:
	   		return "Monday";
	   	case 3:
	   		return "Tuesday";
	   	case 4:
	   		return "Wednesday";
	   	case 5:
	   		return "Thursday";
	   	case 6:
	   		return "Friday";
	   	case 7:
	   		return "Saturday";
	   	case NOEX:
	   		return "";
	   	}
	   	return "";
	   	}
	    
	    
	    /**
	     * Inverse of getDayString, ignoring case. A null argument throws NullPointerException.
	     */
	    public static int getDayFromString(String s)
	   	{
			if(s.equalsIgnoreCase("saturday")) return 7;
			if(s.equalsIgnoreCase("sunday")) return 1;
			if(s.equalsIgnoreCase("monday")) return 2;
			if(s.equalsIgnoreCase("thursday")) return 5;
			if(s.equalsIgnoreCase("wednesday")) return 4;
			if(s.equalsIgnoreCase("tuesday")) return 3;
			if(s.equalsIgnoreCase("friday")) return 6;
			
	   		return NOEX;
	   	}
	    
	    
	    /**
	     * The same check setReccurent applies before storing.
	     */
	    public static boolean isValidReccurence(int freq, int occ)
		{
			if((DAILY<=freq && freq <= YEARLY) && occ > 0)
			{
				return true;
			}			
			return false;
		}
	    
}
