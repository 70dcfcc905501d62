/*
 * Walks a parsed recurrence-rule syntax tree depth first. Each node's children are visited in the
 * fixed order written in its case method, and list children are taken from the last element to the
 * first. For every node type X, caseX calls inX, passes this adapter to each non-null child
 * through apply, then calls outX, so a node's in hook runs before any hook of its descendants and
 * its out hook runs after all of them. Every inX forwards to defaultIn and every outX forwards to
 * defaultOut, and both are empty, so the class does nothing on its own. A subclass overrides
 * defaultIn or defaultOut to act on every node, inX or outX to act on one node type, or caseX to
 * change or cut short the walk.
 */
package fr.telrenex.utils.vcalendar.parse.recurse.analysis;

import fr.telrenex.utils.vcalendar.parse.recurse.node.AAdayDaynumber;
import fr.telrenex.utils.vcalendar.parse.recurse.node.ACinqDigits;
import fr.telrenex.utils.vcalendar.parse.recurse.node.ADaily;
import fr.telrenex.utils.vcalendar.parse.recurse.node.ADailyMonthlyend;
import fr.telrenex.utils.vcalendar.parse.recurse.node.ADailyRval;
import fr.telrenex.utils.vcalendar.parse.recurse.node.ADailyYearlyend;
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
import fr.telrenex.utils.vcalendar.parse.recurse.node.ALastdayDaynumber;
import fr.telrenex.utils.vcalendar.parse.recurse.node.AMinusPlusorminus;
import fr.telrenex.utils.vcalendar.parse.recurse.node.AMinuteop;
import fr.telrenex.utils.vcalendar.parse.recurse.node.AMinuteopMonthlyend;
import fr.telrenex.utils.vcalendar.parse.recurse.node.AMinuteopRval;
import fr.telrenex.utils.vcalendar.parse.recurse.node.AMinuteopYearlyend;
import fr.telrenex.utils.vcalendar.parse.recurse.node.AMoDayname;
import fr.telrenex.utils.vcalendar.parse.recurse.node.AMonth;
import fr.telrenex.utils.vcalendar.parse.recurse.node.AMonthlist;
import fr.telrenex.utils.vcalendar.parse.recurse.node.AMonthlybyday;
import fr.telrenex.utils.vcalendar.parse.recurse.node.AMonthlybydayRval;
import fr.telrenex.utils.vcalendar.parse.recurse.node.AMonthlybydayYearlyend;
import fr.telrenex.utils.vcalendar.parse.recurse.node.AMonthlybypos;
import fr.telrenex.utils.vcalendar.parse.recurse.node.AMonthlybyposRval;
import fr.telrenex.utils.vcalendar.parse.recurse.node.AMonthlybyposYearlyend;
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
import fr.telrenex.utils.vcalendar.parse.recurse.node.AWeeklyMonthlyend;
import fr.telrenex.utils.vcalendar.parse.recurse.node.AWeeklyRval;
import fr.telrenex.utils.vcalendar.parse.recurse.node.AWeeklyYearlyend;
import fr.telrenex.utils.vcalendar.parse.recurse.node.AYearlybyday;
import fr.telrenex.utils.vcalendar.parse.recurse.node.AYearlybydayRval;
import fr.telrenex.utils.vcalendar.parse.recurse.node.AYearlybymonth;
import fr.telrenex.utils.vcalendar.parse.recurse.node.AYearlybymonthRval;
import fr.telrenex.utils.vcalendar.parse.recurse.node.AZSuiteenddate;
import fr.telrenex.utils.vcalendar.parse.recurse.node.Node;
import fr.telrenex.utils.vcalendar.parse.recurse.node.PDay;
import fr.telrenex.utils.vcalendar.parse.recurse.node.PDaynumber;
import fr.telrenex.utils.vcalendar.parse.recurse.node.PMonth;
import fr.telrenex.utils.vcalendar.parse.recurse.node.POccurrence;
import fr.telrenex.utils.vcalendar.parse.recurse.node.PWeekday;
import fr.telrenex.utils.vcalendar.parse.recurse.node.Start;

/**
 * To walk a whole tree, pass the root to caseStart on an instance, or hand an instance to the
 * root's apply. No constructor or fields are declared, so an instance carries nothing from one
 * walk to the next beyond what a subclass adds.
 */
public class ReversedDepthFirstAdapter extends AnalysisAdapter
{
    /**
     * caseStart calls this first, so it fires before the hook of any other node in the tree; like
     * every in hook here it only forwards to defaultIn.
     */
    public void inStart(Start node)
    {
        defaultIn(node);
    }

    /**
     * caseStart calls this last, after every other out hook in the tree has run, which makes it
     * the point where a subclass sees a completed walk.
     */
    public void outStart(Start node)
    {
        defaultOut(node);
    }

    /**
     * All in hooks in this class end up here, and it is empty, so a subclass can override only
     * this method to see every node on entry. The parameter is typed as Node, so an override that
     * needs details of a node has to check its runtime class.
     */
    public void defaultIn(Node node)
    {
    }

    /**
     * All out hooks end up here. The case methods call the out hook after the children, so an
     * override sees each node only after all of its descendants have been visited, which suits
     * bottom-up work such as combining child results.
     */
    public void defaultOut(Node node)
    {
    }

    /**
     * Like every case method, this is bracketed by inStart and outStart. Unlike the others, it
     * checks neither child for null, so a Start whose getEOF() or getPRval() returns null throws
     * NullPointerException here instead of being skipped.
     */
    public void caseStart(Start node)
    {
        inStart(node);
        // The end-of-file child gets the adapter before the rule body does, so anything a subclass
        // does for EOF happens before any node under PRval is entered.
        node.getEOF().apply(this);
        node.getPRval().apply(this);
        outStart(node);
    }

    /**
     * Like every in hook below, this only forwards to defaultIn; overriding it targets this node
     * type and leaves the others alone.
     */
    public void inAMinuteopRval(AMinuteopRval node)
    {
        defaultIn(node);
    }

