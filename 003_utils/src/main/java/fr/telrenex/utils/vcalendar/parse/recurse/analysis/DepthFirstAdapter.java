/*
 * Walks a parse tree depth first, starting from a Start root and going down through every child
 * node, calling a pair of hooks around each visit. Each case method calls the node's in hook, then
 * passes this walker to each non-null child in a fixed order through apply, then calls the out
 * hook. As a result, in hooks fire in preorder and out hooks in postorder. Every in and out hook
 * forwards to defaultIn or defaultOut, and neither does anything here. A subclass can therefore
 * act on all nodes by overriding the two defaults, or on chosen node kinds by overriding their own
 * hooks. The walker keeps no state of its own; any state lives in the subclass.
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
 * Overrides the case methods of AnalysisAdapter with versions that recurse into children. A
 * subclass that overrides a case method without calling super stops the walk below that node. A
 * subclass that overrides only in or out hooks keeps the full descent.
 */
public class DepthFirstAdapter extends AnalysisAdapter
{
    /**
     * Runs before anything under the root is visited, so a subclass can reset its own state here
     * before the first child hook fires.
     */
    public void inStart(Start node)
    {
        defaultIn(node);
    }

    /**
     * When the walk begins at caseStart, this is the last hook to run, after the EOF child, so
     * anything a subclass gathers during the walk is complete by here.
     */
    public void outStart(Start node)
    {
        defaultOut(node);
    }

    /**
     * Every in hook in this class ends here, so overriding this method gives one place that sees
     * each node on the way down. For example, a counter raised here and lowered in defaultOut
     * holds the current nesting depth. A subclass that overrides a specific in hook without
     * calling super hides that node kind from this method.
     */
    public void defaultIn(@SuppressWarnings("unused") Node node)
    {
        // Do nothing
    }

    /**
     * Reached by every out hook after all of that node's children have been walked. A subclass
     * that builds values bottom-up can combine the results of the children here.
     */
    public void defaultOut(@SuppressWarnings("unused") Node node)
    {
        // Do nothing
    }

    @Override
    public void caseStart(Start node)
    {
        // Unlike every other case method, this one does not null-check its two children. If a
        // Start has a null PRval or EOF, the walk throws NullPointerException after inStart has
        // already run, and outStart is never reached.
        inStart(node);
        // The whole recurrence subtree is walked before EOF is visited, so by the time the EOF
        // child is reached, every hook under PRval has already fired.
        node.getPRval().apply(this);
        node.getEOF().apply(this);
        outStart(node);
    }

    public void inAMinuteopRval(AMinuteopRval node)
    {
        defaultIn(node);
    }

    public void outAMinuteopRval(AMinuteopRval node)
    {
        defaultOut(node);
    }

