/*
 * Turns a token into a small integer by double dispatch. A caller applies this visitor to a token,
 * and the token calls back the one case method that matches its own type. That method stores a
 * fixed number in index, which the caller reads afterwards. The overridden cases together assign
 * every value from 0 through 108 exactly once, rising in the order the methods are declared. The
 * only state is the index field, which all visits share, so each result must be read right after
 * the apply that produced it and before the visitor is used on another token.
 */
package fr.telrenex.utils.vcalendar.parse.parser;

import fr.telrenex.utils.vcalendar.parse.analysis.AnalysisAdapter;
import fr.telrenex.utils.vcalendar.parse.node.EOF;
import fr.telrenex.utils.vcalendar.parse.node.TAalarm;
import fr.telrenex.utils.vcalendar.parse.node.TAccepted;
import fr.telrenex.utils.vcalendar.parse.node.TAppointment;
import fr.telrenex.utils.vcalendar.parse.node.TAttach;
import fr.telrenex.utils.vcalendar.parse.node.TAttendee;
import fr.telrenex.utils.vcalendar.parse.node.TBase64;
import fr.telrenex.utils.vcalendar.parse.node.TBegin;
import fr.telrenex.utils.vcalendar.parse.node.TBlank;
import fr.telrenex.utils.vcalendar.parse.node.TBusiness;
import fr.telrenex.utils.vcalendar.parse.node.TC7bit;
import fr.telrenex.utils.vcalendar.parse.node.TC8bit;
import fr.telrenex.utils.vcalendar.parse.node.TCategories;
import fr.telrenex.utils.vcalendar.parse.node.TCatering;
import fr.telrenex.utils.vcalendar.parse.node.TChairs;
import fr.telrenex.utils.vcalendar.parse.node.TCharset;
import fr.telrenex.utils.vcalendar.parse.node.TCid;
import fr.telrenex.utils.vcalendar.parse.node.TColon;
import fr.telrenex.utils.vcalendar.parse.node.TComma;
import fr.telrenex.utils.vcalendar.parse.node.TCompleted;
import fr.telrenex.utils.vcalendar.parse.node.TConfidential;
import fr.telrenex.utils.vcalendar.parse.node.TConfirmed;
import fr.telrenex.utils.vcalendar.parse.node.TContentid;
import fr.telrenex.utils.vcalendar.parse.node.TCr;
import fr.telrenex.utils.vcalendar.parse.node.TCrlf;
import fr.telrenex.utils.vcalendar.parse.node.TDalarm;
import fr.telrenex.utils.vcalendar.parse.node.TDaylight;
import fr.telrenex.utils.vcalendar.parse.node.TDcreated;
import fr.telrenex.utils.vcalendar.parse.node.TDeclined;
import fr.telrenex.utils.vcalendar.parse.node.TDelegated;
import fr.telrenex.utils.vcalendar.parse.node.TDescription;
import fr.telrenex.utils.vcalendar.parse.node.TDigit;
import fr.telrenex.utils.vcalendar.parse.node.TDigits;
import fr.telrenex.utils.vcalendar.parse.node.TDtend;
import fr.telrenex.utils.vcalendar.parse.node.TDtstart;
import fr.telrenex.utils.vcalendar.parse.node.TDue;
import fr.telrenex.utils.vcalendar.parse.node.TEasel;
import fr.telrenex.utils.vcalendar.parse.node.TEducation;
import fr.telrenex.utils.vcalendar.parse.node.TEncoding;
import fr.telrenex.utils.vcalendar.parse.node.TEnd;
import fr.telrenex.utils.vcalendar.parse.node.TEqual;
import fr.telrenex.utils.vcalendar.parse.node.TEvent;
import fr.telrenex.utils.vcalendar.parse.node.TExdate;
import fr.telrenex.utils.vcalendar.parse.node.TExrule;
import fr.telrenex.utils.vcalendar.parse.node.TGeo;
import fr.telrenex.utils.vcalendar.parse.node.THoliday;
import fr.telrenex.utils.vcalendar.parse.node.TInline;
import fr.telrenex.utils.vcalendar.parse.node.TLBrace;
import fr.telrenex.utils.vcalendar.parse.node.TLanguage;
import fr.telrenex.utils.vcalendar.parse.node.TLastmodified;
import fr.telrenex.utils.vcalendar.parse.node.TLf;
import fr.telrenex.utils.vcalendar.parse.node.TLocation;
import fr.telrenex.utils.vcalendar.parse.node.TMalarm;
import fr.telrenex.utils.vcalendar.parse.node.TMeeting;
import fr.telrenex.utils.vcalendar.parse.node.TMinus;
import fr.telrenex.utils.vcalendar.parse.node.TMiscellaneous;
import fr.telrenex.utils.vcalendar.parse.node.TNeedsaction;
import fr.telrenex.utils.vcalendar.parse.node.TNoncrlf;
import fr.telrenex.utils.vcalendar.parse.node.TNonsemi;
import fr.telrenex.utils.vcalendar.parse.node.TOrganizer;
import fr.telrenex.utils.vcalendar.parse.node.TOrgname;
import fr.telrenex.utils.vcalendar.parse.node.TOwner;
import fr.telrenex.utils.vcalendar.parse.node.TPalarm;
import fr.telrenex.utils.vcalendar.parse.node.TPcm;
import fr.telrenex.utils.vcalendar.parse.node.TPersonal;
import fr.telrenex.utils.vcalendar.parse.node.TPhonecall;
import fr.telrenex.utils.vcalendar.parse.node.TPlus;
import fr.telrenex.utils.vcalendar.parse.node.TPoint;
import fr.telrenex.utils.vcalendar.parse.node.TPriority;
import fr.telrenex.utils.vcalendar.parse.node.TPrivate;
import fr.telrenex.utils.vcalendar.parse.node.TProdid;
import fr.telrenex.utils.vcalendar.parse.node.TProjector;
import fr.telrenex.utils.vcalendar.parse.node.TPublic;
import fr.telrenex.utils.vcalendar.parse.node.TQuotedprintable;
import fr.telrenex.utils.vcalendar.parse.node.TRBrace;
import fr.telrenex.utils.vcalendar.parse.node.TRdate;
import fr.telrenex.utils.vcalendar.parse.node.TRelatedto;
import fr.telrenex.utils.vcalendar.parse.node.TResources;
import fr.telrenex.utils.vcalendar.parse.node.TRnum;
import fr.telrenex.utils.vcalendar.parse.node.TRole;
import fr.telrenex.utils.vcalendar.parse.node.TRrule;
import fr.telrenex.utils.vcalendar.parse.node.TSemic;
import fr.telrenex.utils.vcalendar.parse.node.TSent;
import fr.telrenex.utils.vcalendar.parse.node.TSequence;
import fr.telrenex.utils.vcalendar.parse.node.TSickday;
import fr.telrenex.utils.vcalendar.parse.node.TSlash;
import fr.telrenex.utils.vcalendar.parse.node.TSpecialoccasion;
import fr.telrenex.utils.vcalendar.parse.node.TSsemic;
import fr.telrenex.utils.vcalendar.parse.node.TStatus;
import fr.telrenex.utils.vcalendar.parse.node.TSummary;
import fr.telrenex.utils.vcalendar.parse.node.TTentative;
import fr.telrenex.utils.vcalendar.parse.node.TTodo;
import fr.telrenex.utils.vcalendar.parse.node.TTransp;
import fr.telrenex.utils.vcalendar.parse.node.TTravel;
import fr.telrenex.utils.vcalendar.parse.node.TType;
import fr.telrenex.utils.vcalendar.parse.node.TTz;
import fr.telrenex.utils.vcalendar.parse.node.TUid;
import fr.telrenex.utils.vcalendar.parse.node.TUrl;
import fr.telrenex.utils.vcalendar.parse.node.TVacation;
import fr.telrenex.utils.vcalendar.parse.node.TValue;
import fr.telrenex.utils.vcalendar.parse.node.TVcalendar;
import fr.telrenex.utils.vcalendar.parse.node.TVcard;
import fr.telrenex.utils.vcalendar.parse.node.TVclass;
import fr.telrenex.utils.vcalendar.parse.node.TVcr;
import fr.telrenex.utils.vcalendar.parse.node.TVehicle;
import fr.telrenex.utils.vcalendar.parse.node.TVersion;
import fr.telrenex.utils.vcalendar.parse.node.TWave;
import fr.telrenex.utils.vcalendar.parse.node.TWords;
import fr.telrenex.utils.vcalendar.parse.node.TX;

