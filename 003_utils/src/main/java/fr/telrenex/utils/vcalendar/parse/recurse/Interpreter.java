package fr.telrenex.utils.vcalendar.parse.recurse;

import fr.telrenex.utils.vcalendar.VCalPropertyField;
import fr.telrenex.utils.vcalendar.VCalRecPropertyValue;
import fr.telrenex.utils.vcalendar.parse.recurse.analysis.DepthFirstAdapter;
import fr.telrenex.utils.vcalendar.parse.recurse.node.AAdayDaynumber;
import fr.telrenex.utils.vcalendar.parse.recurse.node.ACinqDigits;
import fr.telrenex.utils.vcalendar.parse.recurse.node.ADaily;
import fr.telrenex.utils.vcalendar.parse.recurse.node.ADailyRval;
import fr.telrenex.utils.vcalendar.parse.recurse.node.ADay;
import fr.telrenex.utils.vcalendar.parse.recurse.node.ADaylist;
import fr.telrenex.utils.vcalendar.parse.recurse.node.ADaynumberlist;
import fr.telrenex.utils.vcalendar.parse.recurse.node.ADecSuiteenddate;
import fr.telrenex.utils.vcalendar.parse.recurse.node.ADeuxDigits;
import fr.telrenex.utils.vcalendar.parse.recurse.node.ADeuxEndsuiteenddate;
import fr.telrenex.utils.vcalendar.parse.recurse.node.ADuration;
import fr.telrenex.utils.vcalendar.parse.recurse.node.AEnddate;
import fr.telrenex.utils.vcalendar.parse.recurse.node.AEndenddate;
import fr.telrenex.utils.vcalendar.parse.recurse.node.AEndoccurence;
import fr.telrenex.utils.vcalendar.parse.recurse.node.AFinDaytime;
import fr.telrenex.utils.vcalendar.parse.recurse.node.AFinTimelist;
import fr.telrenex.utils.vcalendar.parse.recurse.node.AFinWeekdaytime;
import fr.telrenex.utils.vcalendar.parse.recurse.node.AFrDayname;
import fr.telrenex.utils.vcalendar.parse.recurse.node.AHuitDigits;
import fr.telrenex.utils.vcalendar.parse.recurse.node.AInterval;
import fr.telrenex.utils.vcalendar.parse.recurse.node.AMinusPlusorminus;
import fr.telrenex.utils.vcalendar.parse.recurse.node.AMinuteop;
import fr.telrenex.utils.vcalendar.parse.recurse.node.AMinuteopRval;
import fr.telrenex.utils.vcalendar.parse.recurse.node.AMoDayname;
import fr.telrenex.utils.vcalendar.parse.recurse.node.AMonth;
import fr.telrenex.utils.vcalendar.parse.recurse.node.AMonthlist;
import fr.telrenex.utils.vcalendar.parse.recurse.node.AMonthlybyday;
import fr.telrenex.utils.vcalendar.parse.recurse.node.AMonthlybydayRval;
import fr.telrenex.utils.vcalendar.parse.recurse.node.AMonthlybypos;
import fr.telrenex.utils.vcalendar.parse.recurse.node.AMonthlybyposRval;
import fr.telrenex.utils.vcalendar.parse.recurse.node.AOccurrence;
import fr.telrenex.utils.vcalendar.parse.recurse.node.AOccurrencelist;
import fr.telrenex.utils.vcalendar.parse.recurse.node.APlusEndoccurence;
import fr.telrenex.utils.vcalendar.parse.recurse.node.APlusPlusorminus;
import fr.telrenex.utils.vcalendar.parse.recurse.node.AQuatreDigits;
import fr.telrenex.utils.vcalendar.parse.recurse.node.AQuatreEndsuiteenddate;
import fr.telrenex.utils.vcalendar.parse.recurse.node.ASaDayname;
import fr.telrenex.utils.vcalendar.parse.recurse.node.ASixDigits;
import fr.telrenex.utils.vcalendar.parse.recurse.node.ASuDayname;
import fr.telrenex.utils.vcalendar.parse.recurse.node.ASuiteDaytime;
import fr.telrenex.utils.vcalendar.parse.recurse.node.ASuiteTimelist;
import fr.telrenex.utils.vcalendar.parse.recurse.node.ASuiteWeekdaytime;
import fr.telrenex.utils.vcalendar.parse.recurse.node.AThDayname;
import fr.telrenex.utils.vcalendar.parse.recurse.node.ATime;
import fr.telrenex.utils.vcalendar.parse.recurse.node.ATroisDigits;
import fr.telrenex.utils.vcalendar.parse.recurse.node.ATuDayname;
import fr.telrenex.utils.vcalendar.parse.recurse.node.AUnDigits;
import fr.telrenex.utils.vcalendar.parse.recurse.node.AWeDayname;
import fr.telrenex.utils.vcalendar.parse.recurse.node.AWeekday;
import fr.telrenex.utils.vcalendar.parse.recurse.node.AWeekdaylist;
import fr.telrenex.utils.vcalendar.parse.recurse.node.AWeekly;
import fr.telrenex.utils.vcalendar.parse.recurse.node.AWeeklyRval;
import fr.telrenex.utils.vcalendar.parse.recurse.node.AYearlybyday;
import fr.telrenex.utils.vcalendar.parse.recurse.node.AYearlybydayRval;
import fr.telrenex.utils.vcalendar.parse.recurse.node.AYearlybymonth;
import fr.telrenex.utils.vcalendar.parse.recurse.node.AYearlybymonthRval;
import fr.telrenex.utils.vcalendar.parse.recurse.node.AZSuiteenddate;
import fr.telrenex.utils.vcalendar.parse.recurse.node.Start;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Stack;
import java.util.TimeZone;