    public void outAMinuteopRval(AMinuteopRval node)
    {
        defaultOut(node);
    }

    /**
     * Each child is null-checked, and an absent child is skipped with no hooks fired for it, while
     * inAMinuteopRval and outAMinuteopRval still run. With both children present, the order is
     * inAMinuteopRval, the end-date subtree, the minute-rule subtree, then outAMinuteopRval.
     */
    public void caseAMinuteopRval(AMinuteopRval node)
    {
        inAMinuteopRval(node);
        // If there is no end date, the walk goes straight to the minute rule, so subclass code
        // that reacts to end dates must allow for a rule that never reaches it.
        if(node.getEnddate() != null)
        {
            node.getEnddate().apply(this);
        }
        if(node.getMinuteop() != null)
        {
            node.getMinuteop().apply(this);
        }
        outAMinuteopRval(node);
    }

    public void inADailyRval(ADailyRval node)
    {
        defaultIn(node);
    }

    public void outADailyRval(ADailyRval node)
    {
        defaultOut(node);
    }

    /**
     * Same shape as caseAMinuteopRval: the end date comes first, then the daily rule, each only if
     * present.
     */
    public void caseADailyRval(ADailyRval node)
    {
        inADailyRval(node);
        if(node.getEnddate() != null)
        {
            node.getEnddate().apply(this);
        }
        if(node.getDaily() != null)
        {
            node.getDaily().apply(this);
        }
        outADailyRval(node);
    }

    public void inAWeeklyRval(AWeeklyRval node)
    {
        defaultIn(node);
    }

    public void outAWeeklyRval(AWeeklyRval node)
    {
        defaultOut(node);
    }

    /**
     * Same ordering as the other rule alternatives: the optional end date is walked before the
     * weekly rule body.
     */
    public void caseAWeeklyRval(AWeeklyRval node)
    {
        inAWeeklyRval(node);
        if(node.getEnddate() != null)
        {
            node.getEnddate().apply(this);
        }
        if(node.getWeekly() != null)
        {
            node.getWeekly().apply(this);
        }
        outAWeeklyRval(node);
    }

    public void inAMonthlybyposRval(AMonthlybyposRval node)
    {
        defaultIn(node);
    }

    public void outAMonthlybyposRval(AMonthlybyposRval node)
    {
        defaultOut(node);
    }

    /**
     * The end date is walked before the by-position monthly rule, so a subclass that builds the
     * rule bottom up meets the end date first.
     */
    public void caseAMonthlybyposRval(AMonthlybyposRval node)
    {
        inAMonthlybyposRval(node);
        if(node.getEnddate() != null)
        {
            node.getEnddate().apply(this);
        }
        if(node.getMonthlybypos() != null)
        {
            node.getMonthlybypos().apply(this);
        }
        outAMonthlybyposRval(node);
    }

    public void inAMonthlybydayRval(AMonthlybydayRval node)
    {
        defaultIn(node);
    }

    public void outAMonthlybydayRval(AMonthlybydayRval node)
    {
        defaultOut(node);
    }

    /**
     * Mirrors caseAMonthlybyposRval, with the by-day monthly rule as the second child.
     */
    public void caseAMonthlybydayRval(AMonthlybydayRval node)
    {
        inAMonthlybydayRval(node);
        if(node.getEnddate() != null)
        {
            node.getEnddate().apply(this);
        }
        if(node.getMonthlybyday() != null)
        {
            node.getMonthlybyday().apply(this);
        }
        outAMonthlybydayRval(node);
    }

    public void inAYearlybymonthRval(AYearlybymonthRval node)
    {
        defaultIn(node);
    }

    public void outAYearlybymonthRval(AYearlybymonthRval node)
    {
        defaultOut(node);
    }

    /**
     * The end date is walked before the by-month yearly rule; either one may be absent.
     */
    public void caseAYearlybymonthRval(AYearlybymonthRval node)
    {
        inAYearlybymonthRval(node);
        if(node.getEnddate() != null)
        {
            node.getEnddate().apply(this);
        }
        if(node.getYearlybymonth() != null)
        {
            node.getYearlybymonth().apply(this);
        }
        outAYearlybymonthRval(node);
    }

    public void inAYearlybydayRval(AYearlybydayRval node)
    {
        defaultIn(node);
    }

    public void outAYearlybydayRval(AYearlybydayRval node)
    {
        defaultOut(node);
    }

    /**
     * The end date is walked first, then the by-day yearly rule.
     */
    public void caseAYearlybydayRval(AYearlybydayRval node)
    {
        inAYearlybydayRval(node);
        if(node.getEnddate() != null)
        {
            node.getEnddate().apply(this);
        }
        if(node.getYearlybyday() != null)
        {
            node.getYearlybyday().apply(this);
        }
        outAYearlybydayRval(node);
    }

    public void inAHuitDigits(AHuitDigits node)
    {
        defaultIn(node);
    }

    public void outAHuitDigits(AHuitDigits node)
    {
        defaultOut(node);
    }

    /**
     * Wraps one token. The only child is what getHuitdigits returns, so the two hooks bracket a
     * single token visit, or nothing when that getter returns null.
     */
    public void caseAHuitDigits(AHuitDigits node)
    {
        inAHuitDigits(node);
        if(node.getHuitdigits() != null)
        {
            node.getHuitdigits().apply(this);
        }
        outAHuitDigits(node);
    }

    public void inASixDigits(ASixDigits node)
    {
        defaultIn(node);
    }

    public void outASixDigits(ASixDigits node)
    {
        defaultOut(node);
    }

    /**
     * Same single-token wrapper pattern as caseAHuitDigits, here for the six-digit token.
     */
    public void caseASixDigits(ASixDigits node)
    {
        inASixDigits(node);
        if(node.getSixdigits() != null)
        {
            node.getSixdigits().apply(this);
        }
        outASixDigits(node);
    }

    public void inACinqDigits(ACinqDigits node)
    {
        defaultIn(node);
    }

