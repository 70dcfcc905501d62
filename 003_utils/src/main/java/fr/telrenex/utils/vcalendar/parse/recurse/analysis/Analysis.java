/*
 * Declares a visitor over the node classes of the vcalendar.parse.recurse.node package, with one
 * void case method for each concrete node class: the A-prefixed alternatives, the T-prefixed
 * tokens, the Start root and EOF. None of the case methods returns a value, so an implementation
 * passes data between nodes through the getIn/setIn and getOut/setOut pairs, which attach an
 * arbitrary Object to a given Node. Any class implementing Analysis must supply every method here.
 * Adding or renaming a node class therefore means changing this interface and all its
 * implementations together.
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
import fr.telrenex.utils.vcalendar.parse.recurse.node.EOF;
import fr.telrenex.utils.vcalendar.parse.recurse.node.Node;
import fr.telrenex.utils.vcalendar.parse.recurse.node.Start;
import fr.telrenex.utils.vcalendar.parse.recurse.node.Switch;
import fr.telrenex.utils.vcalendar.parse.recurse.node.TBlank;
import fr.telrenex.utils.vcalendar.parse.recurse.node.TCinqdigits;
import fr.telrenex.utils.vcalendar.parse.recurse.node.TD;
import fr.telrenex.utils.vcalendar.parse.recurse.node.TDeuxdigits;
import fr.telrenex.utils.vcalendar.parse.recurse.node.TDigit;
import fr.telrenex.utils.vcalendar.parse.recurse.node.TEndmarker;
import fr.telrenex.utils.vcalendar.parse.recurse.node.TFr;
import fr.telrenex.utils.vcalendar.parse.recurse.node.THuitdigits;
import fr.telrenex.utils.vcalendar.parse.recurse.node.TLastday;
import fr.telrenex.utils.vcalendar.parse.recurse.node.TM;
import fr.telrenex.utils.vcalendar.parse.recurse.node.TMd;
import fr.telrenex.utils.vcalendar.parse.recurse.node.TMinus;
import fr.telrenex.utils.vcalendar.parse.recurse.node.TMo;
import fr.telrenex.utils.vcalendar.parse.recurse.node.TMp;
import fr.telrenex.utils.vcalendar.parse.recurse.node.TNoncrlf;
import fr.telrenex.utils.vcalendar.parse.recurse.node.TPlus;
import fr.telrenex.utils.vcalendar.parse.recurse.node.TQuatredigits;
import fr.telrenex.utils.vcalendar.parse.recurse.node.TSa;
import fr.telrenex.utils.vcalendar.parse.recurse.node.TSharp;
import fr.telrenex.utils.vcalendar.parse.recurse.node.TSixdigits;
import fr.telrenex.utils.vcalendar.parse.recurse.node.TSu;
import fr.telrenex.utils.vcalendar.parse.recurse.node.TT;
import fr.telrenex.utils.vcalendar.parse.recurse.node.TTh;
import fr.telrenex.utils.vcalendar.parse.recurse.node.TTroisdigits;
import fr.telrenex.utils.vcalendar.parse.recurse.node.TTu;
import fr.telrenex.utils.vcalendar.parse.recurse.node.TW;
import fr.telrenex.utils.vcalendar.parse.recurse.node.TWe;
import fr.telrenex.utils.vcalendar.parse.recurse.node.TYd;
import fr.telrenex.utils.vcalendar.parse.recurse.node.TYm;
import fr.telrenex.utils.vcalendar.parse.recurse.node.TZ;

/**
 * Extending Switch means an Analysis can be used wherever a Switch is expected. The case methods
 * below add one entry point per node class on top of it.
 */
public interface Analysis extends Switch
{
    /**
     * Returns the value stored for node through setIn. The interface leaves two things to the
     * implementation: what comes back for a node that was never set, and whether node keys compare
     * by identity or by equality.
     */
    Object getIn(Node node);
    /**
     * An implementation can call this on a child before visiting it, so the child reads the value
     * back through getIn. The interface itself imposes no order of calls.
     */
    void setIn(Node node, Object in);
    /**
     * Counterpart of getIn for results going the other way. A case method that computes a value
     * for its node records it with setOut, and the caller reads it here after the visit returns,
     * because the case methods return void.
     */
    Object getOut(Node node);
    /**
     * The implementation decides whether a second call for the same node replaces the first value;
     * this interface does not say.
     */
    void setOut(Node node, Object out);