// Maps each visited token type to its column index in the parser tables.
class TokenIndex extends AnalysisAdapter
{
    /**
     * Holds the result of the most recent visit and is package-private so the caller can read it
     * directly. It starts at the int default of 0, which is also the value TNoncrlf assigns, so
     * reading it before any visit looks the same as having seen a TNoncrlf. For a token type with
     * no override here, the inherited AnalysisAdapter method runs instead, and no code in this
     * class writes index for it.
     */
    int index;

    /**
     * Opens the character-level tokens: TNoncrlf through TDigits take the consecutive slots 0 to
     * 16.
     */
    @Override
    public void caseTNoncrlf(TNoncrlf node)
    {
        // Zero is also the field's starting value, so a missed visit cannot be told apart from
        // this case by reading index alone.
        this.index = 0;
    }

    @Override
    public void caseTCr(TCr node)
    {
        // TCr, TLf and TCrlf each get their own slot (1, 2 and 3), so no two of them share a
        // column.
        this.index = 1;
    }

    @Override
    public void caseTLf(TLf node)
    {
        this.index = 2;
    }

    @Override
    public void caseTCrlf(TCrlf node)
    {
        this.index = 3;
    }

    @Override
    public void caseTEqual(TEqual node)
    {
        this.index = 4;
    }