    public void outACinqDigits(ACinqDigits node)
    {
        defaultOut(node);
    }

    public void caseACinqDigits(ACinqDigits node)
    {
        inACinqDigits(node);
        if(node.getCinqdigits() != null)
        {
            node.getCinqdigits().apply(this);
        }
        outACinqDigits(node);
    }

    public void inAQuatreDigits(AQuatreDigits node)
    {
        defaultIn(node);
    }

    public void outAQuatreDigits(AQuatreDigits node)
    {
        defaultOut(node);
    }

    public void caseAQuatreDigits(AQuatreDigits node)
    {
        inAQuatreDigits(node);
        if(node.getQuatredigits() != null)
        {
            node.getQuatredigits().apply(this);
        }
        outAQuatreDigits(node);
    }

    public void inATroisDigits(ATroisDigits node)
    {
        defaultIn(node);
    }

    public void outATroisDigits(ATroisDigits node)
    {
        defaultOut(node);
    }

    public void caseATroisDigits(ATroisDigits node)
    {
        inATroisDigits(node);
        if(node.getTroisdigits() != null)
        {
            node.getTroisdigits().apply(this);
        }
        outATroisDigits(node);
    }

    public void inADeuxDigits(ADeuxDigits node)
    {
        defaultIn(node);
    }

    public void outADeuxDigits(ADeuxDigits node)
    {
        defaultOut(node);
    }

    public void caseADeuxDigits(ADeuxDigits node)
    {
        inADeuxDigits(node);
        if(node.getDeuxdigits() != null)
        {
            node.getDeuxdigits().apply(this);
        }
        outADeuxDigits(node);
    }

    public void inAUnDigits(AUnDigits node)
    {
        defaultIn(node);
    }

    public void outAUnDigits(AUnDigits node)
    {
        defaultOut(node);
    }

    /**
     * Same wrapper pattern, but the token getter for this alternative is getDigit, not a name that
     * matches the class, so an override of this case has to call getDigit.
     */
    public void caseAUnDigits(AUnDigits node)
    {
        inAUnDigits(node);
        if(node.getDigit() != null)
        {
            node.getDigit().apply(this);
        }
        outAUnDigits(node);
    }

    public void inAQuatreEndsuiteenddate(AQuatreEndsuiteenddate node)
    {
        defaultIn(node);
    }

    public void outAQuatreEndsuiteenddate(AQuatreEndsuiteenddate node)
    {
        defaultOut(node);
    }

    /**
     * The optional four-digit token is the only child; it is walked between
     * inAQuatreEndsuiteenddate and outAQuatreEndsuiteenddate.
     */
    public void caseAQuatreEndsuiteenddate(AQuatreEndsuiteenddate node)
    {
        inAQuatreEndsuiteenddate(node);
        if(node.getQuatredigits() != null)
        {
            node.getQuatredigits().apply(this);
        }
        outAQuatreEndsuiteenddate(node);
    }

    public void inADeuxEndsuiteenddate(ADeuxEndsuiteenddate node)
    {
        defaultIn(node);
    }

    public void outADeuxEndsuiteenddate(ADeuxEndsuiteenddate node)
    {
        defaultOut(node);
    }

    public void caseADeuxEndsuiteenddate(ADeuxEndsuiteenddate node)
    {
        inADeuxEndsuiteenddate(node);
        if(node.getDeuxdigits() != null)
        {
            node.getDeuxdigits().apply(this);
        }
        outADeuxEndsuiteenddate(node);
    }

    public void inAZSuiteenddate(AZSuiteenddate node)
    {
        defaultIn(node);
    }

    public void outAZSuiteenddate(AZSuiteenddate node)
    {
        defaultOut(node);
    }

    /**
     * The only child is the Z token; when getZ() returns null, only the two hooks run.
     */
    public void caseAZSuiteenddate(AZSuiteenddate node)
    {
        inAZSuiteenddate(node);
        if(node.getZ() != null)
        {
            node.getZ().apply(this);
        }
        outAZSuiteenddate(node);
    }

    public void inADecSuiteenddate(ADecSuiteenddate node)
    {
        defaultIn(node);
    }

    public void outADecSuiteenddate(ADecSuiteenddate node)
    {
        defaultOut(node);
    }

    /**
     * The end-suite part is walked before the sign, so a subclass that records values as they
     * arrive sees the end-suite part before the plus or minus.
     */
    public void caseADecSuiteenddate(ADecSuiteenddate node)
    {
        inADecSuiteenddate(node);
        if(node.getEndsuiteenddate() != null)
        {
            node.getEndsuiteenddate().apply(this);
        }
        if(node.getPlusorminus() != null)
        {
            node.getPlusorminus().apply(this);
        }
        outADecSuiteenddate(node);
    }

    public void inAEndenddate(AEndenddate node)
    {
        defaultIn(node);
    }

    public void outAEndenddate(AEndenddate node)
    {
        defaultOut(node);
    }

    /**
     * Up to three optional children are walked in the order suite, six-digit token, then T. Any
     * child that returns null is skipped without affecting the others.
     */
    public void caseAEndenddate(AEndenddate node)
    {
        inAEndenddate(node);
        if(node.getSuiteenddate() != null)
        {
            node.getSuiteenddate().apply(this);
        }
        if(node.getSixdigits() != null)
        {
            node.getSixdigits().apply(this);
        }
        if(node.getT() != null)
        {
            node.getT().apply(this);
        }
        outAEndenddate(node);
    }

    public void inAEnddate(AEnddate node)
    {
        defaultIn(node);
    }

    public void outAEnddate(AEnddate node)
    {
        defaultOut(node);
    }

    /**
     * Worked order with both children present: inAEnddate, then the whole end-end-date subtree
     * with its own in and out hooks, then the eight-digit child, then outAEnddate. The end-date
     * tail is therefore finished before the eight-digit part is reached.
     */
    public void caseAEnddate(AEnddate node)
    {
        inAEnddate(node);
        if(node.getEndenddate() != null)
        {
            node.getEndenddate().apply(this);
        }
        if(node.getHuitdigits() != null)
        {
            node.getHuitdigits().apply(this);
        }
        outAEnddate(node);
    }