    /**
     * Start is a class separate from every alternative, so work that must happen once for the
     * whole tree can be placed in this case.
     */
    void caseStart(Start node);
    /**
     * The seven alternatives from AMinuteopRval to AYearlybydayRval share the Rval suffix but are
     * distinct classes. There is no common case for the group, so code handling all of them must
     * implement each one.
     */
    void caseAMinuteopRval(AMinuteopRval node);
    void caseADailyRval(ADailyRval node);
    void caseAWeeklyRval(AWeeklyRval node);
    void caseAMonthlybyposRval(AMonthlybyposRval node);
    void caseAMonthlybydayRval(AMonthlybydayRval node);
    void caseAYearlybymonthRval(AYearlybymonthRval node);
    void caseAYearlybydayRval(AYearlybydayRval node);
    /**
     * The digit alternatives, from AHuitDigits down to AUnDigits, are separate node classes with
     * one method each. They relate to the THuitdigits to TDigit token cases further down by name
     * only; no link between them is declared here.
     */
    void caseAHuitDigits(AHuitDigits node);
    void caseASixDigits(ASixDigits node);
    void caseACinqDigits(ACinqDigits node);
    void caseAQuatreDigits(AQuatreDigits node);
    void caseATroisDigits(ATroisDigits node);
    void caseADeuxDigits(ADeuxDigits node);
    void caseAUnDigits(AUnDigits node);
    /**
     * The Endsuiteenddate and Suiteenddate alternatives each need their own case even where names
     * share a suffix. The same holds for AEndenddate and AEnddate just after them.
     */
    void caseAQuatreEndsuiteenddate(AQuatreEndsuiteenddate node);
    void caseADeuxEndsuiteenddate(ADeuxEndsuiteenddate node);
    void caseAZSuiteenddate(AZSuiteenddate node);
    void caseADecSuiteenddate(ADecSuiteenddate node);
    void caseAEndenddate(AEndenddate node);
    void caseAEnddate(AEnddate node);
    void caseAInterval(AInterval node);
    void caseADuration(ADuration node);
    /**
     * APlusPlusorminus and AMinusPlusorminus are alternatives, while TPlus and TMinus below are
     * token classes. A visitor reaches them through different cases.
     */
    void caseAPlusPlusorminus(APlusPlusorminus node);
    void caseAMinusPlusorminus(AMinusPlusorminus node);
    /**
     * ADaynumberlist is a case apart from AAdayDaynumber and ALastdayDaynumber. A visitor that
     * handles both a list and its elements must therefore implement both levels.
     */
    void caseAAdayDaynumber(AAdayDaynumber node);
    void caseALastdayDaynumber(ALastdayDaynumber node);
    void caseADaynumberlist(ADaynumberlist node);
    void caseAMonth(AMonth node);
    void caseAMonthlist(AMonthlist node);
    void caseADay(ADay node);
    void caseADaylist(ADaylist node);
    void caseAOccurrence(AOccurrence node);
    void caseAPlusEndoccurence(APlusEndoccurence node);
    void caseAEndoccurence(AEndoccurence node);
    void caseAOccurrencelist(AOccurrencelist node);
    /**
     * There are seven Dayname alternatives, from ASuDayname to ASaDayname, each with its own case.
     * They are matched one-for-one by name with the TSu to TSa token cases.
     */
    void caseASuDayname(ASuDayname node);
    void caseAMoDayname(AMoDayname node);
    void caseATuDayname(ATuDayname node);
    void caseAWeDayname(AWeDayname node);
    void caseAThDayname(AThDayname node);
    void caseAFrDayname(AFrDayname node);
    void caseASaDayname(ASaDayname node);
    void caseAWeekday(AWeekday node);
    void caseAWeekdaylist(AWeekdaylist node);
    void caseATime(ATime node);
    /**
     * Timelist, Daytime and Weekdaytime each come in a Suite and a Fin alternative, which gives
     * six case methods for three suffixes.
     */
    void caseASuiteTimelist(ASuiteTimelist node);
    void caseAFinTimelist(AFinTimelist node);
    void caseASuiteDaytime(ASuiteDaytime node);
    void caseAFinDaytime(AFinDaytime node);
    void caseASuiteWeekdaytime(ASuiteWeekdaytime node);
    void caseAFinWeekdaytime(AFinWeekdaytime node);
    /**
     * AMinuteop, ADaily and AWeekly reappear under the Rval, Monthlyend and Yearlyend suffixes. A
     * visitor that should treat one form the same wherever it occurs must repeat or share its
     * logic across all four cases of that form.
     */
    void caseAMinuteop(AMinuteop node);
    void caseADaily(ADaily node);
    void caseAWeekly(AWeekly node);
    void caseAWeeklyMonthlyend(AWeeklyMonthlyend node);
    void caseADailyMonthlyend(ADailyMonthlyend node);
    void caseAMinuteopMonthlyend(AMinuteopMonthlyend node);
    /**
     * AMonthlybypos and AMonthlybyday likewise recur under the Rval and Yearlyend suffixes, but
     * have no Monthlyend form here.
     */
    void caseAMonthlybypos(AMonthlybypos node);
    void caseAMonthlybyday(AMonthlybyday node);
    void caseAMonthlybydayYearlyend(AMonthlybydayYearlyend node);
    void caseAMonthlybyposYearlyend(AMonthlybyposYearlyend node);
    void caseAWeeklyYearlyend(AWeeklyYearlyend node);
    void caseADailyYearlyend(ADailyYearlyend node);
    void caseAMinuteopYearlyend(AMinuteopYearlyend node);
    /**
     * AYearlybymonth and AYearlybyday have Rval forms, but no Monthlyend or Yearlyend form among
     * the cases declared here.
     */
    void caseAYearlybymonth(AYearlybymonth node);
    void caseAYearlybyday(AYearlybyday node);