    @Override
    public void caseTColon(TColon node)
    {
        this.index = 5;
    }

    /**
     * Worked example: applying this visitor to a TColon leaves index at 5, to a TSemic at 6, and
     * to a TSsemic at 12, so tokens with similar names still land in different slots.
     */
    @Override
    public void caseTSemic(TSemic node)
    {
        this.index = 6;
    }

    @Override
    public void caseTPoint(TPoint node)
    {
        this.index = 7;
    }

    @Override
    public void caseTLBrace(TLBrace node)
    {
        this.index = 8;
    }

    @Override
    public void caseTRBrace(TRBrace node)
    {
        this.index = 9;
    }

    @Override
    public void caseTComma(TComma node)
    {
        this.index = 10;
    }

    /**
     * TSlash is 11. The slots run in declaration order, not in name order, so finding a token's
     * number means counting its position in this class.
     */
    @Override
    public void caseTSlash(TSlash node)
    {
        this.index = 11;
    }

    @Override
    public void caseTSsemic(TSsemic node)
    {
        this.index = 12;
    }

    @Override
    public void caseTPlus(TPlus node)
    {
        this.index = 13;
    }

    @Override
    public void caseTMinus(TMinus node)
    {
        this.index = 14;
    }

    /**
     * TDigit (15) and TDigits (16) are separate token types with separate slots, even though their
     * names differ by one letter.
     */
    @Override
    public void caseTDigit(TDigit node)
    {
        this.index = 15;
    }

    @Override
    public void caseTDigits(TDigits node)
    {
        this.index = 16;
    }

    /**
     * TBegin through TVersion take 17 to 26. This run starts directly after TDigits at 16, with no
     * gap.
     */
    @Override
    public void caseTBegin(TBegin node)
    {
        this.index = 17;
    }

    @Override
    public void caseTVcalendar(TVcalendar node)
    {
        this.index = 18;
    }

    @Override
    public void caseTEnd(TEnd node)
    {
        this.index = 19;
    }

    @Override
    public void caseTEvent(TEvent node)
    {
        this.index = 20;
    }

    @Override
    public void caseTTodo(TTodo node)
    {
        this.index = 21;
    }

    @Override
    public void caseTDaylight(TDaylight node)
    {
        this.index = 22;
    }

    @Override
    public void caseTGeo(TGeo node)
    {
        this.index = 23;
    }

    @Override
    public void caseTProdid(TProdid node)
    {
        this.index = 24;
    }

    @Override
    public void caseTTz(TTz node)
    {
        this.index = 25;
    }

    @Override
    public void caseTVersion(TVersion node)
    {
        this.index = 26;
    }

    /**
     * TAalarm through TUid take 27 to 56, the longest unbroken run in this class.
     */
    @Override
    public void caseTAalarm(TAalarm node)
    {
        this.index = 27;
    }

    @Override
    public void caseTCategories(TCategories node)
    {
        this.index = 28;
    }

    @Override
    public void caseTVclass(TVclass node)
    {
        this.index = 29;
    }