    public void inAInterval(AInterval node)
    {
        defaultIn(node);
    }

    public void outAInterval(AInterval node)
    {
        defaultOut(node);
    }

    /**
     * The only child is the digits node; for an interval without it, the walk produces just
     * inAInterval and outAInterval.
     */
    public void caseAInterval(AInterval node)
    {
        inAInterval(node);
        if(node.getDigits() != null)
        {
            node.getDigits().apply(this);
        }
        outAInterval(node);
    }

    public void inADuration(ADuration node)
    {
        defaultIn(node);
    }

    public void outADuration(ADuration node)
    {
        defaultOut(node);
    }

    /**
     * The digits are walked before the sharp token, the same digits-first order used in
     * caseAInterval.
     */
    public void caseADuration(ADuration node)
    {
        inADuration(node);
        if(node.getDigits() != null)
        {
            node.getDigits().apply(this);
        }
        if(node.getSharp() != null)
        {
            node.getSharp().apply(this);
        }
        outADuration(node);
    }

    public void inAPlusPlusorminus(APlusPlusorminus node)
    {
        defaultIn(node);
    }

    public void outAPlusPlusorminus(APlusPlusorminus node)
    {
        defaultOut(node);
    }

    /**
     * Sign wrapper that holds only the plus token; caseAMinusPlusorminus is its counterpart with
     * the minus token.
     */
    public void caseAPlusPlusorminus(APlusPlusorminus node)
    {
        inAPlusPlusorminus(node);
        if(node.getPlus() != null)
        {
            node.getPlus().apply(this);
        }
        outAPlusPlusorminus(node);
    }

    public void inAMinusPlusorminus(AMinusPlusorminus node)
    {
        defaultIn(node);
    }

    public void outAMinusPlusorminus(AMinusPlusorminus node)
    {
        defaultOut(node);
    }

    public void caseAMinusPlusorminus(AMinusPlusorminus node)
    {
        inAMinusPlusorminus(node);
        if(node.getMinus() != null)
        {
            node.getMinus().apply(this);
        }
        outAMinusPlusorminus(node);
    }

    public void inAAdayDaynumber(AAdayDaynumber node)
    {
        defaultIn(node);
    }

    public void outAAdayDaynumber(AAdayDaynumber node)
    {
        defaultOut(node);
    }

    /**
     * Three optional children are walked in the order end marker, sign, then the two-digit number.
     * A node with a sign but no end marker gives inAAdayDaynumber, the sign subtree, the number,
     * then outAAdayDaynumber.
     */
    public void caseAAdayDaynumber(AAdayDaynumber node)
    {
        inAAdayDaynumber(node);
        if(node.getEndmarker() != null)
        {
            node.getEndmarker().apply(this);
        }
        if(node.getPlusorminus() != null)
        {
            node.getPlusorminus().apply(this);
        }
        if(node.getDeuxdigits() != null)
        {
            node.getDeuxdigits().apply(this);
        }
        outAAdayDaynumber(node);
    }

    public void inALastdayDaynumber(ALastdayDaynumber node)
    {
        defaultIn(node);
    }

    public void outALastdayDaynumber(ALastdayDaynumber node)
    {
        defaultOut(node);
    }

    /**
     * Holds only the last-day token and has no digits child, so an override that treats all
     * daynumber alternatives alike must also handle this one.
     */
    public void caseALastdayDaynumber(ALastdayDaynumber node)
    {
        inALastdayDaynumber(node);
        if(node.getLastday() != null)
        {
            node.getLastday().apply(this);
        }
        outALastdayDaynumber(node);
    }

    public void inADaynumberlist(ADaynumberlist node)
    {
        defaultIn(node);
    }

    public void outADaynumberlist(ADaynumberlist node)
    {
        defaultOut(node);
    }

    /**
     * List elements are walked from the highest index down to the lowest. toArray is called on the
     * list directly, so getDaynumber() has to return a non-null list.
     */
    public void caseADaynumberlist(ADaynumberlist node)
    {
        inADaynumberlist(node);
        {
            // Each element is cast to PDaynumber when it is visited. An element of any other type
            // would throw ClassCastException at that point, after the elements with higher indexes
            // have already been walked.
            Object[] temp = node.getDaynumber().toArray();
            // For a list of three entries, temp.length is 3, so i takes the values 2, 1, 0 and the
            // last entry is visited first. An empty list starts i at -1, so the body never runs
            // and only the two hooks fire.
            for(int i = temp.length-1; i >= 0; i--)
            {
                ((PDaynumber) temp[i]).apply(this);
            }
        }
        outADaynumberlist(node);
    }

    public void inAMonth(AMonth node)
    {
        defaultIn(node);
    }

    public void outAMonth(AMonth node)
    {
        defaultOut(node);
    }

    /**
     * The end marker is walked before the two-digit month number; both are optional.
     */
    public void caseAMonth(AMonth node)
    {
        inAMonth(node);
        if(node.getEndmarker() != null)
        {
            node.getEndmarker().apply(this);
        }
        if(node.getDeuxdigits() != null)
        {
            node.getDeuxdigits().apply(this);
        }
        outAMonth(node);
    }

    public void inAMonthlist(AMonthlist node)
    {
        defaultIn(node);
    }

    public void outAMonthlist(AMonthlist node)
    {
        defaultOut(node);
    }

    /**
     * Same descending walk as caseADaynumberlist, here over PMonth elements; months held as [a, b]
     * are visited b first, then a.
     */
    public void caseAMonthlist(AMonthlist node)
    {
        inAMonthlist(node);
        {
            // Each element is cast to PMonth, and getMonth() must return a non-null list, as in
            // the other list cases.
            Object[] temp = node.getMonth().toArray();
            for(int i = temp.length-1; i >= 0; i--)
            {
                ((PMonth) temp[i]).apply(this);
            }
        }
        outAMonthlist(node);
    }