    @Override
    public void caseAMinuteopRval(AMinuteopRval node)
    {
        // Hook order for this node: inAMinuteopRval, then the whole minuteop subtree (inAMinuteop,
        // its children, outAMinuteop), then the whole enddate subtree, then outAMinuteopRval. A
        // null child is skipped without any placeholder hook, but this node's own two hooks still
        // run.
        inAMinuteopRval(node);
        if (node.getMinuteop() != null)
        {
            node.getMinuteop().apply(this);
        }
        if (node.getEnddate() != null)
        {
            node.getEnddate().apply(this);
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

    @Override
    public void caseADailyRval(ADailyRval node)
    {
        // Has the same shape as the other Rval cases: the rule part is walked before the enddate.
        // So a subclass reading the end date in outAEnddate has already seen every hook of the
        // daily part.
        inADailyRval(node);
        if (node.getDaily() != null)
        {
            node.getDaily().apply(this);
        }
        if (node.getEnddate() != null)
        {
            node.getEnddate().apply(this);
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

    @Override
    public void caseAWeeklyRval(AWeeklyRval node)
    {
        // If the enddate is null, only the weekly subtree sits between inAWeeklyRval and
        // outAWeeklyRval. A subclass must therefore treat "no AEnddate hooks inside this node" as
        // the open-ended case.
        inAWeeklyRval(node);
        if (node.getWeekly() != null)
        {
            node.getWeekly().apply(this);
        }
        if (node.getEnddate() != null)
        {
            node.getEnddate().apply(this);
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

    @Override
    public void caseAMonthlybyposRval(AMonthlybyposRval node)
    {
        inAMonthlybyposRval(node);
        if (node.getMonthlybypos() != null)
        {
            node.getMonthlybypos().apply(this);
        }
        if (node.getEnddate() != null)
        {
            node.getEnddate().apply(this);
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

    @Override
    public void caseAMonthlybydayRval(AMonthlybydayRval node)
    {
        // The monthly-by-day rule fires all of its hooks, including any nested Monthlyend rule,
        // before the first enddate hook. So when the enddate hooks fire, the rule has been seen in
        // full.
        inAMonthlybydayRval(node);
        if (node.getMonthlybyday() != null)
        {
            node.getMonthlybyday().apply(this);
        }
        if (node.getEnddate() != null)
        {
            node.getEnddate().apply(this);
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

    @Override
    public void caseAYearlybymonthRval(AYearlybymonthRval node)
    {
        inAYearlybymonthRval(node);
        if (node.getYearlybymonth() != null)
        {
            node.getYearlybymonth().apply(this);
        }
        if (node.getEnddate() != null)
        {
            node.getEnddate().apply(this);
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

    @Override
    public void caseAYearlybydayRval(AYearlybydayRval node)
    {
        // outAYearlybyday fires before this method walks the enddate. A subclass that needs both
        // the rule and its end date should join them in outAYearlybydayRval, not in
        // outAYearlybyday.
        inAYearlybydayRval(node);
        if (node.getYearlybyday() != null)
        {
            node.getYearlybyday().apply(this);
        }
        if (node.getEnddate() != null)
        {
            node.getEnddate().apply(this);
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

    @Override
    public void caseAHuitDigits(AHuitDigits node)
    {
        // Each Digits alternative (Huit, Six, Cinq, Quatre, Trois, Deux, Un) wraps exactly one
        // child and differs only in which getter holds it. Which of these seven in hooks fires is
        // the only sign, within this walk, of which alternative was parsed.
        inAHuitDigits(node);
        if (node.getHuitdigits() != null)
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

    @Override
    public void caseASixDigits(ASixDigits node)
    {
        inASixDigits(node);
        if (node.getSixdigits() != null)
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

    @Override
    public void caseACinqDigits(ACinqDigits node)
    {
        inACinqDigits(node);
        if (node.getCinqdigits() != null)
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

    @Override
    public void caseAQuatreDigits(AQuatreDigits node)
    {
        inAQuatreDigits(node);
        if (node.getQuatredigits() != null)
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

    @Override
    public void caseATroisDigits(ATroisDigits node)
    {
        inATroisDigits(node);
        if (node.getTroisdigits() != null)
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

    @Override
    public void caseADeuxDigits(ADeuxDigits node)
    {
        inADeuxDigits(node);
        if (node.getDeuxdigits() != null)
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

    @Override
    public void caseAUnDigits(AUnDigits node)
    {
        inAUnDigits(node);
        // This variant reads its single child through getDigit rather than a getter named after
        // the alternative, unlike the other six Digits cases above.
        if (node.getDigit() != null)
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

    @Override
    public void caseAQuatreEndsuiteenddate(AQuatreEndsuiteenddate node)
    {
        // One of two alternatives for the part of an end date after its sign: this one walks a
        // Quatredigits child, and ADeuxEndsuiteenddate below walks a Deuxdigits child. Each fires
        // only its own pair of hooks around that child.
        inAQuatreEndsuiteenddate(node);
        if (node.getQuatredigits() != null)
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

    @Override
    public void caseADeuxEndsuiteenddate(ADeuxEndsuiteenddate node)
    {
        inADeuxEndsuiteenddate(node);
        if (node.getDeuxdigits() != null)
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

    @Override
    public void caseAZSuiteenddate(AZSuiteenddate node)
    {
        // Walks a single child read through getZ. It is the alternative to ADecSuiteenddate below,
        // which walks a sign node and then an Endsuiteenddate.
        inAZSuiteenddate(node);
        if (node.getZ() != null)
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

    @Override
    public void caseADecSuiteenddate(ADecSuiteenddate node)
    {
        // The sign is walked before the digits that follow it. A subclass can therefore record
        // whether APlusPlusorminus or AMinusPlusorminus fired, then apply that sign when the
        // Endsuiteenddate hooks arrive.
        inADecSuiteenddate(node);
        if (node.getPlusorminus() != null)
        {
            node.getPlusorminus().apply(this);
        }
        if (node.getEndsuiteenddate() != null)
        {
            node.getEndsuiteenddate().apply(this);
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

    @Override
    public void caseAEndenddate(AEndenddate node)
    {
        // Walks three children in order: the getT child, the Sixdigits child, then the
        // Suiteenddate. With all three present, the six-digit subtree closes before the suite
        // subtree opens.
        inAEndenddate(node);
        if (node.getT() != null)
        {
            node.getT().apply(this);
        }
        if (node.getSixdigits() != null)
        {
            node.getSixdigits().apply(this);
        }
        if (node.getSuiteenddate() != null)
        {
            node.getSuiteenddate().apply(this);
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

    @Override
    public void caseAEnddate(AEnddate node)
    {
        // Full hook trace when every child is present and the suite is the Z alternative:
        // inAEnddate, Huitdigits subtree, inAEndenddate, getT child, Sixdigits subtree,
        // inAZSuiteenddate, getZ child, outAZSuiteenddate, outAEndenddate, outAEnddate.
        inAEnddate(node);
        if (node.getHuitdigits() != null)
        {
            node.getHuitdigits().apply(this);
        }
        if (node.getEndenddate() != null)
        {
            node.getEndenddate().apply(this);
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

    @Override
    public void caseAInterval(AInterval node)
    {
        // Interval and duration both end in a Digits subtree. A Digits hook alone therefore does
        // not tell which of the two it belongs to; a subclass has to note whether inAInterval or
        // inADuration opened most recently.
        inAInterval(node);
        if (node.getDigits() != null)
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

    @Override
    public void caseADuration(ADuration node)
    {
        // The getSharp child is walked before the digits, so inside a duration its hook always
        // comes first when both children are present.
        inADuration(node);
        if (node.getSharp() != null)
        {
            node.getSharp().apply(this);
        }
        if (node.getDigits() != null)
        {
            node.getDigits().apply(this);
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

    @Override
    public void caseAPlusPlusorminus(APlusPlusorminus node)
    {
        // Each sign alternative walks one child. For a given sign node, only one of
        // inAPlusPlusorminus and inAMinusPlusorminus fires.
        inAPlusPlusorminus(node);
        if (node.getPlus() != null)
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

    @Override
    public void caseAMinusPlusorminus(AMinusPlusorminus node)
    {
        inAMinusPlusorminus(node);
        if (node.getMinus() != null)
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

    @Override
    public void caseAAdayDaynumber(AAdayDaynumber node)
    {
        // Walks the day digits, then the sign, then the end marker. Because the sign comes after
        // the digits, a subclass that builds the number bottom-up receives the digits before it
        // learns the sign, and must hold them until the sign hook fires.
        inAAdayDaynumber(node);
        if (node.getDeuxdigits() != null)
        {
            node.getDeuxdigits().apply(this);
        }
        if (node.getPlusorminus() != null)
        {
            node.getPlusorminus().apply(this);
        }
        if (node.getEndmarker() != null)
        {
            node.getEndmarker().apply(this);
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

    @Override
    public void caseALastdayDaynumber(ALastdayDaynumber node)
    {
        // The other Daynumber alternative has only a getLastday child. A Daynumberlist can hold
        // both kinds, and each element fires the hooks of its own variant.
        inALastdayDaynumber(node);
        if (node.getLastday() != null)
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

    @Override
    public void caseADaynumberlist(ADaynumberlist node)
    {
        inADaynumberlist(node);
        // The elements are read with toArray once, before the loop, and visited in array order.
        // The number of visits is fixed at temp.length when the loop starts. An empty list fires
        // inADaynumberlist and outADaynumberlist back to back. Each element is cast to PDaynumber,
        // so an element of any other type throws ClassCastException partway through the walk.
        Object[] temp = node.getDaynumber().toArray();
        for (int i = 0; i < temp.length; i++)
        {
            ((PDaynumber) temp[i]).apply(this);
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

    @Override
    public void caseAMonth(AMonth node)
    {
        // Month and day entries share a shape: a digits child followed by an end marker. Here the
        // child is a Deuxdigits, while ADay below takes a Troisdigits.
        inAMonth(node);
        if (node.getDeuxdigits() != null)
        {
            node.getDeuxdigits().apply(this);
        }
        if (node.getEndmarker() != null)
        {
            node.getEndmarker().apply(this);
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

    @Override
    public void caseAMonthlist(AMonthlist node)
    {
        inAMonthlist(node);
        // Uses the same array-then-loop walk as the day-number list, with each element cast to
        // PMonth. For a list of three months the hooks run as inAMonthlist, three complete month
        // visits in array order, then outAMonthlist.
        Object[] temp = node.getMonth().toArray();
        for (int i = 0; i < temp.length; i++)
        {
            ((PMonth) temp[i]).apply(this);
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

    @Override
    public void caseADay(ADay node)
    {
        inADay(node);
        if (node.getTroisdigits() != null)
        {
            node.getTroisdigits().apply(this);
        }
        if (node.getEndmarker() != null)
        {
            node.getEndmarker().apply(this);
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

    @Override
    public void caseADaylist(ADaylist node)
    {
        inADaylist(node);
        // Elements are cast to PDay and walked in array order, and each full day subtree closes
        // before the next one opens.
        Object[] temp = node.getDay().toArray();
        for (int i = 0; i < temp.length; i++)
        {
            ((PDay) temp[i]).apply(this);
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

    @Override
    public void caseAOccurrence(AOccurrence node)
    {
        // The Digit child is followed by an Endoccurence, which is either APlusEndoccurence or
        // AEndoccurence. So the occurrence's sign arrives after its digit, the same order as in
        // AAdayDaynumber.
        inAOccurrence(node);
        if (node.getDigit() != null)
        {
            node.getDigit().apply(this);
        }
        if (node.getEndoccurence() != null)
        {
            node.getEndoccurence().apply(this);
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

    @Override
    public void caseAPlusEndoccurence(APlusEndoccurence node)
    {
        inAPlusEndoccurence(node);
        if (node.getPlus() != null)
        {
            node.getPlus().apply(this);
        }
        if (node.getEndmarker() != null)
        {
            node.getEndmarker().apply(this);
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

    @Override
    public void caseAEndoccurence(AEndoccurence node)
    {
        // This alternative walks a getMinus child before its end marker, mirroring
        // APlusEndoccurence above, which walks getPlus.
        inAEndoccurence(node);
        if (node.getMinus() != null)
        {
            node.getMinus().apply(this);
        }
        if (node.getEndmarker() != null)
        {
            node.getEndmarker().apply(this);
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

    @Override
    public void caseAOccurrencelist(AOccurrencelist node)
    {
        inAOccurrencelist(node);
        // Uses the same array walk as the other lists, with each element cast to POccurrence. A
        // wrong element type fails the cast with ClassCastException.
        Object[] temp = node.getOccurrence().toArray();
        for (int i = 0; i < temp.length; i++)
        {
            ((POccurrence) temp[i]).apply(this);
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

    @Override
    public void caseASuDayname(ASuDayname node)
    {
        // The seven day-name alternatives, from ASuDayname to ASaDayname, each walk one child
        // through a getter named with the same two letters. A subclass can tell them apart only by
        // which in hook fires.
        inASuDayname(node);
        if (node.getSu() != null)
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

    @Override
    public void caseAMoDayname(AMoDayname node)
    {
        inAMoDayname(node);
        if (node.getMo() != null)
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

    @Override
    public void caseATuDayname(ATuDayname node)
    {
        inATuDayname(node);
        if (node.getTu() != null)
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

    @Override
    public void caseAWeDayname(AWeDayname node)
    {
        inAWeDayname(node);
        if (node.getWe() != null)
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

    @Override
    public void caseAThDayname(AThDayname node)
    {
        inAThDayname(node);
        if (node.getTh() != null)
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

    @Override
    public void caseAFrDayname(AFrDayname node)
    {
        inAFrDayname(node);
        if (node.getFr() != null)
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

    @Override
    public void caseASaDayname(ASaDayname node)
    {
        inASaDayname(node);
        if (node.getSa() != null)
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

    @Override
    public void caseAWeekday(AWeekday node)
    {
        // Walks the Dayname alternative, then the end marker, so the day-name hooks close before
        // the end marker is visited.
        inAWeekday(node);
        if (node.getDayname() != null)
        {
            node.getDayname().apply(this);
        }
        if (node.getEndmarker() != null)
        {
            node.getEndmarker().apply(this);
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

    @Override
    public void caseAWeekdaylist(AWeekdaylist node)
    {
        inAWeekdaylist(node);
        // Elements are cast to PWeekday and walked in array order. An empty list fires only this
        // node's two hooks.
        Object[] temp = node.getWeekday().toArray();
        for (int i = 0; i < temp.length; i++)
        {
            ((PWeekday) temp[i]).apply(this);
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

    @Override
    public void caseATime(ATime node)
    {
        // Each time entry is a Quatredigits child followed by an end marker, walked in that order.
        inATime(node);
        if (node.getQuatredigits() != null)
        {
            node.getQuatredigits().apply(this);
        }
        if (node.getEndmarker() != null)
        {
            node.getEndmarker().apply(this);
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

    @Override
    public void caseASuiteTimelist(ASuiteTimelist node)
    {
        // The nested timelist is walked before this level's own time. With a nesting of
        // Suite(Suite(Fin(a), b), c), the times are reached in the order a, b, c, and the
        // outermost out hook fires after c. A long list nests deeply, and each level adds frames
        // to the call stack.
        inASuiteTimelist(node);
        if (node.getTimelist() != null)
        {
            node.getTimelist().apply(this);
        }
        if (node.getTime() != null)
        {
            node.getTime().apply(this);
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

    @Override
    public void caseAFinTimelist(AFinTimelist node)
    {
        // The innermost timelist level holds one time and no nested list, which ends the recursion
        // begun in ASuiteTimelist.
        inAFinTimelist(node);
        if (node.getTime() != null)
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

    @Override
    public void caseASuiteDaytime(ASuiteDaytime node)
    {
        // Recursive in the same way as the timelist: the earlier daytime chain is walked first,
        // then this level's weekday and its timelist. So each weekday's times are visited right
        // after that weekday and before the next level's weekday.
        inASuiteDaytime(node);
        if (node.getDaytime() != null)
        {
            node.getDaytime().apply(this);
        }
        if (node.getWeekday() != null)
        {
            node.getWeekday().apply(this);
        }
        if (node.getTimelist() != null)
        {
            node.getTimelist().apply(this);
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

    @Override
    public void caseAFinDaytime(AFinDaytime node)
    {
        // The innermost daytime level: one weekday and its timelist, with no nested chain.
        inAFinDaytime(node);
        if (node.getWeekday() != null)
        {
            node.getWeekday().apply(this);
        }
        if (node.getTimelist() != null)
        {
            node.getTimelist().apply(this);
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

    @Override
    public void caseASuiteWeekdaytime(ASuiteWeekdaytime node)
    {
        // Walks four children: the nested chain, then an occurrence list, a weekday list and a
        // timelist for this level. With one nested level the order is inASuiteWeekdaytime, the
        // whole AFinWeekdaytime subtree, this level's occurrences, weekdays and times, then
        // outASuiteWeekdaytime.
        inASuiteWeekdaytime(node);
        if (node.getWeekdaytime() != null)
        {
            node.getWeekdaytime().apply(this);
        }
        if (node.getOccurrencelist() != null)
        {
            node.getOccurrencelist().apply(this);
        }
        if (node.getWeekdaylist() != null)
        {
            node.getWeekdaylist().apply(this);
        }
        if (node.getTimelist() != null)
        {
            node.getTimelist().apply(this);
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

    @Override
    public void caseAFinWeekdaytime(AFinWeekdaytime node)
    {
        // Innermost level of the weekdaytime chain. Its three lists are walked in the same order
        // as in the Suite case, so the per-level layout is the same at every depth.
        inAFinWeekdaytime(node);
        if (node.getOccurrencelist() != null)
        {
            node.getOccurrencelist().apply(this);
        }
        if (node.getWeekdaylist() != null)
        {
            node.getWeekdaylist().apply(this);
        }
        if (node.getTimelist() != null)
        {
            node.getTimelist().apply(this);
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

    @Override
    public void caseAMinuteop(AMinuteop node)
    {
        // The getM child is walked first, then interval and duration. AMinuteop hooks fire here
        // under AMinuteopRval, under ADaily and AWeekly, and under the Monthlyend and Yearlyend
        // wrappers. A subclass that treats these uses differently must track which enclosing in
        // hook is open.
        inAMinuteop(node);
        if (node.getM() != null)
        {
            node.getM().apply(this);
        }
        if (node.getInterval() != null)
        {
            node.getInterval().apply(this);
        }
        if (node.getDuration() != null)
        {
            node.getDuration().apply(this);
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

    @Override
    public void caseADaily(ADaily node)
    {
        // Walks five children in order: getD child, interval, timelist, duration, then a nested
        // minuteop. The nested minuteop subtree is walked in full before outADaily, so its hooks
        // nest inside this node's hooks.
        inADaily(node);
        if (node.getD() != null)
        {
            node.getD().apply(this);
        }
        if (node.getInterval() != null)
        {
            node.getInterval().apply(this);
        }
        if (node.getTimelist() != null)
        {
            node.getTimelist().apply(this);
        }
        if (node.getDuration() != null)
        {
            node.getDuration().apply(this);
        }
        if (node.getMinuteop() != null)
        {
            node.getMinuteop().apply(this);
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

    @Override
    public void caseAWeekly(AWeekly node)
    {
        // Like ADaily, but with a Daytime chain in place of the timelist. Trace with every child
        // present: inAWeekly, getW child, interval subtree, daytime subtree, duration subtree,
        // minuteop subtree, outAWeekly.
        inAWeekly(node);
        if (node.getW() != null)
        {
            node.getW().apply(this);
        }
        if (node.getInterval() != null)
        {
            node.getInterval().apply(this);
        }
        if (node.getDaytime() != null)
        {
            node.getDaytime().apply(this);
        }
        if (node.getDuration() != null)
        {
            node.getDuration().apply(this);
        }
        if (node.getMinuteop() != null)
        {
            node.getMinuteop().apply(this);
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

    @Override
    public void caseAWeeklyMonthlyend(AWeeklyMonthlyend node)
    {
        // The three Monthlyend alternatives are thin wrappers. Each fires its own hooks around one
        // nested weekly, daily or minuteop rule, which lets a subclass see that the nested rule
        // sits inside a monthly rule and not directly under an Rval.
        inAWeeklyMonthlyend(node);
        if (node.getWeekly() != null)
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

    @Override
    public void caseADailyMonthlyend(ADailyMonthlyend node)
    {
        inADailyMonthlyend(node);
        if (node.getDaily() != null)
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

    @Override
    public void caseAMinuteopMonthlyend(AMinuteopMonthlyend node)
    {
        inAMinuteopMonthlyend(node);
        if (node.getMinuteop() != null)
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

    @Override
    public void caseAMonthlybypos(AMonthlybypos node)
    {
        // Ends with a Monthlyend, so a full walk can descend through four rule levels:
        // AMonthlybypos, AWeeklyMonthlyend, AWeekly, AMinuteop. Their out hooks close in reverse
        // order of opening.
        inAMonthlybypos(node);
        if (node.getMp() != null)
        {
            node.getMp().apply(this);
        }
        if (node.getInterval() != null)
        {
            node.getInterval().apply(this);
        }
        if (node.getWeekdaytime() != null)
        {
            node.getWeekdaytime().apply(this);
        }
        if (node.getDuration() != null)
        {
            node.getDuration().apply(this);
        }
        if (node.getMonthlyend() != null)
        {
            node.getMonthlyend().apply(this);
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

    @Override
    public void caseAMonthlybyday(AMonthlybyday node)
    {
        // Follows the same order as the by-position case, with a Daynumberlist in place of the
        // Weekdaytime chain. Every element of the list is walked before the duration.
        inAMonthlybyday(node);
        if (node.getMd() != null)
        {
            node.getMd().apply(this);
        }
        if (node.getInterval() != null)
        {
            node.getInterval().apply(this);
        }
        if (node.getDaynumberlist() != null)
        {
            node.getDaynumberlist().apply(this);
        }
        if (node.getDuration() != null)
        {
            node.getDuration().apply(this);
        }
        if (node.getMonthlyend() != null)
        {
            node.getMonthlyend().apply(this);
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

    @Override
    public void caseAMonthlybydayYearlyend(AMonthlybydayYearlyend node)
    {
        // Yearlyend has five wrapper alternatives, and two of them nest a whole monthly rule.
        // Through this one, a yearly rule reaches a monthly rule, then that rule's Monthlyend,
        // then a weekly, daily or minuteop rule.
        inAMonthlybydayYearlyend(node);
        if (node.getMonthlybyday() != null)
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

    @Override
    public void caseAMonthlybyposYearlyend(AMonthlybyposYearlyend node)
    {
        inAMonthlybyposYearlyend(node);
        if (node.getMonthlybypos() != null)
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

    @Override
    public void caseAWeeklyYearlyend(AWeeklyYearlyend node)
    {
        inAWeeklyYearlyend(node);
        if (node.getWeekly() != null)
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

    @Override
    public void caseADailyYearlyend(ADailyYearlyend node)
    {
        inADailyYearlyend(node);
        if (node.getDaily() != null)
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

    @Override
    public void caseAMinuteopYearlyend(AMinuteopYearlyend node)
    {
        inAMinuteopYearlyend(node);
        if (node.getMinuteop() != null)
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

    @Override
    public void caseAYearlybymonth(AYearlybymonth node)
    {
        // One nesting chain the case methods allow: Rval, yearly, a Yearlyend wrapper, a monthly
        // rule, a Monthlyend wrapper, weekly, and finally minuteop. Each level fires in before its
        // children and out after them, so the out hooks unwind from the innermost rule outward.
        inAYearlybymonth(node);
        if (node.getYm() != null)
        {
            node.getYm().apply(this);
        }
        if (node.getInterval() != null)
        {
            node.getInterval().apply(this);
        }
        if (node.getMonthlist() != null)
        {
            node.getMonthlist().apply(this);
        }
        if (node.getDuration() != null)
        {
            node.getDuration().apply(this);
        }
        if (node.getYearlyend() != null)
        {
            node.getYearlyend().apply(this);
        }
        outAYearlybymonth(node);
    }

    public void inAYearlybyday(AYearlybyday node)
    {
        defaultIn(node);
    }

    public void outAYearlybyday(AYearlybyday node)
    {
        defaultOut(node);
    }

    @Override
    public void caseAYearlybyday(AYearlybyday node)
    {
        // Same shape as the by-month case, with a Daylist in place of the Monthlist. The Yearlyend
        // part is walked last, after the duration, so any nested rule's hooks all close before
        // outAYearlybyday.
        inAYearlybyday(node);
        if (node.getYd() != null)
        {
            node.getYd().apply(this);
        }
        if (node.getInterval() != null)
        {
            node.getInterval().apply(this);
        }
        if (node.getDaylist() != null)
        {
            node.getDaylist().apply(this);
        }
        if (node.getDuration() != null)
        {
            node.getDuration().apply(this);
        }
        if (node.getYearlyend() != null)
        {
            node.getYearlyend().apply(this);
        }
        outAYearlybyday(node);
    }
}
