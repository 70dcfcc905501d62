package fr.telrenex.utils.vcalendar;

import java.io.PrintStream;
import java.util.Calendar;
import java.util.Iterator;
import java.util.LinkedList;

/**
 * <p>Title:{Management of an entity} </p>
 * <p>Description: {Class to treat the entity of a VCalendar file } </p>
 */

public class VCentity {
    /**
     * List of the properties of the entity
     */
    private LinkedList<VCalPropertyField> properties = null;

    /**
     * add a property to the entity
     * @param p VCalPropertyField
     */
    public void addProperty(VCalPropertyField p){

        // properties stays null until the first property is added.
        if (properties!= null){
            properties.add(p);
        }
        else {
            properties = new LinkedList<VCalPropertyField> ();
            properties.add(p);

        }

    }

    /**
     * return the property list of the entity
     * @return properties LinkedList
     */
    public LinkedList getProperties(){
        // This returns the live list itself, or null before the first addProperty.
        return properties;
    }

    /**
     *  Verify if an entity is on the specified day
     * @param c Calendar
     * @return boolean
     */
    public boolean isThisDay(Calendar c){
        VCalPropertyValue val;
        VCalPropertyField p;
        LinkedList values;
        Calendar calval;

        Calendar startTime = getDTStart();
        Calendar endTime = getDTEnd();

        // Without both DTSTART and DTEND the entity never matches, even when it has a recurrence
        // rule.
        if (startTime == null || endTime == null) {
            return false;
        }

        VCalPropertyField rrule;
        rrule = haveRRule();
        if (rrule != null) {
            values = rrule.getValues();
            if (values != null) {
                if (applyRecRule(c, values, startTime) != null) {
                    return true;
                }
            }
        }
        // Here the days of DTSTART and DTEND match, and so does every day between them.
        if (startTime.before(c) && c.before(endTime)) {
            return true;
        }
        Iterator i = properties.iterator();
        while (i.hasNext()){
            p = (VCalPropertyField)i.next();
            if (p.getName().equals("DTSTART")){
                    values = p.getValues();
                    if (values != null){
                        val = (VCalPropertyValue)values.getFirst();
                        calval = (Calendar)val.getValue();
                        if (sameDay(c, calval)) {
                            return true;
                        }
                    }
            }

            if (p.getName().equals("DTEND")){
                values = p.getValues();
                if (values != null){
                    val = (VCalPropertyValue)values.getFirst();
                    calval = (Calendar)val.getValue();
                    if (sameDay(c, calval)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Calculate all the times in the selected day for a recurence rule
     * @param c Calendar
     * @param values LinkedList
     * @param start Calendar
     * @return the times in the selected day, or null if there is none
     */
    private LinkedList<Calendar> applyRecRule(Calendar c, LinkedList values, Calendar start){
        String type = "";
        // -999 marks a value as not given. A duration still at -999 selects the "no duration
        // given" branches.
        int interval = -999;
        int occurence = -999;
        int duration = -999;
        LinkedList<LinkedList> daytimelist = null;
        LinkedList<Object> timelist = null;
        LinkedList weekdaytimelist = null;
        LinkedList daynumberlist = null;
        LinkedList monthlist = null;
        LinkedList daylist = null;
        Calendar enddate = null;
        VCalRecPropertyValue rrule =null;
        LinkedList<Calendar> result = new LinkedList<Calendar>();
        Calendar startcopy = null;
        if (start != null) {
            // Work on a clone, because some branches call add() and set() on startcopy and would
            // otherwise change the caller's start Calendar.
            startcopy = (Calendar) start.clone();
        }
        Iterator i = values.iterator();
        while (i.hasNext()){
            Object o = i.next();
            // The test is on the exact class name, so a subclass of VCalRecPropertyValue fails it
            // and goes to the else branch. Any element that is not exactly that class is cast to
            // VCalPropertyField, and a value of any other type throws ClassCastException there.
            if (o.getClass().toString().equals("class fr.telrenex.utils.vcalendar.VCalRecPropertyValue")){
                VCalRecPropertyValue v = (VCalRecPropertyValue)o;
                switch (v.getType()){
                    case 3:{
                        type = (String)v.getValue();
                        break;
                    }
                    case 4:{
                        Integer inter = (Integer)v.getValue();
                        interval = inter.intValue();
                        break;
                    }
                    case 5:{
                        Integer dur = (Integer)v.getValue();
                        duration = dur.intValue();
                        break;
                    }

                    case 6:{
                        Integer occ = (Integer)v.getValue();
                        occurence = occ.intValue();
                        break;
                    }
                    case 8:{
                        enddate = (Calendar)v.getValue();
                        break;
                    }
                    case 10:{
                        timelist = (LinkedList)v.getValue();
                        break;
                    }
                    case 11:{
                        daynumberlist = (LinkedList)v.getValue();
                        break;
                    }
                    // Type 14 is the only code that accumulates: every such value is appended. All
                    // other codes keep only the last value seen.
                    case 14:{
                        if (daytimelist != null){
                            daytimelist.add((LinkedList)v.getValue());
                        }
                        else {
                            daytimelist = new LinkedList<LinkedList>();
                            daytimelist.add((LinkedList)v.getValue());
                        }
                        break;
                    }
                    case 15:{
                        weekdaytimelist = (LinkedList)v.getValue();
                        break;
                    }
                    case 18:{
                        monthlist = (LinkedList)v.getValue();
                        break;
                    }
                    case 19:{
                        daylist = (LinkedList)v.getValue();
                        break;
                    }
                }
            }
            else{
                VCalPropertyField p = (VCalPropertyField)o;
            }
        }

        // This covers both a missing interval (still -999) and a zero or negative one. With an
        // interval of 0 the stepping loops below would never move newstart forward.
        if (interval < 1) {
            return null;
        }

        if (type=="MINUTEOP" && startcopy!=null){
            if (duration != -999){
                int occ=0;
                // newstart takes the default time zone. Only YEAR, DAY_OF_YEAR, HOUR_OF_DAY,
                // MINUTE and SECOND are copied, so MILLISECOND keeps the value it got from
                // getInstance().
                Calendar newstart = Calendar.getInstance();
                newstart.set(Calendar.YEAR, startcopy.get(Calendar.YEAR));
                newstart.set(Calendar.DAY_OF_YEAR, startcopy.get(Calendar.DAY_OF_YEAR));
                newstart.set(Calendar.HOUR_OF_DAY, startcopy.get(Calendar.HOUR_OF_DAY));
                newstart.set(Calendar.MINUTE, startcopy.get(Calendar.MINUTE));
                newstart.set(Calendar.SECOND, startcopy.get(Calendar.SECOND));

                // Duration 0 means there is no count limit. First step forward by interval minutes
                // until newstart reaches c's day (or passes c or enddate). Then collect every step
                // that lands on c's day. Example: start 08:00, interval 90, c the next day:
                // stepping stops at 00:30, then 00:30, 02:00, ... 23:00 are collected.
                if (duration == 0){
                    if (startcopy.before(c)){
                        if (enddate == null){
                            while(!sameDay(newstart, c) && newstart.before(c)){
                                newstart.add(Calendar.MINUTE, interval);
                            }
                        }
                        else {
                            while(newstart.before(enddate) && !sameDay(newstart, c)){
                                newstart.add(Calendar.MINUTE, interval);
                            }
                        }
                    }

                    if (enddate == null){
                        while(sameDay(newstart, c)){
                            result.add((Calendar)newstart.clone());
                            newstart.add(Calendar.MINUTE, interval);
                        }
                    }
                    else {
                        while(newstart.before(enddate) && sameDay(newstart, c)){
                            result.add((Calendar)newstart.clone());
                            newstart.add(Calendar.MINUTE, interval);
                        }
                    }
                }
                else {
                    // occ counts steps from the first occurrence, which is occ 0, so duration 3
                    // allows occurrences 0, 1 and 2. Every loop below stops once occ reaches
                    // duration.
                    if (startcopy.before(c)){
                        if (enddate != null) {
                            while (occ!=duration && newstart.before(enddate) && !sameDay(newstart, c)) {
                                newstart.add(Calendar.MINUTE, interval);
                                occ += 1;
                            }
                        } else {
                            while (occ!=duration && !sameDay(newstart, c) && newstart.before(c)) {
                                newstart.add(Calendar.MINUTE, interval);
                                occ += 1;
                            }
                        }
                    }
                    if (enddate != null) {
                        while (occ!=duration && newstart.before(enddate) && sameDay(newstart, c)) {
                            result.add((Calendar)newstart.clone());
                            newstart.add(Calendar.MINUTE, interval);
                            occ+=1;
                        }
                    } else {
                        while (occ!=duration && sameDay(newstart, c)) {
                            result.add((Calendar)newstart.clone());
                            newstart.add(Calendar.MINUTE, interval);
                            occ+=1;
                        }
                    }
                }


            } else {  // no duration given
                // Without a count or an end date, only the start itself and the step one interval
                // later are tested against c. Later steps are never reached.
                if (enddate == null) {
                    if (sameDay(startcopy, c))
                        result.add((Calendar)startcopy.clone());
                    startcopy.add(Calendar.MINUTE, interval);
                    if (sameDay(startcopy, c))
                        result.add((Calendar)startcopy.clone());
                } else {
                    Calendar newstart = Calendar.getInstance();
                    newstart.set(Calendar.YEAR, startcopy.get(Calendar.YEAR));
                    newstart.set(Calendar.DAY_OF_YEAR, startcopy.get(Calendar.DAY_OF_YEAR));
                    newstart.set(Calendar.HOUR_OF_DAY, startcopy.get(Calendar.HOUR_OF_DAY));
                    newstart.set(Calendar.MINUTE, startcopy.get(Calendar.MINUTE));
                    newstart.set(Calendar.SECOND, startcopy.get(Calendar.SECOND));
                    if (startcopy.before(c)) {
                        while (newstart.before(enddate) && !sameDay(newstart, c)) {
                            newstart.add(Calendar.MINUTE, interval);
                        }
                    }
                    while (newstart.before(enddate) && sameDay(newstart, c)){
                        result.add((Calendar)newstart.clone());
                        newstart.add(Calendar.MINUTE, interval);
                    }
                }
            }
            // An empty result falls through to the following type checks. None of them matches
            // this type, so the method ends with null.
            if (!result.isEmpty())
                return result;
        }


        // This works like MINUTEOP but steps by interval days. The time of day comes from the
        // timelist entries when present, otherwise from DTSTART.
        if (type == "DAILY" && startcopy!=null){
            if (duration != -999){
                int occ=0;
                // The fields are copied the same way as in the MINUTEOP branch.
                Calendar newstart = Calendar.getInstance();
                newstart.set(Calendar.YEAR, startcopy.get(Calendar.YEAR));
                newstart.set(Calendar.DAY_OF_YEAR, startcopy.get(Calendar.DAY_OF_YEAR));
                newstart.set(Calendar.HOUR_OF_DAY, startcopy.get(Calendar.HOUR_OF_DAY));
                newstart.set(Calendar.MINUTE, startcopy.get(Calendar.MINUTE));
                newstart.set(Calendar.SECOND, startcopy.get(Calendar.SECOND));

                if (duration == 0){ //no end
                    if (startcopy.before(c)){   //start day is before the wanted day
                        if (enddate != null){   //there is an end date
                            // Stepping stops on c's day, after c, or at enddate. The check below
                            // decides whether the day it stopped on is c's.
                            while(newstart.before(enddate) && !sameDay(newstart, c) && newstart.before(c)){
                                newstart.add(Calendar.DAY_OF_YEAR, interval);
                            }
                        }
                        else {  //no end date
                            while(!sameDay(newstart, c) && newstart.before(c)){
                                newstart.add(Calendar.DAY_OF_YEAR, interval);
                            }
                        }
                    }   //until here we found the next wanted day

                    // Stepping can jump past c when the interval is above 1, which leaves newstart
                    // on another day.
                    if (!sameDay(newstart, c)){
                        //the next occurence date is not on the same day than the wanted day
                        return null;
                    }
                    if (enddate != null){   //end date is given
                        if (timelist != null){  //a list of hours (in this day interval) is given
                            VCalRecPropertyValue val2;
                            Iterator tit = timelist.iterator();
                            while(tit.hasNext()){   //for each hour
                                // In the DAILY branch timelist holds VCalRecPropertyValue
                                // wrappers. In the WEEKLY branch it holds the bare strings
                                // instead.
                                val2 = (VCalRecPropertyValue)tit.next();
                                String tim = (String)val2.getValue();
                                // In a time entry, chars 0-1 are the hour and chars 2-3 the
                                // minute, so "0930" gives 09:30. A shorter string throws
                                // StringIndexOutOfBoundsException, and non-digits throw
                                // NumberFormatException.
                                newstart.set(Calendar.HOUR_OF_DAY, Integer.parseInt(tim.substring(0,2)));
                                newstart.set(Calendar.MINUTE, Integer.parseInt(tim.substring(2,4)));
                                // A time at or after enddate is dropped on its own; the loop keeps
                                // reading the remaining entries.
                                if (newstart.before(enddate)){
                                    result.add((Calendar)newstart.clone());
                                }
                                // When c is on enddate's day, a 5-character time entry ends the
                                // list, and entries after it are not read.
                                if (tim.length()==5 && sameDay(newstart, enddate))  //if minute info is given, we don't know if the entry doesn't continues over a day
                                    break;
                            }
                        }
                        else {  //no specific hours given, it's not possible to know when the day on the selected day ends
                            newstart.set(Calendar.HOUR_OF_DAY, startcopy.get(Calendar.HOUR_OF_DAY));
                            newstart.set(Calendar.MINUTE, startcopy.get(Calendar.MINUTE));
                            if (newstart.before(enddate)){
                                result.add((Calendar)newstart.clone());
                            }
                        }
                    }
                    else {  //no end date given
                        if (timelist != null){  //a list of hours (in this day interval) is given
                            VCalRecPropertyValue val2;
                            Iterator tit = timelist.iterator();
                            while(tit.hasNext()){   //for each hour
                                val2 = (VCalRecPropertyValue)tit.next();
                                String tim = (String)val2.getValue();
                                newstart.set(Calendar.HOUR_OF_DAY, Integer.parseInt(tim.substring(0,2)));
                                newstart.set(Calendar.MINUTE, Integer.parseInt(tim.substring(2,4)));
                                result.add((Calendar)newstart.clone());
                            }
                        }
                        else {  //no specific hours given, it's not possible to know when the day on the selected day ends
                            newstart.set(Calendar.HOUR_OF_DAY, startcopy.get(Calendar.HOUR_OF_DAY));
                            newstart.set(Calendar.MINUTE, startcopy.get(Calendar.MINUTE));
                            result.add((Calendar)newstart.clone());
                        }
                    }
                } //end of endless duration
                else {  // duration != 0  (end)

                    if (startcopy.before(c)){   //start day is before the wanted day

                        if (enddate != null){   //there is an end date

                            while(occ!=duration && newstart.before(enddate) && !sameDay(newstart, c) && newstart.before(c)){

                                newstart.add(Calendar.DAY_OF_YEAR, interval);
                                occ+=1;

                            }
                        }
                        else {  //no end date

                            while(occ!=duration && !sameDay(newstart, c) && newstart.before(c)){

                                newstart.add(Calendar.DAY_OF_YEAR, interval);
                                occ+=1;

                            }
                        }
                    }   //until here we found the next wanted day

                    // occ == duration means the count ran out while stepping, even if newstart
                    // landed on c's day.
                    if (!sameDay(newstart, c) || occ == duration){
                        //the next occurence date is not on the same day than the wanted day
                        return null;
                    }

                    if (enddate != null){   //end date is given

                        if (timelist != null){  //a list of hours (in this day interval) is given

                            VCalRecPropertyValue val2;
                            Iterator tit = timelist.iterator();

                            while(tit.hasNext()){   //for each hour

                                val2 = (VCalRecPropertyValue)tit.next();
                                String tim = (String)val2.getValue();
                                newstart.set(Calendar.HOUR_OF_DAY, Integer.parseInt(tim.substring(0,2)));
                                newstart.set(Calendar.MINUTE, Integer.parseInt(tim.substring(2,4)));
                                if (newstart.before(enddate)){

                                    result.add((Calendar)newstart.clone());

                                }
                                // occ == duration - 1 marks c as the last counted occurrence, so a
                                // 5-character entry ends the list there too.
                                if (tim.length()==5 && (sameDay(newstart, enddate) || occ == duration - 1))  //if minute info is given, we don't know if the entry doesn't continues over a day
                                    break;
                            }

                        }
                        else {  //no specific hours given, it's not possible to know when the day on the selected day ends

                            newstart.set(Calendar.HOUR_OF_DAY, startcopy.get(Calendar.HOUR_OF_DAY));
                            newstart.set(Calendar.MINUTE, startcopy.get(Calendar.MINUTE));
                            if (newstart.before(enddate)){
                                result.add((Calendar)newstart.clone());
                            }

                        }

                    } else {  //no end date given

                        if (timelist != null){  //a list of hours (in this day interval) is given

                            VCalRecPropertyValue val2;
                            Iterator tit = timelist.iterator();

                            while(tit.hasNext()){   //for each hour

                                val2 = (VCalRecPropertyValue)tit.next();
                                String tim = (String)val2.getValue();
                                newstart.set(Calendar.HOUR_OF_DAY, Integer.parseInt(tim.substring(0, 2)));
                                newstart.set(Calendar.MINUTE, Integer.parseInt(tim.substring(2, 4)));
                                result.add((Calendar)newstart.clone());

                                if (tim.length()==5 && occ == duration - 1)  //if minute info is given, we don't know if the entry doesn't continues over a day
                                    break;
                            }
                        }
                        else {  //no specific hours given, it's not possible to know when the day on the selected day ends

                            newstart.set(Calendar.HOUR_OF_DAY, startcopy.get(Calendar.HOUR_OF_DAY));
                            newstart.set(Calendar.MINUTE, startcopy.get(Calendar.MINUTE));
                            result.add((Calendar)newstart.clone());

                        }
                    }

                }

            } else {  // no duration given
                // With neither a count nor an end date, only DTSTART's day and the day one
                // interval later can match. Any later day gives an empty result.
                if (enddate == null){
                    if (sameDay(startcopy, c)){
                        if (timelist != null) {
                            VCalRecPropertyValue vr;
                            Iterator tit = timelist.iterator();
                            while (tit.hasNext()) {
                                vr = (VCalRecPropertyValue) tit.next();
                                String stim = (String)vr.getValue();
                                startcopy.set(Calendar.HOUR_OF_DAY, Integer.parseInt(stim.substring(0, 2)));
                                startcopy.set(Calendar.MINUTE, Integer.parseInt(stim.substring(2, 4)));
                                result.add((Calendar)startcopy.clone());
                                // A 5-character time entry is added and then ends the list.
                                if (stim.length()==5)
                                    break;
                            }
                        } else {
                            result.add((Calendar)startcopy.clone());
                        }
                    }
                    // startcopy may already carry a time from the list above. Only its day matters
                    // for the sameDay test below.
                    startcopy.add(Calendar.DAY_OF_YEAR, interval);
                    if (sameDay(startcopy, c)) {
                        if (timelist != null) {
                            VCalRecPropertyValue vr;
                            Iterator tit = timelist.iterator();
                            while (tit.hasNext()) {
                                vr = (VCalRecPropertyValue) tit.next();
                                String stim = (String)vr.getValue();
                                startcopy.set(Calendar.HOUR_OF_DAY, Integer.parseInt(stim.substring(0, 2)));
                                startcopy.set(Calendar.MINUTE, Integer.parseInt(stim.substring(2, 4)));
                                result.add((Calendar)startcopy.clone());
                                if (stim.length()==5)
                                    break;
                            }
                        } else {
                            result.add((Calendar)startcopy.clone());
                        }
                    }

                } else {
                    Calendar newstart = Calendar.getInstance();
                    newstart.set(Calendar.YEAR, startcopy.get(Calendar.YEAR));
                    newstart.set(Calendar.DAY_OF_YEAR, startcopy.get(Calendar.DAY_OF_YEAR));
                    newstart.set(Calendar.HOUR_OF_DAY, startcopy.get(Calendar.HOUR_OF_DAY));
                    newstart.set(Calendar.MINUTE, startcopy.get(Calendar.MINUTE));
                    newstart.set(Calendar.SECOND, startcopy.get(Calendar.SECOND));

                    if (startcopy.before(c)){   //start day is before the wanted day
                        while(newstart.before(enddate) && !sameDay(newstart, c) && newstart.before(c)){
                            newstart.add(Calendar.DAY_OF_YEAR, interval);
                        }
                    }   //until here we found the next wanted day
                    if (!sameDay(newstart, c)){
                        //the next occurence day is not on the same day than the wanted day
                        return null;
                    }

                    if (timelist != null){  //a list of hours (in this day interval) is given
                        VCalRecPropertyValue val2;
                        Iterator tit = timelist.iterator();
                        while(tit.hasNext()){   //for each hour
                            val2 = (VCalRecPropertyValue)tit.next();
                            String tim = (String)val2.getValue();
                            newstart.set(Calendar.HOUR_OF_DAY, Integer.parseInt(tim.substring(0,2)));
                            newstart.set(Calendar.MINUTE, Integer.parseInt(tim.substring(2,4)));
                            if (newstart.before(enddate)){
                                result.add((Calendar)newstart.clone());
                            }
                            if (tim.length()==5 && sameDay(newstart, enddate))  //if minute info is given, we don't know if the entry doesn't continue over a day
                                break;
                        }
                    }
                    else {  //no specific hours given, it's not possible to know when the day on the selected day ends
                        newstart.set(Calendar.HOUR_OF_DAY, startcopy.get(Calendar.HOUR_OF_DAY));
                        newstart.set(Calendar.MINUTE, startcopy.get(Calendar.MINUTE));
                        if (newstart.before(enddate)){
                            result.add((Calendar)newstart.clone());
                        }
                    }
                }
            }

            if (!result.isEmpty())
                return result;
        }

        if (type == "WEEKLY" && startcopy!=null ){
            // The entries are sorted so that the weekday walk meets them in the order
            // Calendar.set(DAY_OF_WEEK) moves through the week. A WEEKLY rule needs at least one
            // type-14 value; otherwise daytimelist is null and this call throws
            // NullPointerException.
            sortDaytimeList(daytimelist);  //sorting is necessary for week interval calculations
            if (duration != -999){
                int occ=0;
                Calendar newstart = Calendar.getInstance();
                newstart.set(Calendar.YEAR, startcopy.get(Calendar.YEAR));
                newstart.set(Calendar.DAY_OF_YEAR, startcopy.get(Calendar.DAY_OF_YEAR));
                newstart.set(Calendar.HOUR_OF_DAY, startcopy.get(Calendar.HOUR_OF_DAY));
                newstart.set(Calendar.MINUTE, startcopy.get(Calendar.MINUTE));
                newstart.set(Calendar.SECOND, startcopy.get(Calendar.SECOND));

                if (duration == 0){ //no end

                    if (startcopy.before(c)){   //start day is before the wanted day

                        if (enddate != null){   //there is an end date

                            boolean firstweek = true;
                            while(newstart.before(enddate) && !sameDay(newstart, c) && newstart.before(c)){

                                // Each pass after the first jumps interval weeks (the first stays
                                // in DTSTART's own week), then walks the sorted weekday
                                // entries, moving newstart to each day in turn within that week.
                                // It stops at the first day on or after c. Example: with entries
                                // MO and TH and c a Thursday, MO is before c, so the walk goes on,
                                // and TH matches and breaks.
                                if (!firstweek)
                                    newstart.add(Calendar.WEEK_OF_YEAR, interval);
                                firstweek = false;
                                VCalRecPropertyValue val;
                                Iterator i1 = daytimelist.iterator();
                                while(i1.hasNext()){    //start the weekday detection routine, check all occurences of the entry
                                    LinkedList daytime = (LinkedList)i1.next();
                                    val = (VCalRecPropertyValue)daytime.getFirst();   //first value shows which day this daytime structure belongs to
                                    String s = (String)val.getValue();
                                    newstart.set(Calendar.DAY_OF_WEEK, stringDayNameToCalInt(s)); //is the occurence date on the same day than the wanted day?

                                    // The walk also stops once a weekday lands after enddate,
                                    // leaving newstart there so the outer loop condition ends the
                                    // stepping.
                                    if (enddate.before(newstart) || sameDay(newstart, c) || c.before(newstart))
                                        break;

                                    // A 3-character day entry stops the walk at that weekday when
                                    // enddate falls within the next seven days.
                                    if (s.length()==3 && lastBefore(newstart, enddate) )
                                        break;

                                }

                            }
                        }
                        else {  //no end date

                            boolean firstweek = true;
                            while(!sameDay(newstart, c) && newstart.before(c)){

                                if (!firstweek)
                                    newstart.add(Calendar.WEEK_OF_YEAR, interval);
                                firstweek = false;

                                VCalRecPropertyValue val;
                                Iterator i1 = daytimelist.iterator();
                                while(i1.hasNext()){   //start the weekday detection routine, check all occurences of the entry

                                    LinkedList daytime = (LinkedList)i1.next();
                                    val = (VCalRecPropertyValue)daytime.getFirst();  //first value shows which day this daytime structure belongs to
                                    String s = (String)val.getValue();
                                    newstart.set(Calendar.DAY_OF_WEEK, stringDayNameToCalInt(s)); //is the occurrence date on the same day than the wanted day?

                                    if (sameDay(newstart, c) || c.before(newstart))
                                        break;
                                }

                            }

                        }
                    }   //until here we found the next wanted day

                    if (!sameDay(newstart, c)){
                        //the next occurence date is not on the same day than the wanted day
                        return null;
                    }


                    // timelist is rebuilt from the daytime entries whose weekday equals
                    // newstart's. The first element of each entry is the day and the rest are time
                    // strings, copied here without their wrapper.
                    timelist = new LinkedList<Object>();  //in weekday this list will comte from the daytimelist

                    Iterator it = daytimelist.iterator();
                    while (it.hasNext()){
                        LinkedList daytime = (LinkedList)it.next();
                        VCalRecPropertyValue val = (VCalRecPropertyValue)daytime.getFirst();
                        if (stringDayNameToCalInt((String)val.getValue()) == newstart.get(Calendar.DAY_OF_WEEK)){

                            Iterator it2 = daytime.iterator();
                            while(it2.hasNext()){
                                VCalRecPropertyValue v = (VCalRecPropertyValue)it2.next();
                                // This skips every element equal to the head, not only the head
                                // itself.
                                if (!v.equals(daytime.getFirst())){
                                    timelist.add(v.getValue());

                                }
                            }
                        }
                    }


                    if (enddate != null){   //end date is given
                        if (!timelist.isEmpty()){  //a list of hours (in this day interval) is given
                            Iterator tit = timelist.iterator();
                            while(tit.hasNext()){   //for each hour
                                String tim = (String)tit.next();
                                newstart.set(Calendar.HOUR_OF_DAY, Integer.parseInt(tim.substring(0,2)));
                                newstart.set(Calendar.MINUTE, Integer.parseInt(tim.substring(2,4)));
                                if (newstart.before(enddate)){
                                    result.add((Calendar)newstart.clone());
                                }
                            }
                        }
                        else {  //no specific hours given, it's not possible to know when the day on the selected day ends
                            newstart.set(Calendar.HOUR_OF_DAY, startcopy.get(Calendar.HOUR_OF_DAY));
                            newstart.set(Calendar.MINUTE, startcopy.get(Calendar.MINUTE));
                            if (newstart.before(enddate)){
                                result.add((Calendar)newstart.clone());
                            }
                        }
                    }
                    else {  //no end date given
                        if (!timelist.isEmpty()){  //a list of hours (in this day interval) is given
                            Iterator tit = timelist.iterator();
                            while(tit.hasNext()){   //for each hour
                                String tim = (String)tit.next();
                                newstart.set(Calendar.HOUR_OF_DAY, Integer.parseInt(tim.substring(0,2)));
                                newstart.set(Calendar.MINUTE, Integer.parseInt(tim.substring(2,4)));
                               result.add((Calendar)newstart.clone());
                            }
                        }
                        else {  //no specific hours given, it's not possible to know when the day on the selected day ends

                            newstart.set(Calendar.HOUR_OF_DAY, startcopy.get(Calendar.HOUR_OF_DAY));
                            newstart.set(Calendar.MINUTE, startcopy.get(Calendar.MINUTE));
                            result.add((Calendar)newstart.clone());
                        }
                    }
                    // not needed... but to make sure
                    timelist = null;

                }       //end of endless duration
                else {  // duration != 0  (end)

                    if (startcopy.before(c)){   //start day is before the wanted day

                        if (enddate != null){   //there is an end date

                            // The walk is the same as in the endless case, but occ rises once per
                            // week jump, not once per weekday.
                            while(occ!=duration && newstart.before(enddate) && !sameDay(newstart, c) && newstart.before(c)){

                                newstart.add(Calendar.WEEK_OF_YEAR, interval);

                                occ+=1;

                                VCalRecPropertyValue val;
                                Iterator i1 = daytimelist.iterator();
                                while(i1.hasNext()){   //start the weekday detection routine, check all occurences of the entry

                                    LinkedList daytime = (LinkedList)i1.next();
                                    val = (VCalRecPropertyValue)daytime.getFirst();  //first value shows which day this daytime structure belongs to
                                    String s = (String)val.getValue();
                                    newstart.set(Calendar.DAY_OF_WEEK, stringDayNameToCalInt(s)); //is the occurrence date on the same day than the wanted day?

                                    if (enddate.before(newstart) || sameDay(newstart, c) || c.before(newstart))
                                        break;

                                    // occ == duration - 1 marks the last counted week, so a
                                    // 3-character day entry then ends the walk.
                                    if (s.length()==3 && (lastBefore(newstart, enddate) || occ==duration-1) )
                                        break;

                                }

                            }
                        }
                        else {  //no end date

                            while(occ!=duration && !sameDay(newstart, c) && newstart.before(c)){

                                newstart.add(Calendar.WEEK_OF_YEAR, interval);

                                occ+=1;

                                VCalRecPropertyValue val;
                                Iterator i1 = daytimelist.iterator();
                                while(i1.hasNext()){   //start the weekday detection routine, check all occurences of the entry

                                    LinkedList daytime = (LinkedList)i1.next();
                                    val = (VCalRecPropertyValue)daytime.getFirst();  //first value shows which day this daytime structure belongs to
                                    String s = (String)val.getValue();
                                    newstart.set(Calendar.DAY_OF_WEEK, stringDayNameToCalInt(s)); //is the occurence date on the same day than the wanted day?

                                    if (sameDay(newstart, c) || c.before(newstart))
                                        break;

                                    if (s.length()==3 && occ==duration-1)
                                        break;

                                }

                            }

                        }
                    }   //until here we found the next wanted day

                    // occ == duration means the week count ran out while stepping.
                    if (!sameDay(newstart, c) || occ == duration){
                        //the next occurrence date is not on the same day than the wanted day or we are over the duration limit
                        return null;
                    }


                    timelist = new LinkedList<Object>();  //in weekday this list will comte from the daytimelist

                    Iterator it = daytimelist.iterator();
                    while (it.hasNext()){
                        LinkedList daytime = (LinkedList)it.next();
                        VCalRecPropertyValue val = (VCalRecPropertyValue)daytime.getFirst();
                        if (stringDayNameToCalInt((String)val.getValue()) == newstart.get(Calendar.DAY_OF_WEEK)){
                            Iterator it2 = daytime.iterator();
                            while(it2.hasNext()){
                                VCalRecPropertyValue v = (VCalRecPropertyValue)it2.next();
                                if (!v.equals(daytime.getFirst()))
                                    timelist.add(v.getValue());
                            }
                        }
                    }


                    if (enddate != null){   //end date is given
                        if (!timelist.isEmpty()){  //a list of hours (in this day interval) is given
                            Iterator tit = timelist.iterator();
                            while(tit.hasNext()){   //for each hour
                                String tim = (String)tit.next();
                                newstart.set(Calendar.HOUR_OF_DAY, Integer.parseInt(tim.substring(0,2)));
                                newstart.set(Calendar.MINUTE, Integer.parseInt(tim.substring(2,4)));
                                if (newstart.before(enddate)){
                                    result.add((Calendar)newstart.clone());
                                }
                            }
                        }
                        else {  //no specific hours given, it's not possible to know when the day on the selected day ends

                            newstart.set(Calendar.HOUR_OF_DAY, startcopy.get(Calendar.HOUR_OF_DAY));
                            newstart.set(Calendar.MINUTE, startcopy.get(Calendar.MINUTE));
                            if (newstart.before(enddate)){
                                result.add((Calendar)newstart.clone());
                            }
                        }
                    }
                    else {  //no end date given

                        if (!timelist.isEmpty()){  //a list of hours (in this day interval) is given
                            Iterator tit = timelist.iterator();

                            while(tit.hasNext()){   //for each hour
                                String tim = (String)tit.next();
                                newstart.set(Calendar.HOUR_OF_DAY, Integer.parseInt(tim.substring(0,2)));
                                newstart.set(Calendar.MINUTE, Integer.parseInt(tim.substring(2,4)));
                                result.add((Calendar)newstart.clone());
                            }
                        }
                        else {  //no specific hours given, it's  not possible to know when the day on the selected day ends
                            newstart.set(Calendar.HOUR_OF_DAY, startcopy.get(Calendar.HOUR_OF_DAY));
                            newstart.set(Calendar.MINUTE, startcopy.get(Calendar.MINUTE));
                            result.add((Calendar)newstart.clone());
                        }
                    }
                    timelist = null;
                }
            } else {  // no duration given (end)

                if (enddate == null){

                // get the first occurrence, counting until the wanted date or the day later
                duration = 2;

                // Setting duration to 2 caps this search. A match can come only from DTSTART's own
                // day or from the week reached by the first jump of interval weeks. A second jump
                // makes occ equal to duration, and the check after the loop then returns null.
                // Example: interval 1 with c two weeks after DTSTART gives null.
                int occ=0;
                Calendar newstart = Calendar.getInstance();
                newstart.set(Calendar.YEAR, startcopy.get(Calendar.YEAR));
                newstart.set(Calendar.DAY_OF_YEAR, startcopy.get(Calendar.DAY_OF_YEAR));
                newstart.set(Calendar.HOUR_OF_DAY, startcopy.get(Calendar.HOUR_OF_DAY));
                newstart.set(Calendar.MINUTE, startcopy.get(Calendar.MINUTE));
                newstart.set(Calendar.SECOND, startcopy.get(Calendar.SECOND));
                    if (startcopy.before(c)){   //start day is before the wanted day

                        while(occ!=duration && !sameDay(newstart, c) && newstart.before(c)){

                            newstart.add(Calendar.WEEK_OF_YEAR, interval);

                            occ+=1;

                            VCalRecPropertyValue val;
                            Iterator i1 = daytimelist.iterator();
                            while(i1.hasNext()){   //start the weekday detection routine, check all occurences of the entry

                                LinkedList daytime = (LinkedList)i1.next();
                                val = (VCalRecPropertyValue)daytime.getFirst();  //first value shows which day this daytime structure belongs to
                                String s = (String)val.getValue();
                                newstart.set(Calendar.DAY_OF_WEEK, stringDayNameToCalInt(s)); //is the occurence date on the same day than the wanted day?

                                if (sameDay(newstart, c) || c.before(newstart))
                                    break;

                                // After the first jump occ is 1, which equals duration - 1.
                                if (s.length()==3 && (occ==duration-1) )
                                    break;

                            }

                        } // end while

                    } //end first if

                    if (!sameDay(newstart, c) || occ == duration){
                    //the next occurrence date is not on the same day than the wanted day
                        return null;
                    }

                    timelist = new LinkedList<Object>();  //in weekday this list will comte from the daytimelist

                    Iterator it = daytimelist.iterator();
                    while (it.hasNext()){
                        LinkedList daytime = (LinkedList)it.next();
                        VCalRecPropertyValue val = (VCalRecPropertyValue)daytime.getFirst();
                        if (stringDayNameToCalInt((String)val.getValue()) == newstart.get(Calendar.DAY_OF_WEEK)){
                            Iterator it2 = daytime.iterator();
                            while(it2.hasNext()){
                                VCalRecPropertyValue v = (VCalRecPropertyValue)it2.next();
                                if (!v.equals(daytime.getFirst()))
                                    timelist.add(v.getValue());
                            }
                        }
                    }

                    if (!timelist.isEmpty()){  //a list of hours (in this day interval) is given
                        Iterator tit = timelist.iterator();
                        while(tit.hasNext()){   //for each hour
                            String tim = (String)tit.next();
                            newstart.set(Calendar.HOUR_OF_DAY, Integer.parseInt(tim.substring(0,2)));
                            newstart.set(Calendar.MINUTE, Integer.parseInt(tim.substring(2,4)));
                            result.add((Calendar)newstart.clone());
                        }
                    }
                    else {  //no specific hours given, it's not possible to know when the day on the selected day ends
                        newstart.set(Calendar.HOUR_OF_DAY, startcopy.get(Calendar.HOUR_OF_DAY));
                        newstart.set(Calendar.MINUTE, startcopy.get(Calendar.MINUTE));
                        result.add((Calendar)newstart.clone());
                    }
                    timelist = null;
                } else {  //enddate given

                    Calendar newstart = Calendar.getInstance();
                    newstart.set(Calendar.YEAR, startcopy.get(Calendar.YEAR));
                    newstart.set(Calendar.DAY_OF_YEAR, startcopy.get(Calendar.DAY_OF_YEAR));
                    newstart.set(Calendar.HOUR_OF_DAY, startcopy.get(Calendar.HOUR_OF_DAY));
                    newstart.set(Calendar.MINUTE, startcopy.get(Calendar.MINUTE));
                    newstart.set(Calendar.SECOND, startcopy.get(Calendar.SECOND));


                    // This is the same jump-and-walk search, bounded by enddate instead of a
                    // count.
                    if (startcopy.before(c)){   //start day is before the wanted day

                        while(newstart.before(enddate) && !sameDay(newstart, c) && newstart.before(c)){

                            newstart.add(Calendar.WEEK_OF_YEAR, interval);

                            VCalRecPropertyValue val;
                            Iterator i1 = daytimelist.iterator();
                            while(i1.hasNext()){   //start the weekday detection routine, check all occurences of the entry

                                LinkedList daytime = (LinkedList)i1.next();
                                val = (VCalRecPropertyValue)daytime.getFirst();  //first value shows which day this daytime structure belongs to
                                String s = (String)val.getValue();
                                newstart.set(Calendar.DAY_OF_WEEK, stringDayNameToCalInt(s)); //is the occurence date on the same day than the wanted day?

                                if (enddate.before(newstart) || sameDay(newstart, c) || c.before(newstart))
                                    break;

                                if (s.length()==3 && lastBefore(newstart, enddate) )
                                    break;

                            }

                        }

                    }   //until here we found the next wanted day

                    if (!sameDay(newstart, c)){
                        //the next occurence date is not on the same day than the wanted day
                        return null;
                    }

                    timelist = new LinkedList<Object>();  //in weekday this list will comte from the daytimelist

                    Iterator it = daytimelist.iterator();
                    while (it.hasNext()){
                        LinkedList daytime = (LinkedList)it.next();
                        VCalRecPropertyValue val = (VCalRecPropertyValue)daytime.getFirst();
                        if (stringDayNameToCalInt((String)val.getValue()) == newstart.get(Calendar.DAY_OF_WEEK)){
                            Iterator it2 = daytime.iterator();
                            while(it2.hasNext()){
                                VCalRecPropertyValue v = (VCalRecPropertyValue)it2.next();
                                if (!v.equals(daytime.getFirst()))
                                    timelist.add(v.getValue());
                            }
                        }
                    }


                        if (!timelist.isEmpty()){  //a list of hours (in this day interval) is given
                            Iterator tit = timelist.iterator();
                            while(tit.hasNext()){   //for each hour
                                String tim = (String)tit.next();
                                newstart.set(Calendar.HOUR_OF_DAY, Integer.parseInt(tim.substring(0,2)));
                                newstart.set(Calendar.MINUTE, Integer.parseInt(tim.substring(2,4)));
                                if (newstart.before(enddate)){
                                    result.add((Calendar)newstart.clone());
                                }
                            }
                        }
                        else {  //no specific hours given, it's not possible to know when the day on the selected day ends
                            newstart.set(Calendar.HOUR_OF_DAY, startcopy.get(Calendar.HOUR_OF_DAY));
                            newstart.set(Calendar.MINUTE, startcopy.get(Calendar.MINUTE));
                            if (newstart.before(enddate)){
                                result.add((Calendar)newstart.clone());
                            }
                        }
                        // not needed... but to make sure
                        timelist = null;


                }

            }
            if (!result.isEmpty()) {
                return result;
            }
        }

        return null;
    }

//help function to check if the second date lies within the week following the first.
    private boolean lastBefore(Calendar c1 ,Calendar c2){
        Calendar ctemp = (Calendar)c1.clone();
        ctemp.add(Calendar.DAY_OF_YEAR, 7);

        if (c1.before(c2) && c2.before(ctemp))
            return true;
        else
            return false;
    }

    //Sorts the daytime structures by weekday, following the default calendar's first day of week.

    private void sortDaytimeList(LinkedList<LinkedList> l){
        // This is an insertion sort. An entry goes before the first one with a strictly later
        // weekday, so entries for the same weekday keep their input order.
        LinkedList<LinkedList> tmp = new LinkedList<LinkedList>();

        int insert = 0;
        Iterator i = l.iterator();

        while (i.hasNext()){
            LinkedList daytime = (LinkedList)i.next();
            VCalRecPropertyValue v = (VCalRecPropertyValue)daytime.getFirst();
            String s = (String)v.getValue();

            if (tmp.isEmpty()){
                tmp.add(daytime);
            } else {
                Iterator j = tmp.iterator();
                int index = -1;
                while(j.hasNext()){



                    LinkedList daytime2 = (LinkedList)j.next();
                    VCalRecPropertyValue v2 = (VCalRecPropertyValue)daytime2.getFirst();
                    String s2 = (String)v2.getValue();


                    // 1 is Calendar.SUNDAY, whose day numbers already run from SU=1 to SA=7. Any
                    // other first day of week uses the Monday-first order from getMonToSunInt.
                    if (Calendar.getInstance().getFirstDayOfWeek()==1){
                        if (stringDayNameToCalInt(s) < stringDayNameToCalInt(s2)){
                            index = tmp.indexOf(daytime2);
                            break;
                        }

                    } else {
                        if (getMonToSunInt(stringDayNameToCalInt(s)) < getMonToSunInt(stringDayNameToCalInt(s2))){
                            index = tmp.indexOf(daytime2);
                            break;
                        }

                    }
                }

                if (index != -1){
                    tmp.add(index, daytime);
                } else {

                    tmp.addLast(daytime);

                }


            }
        }
        // The list is sorted in place through clear and addAll, so the list object the caller
        // holds now has the new order.
        l.clear();
        l.addAll(tmp);
    }

    /**
     * Days map to Monday=1 through Sunday=7. Anything else, including the -1 for an unknown day
     * name, gives -1, which sorts before every day.
     */
    private int getMonToSunInt(int i){
        switch (i) {
            case Calendar.MONDAY:
                return 1;
            case Calendar.TUESDAY:
                return 2;
            case Calendar.WEDNESDAY:
                return 3;
            case Calendar.THURSDAY:
                return 4;
            case Calendar.FRIDAY:
                return 5;
            case Calendar.SATURDAY:
                return 6;
            case Calendar.SUNDAY:
                return 7;
            default:
                return -1;
        }
    }

    private int stringDayNameToCalInt(String s){

        // Only the first two characters decide, and the match is case-sensitive. A string shorter
        // than two characters throws StringIndexOutOfBoundsException, and an unknown prefix gives
        // -1.
        if (s.substring(0, 2).equals("SU")){
            return Calendar.SUNDAY;

        } else if (s.substring(0, 2).equals("MO")){
            return Calendar.MONDAY;

        } else if (s.substring(0, 2).equals("TU")){
            return Calendar.TUESDAY;

        } else if (s.substring(0, 2).equals("WE")){
            return Calendar.WEDNESDAY;

        } else if (s.substring(0, 2).equals("TH")){
            return Calendar.THURSDAY;

        } else if (s.substring(0, 2).equals("FR")){
            return Calendar.FRIDAY;

        } else if (s.substring(0, 2).equals("SA")){

            return Calendar.SATURDAY;
        } else {

            return -1;

        }
    }



    /**
     * Give all the start and end times on the selected day
     * @param c Calendar, the selected date
     * @param starts filled with the start times (in format Calendar)
     * @param ends filled with the matching end times (in format Calendar)
     */
    public void getStartAndEndTimes(Calendar c, LinkedList<Calendar> starts, LinkedList<Calendar> ends){
        LinkedList tmpStarts = getStartTime(c);
        // Both output lists are cleared first, so they come back empty when nothing matches.
        starts.clear();
        ends.clear();
        if (tmpStarts == null) {
            return;
        }
        Iterator i = tmpStarts.iterator();
        while (i.hasNext()) {
            Calendar s = (Calendar)i.next();
            Calendar e = getEndTime(s);
            // Starts and ends stay paired by index. A start whose end is missing or not after it
            // adds nothing to either list.
            if (e != null){
                if (s.before(e)){
                    starts.add(s);
                    ends.add(e);
                }
            }
        }
    }

    private LinkedList getStartTime(Calendar c){
        Calendar startTime;
        VCalPropertyField rrule;
        LinkedList result = null;
        LinkedList values;

        startTime = getDTStart();
        rrule = haveRRule();
        if (rrule != null){
            values = rrule.getValues();
            if (values != null){
                // applyRecRule returns null when startTime is null, so a rule alone never yields
                // times without DTSTART.
                result = applyRecRule(c, values, startTime);
                if (result != null){
                    return result;
                }
            }
        }
        // Without a rule, or with no match from it, DTSTART alone is returned whatever day c is.
        if (startTime != null){

            result = new LinkedList();
            result.add(startTime);
            return result;
        }
        else
            return null;
    }


    /**
     * Calculate the end hours and mins
     * @return the date and hours when the event end
     */
    private Calendar getEndTime(Calendar start){
        Calendar DTendTime = getDTEnd();
        Calendar DTstartTime = getDTStart();
        Calendar result = (Calendar) start.clone();
        // Calendar.before returns false for a null argument, so a missing DTEND gives null and the
        // start is dropped by the caller.
        if (DTstartTime.before(DTendTime)) {
            // The whole days and the field differences from DTSTART to DTEND are added to start.
            // Example: from day 40 23:30 to day 41 00:15 adds +1 day, -23 hours and -15 minutes,
            // which ends 45 minutes after start.
            Calendar dayEnd = (Calendar) DTendTime.clone();
            dayEnd.set(Calendar.HOUR_OF_DAY, DTstartTime.get(Calendar.HOUR_OF_DAY));
            dayEnd.set(Calendar.MINUTE, DTstartTime.get(Calendar.MINUTE));
            dayEnd.set(Calendar.SECOND, DTstartTime.get(Calendar.SECOND));
            dayEnd.set(Calendar.MILLISECOND, DTstartTime.get(Calendar.MILLISECOND));
            result.add(Calendar.DAY_OF_YEAR, (int) Math.round((dayEnd.getTimeInMillis() - DTstartTime.getTimeInMillis()) / 86400000.0));
            result.add(Calendar.HOUR_OF_DAY, DTendTime.get(Calendar.HOUR_OF_DAY) - DTstartTime.get(Calendar.HOUR_OF_DAY));
            result.add(Calendar.MINUTE, DTendTime.get(Calendar.MINUTE) - DTstartTime.get(Calendar.MINUTE));
            result.add(Calendar.SECOND, DTendTime.get(Calendar.SECOND) - DTstartTime.get(Calendar.SECOND));
            return result;
        } else {
            return null;
        }
    }


    private Calendar getDTStart(){
        VCalPropertyValue val;
        VCalPropertyField p;
        LinkedList values;
        // properties is null until the first addProperty, so this and the other lookups throw
        // NullPointerException on an empty entity; only printTo checks for null. Only the first
        // DTSTART property is used, and an empty value list throws NoSuchElementException.
        Iterator i = properties.iterator();
        while (i.hasNext()){
            p = (VCalPropertyField)i.next();
            if (p.getName().equals("DTSTART")){
                values = p.getValues();
                if (values != null){
                    val = (VCalPropertyValue)values.getFirst();
                    Calendar cstart = (Calendar)val.getValue(); //return the first start date.
                    return cstart;
                }
            }
        }
        return null;
    }


    private Calendar getDTEnd(){
        VCalPropertyValue val;
        VCalPropertyField p;
        LinkedList values;
        Iterator i = properties.iterator();
        while (i.hasNext()){
            p = (VCalPropertyField)i.next();
            if (p.getName().equals("DTEND")){
                values = p.getValues();
                if (values != null){
                    val = (VCalPropertyValue)values.getFirst();
                    Calendar cend = (Calendar)val.getValue(); //return the first end date.
                    return cend;
                }
            }
        }
        return null;
    }

    /**
     * Get the description on the entry
     * @return String, the descritpion
     */
    public String getDescription(){
        VCalPropertyValue val;
        VCalPropertyField p;
        LinkedList values;
        Iterator i = properties.iterator();
        while (i.hasNext()){
            p = (VCalPropertyField)i.next();
            // Only the first DESCRIPTION property counts. "" is returned when there is none.
            if (p.getName().equals("DESCRIPTION")){
                values = p.getValues();
                if (values != null){
                    val = (VCalPropertyValue)values.getFirst();
                    return (String)val.getValue();
                }
            }
        }
        return "";
    }

    /**
     * Get the category
     * @return String, the category
     */
    public String getCategory(){

        VCalPropertyValue val;
        VCalPropertyField p;

        LinkedList values;
        Iterator i = properties.iterator();
        while (i.hasNext()) {
            p = (VCalPropertyField)i.next();

            // Only the first CATEGORIES property counts, and only its first value. "" is returned
            // when there is none.
            if (p.getName().equals("CATEGORIES")) {
                values = p.getValues();
                if (values != null) {
                    val = (VCalPropertyValue) values.getFirst();
                    return (String) val.getValue();
                }
            }
        }
        return "";
    }

    /**
     * Get the summary
     * @return String, the summary
     */
    public String getSummary(){
        VCalPropertyValue val;
        VCalPropertyField p;
        LinkedList values;
        Iterator i = properties.iterator();
        while (i.hasNext()){
            p = (VCalPropertyField)i.next();
            if (p.getName().equals("SUMMARY")){
                values = p.getValues();
                if (values != null){
                    val = (VCalPropertyValue)values.getFirst();
                    return (String)val.getValue();
                }
            }
        }
        return "";
    }

    /**
     * Verify if two dates are in the same day
     * @param c1 Calendar
     * @param c2 Calendar
     * @return boolean
     */
    private boolean sameDay(Calendar c1, Calendar c2){
        // The fields are compared in each Calendar's own time zone.
        if (c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR) && c1.get(Calendar.MONTH) == c2.get(Calendar.MONTH) && c1.get(Calendar.DAY_OF_MONTH) == c2.get(Calendar.DAY_OF_MONTH))
            return true;
        else
            return false;
    }

    /**
     * Check if an entry have a recurence rule
     * @return the recurrence rule property, or null if there is none
     */
    private VCalPropertyField haveRRule(){
        VCalPropertyField p;
        Iterator i = properties.iterator();
        while (i.hasNext()){
            p = (VCalPropertyField)i.next();
            // Only the first RRULE property is returned. Any further ones are ignored.
            if (p.getName().equals("RRULE"))
                return p;

        }
        return null;
    }

    /**
     * print out the properties to the given stream
     */
    public void printTo(PrintStream s) {
        VCalPropertyField p;
        // This is the one method that accepts an entity with no properties; it then prints
        // nothing.
        if (properties != null){
            s.println("properties: ");
            Iterator i = properties.iterator();
            while (i.hasNext()){
                p = (VCalPropertyField)i.next();
                p.printTo(s);
            }
        }
    }
}