    public void inADay(ADay node)
    {
        defaultIn(node);
    }

    public void outADay(ADay node)
    {
        defaultOut(node);
    }

    /**
     * The end marker is walked before the three-digit day number.
     */
    public void caseADay(ADay node)
    {
        inADay(node);
        if(node.getEndmarker() != null)
        {
            node.getEndmarker().apply(this);
        }
        if(node.getTroisdigits() != null)
        {
            node.getTroisdigits().apply(this);
        }
        outADay(node);
    }

    public void inADaylist(ADaylist node)
    {
        defaultIn(node);
    }

    public void outADaylist(ADaylist node)
    {
        defaultOut(node);
    }

    /**
     * Descending walk over PDay elements, so the last entry in the list is visited first.
     */
    public void caseADaylist(ADaylist node)
    {
        inADaylist(node);
        {
            Object[] temp = node.getDay().toArray();
            for(int i = temp.length-1; i >= 0; i--)
            {
                ((PDay) temp[i]).apply(this);
            }
        }
        outADaylist(node);
    }

    public void inAOccurrence(AOccurrence node)
    {
        defaultIn(node);
    }

    public void outAOccurrence(AOccurrence node)
    {
        defaultOut(node);
    }

    /**
     * The occurrence end part is walked before the digit; both are optional.
     */
    public void caseAOccurrence(AOccurrence node)
    {
        inAOccurrence(node);
        if(node.getEndoccurence() != null)
        {
            node.getEndoccurence().apply(this);
        }
        if(node.getDigit() != null)
        {
            node.getDigit().apply(this);
        }
        outAOccurrence(node);
    }

    public void inAPlusEndoccurence(APlusEndoccurence node)
    {
        defaultIn(node);
    }

    public void outAPlusEndoccurence(APlusEndoccurence node)
    {
        defaultOut(node);
    }

    /**
     * The end marker is walked before the plus token.
     */
    public void caseAPlusEndoccurence(APlusEndoccurence node)
    {
        inAPlusEndoccurence(node);
        if(node.getEndmarker() != null)
        {
            node.getEndmarker().apply(this);
        }
        if(node.getPlus() != null)
        {
            node.getPlus().apply(this);
        }
        outAPlusEndoccurence(node);
    }

    public void inAEndoccurence(AEndoccurence node)
    {
        defaultIn(node);
    }

    public void outAEndoccurence(AEndoccurence node)
    {
        defaultOut(node);
    }

    /**
     * Counterpart of caseAPlusEndoccurence, with the minus token in place of plus.
     */
    public void caseAEndoccurence(AEndoccurence node)
    {
        inAEndoccurence(node);
        if(node.getEndmarker() != null)
        {
            node.getEndmarker().apply(this);
        }
        if(node.getMinus() != null)
        {
            node.getMinus().apply(this);
        }
        outAEndoccurence(node);
    }

    public void inAOccurrencelist(AOccurrencelist node)
    {
        defaultIn(node);
    }

    public void outAOccurrencelist(AOccurrencelist node)
    {
        defaultOut(node);
    }

    /**
     * Descending walk over POccurrence elements. For [x, y, z] the order is z, y, x, and each
     * element is fully walked before the next one starts.
     */
    public void caseAOccurrencelist(AOccurrencelist node)
    {
        inAOccurrencelist(node);
        {
            Object[] temp = node.getOccurrence().toArray();
            for(int i = temp.length-1; i >= 0; i--)
            {
                ((POccurrence) temp[i]).apply(this);
            }
        }
        outAOccurrencelist(node);
    }

    public void inASuDayname(ASuDayname node)
    {
        defaultIn(node);
    }

    public void outASuDayname(ASuDayname node)
    {
        defaultOut(node);
    }

    /**
     * Each of the seven dayname alternatives, from caseASuDayname to caseASaDayname, wraps exactly
     * one token. The alternative class alone tells them apart, so a subclass can react in the
     * matching in or out hook.
     */
    public void caseASuDayname(ASuDayname node)
    {
        inASuDayname(node);
        if(node.getSu() != null)
        {
            node.getSu().apply(this);
        }
        outASuDayname(node);
    }

    public void inAMoDayname(AMoDayname node)
    {
        defaultIn(node);
    }

    public void outAMoDayname(AMoDayname node)
    {
        defaultOut(node);
    }

    public void caseAMoDayname(AMoDayname node)
    {
        inAMoDayname(node);
        if(node.getMo() != null)
        {
            node.getMo().apply(this);
        }
        outAMoDayname(node);
    }

    public void inATuDayname(ATuDayname node)
    {
        defaultIn(node);
    }

    public void outATuDayname(ATuDayname node)
    {
        defaultOut(node);
    }

    public void caseATuDayname(ATuDayname node)
    {
        inATuDayname(node);
        if(node.getTu() != null)
        {
            node.getTu().apply(this);
        }
        outATuDayname(node);
    }

    public void inAWeDayname(AWeDayname node)
    {
        defaultIn(node);
    }

    public void outAWeDayname(AWeDayname node)
    {
        defaultOut(node);
    }

    public void caseAWeDayname(AWeDayname node)
    {
        inAWeDayname(node);
        if(node.getWe() != null)
        {
            node.getWe().apply(this);
        }
        outAWeDayname(node);
    }

    public void inAThDayname(AThDayname node)
    {
        defaultIn(node);
    }

    public void outAThDayname(AThDayname node)
    {
        defaultOut(node);
    }

    public void caseAThDayname(AThDayname node)
    {
        inAThDayname(node);
        if(node.getTh() != null)
        {
            node.getTh().apply(this);
        }
        outAThDayname(node);
    }

    public void inAFrDayname(AFrDayname node)
    {
        defaultIn(node);
    }

    public void outAFrDayname(AFrDayname node)
    {
        defaultOut(node);
    }

    public void caseAFrDayname(AFrDayname node)
    {
        inAFrDayname(node);
        if(node.getFr() != null)
        {
            node.getFr().apply(this);
        }
        outAFrDayname(node);
    }