/**
 * Walks a recurrence-rule tree depth-first and stores what it finds as VCalRecPropertyValue
 * entries on the VCalPropertyField given to the constructor. State passes between visits through
 * fields, so many cases rely on their caller having set currentProp, currentlist, weekDay or
 * occurrence first.
 */
public class Interpreter extends DepthFirstAdapter
{

    private VCalPropertyField property = null;
    private VCalRecPropertyValue currentProp = null;
    //Quand on s en sert comme valeur, on regare si c'est une regle ou autre chose
    private VCalPropertyField poped = null;
    private VCalRecPropertyValue weekDay = null;
    private VCalRecPropertyValue occurrence = null;
    //recuperer les listes
    private LinkedList<VCalRecPropertyValue> currentlist = null;
    //stocke les jours de mois
    private String daynumber = null;
    //stocke end date
    private GregorianCalendar enddate = null;
    //true if weekday with a final marker
    private boolean endmarker = false;
    
    private boolean verbose = false;

    /**
     * Holds the fields that receive values. The bottom is the root field, and each nested sub rule
     * pushes its own "RRULE" field, which its case pops into poped.
     */
    private Stack<VCalPropertyField> pile = new Stack<VCalPropertyField>();

    //sign of the time zone offset of the end date
    private char timezoneporm;

    public Interpreter (VCalPropertyField prop, boolean verb)
    {
        super();
        // The top-level rule case pops this root field, so one Interpreter serves one tree. A
        // second pass would call peek on an empty stack.
        pile.push(prop);
        this.property = prop;
        verbose = verb;
    }
    
    /**
     * Leaves verbose false, so nothing is printed.
     */
    public Interpreter (VCalPropertyField prop)
    {
        super();
        pile.push(prop);
        this.property=prop;
    }
    
    @Override
    public void caseStart(Start node)
    {
        if (verbose)
            System.out.println("  start recurse interpreter");
        node.getPRval().apply(this);
    }

    @Override
    public void caseAMinuteopRval(AMinuteopRval node)
    {
        node.getMinuteop().apply(this);
        //add the end date
        if (node.getEnddate() != null)
        {
            // The rule is applied before the end date, so enddate is still null while its day
            // numbers are read and their signs go to daynumber. The end date cases touch only
            // enddate, so this value stays empty until setValue.
            currentProp = new VCalRecPropertyValue(8,null);
            node.getEnddate().apply(this);
            currentProp.setValue(enddate);
            enddate=null;
            // Writes to this.property rather than pile.peek(), because the rule case above has
            // already popped the root field and the stack is empty here.
            this.property.addValue(currentProp);
            //can be reseted now
            currentProp=null;
        }
    }

    @Override
    public void caseADailyRval(ADailyRval node)
    {
        node.getDaily().apply(this);
        //add the end date
        if (node.getEnddate() != null)
        {
            // Uses the same order and ownership as caseAMinuteopRval: the rule first, then the end
            // date, with enddate nulled again before the next sign can be read.
            currentProp = new VCalRecPropertyValue(8,null);
            node.getEnddate().apply(this);
            currentProp.setValue(enddate);
            enddate=null;
            this.property.addValue(currentProp);
            //can be reseted now
            currentProp=null;
        }
    }

    @Override
    public void caseAWeeklyRval(AWeeklyRval node)
    {
        node.getWeekly().apply(this);
        //add the end date
        if (node.getEnddate() != null)
        {
            // Uses the same order and ownership as caseAMinuteopRval: the rule first, then the end
            // date, with enddate nulled again before the next sign can be read.
            currentProp = new VCalRecPropertyValue(8,null);
            node.getEnddate().apply(this);
            currentProp.setValue(enddate);
            enddate=null;
            this.property.addValue(currentProp);
            //can be reseted now
            currentProp=null;
        }
    }

    @Override
    public void caseAMonthlybyposRval(AMonthlybyposRval node)
    {
        node.getMonthlybypos().apply(this);
        //add the end date
        if (node.getEnddate() != null)
        {
            // Uses the same order and ownership as caseAMinuteopRval: the rule first, then the end
            // date, with enddate nulled again before the next sign can be read.
            currentProp = new VCalRecPropertyValue(8,null);
            node.getEnddate().apply(this);
            currentProp.setValue(enddate);
            enddate=null;
            this.property.addValue(currentProp);
            //can be reseted now
            currentProp=null;
        }
    }

    @Override
    public void caseAMonthlybydayRval(AMonthlybydayRval node)
    {
        node.getMonthlybyday().apply(this);
        //add the end date
        if (node.getEnddate() != null)
        {
            // Uses the same order and ownership as caseAMinuteopRval: the rule first, then the end
            // date, with enddate nulled again before the next sign can be read.
            currentProp = new VCalRecPropertyValue(8,null);
            node.getEnddate().apply(this);
            currentProp.setValue(enddate);
            enddate=null;
            this.property.addValue(currentProp);
            //can be reseted now
            currentProp=null;
        }
    }

    @Override
    public void caseAYearlybymonthRval(AYearlybymonthRval node)
    {
        node.getYearlybymonth().apply(this);
        //add the end date
        if (node.getEnddate() != null)
        {
            // Uses the same order and ownership as caseAMinuteopRval: the rule first, then the end
            // date, with enddate nulled again before the next sign can be read.
            currentProp = new VCalRecPropertyValue(8,null);
            node.getEnddate().apply(this);
            currentProp.setValue(enddate);
            enddate=null;
            this.property.addValue(currentProp);
            //can be reseted now
            currentProp=null;
        }
    }