    /**
     * TDalarm is 30. It sits between TVclass and TExdate rather than next to TAalarm at 27, which
     * again shows the numbers follow declaration order.
     */
    @Override
    public void caseTDalarm(TDalarm node)
    {
        this.index = 30;
    }

    @Override
    public void caseTExdate(TExdate node)
    {
        this.index = 31;
    }

    @Override
    public void caseTMalarm(TMalarm node)
    {
        this.index = 32;
    }

    @Override
    public void caseTPalarm(TPalarm node)
    {
        this.index = 33;
    }

    @Override
    public void caseTRdate(TRdate node)
    {
        this.index = 34;
    }

    @Override
    public void caseTResources(TResources node)
    {
        this.index = 35;
    }

    @Override
    public void caseTStatus(TStatus node)
    {
        this.index = 36;
    }

    @Override
    public void caseTAttach(TAttach node)
    {
        this.index = 37;
    }

    @Override
    public void caseTAttendee(TAttendee node)
    {
        this.index = 38;
    }

    @Override
    public void caseTDcreated(TDcreated node)
    {
        this.index = 39;
    }

    @Override
    public void caseTCompleted(TCompleted node)
    {
        this.index = 40;
    }

    @Override
    public void caseTDescription(TDescription node)
    {
        this.index = 41;
    }

    @Override
    public void caseTDue(TDue node)
    {
        this.index = 42;
    }

    @Override
    public void caseTDtend(TDtend node)
    {
        this.index = 43;
    }

    @Override
    public void caseTExrule(TExrule node)
    {
        this.index = 44;
    }

    @Override
    public void caseTLastmodified(TLastmodified node)
    {
        this.index = 45;
    }

    @Override
    public void caseTLocation(TLocation node)
    {
        this.index = 46;
    }

    @Override
    public void caseTRnum(TRnum node)
    {
        this.index = 47;
    }

    @Override
    public void caseTPriority(TPriority node)
    {
        this.index = 48;
    }

    @Override
    public void caseTRelatedto(TRelatedto node)
    {
        this.index = 49;
    }

    @Override
    public void caseTRrule(TRrule node)
    {
        this.index = 50;
    }

    /**
     * TSequence is 51 and TDtstart comes next at 52, so TDtstart is not adjacent to TDtend at 43.
     */
    @Override
    public void caseTSequence(TSequence node)
    {
        this.index = 51;
    }

    @Override
    public void caseTDtstart(TDtstart node)
    {
        this.index = 52;
    }

    @Override
    public void caseTSummary(TSummary node)
    {
        this.index = 53;
    }

    @Override
    public void caseTTransp(TTransp node)
    {
        this.index = 54;
    }

    @Override
    public void caseTUrl(TUrl node)
    {
        this.index = 55;
    }

    @Override
    public void caseTUid(TUid node)
    {
        this.index = 56;
    }

    /**
     * TX takes 57, between TUid at 56 and TAppointment at 58.
     */
    @Override
    public void caseTX(TX node)
    {
        this.index = 57;
    }

    /**
     * TAppointment through TVacation take 58 to 69.
     */
    @Override
    public void caseTAppointment(TAppointment node)
    {
        this.index = 58;
    }

    @Override
    public void caseTBusiness(TBusiness node)
    {
        this.index = 59;
    }

    @Override
    public void caseTEducation(TEducation node)
    {
        this.index = 60;
    }

    @Override
    public void caseTHoliday(THoliday node)
    {
        this.index = 61;
    }

    @Override
    public void caseTMeeting(TMeeting node)
    {
        this.index = 62;
    }

    @Override
    public void caseTMiscellaneous(TMiscellaneous node)
    {
        this.index = 63;
    }

    @Override
    public void caseTPersonal(TPersonal node)
    {
        this.index = 64;
    }

    @Override
    public void caseTPhonecall(TPhonecall node)
    {
        this.index = 65;
    }

    @Override
    public void caseTSickday(TSickday node)
    {
        this.index = 66;
    }

    @Override
    public void caseTSpecialoccasion(TSpecialoccasion node)
    {
        this.index = 67;
    }

    @Override
    public void caseTTravel(TTravel node)
    {
        this.index = 68;
    }

    @Override
    public void caseTVacation(TVacation node)
    {
        this.index = 69;
    }

    /**
     * TPublic, TPrivate and TConfidential take 70, 71 and 72.
     */
    @Override
    public void caseTPublic(TPublic node)
    {
        this.index = 70;
    }