    public void inASaDayname(ASaDayname node)
    {
        defaultIn(node);
    }

    public void outASaDayname(ASaDayname node)
    {
        defaultOut(node);
    }

    /**
     * Last of the dayname wrappers; only the token from getSa() is visited.
     */
    public void caseASaDayname(ASaDayname node)
    {
        inASaDayname(node);
        if(node.getSa() != null)
        {
            node.getSa().apply(this);
        }
        outASaDayname(node);
    }

    public void inAWeekday(AWeekday node)
    {
        defaultIn(node);
    }

    public void outAWeekday(AWeekday node)
    {
        defaultOut(node);
    }

    /**
     * The end marker is walked before the day-name node, so the marker's handling comes before the
     * dayname hooks.
     */
    public void caseAWeekday(AWeekday node)
    {
        inAWeekday(node);
        if(node.getEndmarker() != null)
        {
            node.getEndmarker().apply(this);
        }
        if(node.getDayname() != null)
        {
            node.getDayname().apply(this);
        }
        outAWeekday(node);
    }

    public void inAWeekdaylist(AWeekdaylist node)
    {
        defaultIn(node);
    }

    public void outAWeekdaylist(AWeekdaylist node)
    {
        defaultOut(node);
    }

    /**
     * Descending walk over PWeekday elements, starting from the last entry.
     */
    public void caseAWeekdaylist(AWeekdaylist node)
    {
        inAWeekdaylist(node);
        {
            Object[] temp = node.getWeekday().toArray();
            for(int i = temp.length-1; i >= 0; i--)
            {
                ((PWeekday) temp[i]).apply(this);
            }
        }
        outAWeekdaylist(node);
    }

    public void inATime(ATime node)
    {
        defaultIn(node);
    }

    public void outATime(ATime node)
    {
        defaultOut(node);
    }

    /**
     * The end marker is walked before the four-digit time token.
     */
    public void caseATime(ATime node)
    {
        inATime(node);
        if(node.getEndmarker() != null)
        {
            node.getEndmarker().apply(this);
        }
        if(node.getQuatredigits() != null)
        {
            node.getQuatredigits().apply(this);
        }
        outATime(node);
    }

    public void inASuiteTimelist(ASuiteTimelist node)
    {
        defaultIn(node);
    }

    public void outASuiteTimelist(ASuiteTimelist node)
    {
        defaultOut(node);
    }

    /**
     * Recursive time list: the time is walked first, then the nested list, and this repeats until
     * an AFinTimelist ends the chain. For Suite(t1, Suite(t2, Fin(t3))) the times are reached as
     * t1, t2, t3. The out hooks then close from the innermost outward: outAFinTimelist, the inner
     * outASuiteTimelist, then the outer one.
     */
    public void caseASuiteTimelist(ASuiteTimelist node)
    {
        inASuiteTimelist(node);
        if(node.getTime() != null)
        {
            node.getTime().apply(this);
        }
        if(node.getTimelist() != null)
        {
            node.getTimelist().apply(this);
        }
        outASuiteTimelist(node);
    }

    public void inAFinTimelist(AFinTimelist node)
    {
        defaultIn(node);
    }

    public void outAFinTimelist(AFinTimelist node)
    {
        defaultOut(node);
    }

    /**
     * Ends a time-list chain: it holds a time but no nested list.
     */
    public void caseAFinTimelist(AFinTimelist node)
    {
        inAFinTimelist(node);
        if(node.getTime() != null)
        {
            node.getTime().apply(this);
        }
        outAFinTimelist(node);
    }

    public void inASuiteDaytime(ASuiteDaytime node)
    {
        defaultIn(node);
    }

    public void outASuiteDaytime(ASuiteDaytime node)
    {
        defaultOut(node);
    }

    /**
     * Recursive in the same way as caseASuiteTimelist: its times, then its weekday, then the
     * nested daytime, repeating until an AFinDaytime. Each link's own times and weekday are fully
     * walked before the next link is entered.
     */
    public void caseASuiteDaytime(ASuiteDaytime node)
    {
        inASuiteDaytime(node);
        if(node.getTimelist() != null)
        {
            node.getTimelist().apply(this);
        }
        if(node.getWeekday() != null)
        {
            node.getWeekday().apply(this);
        }
        if(node.getDaytime() != null)
        {
            node.getDaytime().apply(this);
        }
        outASuiteDaytime(node);
    }

    public void inAFinDaytime(AFinDaytime node)
    {
        defaultIn(node);
    }

    public void outAFinDaytime(AFinDaytime node)
    {
        defaultOut(node);
    }

    /**
     * Closes a daytime chain; it has the same first two children as a Suite link but no nested
     * daytime.
     */
    public void caseAFinDaytime(AFinDaytime node)
    {
        inAFinDaytime(node);
        if(node.getTimelist() != null)
        {
            node.getTimelist().apply(this);
        }
        if(node.getWeekday() != null)
        {
            node.getWeekday().apply(this);
        }
        outAFinDaytime(node);
    }

    public void inASuiteWeekdaytime(ASuiteWeekdaytime node)
    {
        defaultIn(node);
    }

    public void outASuiteWeekdaytime(ASuiteWeekdaytime node)
    {
        defaultOut(node);
    }

    /**
     * One link of a weekday-time chain: times, weekday list, occurrence list, then the nested
     * weekday-time. Each list case walks its elements from last to first, so within a link the
     * weekdays and occurrences are each reached in descending list order.
     */
    public void caseASuiteWeekdaytime(ASuiteWeekdaytime node)
    {
        inASuiteWeekdaytime(node);
        if(node.getTimelist() != null)
        {
            node.getTimelist().apply(this);
        }
        if(node.getWeekdaylist() != null)
        {
            node.getWeekdaylist().apply(this);
        }
        if(node.getOccurrencelist() != null)
        {
            node.getOccurrencelist().apply(this);
        }
        if(node.getWeekdaytime() != null)
        {
            node.getWeekdaytime().apply(this);
        }
        outASuiteWeekdaytime(node);
    }