    @Override
    public void caseAYearlybydayRval(AYearlybydayRval node)
    {
        node.getYearlybyday().apply(this);
        //add the end date
        if (node.getEnddate() != null)
        {
            // Uses the same order and ownership as caseAMinuteopRval: the rule first, then the end
            // date, with enddate nulled again before the next sign can be read.
            currentProp = new VCalRecPropertyValue(8,null);
            node.getEnddate().apply(this);
            currentProp.setValue(enddate);
            enddate=null;
            this.property.addValue(currentProp);
            //can be reseted now
            currentProp=null;
        }
    }

    @Override
    public void caseAEnddate(AEnddate node)
    {
        if (verbose)
            System.out.println("  get end date");
        //get a date time
        enddate= new GregorianCalendar(TimeZone.getTimeZone("UTC"));
        // clear() resets every field, so the date starts from the calendar's base values rather
        // than the current time.
        enddate.clear();
        String tmpstr = node.getHuitdigits().getText();
        enddate.set(Calendar.YEAR,Integer.parseInt(tmpstr.substring(0, 4)));
        // The text is YYYYMMDD, and the month is reduced by 1 because Calendar.MONTH is
        // zero-based, so "03" becomes 2.
        enddate.set(Calendar.MONTH,Integer.parseInt(tmpstr.substring(4,6))-1);
        enddate.set(Calendar.DAY_OF_MONTH,Integer.parseInt(tmpstr.substring(6)));
        if (node.getEndenddate() != null)
        {
            node.getEndenddate().apply(this);
        }
        else
        {
            //seting 0 time
            enddate.set(Calendar.HOUR_OF_DAY,0);
            enddate.set(Calendar.MINUTE,0);
            enddate.set(Calendar.SECOND,0);
            enddate.set(Calendar.MILLISECOND,0);
        }
    }

    @Override
    public void caseAEndenddate(AEndenddate node)
    {
        //set the date and time
        String tmpstr = node.getSixdigits().getText();
        // The text is HHMMSS, read into the UTC calendar before any offset is applied.
        enddate.set(Calendar.HOUR_OF_DAY,Integer.parseInt(tmpstr.substring(0, 2)));
        enddate.set(Calendar.MINUTE,Integer.parseInt(tmpstr.substring(2,4)));
        enddate.set(Calendar.SECOND,Integer.parseInt(tmpstr.substring(4)));
        enddate.set(Calendar.MILLISECOND,0);
        // The suffix comes last, because an offset shifts the fields that were just set.
        node.getSuiteenddate().apply(this);
    }

    /**
     * The calendar was created in UTC, so the fields stay unchanged here.
     */
    @Override
    public void caseAZSuiteenddate(AZSuiteenddate node)
    {
        //change to UTC time zone
        enddate.setTimeZone(TimeZone.getTimeZone("UTC"));
    }
    @Override
    public void caseADecSuiteenddate(ADecSuiteenddate node)
    {
        // The sign has to be applied before the offset digits, because the offset cases read
        // timezoneporm to pick a direction. An unset timezoneporm ('\0') falls into the minus
        // branch.
        node.getPlusorminus().apply(this);
        node.getEndsuiteenddate().apply(this);
    }

    @Override
    public void caseADeuxEndsuiteenddate(ADeuxEndsuiteenddate node)
    {
        // The local time is ahead of UTC by a '+' offset, so '+' with "05" takes 5 hours off the
        // wall-clock fields. The calendar zone stays the UTC zone set in caseAEnddate, and
        // Calendar.add carries into the day, month and year.
        String tmpstr = node.getDeuxdigits().getText();
        //change the time in UTC time
        if (this.timezoneporm == '+')
            enddate.add(Calendar.HOUR_OF_DAY, -Integer.parseInt(tmpstr));
        else
            enddate.add(Calendar.HOUR_OF_DAY, Integer.parseInt(tmpstr));
    }

    @Override
    public void caseAQuatreEndsuiteenddate(AQuatreEndsuiteenddate node)
    {
        // The four digits are HHMM. With '+' and "0130" the end date moves back 1 hour and 30
        // minutes to UTC, and with '-' it moves forward by the same amount.
        String tmpstr = node.getQuatredigits().getText();
        //change the time in UTC time
        if (this.timezoneporm == '+')
        {
            enddate.add(Calendar.HOUR_OF_DAY, -Integer.parseInt(tmpstr.substring(0, 2)));
            enddate.add(Calendar.MINUTE, -Integer.parseInt(tmpstr.substring(2, 4)));
        }
        else
        {
            enddate.add(Calendar.HOUR_OF_DAY, Integer.parseInt(tmpstr.substring(0, 2)));
            enddate.add(Calendar.MINUTE, Integer.parseInt(tmpstr.substring(2, 4)));
        }
    }
   
    
    @Override
    public void caseAMinuteop(AMinuteop node)
    {
        if (verbose)
            System.out.println("  minuteop rule");
        // Writes to the field on top of the stack and then pops it, so a caller must push a field
        // first. The popped field is left in poped.
        VCalPropertyField tmpprop = this.pile.peek();
        //create a new property value typeof prop name, an empty string for value
        tmpprop.addValue(new VCalRecPropertyValue(3,"MINUTEOP"));
        //interval is mandatory, add it to the current property
        (node.getInterval()).apply(this);
        if (node.getDuration() != null)
            //duration is optional add it only if is not null
            (node.getDuration()).apply(this);
        //get the value
        poped = this.pile.pop();
    }