    /**
     * Token cases start here, one per token class. Because these classes are distinct from the
     * alternatives, handling a token's own node belongs in these methods rather than in the
     * alternative cases above.
     */
    void caseTPlus(TPlus node);
    void caseTMinus(TMinus node);
    void caseTHuitdigits(THuitdigits node);
    void caseTSixdigits(TSixdigits node);
    void caseTCinqdigits(TCinqdigits node);
    void caseTQuatredigits(TQuatredigits node);
    void caseTTroisdigits(TTroisdigits node);
    void caseTDeuxdigits(TDeuxdigits node);
    void caseTDigit(TDigit node);
    void caseTEndmarker(TEndmarker node);
    void caseTSharp(TSharp node);
    void caseTSu(TSu node);
    void caseTMo(TMo node);
    void caseTTu(TTu node);
    void caseTWe(TWe node);
    void caseTTh(TTh node);
    void caseTFr(TFr node);
    void caseTSa(TSa node);
    /**
     * TMp, TMd, TYm and TYd are separate token classes from TM, TT, TD, TW and TZ. No single case
     * catches all of them.
     */
    void caseTMp(TMp node);
    void caseTMd(TMd node);
    void caseTYm(TYm node);
    void caseTYd(TYd node);
    void caseTLastday(TLastday node);
    void caseTM(TM node);
    void caseTT(TT node);
    void caseTD(TD node);
    void caseTW(TW node);
    void caseTZ(TZ node);
    /**
     * TNoncrlf and TBlank have cases like every other token. An implementation with nothing to do
     * for them still has to provide the methods, even with empty bodies.
     */
    void caseTNoncrlf(TNoncrlf node);
    void caseTBlank(TBlank node);
    /**
     * EOF gets its own case, apart from the token cases above. It is the place for work tied to
     * the end of input rather than to any token or alternative.
     */
    void caseEOF(EOF node);
}