    public void inAFinWeekdaytime(AFinWeekdaytime node)
    {
        defaultIn(node);
    }

    public void outAFinWeekdaytime(AFinWeekdaytime node)
    {
        defaultOut(node);
    }

    /**
     * Ends the chain; it has the three list children of caseASuiteWeekdaytime and no nested link.
     */
    public void caseAFinWeekdaytime(AFinWeekdaytime node)
    {
        inAFinWeekdaytime(node);
        if(node.getTimelist() != null)
        {
            node.getTimelist().apply(this);
        }
        if(node.getWeekdaylist() != null)
        {
            node.getWeekdaylist().apply(this);
        }
        if(node.getOccurrencelist() != null)
        {
            node.getOccurrencelist().apply(this);
        }
        outAFinWeekdaytime(node);
    }

    public void inAMinuteop(AMinuteop node)
    {
        defaultIn(node);
    }

    public void outAMinuteop(AMinuteop node)
    {
        defaultOut(node);
    }

    /**
     * Duration, interval, then the M token; all three are optional.
     */
    public void caseAMinuteop(AMinuteop node)
    {
        inAMinuteop(node);
        if(node.getDuration() != null)
        {
            node.getDuration().apply(this);
        }
        if(node.getInterval() != null)
        {
            node.getInterval().apply(this);
        }
        if(node.getM() != null)
        {
            node.getM().apply(this);
        }
        outAMinuteop(node);
    }

    public void inADaily(ADaily node)
    {
        defaultIn(node);
    }

    public void outADaily(ADaily node)
    {
        defaultOut(node);
    }

    /**
     * Five optional children are walked in the order nested minute rule, duration, time list,
     * interval, D token. The nested minute rule comes first, so its whole subtree, out hooks
     * included, is finished before ADaily's own duration or interval is entered.
     */
    public void caseADaily(ADaily node)
    {
        inADaily(node);
        if(node.getMinuteop() != null)
        {
            node.getMinuteop().apply(this);
        }
        if(node.getDuration() != null)
        {
            node.getDuration().apply(this);
        }
        if(node.getTimelist() != null)
        {
            node.getTimelist().apply(this);
        }
        if(node.getInterval() != null)
        {
            node.getInterval().apply(this);
        }
        if(node.getD() != null)
        {
            node.getD().apply(this);
        }
        outADaily(node);
    }

    public void inAWeekly(AWeekly node)
    {
        defaultIn(node);
    }

    public void outAWeekly(AWeekly node)
    {
        defaultOut(node);
    }

    /**
     * Same five-slot order as caseADaily, with a daytime chain in the time-list slot and the W
     * token last.
     */
    public void caseAWeekly(AWeekly node)
    {
        inAWeekly(node);
        if(node.getMinuteop() != null)
        {
            node.getMinuteop().apply(this);
        }
        if(node.getDuration() != null)
        {
            node.getDuration().apply(this);
        }
        if(node.getDaytime() != null)
        {
            node.getDaytime().apply(this);
        }
        if(node.getInterval() != null)
        {
            node.getInterval().apply(this);
        }
        if(node.getW() != null)
        {
            node.getW().apply(this);
        }
        outAWeekly(node);
    }

    public void inAWeeklyMonthlyend(AWeeklyMonthlyend node)
    {
        defaultIn(node);
    }

    public void outAWeeklyMonthlyend(AWeeklyMonthlyend node)
    {
        defaultOut(node);
    }

    /**
     * The only child is a weekly rule; when getWeekly() returns null, only the two hooks run.
     */
    public void caseAWeeklyMonthlyend(AWeeklyMonthlyend node)
    {
        inAWeeklyMonthlyend(node);
        if(node.getWeekly() != null)
        {
            node.getWeekly().apply(this);
        }
        outAWeeklyMonthlyend(node);
    }

    public void inADailyMonthlyend(ADailyMonthlyend node)
    {
        defaultIn(node);
    }

    public void outADailyMonthlyend(ADailyMonthlyend node)
    {
        defaultOut(node);
    }

    /**
     * Same single-child shape as caseAWeeklyMonthlyend, holding a daily rule.
     */
    public void caseADailyMonthlyend(ADailyMonthlyend node)
    {
        inADailyMonthlyend(node);
        if(node.getDaily() != null)
        {
            node.getDaily().apply(this);
        }
        outADailyMonthlyend(node);
    }

    public void inAMinuteopMonthlyend(AMinuteopMonthlyend node)
    {
        defaultIn(node);
    }

    public void outAMinuteopMonthlyend(AMinuteopMonthlyend node)
    {
        defaultOut(node);
    }

    /**
     * Same single-child shape, holding a minute rule.
     */
    public void caseAMinuteopMonthlyend(AMinuteopMonthlyend node)
    {
        inAMinuteopMonthlyend(node);
        if(node.getMinuteop() != null)
        {
            node.getMinuteop().apply(this);
        }
        outAMinuteopMonthlyend(node);
    }

    public void inAMonthlybypos(AMonthlybypos node)
    {
        defaultIn(node);
    }

    public void outAMonthlybypos(AMonthlybypos node)
    {
        defaultOut(node);
    }

    /**
     * The nested monthlyend part is walked first, then the duration, the weekday-time chain, the
     * interval and the MP token. When the nested part is present, its whole subtree, in and out
     * hooks included, is finished before the duration is entered.
     */
    public void caseAMonthlybypos(AMonthlybypos node)
    {
        inAMonthlybypos(node);
        if(node.getMonthlyend() != null)
        {
            node.getMonthlyend().apply(this);
        }
        if(node.getDuration() != null)
        {
            node.getDuration().apply(this);
        }
        if(node.getWeekdaytime() != null)
        {
            node.getWeekdaytime().apply(this);
        }
        if(node.getInterval() != null)
        {
            node.getInterval().apply(this);
        }
        if(node.getMp() != null)
        {
            node.getMp().apply(this);
        }
        outAMonthlybypos(node);
    }