    @Override
    public void caseADaily(ADaily node)
    {
        if (verbose)
            System.out.println("  daily rule");
        VCalPropertyField tmpprop = this.pile.peek();
        //create a new property value typeof prop name, an empty string for value
        tmpprop.addValue(new VCalRecPropertyValue(3,"DAILY"));
        //interval is mandatory, add it to the current property
        (node.getInterval()).apply(this);
        if (node.getTimelist() != null)
        {
            // caseATime fills currentlist. It is nulled after use so that no later time lands in
            // this list.
            this.currentlist=new LinkedList<VCalRecPropertyValue>();
            VCalRecPropertyValue tmpr = new VCalRecPropertyValue(10,null);       
            //timelist is optional, add it only if is not null
            (node.getTimelist()).apply(this);
            //add the list to the correct object property
            tmpr.setValue(currentlist);
            //the current list can be reseted now
            this.currentlist=null;
            //add the value to the property
            tmpprop.addValue(tmpr);
        }
        if (node.getDuration() != null)
            //duration is optional add it only if is not null
            (node.getDuration()).apply(this);
        //minuteop is optional add it only if is not null
        //it is the only way to put sub rules, so we use a special property name to store it
        if (node.getMinuteop() != null)
        {
            //create a new proeprty
            VCalPropertyField tmpin = new VCalPropertyField();
            tmpin.setName("RRULE");
            //put this new property on the stack
            this.pile.push(tmpin);
            //push u a minuteop rule
            (node.getMinuteop()).apply(this);
            //get the field
            tmpin=this.pile.peek();
            //now extract the rule from the poped property
            //add this rule to the new property only
            tmpin.addValue(this.poped);
            //clear the poped variable, the values can be erased now
            this.poped=null;
        }
        //get the result !
        poped = this.pile.pop();
    }
    
    @Override
    public void caseAWeekly(AWeekly node)
    {
        if (verbose)
            System.out.println("  weekly rule");
        VCalPropertyField tmpprop = this.pile.peek();
        //create a new property value typeof prop name, an empty string for value
        tmpprop.addValue(new VCalRecPropertyValue(3,"WEEKLY"));
        //interval is mandatory, add it to the current property
        (node.getInterval()).apply(this);
        //daytime is mandatory, add it to the current property
        (node.getDaytime()).apply(this);
        if (node.getDuration() != null)
            //duration is optional add it only if is not null
            (node.getDuration()).apply(this);
        //minuteop is optional add it only if is not null
        //it is the only way to put sub rules, so we use a special property name to store it
        if (node.getMinuteop() != null)
        {
            //create a new proeprty
            VCalPropertyField tmpin = new VCalPropertyField();
            tmpin.setName("RRULE");
            //put this new property on the stack
            this.pile.push(tmpin);
            //push u a minuteop rule
            (node.getMinuteop()).apply(this);
            //get the field
            tmpin=this.pile.peek();
            //now extract the rule from the poped property
            //add this rule to the new property only
            tmpin.addValue(this.poped);
            //clear the poped variable, the values can be erased now
            this.poped=null;
        }
        //get the result !
        poped = this.pile.pop();
    }
    
    @Override
    public void caseAMonthlybypos(AMonthlybypos node)
    {
        if (verbose)
            System.out.println("  monthly by pos rule");
        VCalPropertyField tmpprop = this.pile.peek();
        //create a new property value typeof prop name, an empty string for value
        tmpprop.addValue(new VCalRecPropertyValue(3,"MONTHLYBP"));
        //interval is mandatory, add it to the current property
        (node.getInterval()).apply(this);
        if (node.getWeekdaytime() != null)
            //weekdaytime is optional add it only if is not null
            (node.getWeekdaytime()).apply(this);
        if (node.getDuration() != null)
            //duration is optional add it only if is not null
            (node.getDuration()).apply(this);
        //monthlyend is optional add it only if is not null
        //it is the only way to put sub rules, so we use a special property name to store it
        if (node.getMonthlyend() != null)
        {
            //create a new proeprty
            VCalPropertyField tmpin = new VCalPropertyField();
            tmpin.setName("RRULE");
            //put this new property on the stack
            this.pile.push(tmpin);
            //push u a monthlyend rule
            (node.getMonthlyend()).apply(this);
            //get the field
            tmpin=this.pile.peek();
            //now extract the rule from the poped property
            //add this rule to the new property only
            tmpin.addValue(this.poped);
            //clear the poped variable, the values can be erased now
            this.poped=null;
        }
        //get the result !
        poped = this.pile.pop();
    }
    
    @Override
    public void caseAMonthlybyday(AMonthlybyday node)
    {
        if (verbose)
            System.out.println("  monthly by day rule");
        VCalPropertyField tmpprop = this.pile.peek();
        //create a new property value typeof prop name, an empty string for value
        tmpprop.addValue(new VCalRecPropertyValue(3,"MONTHLYBD"));
        //interval is mandatory, add it to the current property
        (node.getInterval()).apply(this);
        if (node.getDaynumberlist() != null)
            //daynumberlist is optional add it only if is not null
            (node.getDaynumberlist()).apply(this);
        if (node.getDuration() != null)
            //duration is optional add it only if is not null
            (node.getDuration()).apply(this);
        //monthlyend is optional add it only if is not null
        //it is the only way to put sub rules, so we use a special property name to store it
        if (node.getMonthlyend() != null)
        {
            //create a new proeprty
            VCalPropertyField tmpin = new VCalPropertyField();
            tmpin.setName("RRULE");
            //put this new property on the stack
            this.pile.push(tmpin);
            //push u a monthlyend rule
            (node.getMonthlyend()).apply(this);
            //get the field
            tmpin=this.pile.peek();
            //now extract the rule from the poped property
            //add this rule to the new property only
            tmpin.addValue(this.poped);
            //clear the poped variable, the values can be erased now
            this.poped=null;
        }
        //get the result !
        poped = this.pile.pop();
    }
    
