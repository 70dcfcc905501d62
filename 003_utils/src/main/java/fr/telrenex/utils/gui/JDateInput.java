/*
 * Lets the user pick a date and time with six combo boxes (day, month, year, hour, minute,
 * second), grouped in a titled date panel and a titled time panel, and keeps the picked value in
 * one Calendar. When the user changes a combo, every selection is copied into that Calendar and
 * handed to the registered DateListeners in a DateEvent. Changes made from code (the initial fill,
 * setYears, setDate) raise the internalAction flag, so the combo listeners neither rebuild items
 * nor notify anyone. The day list is rebuilt from the selected month and, for February, from the
 * leap status of the selected year.
 */
package fr.telrenex.utils.gui;

import fr.telrenex.utils.date.ConversionsUtilities;
import fr.telrenex.utils.date.Tests;
import fr.telrenex.utils.gui.event.DateEvent;
import fr.telrenex.utils.gui.event.DateListener;

import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.TimeZone;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class JDateInput extends JPanel {

    /**
     * fireDateChanged calls these listeners in the order they were added; a listener added twice
     * is called twice.
     */
    LinkedList<DateListener> dateListeners;
    /**
     * The current value. It starts at the present moment in the default time zone and is
     * overwritten field by field on every user change. setDate replaces it with the caller's own
     * instance, so getDate returns this same object, not a copy.
     */
    Calendar cal;
    JComboBox day, month, year;
    JComboBox hour, minute, second;
    JPanel dayPanel, timePanel;
    /**
     * The year combo item at index i stands for minYear + i; getSelectedYear and update both rely
     * on this offset.
     */
    int minYear, maxYear;
    /**
     * When true, the two panels share one FlowLayout row; otherwise a two-row GridLayout stacks
     * the date panel above the time panel.
     */
    private boolean line = false;
    /**
     * While true, the combo action listeners do nothing, so filling or selecting items from code
     * neither rebuilds the day list nor notifies listeners.
     */
    private boolean internalAction;

    /**
     * 
     * Create a JDateInput; if line is true the date and time panels are laid
     * out on one line, otherwise on two rows. The year range is minYear-maxYear.
     * 
     */
    public JDateInput(int minYear, int maxYear,boolean line) {
    	super();
    	this.line=line;
    	if(!this.line)
    		this.setLayout(new GridLayout(2,1));
    	else
    		this.setLayout(new FlowLayout());
    	cal = new GregorianCalendar(TimeZone.getDefault());
    	dateListeners = new LinkedList<DateListener>();
        day = new JComboBox();
        month = new JComboBox();
        year = new JComboBox();
        hour = new JComboBox();
        minute = new JComboBox();
        second = new JComboBox();
        dayPanel = new JPanel();
        timePanel = new JPanel();
		this.minYear = minYear;
		this.maxYear = maxYear;
        internalAction = false;
        // init runs before any action listener is attached, so its selections reach no listener.
        init();
        day.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                if (!internalAction)
                    fireDateChanged();
            }
        });
        // A month change rebuilds the day list with the flag raised, so the day combo's own events
        // are ignored, and then notifies once. Example: with the 31st selected, switching to April
        // leaves the 30th selected.
        month.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                if (!internalAction) {
                    internalAction = true;
                    updateDayItems();
                    internalAction = false;
                    fireDateChanged();
                }
            }
        });
        // The year changes the day count only in February. The test reads the month stored in cal,
        // which fireDateChanged brought in line with the month combo on the last user change.
        year.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                if (!internalAction) {
                    if (cal.get(Calendar.MONTH) == Calendar.FEBRUARY) {
                        internalAction = true;
                        updateDayItems();
                        internalAction = false;
                    }
                    fireDateChanged();
                }
            }
        });
        hour.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                if (!internalAction) {
                    fireDateChanged();
                }
            }
        });
        minute.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                if (!internalAction) {
                    fireDateChanged();
                }
            }
        });
        second.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                if (!internalAction) {
                    fireDateChanged();
                }
            }
        });
        
        // The same constraints are reused for every combo; they only stretch each combo vertically
        // in its cell.
        GridBagConstraints c = new GridBagConstraints();
        c.fill = GridBagConstraints.VERTICAL;
        dayPanel.setLayout(new GridBagLayout());
        dayPanel.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createTitledBorder("Date"),BorderFactory.createEmptyBorder(5,5,5,5)));
        dayPanel.add(day, c);
        dayPanel.add(month, c);
        dayPanel.add(year, c);
        timePanel.setLayout(new GridBagLayout());
        timePanel.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createTitledBorder("Time"),BorderFactory.createEmptyBorder(5,5,5,5)));
        timePanel.add(hour, c);
        timePanel.add(minute, c);
        timePanel.add(second, c);
        add(dayPanel);
        add(timePanel);
        // This goes through the overridden setBackground, so the combos and both sub-panels get
        // the same light grey.
        setBackground(new Color(0.9f,0.9f,0.9f));
    }

    /**
     * Passes the enabled state to every combo so the whole input is locked or unlocked at once;
     * the sub-panels themselves are left as they are.
     */
    public void setEnabled(boolean b) {
    	super.setEnabled(b);
    	day.setEnabled(b);
    	month.setEnabled(b);
    	year.setEnabled(b);
    	hour.setEnabled(b);
    	minute.setEnabled(b);
    	second.setEnabled(b);
    }
    
    /**
     * Fills months 0 to 11 (Calendar.MONTH numbering, so the index equals the month), then years,
     * days, 24 hours and 60 minutes and seconds, and selects the entries that match cal. Years
     * must be filled before updateDayItems, which reads the selected year for February.
     */
    private void init() {
        internalAction = true;
        month.addItem(ConversionsUtilities.intToMonth(0));
        month.addItem(ConversionsUtilities.intToMonth(1));
        month.addItem(ConversionsUtilities.intToMonth(2));
        month.addItem(ConversionsUtilities.intToMonth(3));
        month.addItem(ConversionsUtilities.intToMonth(4));
        month.addItem(ConversionsUtilities.intToMonth(5));
        month.addItem(ConversionsUtilities.intToMonth(6));
        month.addItem(ConversionsUtilities.intToMonth(7));
        month.addItem(ConversionsUtilities.intToMonth(8));
        month.addItem(ConversionsUtilities.intToMonth(9));
        month.addItem(ConversionsUtilities.intToMonth(10));
        month.addItem(ConversionsUtilities.intToMonth(11));
        month.setSelectedIndex(cal.get(Calendar.MONTH));
        setYears(minYear, maxYear);
        updateDayItems();
        // The day index is the day of month minus one, so the 15th is index 14.
        day.setSelectedIndex(cal.get(Calendar.DAY_OF_MONTH) - 1);
        for (int i = 0; i <= 23; i++) {
            hour.addItem(ConversionsUtilities.intToHour(i));
        }
        hour.setSelectedIndex(cal.get(Calendar.HOUR_OF_DAY));
        for (int i = 0; i <= 59; i++) {
            minute.addItem(ConversionsUtilities.intToMinute(i));
            second.addItem(ConversionsUtilities.intToSecond(i));
        }
        minute.setSelectedIndex(cal.get(Calendar.MINUTE));
        internalAction = false;
        second.setSelectedIndex(cal.get(Calendar.SECOND));
    }

    /**
     * Uses the years 1900 to 2040 and lays the panels out on two rows.
     */
    public JDateInput() {
		this(1900,2040,false);
	}

    public JDateInput(boolean line) {
		this(1900,2040,line);
	}

    
    /**
     * The null checks cover calls made before the combos and sub-panels exist, such as during the
     * superclass constructor. This panel and the two sub-panels get a new Color with the same RGBA
     * values, while the combos get c as passed.
     */
    public void setBackground(Color c) {
    	Color tc = new Color(c.getRed(),c.getGreen(),c.getBlue(),c.getAlpha());
    	super.setBackground(tc);
    	if(day!=null) day.setBackground(c);
    	if(month!=null) month.setBackground(c);
    	if(year!=null) year.setBackground(c);
    	if(hour!=null) hour.setBackground(c);
    	if(minute!=null) minute.setBackground(c);
    	if(second!=null) second.setBackground(c);
    	if(dayPanel!=null) dayPanel.setBackground(tc);
    	if(timePanel!=null) timePanel.setBackground(tc);
    	
    }
    
    /**
     * 
     * Set the minimum and maximum years available in the year combo box. Min
     * and Max years must be strictly positive and Max year must be strictly
     * greater than Min year.
     * 
     */
    public void setYears(int minYear, int maxYear) {
        // Items added here fire nothing while the flag is up. The flag is cleared at the end
        // whatever its value was on entry, so a caller that needs it afterwards must raise it
        // again.
        internalAction = true;
        if (minYear > 0 && minYear < maxYear) {
            this.minYear = minYear;
            this.maxYear = maxYear;
        }
        year.removeAllItems();
        for (int i = minYear; i <= maxYear; i++) {
            year.addItem(new Integer(i));
        }
        // Selects the year of cal, clamped into the list. With the range 1900 to 2040, a cal in
        // 2024 gives index 124, a cal in 1850 gives 0, and a cal in 2100 gives the last item,
        // 2040.
        year.setSelectedIndex(Math.min(Math.max(0, cal.get(Calendar.YEAR) - minYear), year.getItemCount() - 1));
        // Only February's length depends on the year, so the day list is rebuilt only then.
        if (cal.get(Calendar.MONTH) == Calendar.FEBRUARY) {
            updateDayItems();
        }
        internalAction = false;
    }

    public void addDateListener(DateListener l) {
        dateListeners.add(l);
    }

    public void removeDateListener(DateListener l) {
        dateListeners.remove(l);
    }

    public void removeAllDateListeners() {
        dateListeners.clear();
    }

    /**
     * Copies every combo selection into cal, then gives each listener a new DateEvent that wraps
     * this same cal instance.
     */
    protected void fireDateChanged() {
        cal.set(Calendar.DAY_OF_MONTH, getSelectedDay());
        cal.set(Calendar.MONTH, getSelectedMonth());
        cal.set(Calendar.YEAR, getSelectedYear());
        cal.set(Calendar.HOUR_OF_DAY, getSelectedHour());
        cal.set(Calendar.MINUTE, getSelectedMinute());
        cal.set(Calendar.SECOND, getSelectedSecond());
        Iterator i = dateListeners.iterator();
        while (i.hasNext()) {
            ((DateListener) i.next()).dateChanged(new DateEvent(this, cal));
        }
    }

    public Calendar getDate() {
        return cal;
    }

    /**
     * A null argument is ignored and the current date is kept. Otherwise the caller's Calendar
     * becomes the stored one, and the combos are moved to it without notifying listeners.
     */
    public void setDate(Calendar cal) {
    	if(cal!=null) {
    		this.cal = cal;
    		update();
    	}
    }

    /**
     * Widens the year range when the new date falls outside it. Example: with the range 1900 to
     * 2040, a date in 2050 calls setYears(1900, 2050), so 2050 ends up at index 150.
     */
    private void update() {
        internalAction = true;
        if (cal.get(Calendar.YEAR) > maxYear) {
            setYears(minYear,cal.get(Calendar.YEAR));
        }
        if (cal.get(Calendar.YEAR) < minYear) {
            setYears(cal.get(Calendar.YEAR),maxYear);
        }
        // setYears clears the flag on return, so it is raised again before the remaining
        // selections.
        internalAction = true;
        year.setSelectedIndex(cal.get(Calendar.YEAR) - minYear);
        month.setSelectedIndex(cal.get(Calendar.MONTH));
        // Days are rebuilt after month and year are selected, so February gets the right length,
        // and before the day is selected, so that index exists.
        updateDayItems();
        day.setSelectedIndex(cal.get(Calendar.DAY_OF_MONTH) - 1);
        hour.setSelectedIndex(cal.get(Calendar.HOUR_OF_DAY));
        minute.setSelectedIndex(cal.get(Calendar.MINUTE));
        second.setSelectedIndex(cal.get(Calendar.SECOND));
        internalAction = false;
    }

    /**
     * Combo indices map to field values: day is index + 1, month, hour, minute and second are the
     * index itself, and year is index + minYear.
     */
    private int getSelectedDay() {
        return day.getSelectedIndex() + 1;
    }

    private int getSelectedMonth() {
        return month.getSelectedIndex();
    }

    private int getSelectedYear() {
        return year.getSelectedIndex() + minYear;
    }

    private int getSelectedHour() {
        return hour.getSelectedIndex();
    }

    private int getSelectedMinute() {
        return minute.getSelectedIndex();
    }

    private int getSelectedSecond() {
        return second.getSelectedIndex();
    }

    /**
     * Refills the day combo with 1..n. It keeps the previously selected day when that day still
     * exists, otherwise it selects the last day (31 becomes 28 in a common-year February). On the
     * first fill there is no previous day, so old stays 0 and index -1 leaves no selection until
     * the caller picks one.
     */
    private void addDayItems(int n) {
        int old = 0;
        if (day.getItemCount() != 0) {
            old = getSelectedDay();
        }
        day.removeAllItems();
        for (int i = 1; i <= n; i++) {
            day.addItem(new Integer(i));
        }
        if (old <= day.getItemCount()) {
            day.setSelectedIndex(old - 1);
        }
        else {
            day.setSelectedIndex(day.getItemCount() - 1);
        }
    }

    /**
     * Month index 0 is January. Indices 3, 5, 8 and 10 (April, June, September, November) get 30
     * days. February gets 29 when Tests.yearIsLeap accepts the selected year, otherwise 28.
     */
    private void updateDayItems() {
        switch (month.getSelectedIndex()) {
        case 0:
            addDayItems(31);
            break;
        case 1:
            if (Tests.yearIsLeap(getSelectedYear())) {
                addDayItems(29);
            }
            else {
                addDayItems(28);
            }
            break;
        case 2:
            addDayItems(31);
            break;
        case 3:
            addDayItems(30);
            break;
        case 4:
            addDayItems(31);
            break;
        case 5:
            addDayItems(30);
            break;
        case 6:
            addDayItems(31);
            break;
        case 7:
            addDayItems(31);
            break;
        case 8:
            addDayItems(30);
            break;
        case 9:
            addDayItems(31);
            break;
        case 10:
            addDayItems(30);
            break;
        case 11:
            addDayItems(31);
            break;
        }
    }

    /**
     * Demo window: one label is updated by a listener on every user change, another shows getDate
     * when the button is pressed, and closing the window exits the program.
     */
    public static void main(String[] args) {
        JFrame f = new JFrame();
        f.getContentPane().setLayout(new GridLayout(4, 1));
        final JDateInput dateInput = new JDateInput(true);
        f.getContentPane().add(dateInput);
        final JLabel testListener = new JLabel();
        testListener.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createTitledBorder("Listener Test"), BorderFactory.createEmptyBorder(5, 5, 5, 5)));
        dateInput.addDateListener(new DateListener() {

            public void dateChanged(DateEvent e) {
                Calendar c = e.getCalendar();
                testListener.setText("date : "+ConversionsUtilities.intToDay(c.get(Calendar.DAY_OF_WEEK))+" "+c.get(Calendar.DAY_OF_MONTH) + " " + ConversionsUtilities.intToMonth(c.get(Calendar.MONTH)) + " " + c.get(Calendar.YEAR)+" "+c.get(Calendar.HOUR_OF_DAY)+":"+c.get(Calendar.MINUTE)+":"+c.get(Calendar.SECOND));
            }
        });
        f.getContentPane().add(testListener);
        final JLabel testAction = new JLabel();
        testAction.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createTitledBorder("Manual Test"), BorderFactory.createEmptyBorder(5, 5, 5, 5)));
        f.getContentPane().add(testAction);
        JButton b = new JButton("update");
        b.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                Calendar c = dateInput.getDate();
                testAction.setText("date : "+ConversionsUtilities.intToDay(c.get(Calendar.DAY_OF_WEEK))+" "+c.get(Calendar.DAY_OF_MONTH) + " " + ConversionsUtilities.intToMonth(c.get(Calendar.MONTH)) + " " + c.get(Calendar.YEAR)+" "+c.get(Calendar.HOUR_OF_DAY)+":"+c.get(Calendar.MINUTE)+":"+c.get(Calendar.SECOND));
            }
        });
        f.getContentPane().add(b);
        f.pack();
        f.setVisible(true);
        f.addWindowListener(new WindowAdapter() {

            public void windowClosing(WindowEvent e) {
                System.exit(0);
            }
        });
    }
}