    public void inAMonthlybyday(AMonthlybyday node)
    {
        defaultIn(node);
    }

    public void outAMonthlybyday(AMonthlybyday node)
    {
        defaultOut(node);
    }

    /**
     * Same order as caseAMonthlybypos, with a daynumber list in the third slot and the MD token
     * last; the list's entries are visited from last to first.
     */
    public void caseAMonthlybyday(AMonthlybyday node)
    {
        inAMonthlybyday(node);
        if(node.getMonthlyend() != null)
        {
            node.getMonthlyend().apply(this);
        }
        if(node.getDuration() != null)
        {
            node.getDuration().apply(this);
        }
        if(node.getDaynumberlist() != null)
        {
            node.getDaynumberlist().apply(this);
        }
        if(node.getInterval() != null)
        {
            node.getInterval().apply(this);
        }
        if(node.getMd() != null)
        {
            node.getMd().apply(this);
        }
        outAMonthlybyday(node);
    }

    public void inAMonthlybydayYearlyend(AMonthlybydayYearlyend node)
    {
        defaultIn(node);
    }

    public void outAMonthlybydayYearlyend(AMonthlybydayYearlyend node)
    {
        defaultOut(node);
    }

    /**
     * The only child is a by-day monthly rule, walked with its full subtree between the two hooks.
     */
    public void caseAMonthlybydayYearlyend(AMonthlybydayYearlyend node)
    {
        inAMonthlybydayYearlyend(node);
        if(node.getMonthlybyday() != null)
        {
            node.getMonthlybyday().apply(this);
        }
        outAMonthlybydayYearlyend(node);
    }

    public void inAMonthlybyposYearlyend(AMonthlybyposYearlyend node)
    {
        defaultIn(node);
    }

    public void outAMonthlybyposYearlyend(AMonthlybyposYearlyend node)
    {
        defaultOut(node);
    }

    /**
     * Single-child shape holding a by-position monthly rule.
     */
    public void caseAMonthlybyposYearlyend(AMonthlybyposYearlyend node)
    {
        inAMonthlybyposYearlyend(node);
        if(node.getMonthlybypos() != null)
        {
            node.getMonthlybypos().apply(this);
        }
        outAMonthlybyposYearlyend(node);
    }

    public void inAWeeklyYearlyend(AWeeklyYearlyend node)
    {
        defaultIn(node);
    }

    public void outAWeeklyYearlyend(AWeeklyYearlyend node)
    {
        defaultOut(node);
    }

    /**
     * Single-child shape holding a weekly rule.
     */
    public void caseAWeeklyYearlyend(AWeeklyYearlyend node)
    {
        inAWeeklyYearlyend(node);
        if(node.getWeekly() != null)
        {
            node.getWeekly().apply(this);
        }
        outAWeeklyYearlyend(node);
    }

    public void inADailyYearlyend(ADailyYearlyend node)
    {
        defaultIn(node);
    }

    public void outADailyYearlyend(ADailyYearlyend node)
    {
        defaultOut(node);
    }

    /**
     * Single-child shape holding a daily rule.
     */
    public void caseADailyYearlyend(ADailyYearlyend node)
    {
        inADailyYearlyend(node);
        if(node.getDaily() != null)
        {
            node.getDaily().apply(this);
        }
        outADailyYearlyend(node);
    }

    public void inAMinuteopYearlyend(AMinuteopYearlyend node)
    {
        defaultIn(node);
    }

    public void outAMinuteopYearlyend(AMinuteopYearlyend node)
    {
        defaultOut(node);
    }

    /**
     * Single-child shape holding a minute rule.
     */
    public void caseAMinuteopYearlyend(AMinuteopYearlyend node)
    {
        inAMinuteopYearlyend(node);
        if(node.getMinuteop() != null)
        {
            node.getMinuteop().apply(this);
        }
        outAMinuteopYearlyend(node);
    }

    public void inAYearlybymonth(AYearlybymonth node)
    {
        defaultIn(node);
    }

    public void outAYearlybymonth(AYearlybymonth node)
    {
        defaultOut(node);
    }

    /**
     * The nested yearlyend part is walked first, then the duration, the month list, the interval
     * and the YM token. Months are visited from last to first, so for months held as [a, b, c] the
     * month hooks fire for c, b, a, all after the nested part has closed.
     */
    public void caseAYearlybymonth(AYearlybymonth node)
    {
        inAYearlybymonth(node);
        if(node.getYearlyend() != null)
        {
            node.getYearlyend().apply(this);
        }
        if(node.getDuration() != null)
        {
            node.getDuration().apply(this);
        }
        if(node.getMonthlist() != null)
        {
            node.getMonthlist().apply(this);
        }
        if(node.getInterval() != null)
        {
            node.getInterval().apply(this);
        }
        if(node.getYm() != null)
        {
            node.getYm().apply(this);
        }
        outAYearlybymonth(node);
    }

    public void inAYearlybyday(AYearlybyday node)
    {
        defaultIn(node);
    }

    /**
     * Runs after every child of an AYearlybyday, including the nested yearlyend rule, so a
     * subclass has everything gathered from them available here.
     */
    public void outAYearlybyday(AYearlybyday node)
    {
        defaultOut(node);
    }

    /**
     * Same five-slot order as caseAYearlybymonth, with a day list in place of the month list and
     * the YD token last; the day entries are visited from last to first.
     */
    public void caseAYearlybyday(AYearlybyday node)
    {
        inAYearlybyday(node);
        if(node.getYearlyend() != null)
        {
            node.getYearlyend().apply(this);
        }
        if(node.getDuration() != null)
        {
            node.getDuration().apply(this);
        }
        if(node.getDaylist() != null)
        {
            node.getDaylist().apply(this);
        }
        if(node.getInterval() != null)
        {
            node.getInterval().apply(this);
        }
        if(node.getYd() != null)
        {
            node.getYd().apply(this);
        }
        outAYearlybyday(node);
    }
}