    @Override
    public void caseAYearlybymonth(AYearlybymonth node)
    {
        if (verbose)
            System.out.println("  yearly by month rule");
        VCalPropertyField tmpprop = this.pile.peek();
        //create a new property value typeof prop name, an empty string for value
        tmpprop.addValue(new VCalRecPropertyValue(3,"YEARLYBM"));
        //interval is mandatory, add it to the current property
        (node.getInterval()).apply(this);
        if (node.getMonthlist() != null)
            //monthlist is optional add it only if is not null
            (node.getMonthlist()).apply(this);
        if (node.getDuration() != null)
            //duration is optional add it only if is not null
            (node.getDuration()).apply(this);
        //yearlyend is optional add it only if is not null
        //it is the only way to put sub rules, so we use a special property name to store it
        if (node.getYearlyend() != null)
        {
            //create a new proeprty
            VCalPropertyField tmpin = new VCalPropertyField();
            tmpin.setName("RRULE");
            //put this new property on the stack
            this.pile.push(tmpin);
            //push u a yearlyend rule
            (node.getYearlyend()).apply(this);
            //get the field
            tmpin=this.pile.peek();
            //now extract the rule from the poped property
            //add this rule to the new property only
            tmpin.addValue(this.poped);
            //clear the poped variable, the values can be erased now
            this.poped=null;
        }
        //get the result !
        poped = this.pile.pop();
    }
    
    @Override
    public void caseAYearlybyday(AYearlybyday node)
    {
        if (verbose)
            System.out.println("  yearly by day rule");
        VCalPropertyField tmpprop = this.pile.peek();
        //create a new property value typeof prop name, an empty string for value
        tmpprop.addValue(new VCalRecPropertyValue(3,"YEARLYBD"));
        //interval is mandatory, add it to the current property
        (node.getInterval()).apply(this);
        if (node.getDaylist() != null)
            //daylist is optional add it only if is not null
            (node.getDaylist()).apply(this);
        if (node.getDuration() != null)
            //duration is optional add it only if is not null
            (node.getDuration()).apply(this);
        //yearlyend is optional add it only if is not null
        //it is the only way to put sub rules, so we use a special property name to store it
        if (node.getYearlyend() != null)
        {
            //create a new proeprty
            VCalPropertyField tmpin = new VCalPropertyField();
            tmpin.setName("RRULE");
            //put this new property on the stack
            this.pile.push(tmpin);
            //push u a yearlyend rule
            (node.getYearlyend()).apply(this);
            //get the field
            tmpin=this.pile.peek();
            //now extract the rule from the poped property
            //add this rule to the new property only
            tmpin.addValue(this.poped);
            //clear the poped variable, the values can be erased now
            this.poped=null;
        }
        //get the result !
        poped = this.pile.pop();
    }


    @Override
    public void caseAInterval(AInterval node)
    {
        if (verbose)
            System.out.println("  interval property");
        //create a new property value typeof interval, an empty string for value
        this.currentProp = new VCalRecPropertyValue(4,null);
        //the digits nodes set the value of the current property
        (node.getDigits()).apply(this);
        //add the value to the property field
        VCalPropertyField tmpprop = this.pile.peek();
        tmpprop.addValue(this.currentProp);
        //can be reseted now
        this.currentProp=null;
    }

    @Override
    public void caseADuration(ADuration node)
    {
        if (verbose)
            System.out.println("  duration property");
        //create a new property value typeof duration, an empty string for value
        this.currentProp = new VCalRecPropertyValue(5,null);
        //the digits nodes set the value of the current property
        (node.getDigits()).apply(this);
        //add the value to the property field
        VCalPropertyField tmpprop = this.pile.peek();
        tmpprop.addValue(this.currentProp);
        //can be reseted now
        this.currentProp=null;
    }

    @Override
    public void caseASuiteDaytime(ASuiteDaytime node)
    {
        if (verbose)
            System.out.println("  daytime property");
        //create a new property value typeof daytime, an empty string for value
        this.currentProp = new VCalRecPropertyValue(14,null);
        this.currentlist=new LinkedList<VCalRecPropertyValue>();
        // weekDay must exist before the weekday node is applied, because the dayname cases write
        // into it.
        this.weekDay=new VCalRecPropertyValue(7,null);
        //apply weekday
        (node.getWeekday()).apply(this);
        if (node.getTimelist() != null)
            //timelist is optional add it only if is not null
            (node.getTimelist()).apply(this);
        //add the weekday in the first case
        this.currentlist.addFirst(this.weekDay); 
        //the current weekday v can be reseted now
        this.weekDay = null;
        //add the list to the daytime object property
        this.currentProp.setValue(this.currentlist);
        //the current list can be reseted now
        this.currentlist=null;
        //add the value to the property
        VCalPropertyField tmpprop = this.pile.peek();
        // This daytime is added before the remaining ones are visited, so the field holds the
        // daytimes in source order.
        tmpprop.addValue(this.currentProp);
        //can be reseted now
        this.currentProp=null;
        //apply daytime again
        (node.getDaytime()).apply(this);
    }

    @Override
    public void caseAFinDaytime(AFinDaytime node)
    {
        if (verbose)
            System.out.println("  daytime property");
        //create a new property value typeof daytime, an empty string for value
        this.currentProp = new VCalRecPropertyValue(14,null);
        this.currentlist=new LinkedList<VCalRecPropertyValue>();
        // weekDay must exist before the weekday node is applied, because the dayname cases write
        // into it.
        this.weekDay=new VCalRecPropertyValue(7,null);
        //apply weekday
        (node.getWeekday()).apply(this);
        if (node.getTimelist() != null)
            //timelist is optional add it only if is not null
            (node.getTimelist()).apply(this);
        //add the weekday in the first case
        this.currentlist.addFirst(this.weekDay); 
        //the current weekday v can be reseted now
        this.weekDay = null;
        //add the list to the daytime object property
        this.currentProp.setValue(this.currentlist);
        //the current list can be reseted now
        this.currentlist=null;
        //add the value to the property
        VCalPropertyField tmpprop = this.pile.peek();
        tmpprop.addValue(this.currentProp);
        //can be reseted now
        this.currentProp=null;
    }