    @Override
    public void caseTPrivate(TPrivate node)
    {
        this.index = 71;
    }

    @Override
    public void caseTConfidential(TConfidential node)
    {
        this.index = 72;
    }

    /**
     * TCatering through TVehicle take 73 to 78.
     */
    @Override
    public void caseTCatering(TCatering node)
    {
        this.index = 73;
    }

    @Override
    public void caseTChairs(TChairs node)
    {
        this.index = 74;
    }

    @Override
    public void caseTEasel(TEasel node)
    {
        this.index = 75;
    }

    @Override
    public void caseTProjector(TProjector node)
    {
        this.index = 76;
    }

    @Override
    public void caseTVcr(TVcr node)
    {
        this.index = 77;
    }

    @Override
    public void caseTVehicle(TVehicle node)
    {
        this.index = 78;
    }

    /**
     * TAccepted through TDelegated take 79 to 85.
     */
    @Override
    public void caseTAccepted(TAccepted node)
    {
        this.index = 79;
    }

    @Override
    public void caseTNeedsaction(TNeedsaction node)
    {
        this.index = 80;
    }

    @Override
    public void caseTSent(TSent node)
    {
        this.index = 81;
    }

    @Override
    public void caseTTentative(TTentative node)
    {
        this.index = 82;
    }

    @Override
    public void caseTConfirmed(TConfirmed node)
    {
        this.index = 83;
    }

    @Override
    public void caseTDeclined(TDeclined node)
    {
        this.index = 84;
    }

    @Override
    public void caseTDelegated(TDelegated node)
    {
        this.index = 85;
    }

    /**
     * TType through TRole take 86 to 91.
     */
    @Override
    public void caseTType(TType node)
    {
        this.index = 86;
    }

    @Override
    public void caseTValue(TValue node)
    {
        this.index = 87;
    }

    @Override
    public void caseTEncoding(TEncoding node)
    {
        this.index = 88;
    }

    @Override
    public void caseTCharset(TCharset node)
    {
        this.index = 89;
    }

    @Override
    public void caseTLanguage(TLanguage node)
    {
        this.index = 90;
    }

    @Override
    public void caseTRole(TRole node)
    {
        this.index = 91;
    }

    /**
     * TWave through TOrgname take 92 to 104.
     */
    @Override
    public void caseTWave(TWave node)
    {
        this.index = 92;
    }

    @Override
    public void caseTPcm(TPcm node)
    {
        this.index = 93;
    }

    @Override
    public void caseTVcard(TVcard node)
    {
        this.index = 94;
    }

    @Override
    public void caseTInline(TInline node)
    {
        this.index = 95;
    }

    @Override
    public void caseTContentid(TContentid node)
    {
        this.index = 96;
    }

    @Override
    public void caseTCid(TCid node)
    {
        this.index = 97;
    }

    @Override
    public void caseTC7bit(TC7bit node)
    {
        this.index = 98;
    }

    @Override
    public void caseTC8bit(TC8bit node)
    {
        this.index = 99;
    }

    @Override
    public void caseTQuotedprintable(TQuotedprintable node)
    {
        this.index = 100;
    }

    @Override
    public void caseTBase64(TBase64 node)
    {
        this.index = 101;
    }

    @Override
    public void caseTOrganizer(TOrganizer node)
    {
        this.index = 102;
    }

    @Override
    public void caseTOwner(TOwner node)
    {
        this.index = 103;
    }

    @Override
    public void caseTOrgname(TOrgname node)
    {
        this.index = 104;
    }

    /**
     * TWords, TNonsemi and TBlank take 105, 106 and 107, just below the end-of-input slot.
     */
    @Override
    public void caseTWords(TWords node)
    {
        this.index = 105;
    }

    @Override
    public void caseTNonsemi(TNonsemi node)
    {
        this.index = 106;
    }

    @Override
    public void caseTBlank(TBlank node)
    {
        this.index = 107;
    }

    /**
     * The end-of-input marker is reported through the same field as ordinary tokens, so the caller
     * reads it the same way. At 108 it is the highest value assigned, so an array indexed by this
     * field needs 109 entries.
     */
    @Override
    public void caseEOF(EOF node)
    {
        // Changing any constant here, or inserting a new case, changes which slot a token maps to,
        // and every value from 0 to 108 is already used exactly once.
        this.index = 108;
    }
}