    @Override
    public void caseASuiteWeekdaytime(ASuiteWeekdaytime node)
    {
        if (verbose)
            System.out.println("  weekdaytime property");
        //create a new property value typeof weekdaytime, an empty string for value
        this.currentProp = new VCalRecPropertyValue(15,null);
        //the list can be appendeed with weekdays and timelist after the creation of the object
        this.currentlist=new LinkedList<VCalRecPropertyValue>();
        //apply occurrencelist
        (node.getOccurrencelist()).apply(this);
        //apply weekdaylist
        (node.getWeekdaylist()).apply(this);
        // Times go to the front with addFirst, while occurrences and weekdays were appended at the
        // end, so "1+ MO 0900 1700" gives [1700, 0900, 1+, MO].
        if (node.getTimelist() != null)
            //timelist is optional add it only if is not null
            (node.getTimelist()).apply(this);
        //add the list to the weekdaytime object property
        this.currentProp.setValue(this.currentlist);
        //the current list can be reseted now
        this.currentlist=null;
        //add the value to the property
        VCalPropertyField tmpprop = this.pile.peek();
        // This weekdaytime is added before the remaining ones are visited, so the field keeps
        // source order.
        tmpprop.addValue(this.currentProp);
        //can be reseted now
        this.currentProp=null;
        //apply weekdaytime again
        (node.getWeekdaytime()).apply(this);
    }

    @Override
    public void caseAFinWeekdaytime(AFinWeekdaytime node)
    {
        if (verbose)
            System.out.println("  weekdaytime property");
        //create a new property value typeof weekdaytime, an empty string for value
        this.currentProp = new VCalRecPropertyValue(15,null);
        //the list can be appendeed with weekdays and timelist after the creation of the object
        this.currentlist=new LinkedList<VCalRecPropertyValue>();
        //apply occurrencelist
        (node.getOccurrencelist()).apply(this);
        //apply weekdaylist
        (node.getWeekdaylist()).apply(this);
        if (node.getTimelist() != null)
            //timelist is optional add it only if is not null
            (node.getTimelist()).apply(this);
        //add the list to the weekdaytime object property
        this.currentProp.setValue(this.currentlist);
        //the current list can be reseted now
        this.currentlist=null;
        //add the value to the property
        VCalPropertyField tmpprop = this.pile.peek();
        tmpprop.addValue(this.currentProp);
        //can be reseted now
        this.currentProp=null;
    }

    @Override
    public void caseADaynumberlist(ADaynumberlist node)
    {
        if (verbose)
            System.out.println("  daynumber list property");
        //it is a list of daynumber
        LinkedList daynumbers = node.getDaynumber() ;
        //create a new property value typeof daynumberlist, an empty string for value
        this.currentProp = new VCalRecPropertyValue(11,null);
        //there is a list
        this.currentlist = new LinkedList<VCalRecPropertyValue>();
        Iterator it = daynumbers.iterator();
        while (it.hasNext())
        {
            Object elem = it.next();
            //create a daynumberlistelement
            if (elem instanceof AAdayDaynumber)
            {
                AAdayDaynumber taddb = (AAdayDaynumber)elem;
                int dn = Integer.parseInt((taddb.getDeuxdigits()).getText());
                // An out-of-range number returns at once. The whole list is dropped, nothing is
                // added to the field, and currentProp and currentlist keep their partial values.
                if (dn < 1 || dn > 31)
                {
                    System.out.println(dn+" is not a valid day number (1..31)");
                    return;
                }
                VCalRecPropertyValue tmpprop = new VCalRecPropertyValue(17,null);
                // daynumber is built as the digits, then the sign, then the end marker text, so
                // "10" with a minus becomes "10-". The sign case appends here only because enddate
                // is null at this point.
                this.daynumber=(taddb.getDeuxdigits()).getText();
                //signed daynumber, this will put the char in daynumber variable
                if (taddb.getPlusorminus() != null)
                    (taddb.getPlusorminus()).apply(this);
                if (taddb.getEndmarker() != null)
                    this.daynumber =  this.daynumber + (taddb.getEndmarker()).getText();
                tmpprop.setValue(daynumber);
                this.daynumber=null;
                this.currentlist.add(tmpprop);
            }
            else
            {
                // Any entry that is not an AAdayDaynumber is stored as "LD".
                this.currentlist.add(new VCalRecPropertyValue(17,"LD"));
            }

        }
        //add the list to the daynumberlist object property
        this.currentProp.setValue(this.currentlist);
        //the current list can be reseted now
        this.currentlist=null;
        //add the daynumberlist property to the property
        VCalPropertyField tmpprop = this.pile.peek();
        tmpprop.addValue(this.currentProp);
        //can be reseted now
        this.currentProp=null;
    }

    @Override
    public void caseAPlusPlusorminus(APlusPlusorminus node)
    {
        // The sign is routed by state. enddate is non-null only from caseAEnddate until the Rval
        // case nulls it again, so a sign met in that span is the time zone sign. Anywhere else the
        // sign is appended to daynumber. Each Rval case must keep nulling enddate, or later
        // day-number signs would go into timezoneporm instead.
        if (enddate != null)
            this.timezoneporm='+';
        else
            this.daynumber=this.daynumber + '+';
    }

    @Override
    public void caseAMinusPlusorminus(AMinusPlusorminus node)
    {
        // Uses the same routing on enddate as the plus case.
        if (enddate != null)
            this.timezoneporm='-';
        else
            this.daynumber=this.daynumber + '-';
    }

    @Override
    public void caseAMonthlist(AMonthlist node)
    {
        if (verbose)
            System.out.println("  month list property");
        //it is a list of Month
        LinkedList months = node.getMonth() ;
        //there is a list
        this.currentlist=new LinkedList<VCalRecPropertyValue>();
        this.currentProp = new VCalRecPropertyValue(18,null);

        Iterator it = months.iterator();
        while (it.hasNext())
        {
            //create a Month
            AMonth taddb = (AMonth)it.next();
            int dn = Integer.parseInt((taddb.getDeuxdigits()).getText());
            // An out-of-range month returns at once. The list is dropped, nothing is added, and
            // currentProp and currentlist keep their partial values.
            if (dn < 1 || dn > 12)
            {
                System.out.println(dn+" is not a valid month number (1..12)");
                return;
            }
            VCalRecPropertyValue tmpprop = new VCalRecPropertyValue(12,null);
            // daynumber serves only as scratch here. A month holds its digits plus any end marker
            // text and never takes a sign.
            this.daynumber=(taddb.getDeuxdigits()).getText();
            if (taddb.getEndmarker() != null)
                this.daynumber = this.daynumber + (taddb.getEndmarker()).getText();
            tmpprop.setValue(daynumber);
            this.daynumber=null;
            this.currentlist.add(tmpprop);
        }
        //add the list to the monthlist object property
        this.currentProp.setValue(this.currentlist);
        //the current list can be reseted now
        this.currentlist=null;
        //add the monthlist property to the property
        VCalPropertyField tmpprop = this.pile.peek();
        tmpprop.addValue(this.currentProp);
        //can be reseted now
        this.currentProp=null;
    }

    @Override
    public void caseADaylist(ADaylist node)
    {
        if (verbose)
            System.out.println("  day list property");
        //it is a list of days of the year
        LinkedList days = node.getDay() ;
        //there is a list
        this.currentlist=new LinkedList<VCalRecPropertyValue>();
        this.currentProp = new VCalRecPropertyValue(19,null);
        
        
        Iterator it = days.iterator();
        while (it.hasNext())
        {
            //create a day
            ADay taddb = (ADay)it.next();
            int dn = Integer.parseInt((taddb.getTroisdigits()).getText());
            // An out-of-range day returns at once. The list is dropped, nothing is added, and
            // currentProp and currentlist keep their partial values.
            if (dn < 1 || dn > 366)
            {
                System.out.println(dn+" is not a valid day of year number (1..366)");
                return;
            }

            VCalRecPropertyValue tmpprop = new VCalRecPropertyValue(13,null);
            this.daynumber=(taddb.getTroisdigits()).getText();    
            if (taddb.getEndmarker() != null)
                this.daynumber = this.daynumber + (taddb.getEndmarker()).getText();
            tmpprop.setValue(daynumber);
            this.daynumber=null;
            this.currentlist.add(tmpprop);
        }
        
        //add the list to the daylist object property
        this.currentProp.setValue(this.currentlist);
        //the current list can be reseted now
        this.currentlist=null;
        //add the daylist property to the property
        VCalPropertyField tmpprop = this.pile.peek();
        tmpprop.addValue(this.currentProp);
        //can be reseted now
        this.currentProp=null;
    }

    @Override
    public void caseAOccurrencelist(AOccurrencelist node)
    {
        if (verbose)
            System.out.println("  get occurrence list");

        Iterator it=(node.getOccurrence()).iterator();
        while (it.hasNext())
        {
            //this is one occurence
            AOccurrence ocunode = (AOccurrence)it.next();
            // The digit is stored as text, and the end-occurrence case appends the sign through
            // this.occurrence. AEndoccurence adds '-' and APlusEndoccurence adds '+', with "$"
            // after the sign for an end marker, so "2" becomes "2-" or "2+$".
            int nd = Integer.parseInt((ocunode.getDigit()).getText());
            //value between 1 and 5
            if (nd <1 || nd > 5)
            {
                // This return ends the whole occurrence list, not just this entry. Earlier
                // occurrences stay in currentlist, later ones are never read, and the weekday list
                // is still applied.
                System.out.println(nd+" is not a valid value for an occurrence (1..5). skiped.");
                return;
            }
            //anothe temp occurence
            occurrence = new VCalRecPropertyValue(6,null);
            //add the digit to the occurence
            occurrence.setValue((ocunode.getDigit()).getText());
            //check if the signe exist
            ocunode.getEndoccurence().apply(this);
            //add the occurrence to the list
            this.currentlist.add(occurrence);
            //reset the occurrence
            occurrence = null;
        }
    }

    @Override
    public void caseAEndoccurence(AEndoccurence node)
    {
        //check the endmark
        String s = (String)this.occurrence.getValue();
        if (node.getEndmarker() != null)
            // there is an endmark
            this.occurrence.setValue(s+"-$");
        else
            // no endmark
            this.occurrence.setValue(s+'-');
    }

    @Override
    public void caseAPlusEndoccurence(APlusEndoccurence node)
    {
        //check the endmark
        String s = (String)this.occurrence.getValue();
        if (node.getEndmarker() != null)
            // there is an endmark
            this.occurrence.setValue(s+"+$");
        else
            // no endmark
            this.occurrence.setValue(s+'+');
    }

    @Override
    public void caseAWeekdaylist(AWeekdaylist node)
    {
        if (verbose)
            System.out.println("  get weekdaylist");
        
        Iterator it = (node.getWeekday()).iterator();
        while (it.hasNext())
        {
            //this is a AWeekday
            AWeekday daynode = (AWeekday)it.next();
            //create the value
            this.weekDay=new VCalRecPropertyValue(7,null);
            // The dayname node is applied directly here, not through caseAWeekday. endmarker is
            // reset after each entry so one weekday's marker does not carry over to the next.
            if (daynode.getEndmarker() != null)
                //last value identified
                endmarker =true;
            (daynode.getDayname()).apply(this);
            //add weekay to current list
            this.currentlist.add(weekDay);
            //reset weekday
            this.weekDay = null;
            //reset endmarker
            endmarker = false;
        }
        
        
    }

    @Override
    public void caseAWeekday(AWeekday node)
    {
        if (verbose)
            System.out.println("  get weekday");
        // Only toggles endmarker around the dayname. The caller must already have created weekDay.
        if (node.getEndmarker() != null)
            //last value identified
            endmarker =true;
        (node.getDayname()).apply(this);
        //reset endmarker
        endmarker = false;
    }

    @Override
    public void caseASuDayname(ASuDayname node)
    {
        // Writes into weekDay, which the caller must have created, with the "$" suffix recording
        // the end marker.
        if (endmarker)
        //there is an endmarker
        this.weekDay.setValue("SU$");
        else
        //no endmarker
        this.weekDay.setValue("SU");
    }

    @Override
    public void caseAMoDayname(AMoDayname node)
    {
        if (endmarker)
        //there is an endmarker
        this.weekDay.setValue("MO$");
        else
        //no endmarker
        this.weekDay.setValue("MO");
    }

    @Override
    public void caseATuDayname(ATuDayname node)
    {
        if (endmarker)
        //there is an endmarker
        this.weekDay.setValue("TU$");
        else
        //no endmarker
        this.weekDay.setValue("TU");
    }

    @Override
    public void caseAWeDayname(AWeDayname node)
    {
        if (endmarker)
        //there is an endmarker
        this.weekDay.setValue("WE$");
        else
        //no endmarker
        this.weekDay.setValue("WE");
    }

    @Override
    public void caseAThDayname(AThDayname node)
    {
        if (endmarker)
        //there is an endmarker
        this.weekDay.setValue("TH$");
        else
        //no endmarker
        this.weekDay.setValue("TH");
    }

    @Override
    public void caseAFrDayname(AFrDayname node)
    {
        if (endmarker)
        //there is an endmarker
        this.weekDay.setValue("FR$");
        else
        //no endmarker
        this.weekDay.setValue("FR");
    }

    @Override
    public void caseASaDayname(ASaDayname node)
    {
        if (endmarker)
        //there is an endmarker
        this.weekDay.setValue("SA$");
        else
        //no endmarker
        this.weekDay.setValue("SA");
    }

    /**
     * Times are visited left to right, and each caseATime inserts at the front, so the times end
     * up reversed in currentlist.
     */
    @Override
    public void caseASuiteTimelist(ASuiteTimelist node)
    {
        if (verbose)
            System.out.println("  get timelist");
        (node.getTime()).apply(this);
        (node.getTimelist()).apply(this);
    }

    @Override
    public void caseAFinTimelist(AFinTimelist node)
    {
        if (verbose)
            System.out.println("  get timelist");
        (node.getTime()).apply(this);
    }

    @Override
    public void caseATime(ATime node)
    {
        if (verbose)
            System.out.println("  a time value");
        //this is a time value create a value for the given time
        int timev = Integer.parseInt((node.getQuatredigits()).getText());
        // Only the upper bound of the whole HHMM number is checked. An entry above 2459 is printed
        // and dropped, and the rest of the list is still read.
        if (timev > 2459)
        {
            System.out.println(timev+" is not a valid time value. skiped.");
        }
        else
        {
            //it is a valid value
            VCalRecPropertyValue timeval = new VCalRecPropertyValue(9,null);
            // Stored as the four-digit text, with "$" added for an end marker, at the front of
            // currentlist, which the caller must have created.
            if (node.getEndmarker() != null)
                //there is an endmarker
                timeval.setValue((node.getQuatredigits()).getText()+"$");
            else
                timeval.setValue((node.getQuatredigits()).getText());
            //add to list here
            this.currentlist.addFirst(timeval);
        }
    }

    @Override
    public void caseAUnDigits(AUnDigits node)
    {
        // The digit cases store into currentProp, so they may only run while caseAInterval or
        // caseADuration has it set.
        this.currentProp.setValue(Integer.valueOf((node.getDigit().getText())));
    }

    @Override
    public void caseADeuxDigits(ADeuxDigits node)
    {
        this.currentProp.setValue(Integer.valueOf((node.getDeuxdigits().getText())));
    }

    @Override
    public void caseATroisDigits(ATroisDigits node)
    {
        this.currentProp.setValue(Integer.valueOf((node.getTroisdigits().getText())));
    }

    @Override
    public void caseAQuatreDigits(AQuatreDigits node)
    {
        this.currentProp.setValue(Integer.valueOf((node.getQuatredigits().getText())));
    }

    @Override
    public void caseACinqDigits(ACinqDigits node)
    {
        this.currentProp.setValue(Integer.valueOf((node.getCinqdigits().getText())));
    }

    @Override
    public void caseASixDigits(ASixDigits node)
    {
        this.currentProp.setValue(Integer.valueOf((node.getSixdigits().getText())));
    }

    @Override
    public void caseAHuitDigits(AHuitDigits node)
    {
        this.currentProp.setValue(Integer.valueOf((node.getHuitdigits().getText())));
    }
}
