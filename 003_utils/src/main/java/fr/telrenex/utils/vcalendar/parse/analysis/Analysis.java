/*
 * Declares one callback for each node class of the parse tree in the node package, plus a pair of
 * in and out slots keyed by Node. One implementing object can then receive each kind of node
 * through its own typed method and keep values for the nodes it has handled. Because the interface
 * extends Switch, an Analysis can be passed wherever a Switch is expected. Nothing here fixes how
 * the slots are stored, what they return for a node never set, or in what order nodes reach the
 * case methods. Those choices belong to each implementation.
 */
package fr.telrenex.utils.vcalendar.parse.analysis;

import fr.telrenex.utils.vcalendar.parse.node.AAalarmEntprop;
import fr.telrenex.utils.vcalendar.parse.node.AAalarmparts;
import fr.telrenex.utils.vcalendar.parse.node.AAcceptedStatusval;
import fr.telrenex.utils.vcalendar.parse.node.AAcceptedStatvals;
import fr.telrenex.utils.vcalendar.parse.node.AAppointmentCatval;
import fr.telrenex.utils.vcalendar.parse.node.AAttachSimprop;
import fr.telrenex.utils.vcalendar.parse.node.AAttendeeRoleval;
import fr.telrenex.utils.vcalendar.parse.node.AAttendeeSimprop;
import fr.telrenex.utils.vcalendar.parse.node.ABase64Pencodingval;
import fr.telrenex.utils.vcalendar.parse.node.ABusinessCatval;
import fr.telrenex.utils.vcalendar.parse.node.AC7bitPencodingval;
import fr.telrenex.utils.vcalendar.parse.node.AC8bitPencodingval;
import fr.telrenex.utils.vcalendar.parse.node.ACalentitiesCalentities;
import fr.telrenex.utils.vcalendar.parse.node.ACalentityCalentities;
import fr.telrenex.utils.vcalendar.parse.node.ACalpropCalprops;
import fr.telrenex.utils.vcalendar.parse.node.ACalpropsCalprops;
import fr.telrenex.utils.vcalendar.parse.node.ACategoriesEntprop;
import fr.telrenex.utils.vcalendar.parse.node.ACateringResval;
import fr.telrenex.utils.vcalendar.parse.node.ACatvalCatvalstmp;
import fr.telrenex.utils.vcalendar.parse.node.ACatvalsCatvals;
import fr.telrenex.utils.vcalendar.parse.node.ACatvalsCatvalstmp;
import fr.telrenex.utils.vcalendar.parse.node.AChairsResval;
import fr.telrenex.utils.vcalendar.parse.node.ACharsetParam;
import fr.telrenex.utils.vcalendar.parse.node.ACharsetval;
import fr.telrenex.utils.vcalendar.parse.node.ACidPvalueval;
import fr.telrenex.utils.vcalendar.parse.node.AClassEntprop;
import fr.telrenex.utils.vcalendar.parse.node.ACompletedSimprop;
import fr.telrenex.utils.vcalendar.parse.node.ACompletedStatusval;
import fr.telrenex.utils.vcalendar.parse.node.ACompletedStatvals;
import fr.telrenex.utils.vcalendar.parse.node.AConfidentialClassvals;
import fr.telrenex.utils.vcalendar.parse.node.AConfirmedStatusval;
import fr.telrenex.utils.vcalendar.parse.node.AConfirmedStatvals;
import fr.telrenex.utils.vcalendar.parse.node.AContentidPvalueval;
import fr.telrenex.utils.vcalendar.parse.node.ACrlfAltnosemi;
import fr.telrenex.utils.vcalendar.parse.node.ADalarmEntprop;
import fr.telrenex.utils.vcalendar.parse.node.ADalarmparts;
import fr.telrenex.utils.vcalendar.parse.node.ADaylightCalprop;
import fr.telrenex.utils.vcalendar.parse.node.ADcreatedSimprop;
import fr.telrenex.utils.vcalendar.parse.node.ADeclinedStatusval;
import fr.telrenex.utils.vcalendar.parse.node.ADeclinedStatvals;
import fr.telrenex.utils.vcalendar.parse.node.ADelegatedStatusval;
import fr.telrenex.utils.vcalendar.parse.node.ADelegatedStatvals;
import fr.telrenex.utils.vcalendar.parse.node.ADescriptionSimprop;
import fr.telrenex.utils.vcalendar.parse.node.ADtendSimprop;
import fr.telrenex.utils.vcalendar.parse.node.ADtstartSimprop;
import fr.telrenex.utils.vcalendar.parse.node.ADueSimprop;
import fr.telrenex.utils.vcalendar.parse.node.AEaselResval;
import fr.telrenex.utils.vcalendar.parse.node.AEducationCatval;
import fr.telrenex.utils.vcalendar.parse.node.AEncodingParam;
import fr.telrenex.utils.vcalendar.parse.node.AEncodingeq;
import fr.telrenex.utils.vcalendar.parse.node.AEntpropEntprops;
import fr.telrenex.utils.vcalendar.parse.node.AEntpropsEntprops;
import fr.telrenex.utils.vcalendar.parse.node.AEvententity;
import fr.telrenex.utils.vcalendar.parse.node.AEvententityCalentity;
import fr.telrenex.utils.vcalendar.parse.node.AExdateEntprop;
import fr.telrenex.utils.vcalendar.parse.node.AExruleSimprop;
import fr.telrenex.utils.vcalendar.parse.node.AGeoCalprop;
import fr.telrenex.utils.vcalendar.parse.node.AHolidayCatval;
import fr.telrenex.utils.vcalendar.parse.node.AInlinePvalueval;
import fr.telrenex.utils.vcalendar.parse.node.AKnowntypeGentype;
import fr.telrenex.utils.vcalendar.parse.node.AKnowntypeParam;
import fr.telrenex.utils.vcalendar.parse.node.ALangageParam;
import fr.telrenex.utils.vcalendar.parse.node.ALangval;
import fr.telrenex.utils.vcalendar.parse.node.ALastmodifiedSimprop;
import fr.telrenex.utils.vcalendar.parse.node.ALocationSimprop;
import fr.telrenex.utils.vcalendar.parse.node.AMalarmEntprop;
import fr.telrenex.utils.vcalendar.parse.node.AMalarmparts;
import fr.telrenex.utils.vcalendar.parse.node.AMeetingCatval;
import fr.telrenex.utils.vcalendar.parse.node.AMiscellaneousCatval;
import fr.telrenex.utils.vcalendar.parse.node.AMultiParamlist;
import fr.telrenex.utils.vcalendar.parse.node.ANeedsactionStatusval;
import fr.telrenex.utils.vcalendar.parse.node.ANeedsactionStatvals;
import fr.telrenex.utils.vcalendar.parse.node.ANonaltsemi;
import fr.telrenex.utils.vcalendar.parse.node.AOneParamlist;
import fr.telrenex.utils.vcalendar.parse.node.AOrganizerRoleval;
import fr.telrenex.utils.vcalendar.parse.node.AOrgnameSimprop;
import fr.telrenex.utils.vcalendar.parse.node.AOwnerRoleval;
import fr.telrenex.utils.vcalendar.parse.node.APalarmEntprop;
import fr.telrenex.utils.vcalendar.parse.node.APalarmparts;
import fr.telrenex.utils.vcalendar.parse.node.AParams;
import fr.telrenex.utils.vcalendar.parse.node.APcmKnowntype;
import fr.telrenex.utils.vcalendar.parse.node.APencodingvalGentype;
import fr.telrenex.utils.vcalendar.parse.node.APersonnalCatval;
import fr.telrenex.utils.vcalendar.parse.node.APhonecallCatval;
import fr.telrenex.utils.vcalendar.parse.node.APrioritySimprop;
import fr.telrenex.utils.vcalendar.parse.node.APrivateClassvals;
import fr.telrenex.utils.vcalendar.parse.node.AProdidCalprop;
import fr.telrenex.utils.vcalendar.parse.node.AProjectorResval;
import fr.telrenex.utils.vcalendar.parse.node.APublicClassvals;
import fr.telrenex.utils.vcalendar.parse.node.APvaluevalGentype;
import fr.telrenex.utils.vcalendar.parse.node.AQuotedprintablePencodingval;
import fr.telrenex.utils.vcalendar.parse.node.ARdateEntprop;
import fr.telrenex.utils.vcalendar.parse.node.ARdatevals;
import fr.telrenex.utils.vcalendar.parse.node.ARelatedtoSimprop;
import fr.telrenex.utils.vcalendar.parse.node.AResourcesEntprop;
import fr.telrenex.utils.vcalendar.parse.node.AResvalResvalstmp;
import fr.telrenex.utils.vcalendar.parse.node.AResvalsResvals;
import fr.telrenex.utils.vcalendar.parse.node.AResvalsResvalstmp;
import fr.telrenex.utils.vcalendar.parse.node.ARnumSimprop;
import fr.telrenex.utils.vcalendar.parse.node.ARoleParam;
import fr.telrenex.utils.vcalendar.parse.node.ARruleEntprop;
import fr.telrenex.utils.vcalendar.parse.node.ARval;
import fr.telrenex.utils.vcalendar.parse.node.ASemicAltnosemi;
import fr.telrenex.utils.vcalendar.parse.node.ASentStatusval;
import fr.telrenex.utils.vcalendar.parse.node.ASentStatvals;
import fr.telrenex.utils.vcalendar.parse.node.ASequenceSimprop;
import fr.telrenex.utils.vcalendar.parse.node.ASickdayCatval;
import fr.telrenex.utils.vcalendar.parse.node.ASimpropEntprop;
import fr.telrenex.utils.vcalendar.parse.node.ASpecialoccCatval;
import fr.telrenex.utils.vcalendar.parse.node.AStatusEntprop;
import fr.telrenex.utils.vcalendar.parse.node.AStatusParam;
import fr.telrenex.utils.vcalendar.parse.node.AStrnosemi;
import fr.telrenex.utils.vcalendar.parse.node.AStrnosemisemic;
import fr.telrenex.utils.vcalendar.parse.node.ASuiteVal;
import fr.telrenex.utils.vcalendar.parse.node.ASummarySimprop;
import fr.telrenex.utils.vcalendar.parse.node.ATentativeStatusval;
import fr.telrenex.utils.vcalendar.parse.node.ATentativeStatvals;
import fr.telrenex.utils.vcalendar.parse.node.ATodoentity;
import fr.telrenex.utils.vcalendar.parse.node.ATodoentityCalentity;
import fr.telrenex.utils.vcalendar.parse.node.ATranspSimprop;
import fr.telrenex.utils.vcalendar.parse.node.ATravelCatval;
import fr.telrenex.utils.vcalendar.parse.node.ATypeParam;
import fr.telrenex.utils.vcalendar.parse.node.ATzCalprop;
import fr.telrenex.utils.vcalendar.parse.node.AUidSimprop;
import fr.telrenex.utils.vcalendar.parse.node.AUnVal;
import fr.telrenex.utils.vcalendar.parse.node.AUrlPvalueval;
import fr.telrenex.utils.vcalendar.parse.node.AUrlSimprop;
import fr.telrenex.utils.vcalendar.parse.node.AVacationCatval;
import fr.telrenex.utils.vcalendar.parse.node.AValueCatvals;
import fr.telrenex.utils.vcalendar.parse.node.AValueClassvals;
import fr.telrenex.utils.vcalendar.parse.node.AValueKnowntype;
import fr.telrenex.utils.vcalendar.parse.node.AValueParam;
import fr.telrenex.utils.vcalendar.parse.node.AValueResvals;
import fr.telrenex.utils.vcalendar.parse.node.AValueStatvals;
import fr.telrenex.utils.vcalendar.parse.node.AValueeq;
import fr.telrenex.utils.vcalendar.parse.node.AVcal;
import fr.telrenex.utils.vcalendar.parse.node.AVcalFile;
import fr.telrenex.utils.vcalendar.parse.node.AVcardKnowntype;
import fr.telrenex.utils.vcalendar.parse.node.AVcrResval;
import fr.telrenex.utils.vcalendar.parse.node.AVehicleResval;
import fr.telrenex.utils.vcalendar.parse.node.AVersionCalprop;
import fr.telrenex.utils.vcalendar.parse.node.AWaveKnowntype;
import fr.telrenex.utils.vcalendar.parse.node.AXCatval;
import fr.telrenex.utils.vcalendar.parse.node.AXClassvals;
import fr.telrenex.utils.vcalendar.parse.node.AXGentype;
import fr.telrenex.utils.vcalendar.parse.node.AXParam;
import fr.telrenex.utils.vcalendar.parse.node.AXResval;
import fr.telrenex.utils.vcalendar.parse.node.AXRoleval;
import fr.telrenex.utils.vcalendar.parse.node.AXSimprop;
import fr.telrenex.utils.vcalendar.parse.node.AXStatusval;
import fr.telrenex.utils.vcalendar.parse.node.AXStatvals;
import fr.telrenex.utils.vcalendar.parse.node.AXdatevals;
import fr.telrenex.utils.vcalendar.parse.node.AXword;
import fr.telrenex.utils.vcalendar.parse.node.EOF;
import fr.telrenex.utils.vcalendar.parse.node.Node;
import fr.telrenex.utils.vcalendar.parse.node.Start;
import fr.telrenex.utils.vcalendar.parse.node.Switch;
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

/**
 * Visitor over the vCalendar syntax tree, with an in and an out value
 * attached to each node.
 */
public interface Analysis
    extends Switch
{
    /**
     * getter.
     * @param node node
     * @return value
     */
    Object getIn(Node node);

    /**
     * setter.
     * @param node node
     * @param value value
     */
    void setIn(Node node, Object value);

    /**
     * getter.
     * @param node node
     * @return value
     */
    Object getOut(Node node);

    /**
     * setter.
     * @param node node
     * @param value value
     */
    void setOut(Node node, Object value);

    /**
     * Callback for the root node. Start is a separate type from every A- and T-prefixed class, so
     * an implementation can act on the whole tree here without testing a node's type. The methods
     * below follow a fixed declaration order: Start, then the A-prefixed alternative nodes, then
     * the T-prefixed tokens, then EOF.
     */
    void caseStart(Start node);

    /**
     * Each case method takes the concrete node class instead of Node, so its body can use that
     * class's own members without a cast. The cost is that a new node class needs a matching
     * method here and in every non-abstract implementing class, or those classes will not compile.
     */
    void caseAVcalFile(AVcalFile node);
    /**
     * ASuiteVal and AUnVal share the Val suffix but have no common parameter type here. Code that
     * should treat both alike has to call shared logic from both methods.
     */
    void caseASuiteVal(ASuiteVal node);
    void caseAUnVal(AUnVal node);
    /**
     * AVcal has a method apart from AVcalFile. Overriding one of them does not intercept nodes of
     * the other class.
     */
    void caseAVcal(AVcal node);
    /**
     * The two classes ending in Calentities reach separate methods. The method that gets called
     * tells an implementation which alternative it holds, with no instanceof check needed.
     */
    void caseACalentitiesCalentities(ACalentitiesCalentities node);
    void caseACalentityCalentities(ACalentityCalentities node);
    /**
     * The two Calentity alternatives are told apart only by which of these two methods is invoked.
     * Logic common to both must be called from each.
     */
    void caseAEvententityCalentity(AEvententityCalentity node);
    void caseATodoentityCalentity(ATodoentityCalentity node);
    /**
     * AEvententity and ATodoentity are distinct from AEvententityCalentity and
     * ATodoentityCalentity above. Each of the four has its own method, so handling one pair does
     * not cover the other.
     */
    void caseAEvententity(AEvententity node);
    void caseATodoentity(ATodoentity node);
    /**
     * The two classes ending in Calprops arrive here. The five single Calprop alternatives follow,
     * each with its own method.
     */
    void caseACalpropsCalprops(ACalpropsCalprops node);
    void caseACalpropCalprops(ACalpropCalprops node);
    void caseADaylightCalprop(ADaylightCalprop node);
    void caseAGeoCalprop(AGeoCalprop node);
    void caseAProdidCalprop(AProdidCalprop node);
    void caseATzCalprop(ATzCalprop node);
    void caseAVersionCalprop(AVersionCalprop node);
    /**
     * AXword stands alone with no sibling alternatives declared here. Its method is the only place
     * an implementation sees nodes of that class.
     */
    void caseAXword(AXword node);
    /**
     * The two classes ending in Entprops get separate methods, in the same pattern used for
     * Calentities and Calprops above.
     */
    void caseAEntpropsEntprops(AEntpropsEntprops node);
    void caseAEntpropEntprops(AEntpropEntprops node);
    /**
     * Twelve Entprop alternatives follow, one method each. ASimpropEntprop is one of them, and the
     * twenty-one Simprop classes it may relate to get their own methods from caseAAttachSimprop
     * onward.
     */
    void caseASimpropEntprop(ASimpropEntprop node);
    void caseARruleEntprop(ARruleEntprop node);
    void caseAAalarmEntprop(AAalarmEntprop node);
    void caseACategoriesEntprop(ACategoriesEntprop node);
    void caseAClassEntprop(AClassEntprop node);
    void caseADalarmEntprop(ADalarmEntprop node);
    void caseAExdateEntprop(AExdateEntprop node);
    void caseAMalarmEntprop(AMalarmEntprop node);
    void caseAPalarmEntprop(APalarmEntprop node);
    void caseARdateEntprop(ARdateEntprop node);
    void caseAResourcesEntprop(AResourcesEntprop node);
    void caseAStatusEntprop(AStatusEntprop node);
    /**
     * ARval has no class sharing its suffix in this interface, so its method is the single entry
     * for that node type.
     */
    void caseARval(ARval node);
    /**
     * Twenty-one Simprop alternatives, ending with AXSimprop. An implementation that must treat
     * any Simprop alike cannot rely on one method here and has to route all twenty-one to common
     * code.
     */
    void caseAAttachSimprop(AAttachSimprop node);
    void caseAAttendeeSimprop(AAttendeeSimprop node);
    void caseADcreatedSimprop(ADcreatedSimprop node);
    void caseACompletedSimprop(ACompletedSimprop node);
    void caseADescriptionSimprop(ADescriptionSimprop node);
    void caseADueSimprop(ADueSimprop node);
    void caseADtendSimprop(ADtendSimprop node);
    void caseAExruleSimprop(AExruleSimprop node);
    void caseALastmodifiedSimprop(ALastmodifiedSimprop node);
    void caseALocationSimprop(ALocationSimprop node);
    void caseARnumSimprop(ARnumSimprop node);
    void caseAPrioritySimprop(APrioritySimprop node);
    void caseARelatedtoSimprop(ARelatedtoSimprop node);
    void caseASequenceSimprop(ASequenceSimprop node);
    void caseADtstartSimprop(ADtstartSimprop node);
    void caseASummarySimprop(ASummarySimprop node);
    void caseATranspSimprop(ATranspSimprop node);
    void caseAOrgnameSimprop(AOrgnameSimprop node);
    void caseAUrlSimprop(AUrlSimprop node);
    void caseAUidSimprop(AUidSimprop node);
    void caseAXSimprop(AXSimprop node);
    /**
     * AStrnosemisemic and AStrnosemi near the end of the A-prefixed cases are different classes.
     * Overriding one leaves the other unhandled.
     */
    void caseAStrnosemisemic(AStrnosemisemic node);
    /**
     * The four classes ending in alarmparts (A, D, M and P prefixes) are not declared together:
     * caseADalarmparts, caseAMalarmparts and caseAPalarmparts appear further down. A change to all
     * four must touch all four methods.
     */
    void caseAAalarmparts(AAalarmparts node);
    /**
     * Catvals and Catvalstmp are separate suffixes, each with its own pair of methods. The
     * thirteen Catval alternatives follow them.
     */
    void caseACatvalsCatvals(ACatvalsCatvals node);
    void caseAValueCatvals(AValueCatvals node);
    void caseACatvalsCatvalstmp(ACatvalsCatvalstmp node);
    void caseACatvalCatvalstmp(ACatvalCatvalstmp node);
    /**
     * Thirteen Catval alternatives, one per method, ending with AXCatval.
     */
    void caseAAppointmentCatval(AAppointmentCatval node);
    void caseABusinessCatval(ABusinessCatval node);
    void caseAEducationCatval(AEducationCatval node);
    void caseAHolidayCatval(AHolidayCatval node);
    void caseAMeetingCatval(AMeetingCatval node);
    void caseAMiscellaneousCatval(AMiscellaneousCatval node);
    /**
     * The method is spelled caseAPersonnalCatval, matching the class APersonnalCatval, while the
     * related token method below is caseTPersonal. An override must use this exact spelling, or it
     * becomes a new, never-called method.
     */
    void caseAPersonnalCatval(APersonnalCatval node);
    void caseAPhonecallCatval(APhonecallCatval node);
    void caseASickdayCatval(ASickdayCatval node);
    void caseASpecialoccCatval(ASpecialoccCatval node);
    void caseATravelCatval(ATravelCatval node);
    void caseAVacationCatval(AVacationCatval node);
    void caseAXCatval(AXCatval node);
    /**
     * Five Classvals alternatives. AValueClassvals is the last one, alongside AXClassvals.
     */
    void caseAPublicClassvals(APublicClassvals node);
    void caseAPrivateClassvals(APrivateClassvals node);
    void caseAConfidentialClassvals(AConfidentialClassvals node);
    void caseAXClassvals(AXClassvals node);
    void caseAValueClassvals(AValueClassvals node);
    void caseADalarmparts(ADalarmparts node);
    /**
     * AXdatevals and ARdatevals, declared three lines apart, are the two classes ending in
     * datevals. Each has its own method.
     */
    void caseAXdatevals(AXdatevals node);
    void caseAMalarmparts(AMalarmparts node);
    void caseAPalarmparts(APalarmparts node);
    void caseARdatevals(ARdatevals node);
    /**
     * Resvals and Resvalstmp mirror the Catvals and Catvalstmp layout above. Code written for one
     * family gives no template for the other unless both are updated.
     */
    void caseAResvalsResvals(AResvalsResvals node);
    void caseAValueResvals(AValueResvals node);
    void caseAResvalsResvalstmp(AResvalsResvalstmp node);
    void caseAResvalResvalstmp(AResvalResvalstmp node);
    /**
     * Seven Resval alternatives, ending with AXResval.
     */
    void caseACateringResval(ACateringResval node);
    void caseAChairsResval(AChairsResval node);
    void caseAEaselResval(AEaselResval node);
    void caseAProjectorResval(AProjectorResval node);
    void caseAVcrResval(AVcrResval node);
    void caseAVehicleResval(AVehicleResval node);
    void caseAXResval(AXResval node);
    /**
     * Ten classes end in Statvals, including AValueStatvals. Nine classes end in Statusval further
     * down and have no Value alternative. The two families share member names but are different
     * types, so each has its own methods.
     */
    void caseAAcceptedStatvals(AAcceptedStatvals node);
    void caseANeedsactionStatvals(ANeedsactionStatvals node);
    void caseASentStatvals(ASentStatvals node);
    void caseATentativeStatvals(ATentativeStatvals node);
    void caseAConfirmedStatvals(AConfirmedStatvals node);
    void caseADeclinedStatvals(ADeclinedStatvals node);
    void caseACompletedStatvals(ACompletedStatvals node);
    void caseADelegatedStatvals(ADelegatedStatvals node);
    void caseAXStatvals(AXStatvals node);
    void caseAValueStatvals(AValueStatvals node);
    /**
     * AParams has one method, and the two Paramlist alternatives follow. Which of
     * caseAMultiParamlist or caseAOneParamlist runs is what tells them apart.
     */
    void caseAParams(AParams node);
    void caseAMultiParamlist(AMultiParamlist node);
    void caseAOneParamlist(AOneParamlist node);
    /**
     * The two classes ending in eq are distinct from the Param alternatives below. AValueeq and
     * AValueParam are separate types.
     */
    void caseAValueeq(AValueeq node);
    void caseAEncodingeq(AEncodingeq node);
    /**
     * Nine Param alternatives, one method each, ending with AKnowntypeParam.
     */
    void caseATypeParam(ATypeParam node);
    void caseAValueParam(AValueParam node);
    void caseAEncodingParam(AEncodingParam node);
    void caseACharsetParam(ACharsetParam node);
    /**
     * The method is caseALangageParam, matching the class name ALangageParam, while the token
     * method is caseTLanguage. The spelling must be copied exactly when overriding.
     */
    void caseALangageParam(ALangageParam node);
    void caseARoleParam(ARoleParam node);
    void caseAStatusParam(AStatusParam node);
    void caseAXParam(AXParam node);
    void caseAKnowntypeParam(AKnowntypeParam node);
    /**
     * Four Gentype alternatives. Their names echo the Knowntype, Pvalueval and Pencodingval
     * families below, but those are different classes with their own methods.
     */
    void caseAKnowntypeGentype(AKnowntypeGentype node);
    void caseAPvaluevalGentype(APvaluevalGentype node);
    void caseAPencodingvalGentype(APencodingvalGentype node);
    void caseAXGentype(AXGentype node);
    /**
     * Four Knowntype alternatives, including AValueKnowntype next to the Wave, Pcm and Vcard ones.
     */
    void caseAWaveKnowntype(AWaveKnowntype node);
    void caseAPcmKnowntype(APcmKnowntype node);
    void caseAVcardKnowntype(AVcardKnowntype node);
    void caseAValueKnowntype(AValueKnowntype node);
    /**
     * Four Pvalueval alternatives. AContentidPvalueval and ACidPvalueval are separate classes and
     * need separate handling.
     */
    void caseAInlinePvalueval(AInlinePvalueval node);
    void caseAUrlPvalueval(AUrlPvalueval node);
    void caseAContentidPvalueval(AContentidPvalueval node);
    void caseACidPvalueval(ACidPvalueval node);
    /**
     * Four Pencodingval alternatives. The class names begin AC7bit and AC8bit, so the methods are
     * caseAC7bitPencodingval and caseAC8bitPencodingval.
     */
    void caseAC7bitPencodingval(AC7bitPencodingval node);
    void caseAC8bitPencodingval(AC8bitPencodingval node);
    void caseAQuotedprintablePencodingval(AQuotedprintablePencodingval node);
    void caseABase64Pencodingval(ABase64Pencodingval node);
    /**
     * ACharsetval and ALangval are single classes, unlike ACharsetParam and ALangageParam above,
     * which are Param alternatives.
     */
    void caseACharsetval(ACharsetval node);
    void caseALangval(ALangval node);
    /**
     * Four Roleval alternatives, ending with AXRoleval.
     */
    void caseAAttendeeRoleval(AAttendeeRoleval node);
    void caseAOrganizerRoleval(AOrganizerRoleval node);
    void caseAOwnerRoleval(AOwnerRoleval node);
    void caseAXRoleval(AXRoleval node);
    /**
     * Nine Statusval alternatives. A change to status handling usually has to cover both these
     * methods and the ten Statvals methods above, because the two families do not share a
     * parameter type.
     */
    void caseAAcceptedStatusval(AAcceptedStatusval node);
    void caseANeedsactionStatusval(ANeedsactionStatusval node);
    void caseASentStatusval(ASentStatusval node);
    void caseATentativeStatusval(ATentativeStatusval node);
    void caseAConfirmedStatusval(AConfirmedStatusval node);
    void caseADeclinedStatusval(ADeclinedStatusval node);
    void caseACompletedStatusval(ACompletedStatusval node);
    void caseADelegatedStatusval(ADelegatedStatusval node);
    void caseAXStatusval(AXStatusval node);
    /**
     * The two Altnosemi alternatives are followed by ANonaltsemi and AStrnosemi. Those two are
     * standalone classes, each with one method.
     */
    void caseASemicAltnosemi(ASemicAltnosemi node);
    void caseACrlfAltnosemi(ACrlfAltnosemi node);
    void caseANonaltsemi(ANonaltsemi node);
    void caseAStrnosemi(AStrnosemi node);

    /**
     * From here on, each method receives a T-prefixed token class. Tokens get one method per
     * class, whichever A-prefixed node they appear under.
     */
    void caseTNoncrlf(TNoncrlf node);
    void caseTCr(TCr node);
    void caseTLf(TLf node);
    void caseTCrlf(TCrlf node);
    /**
     * Punctuation tokens. TSemic and TSsemic are separate classes with separate methods, as are
     * TCrlf and the TCr and TLf pair above it.
     */
    void caseTEqual(TEqual node);
    void caseTColon(TColon node);
    void caseTSemic(TSemic node);
    void caseTPoint(TPoint node);
    void caseTLBrace(TLBrace node);
    void caseTRBrace(TRBrace node);
    void caseTComma(TComma node);
    void caseTSlash(TSlash node);
    void caseTSsemic(TSsemic node);
    void caseTPlus(TPlus node);
    void caseTMinus(TMinus node);
    /**
     * TDigit and TDigits are two token classes. A handler for one is not called for the other.
     */
    void caseTDigit(TDigit node);
    void caseTDigits(TDigits node);
    void caseTBegin(TBegin node);
    void caseTVcalendar(TVcalendar node);
    void caseTEnd(TEnd node);
    void caseTEvent(TEvent node);
    void caseTTodo(TTodo node);
    void caseTDaylight(TDaylight node);
    void caseTGeo(TGeo node);
    void caseTProdid(TProdid node);
    void caseTTz(TTz node);
    void caseTVersion(TVersion node);
    /**
     * Tokens named like the Entprop alternatives. TVclass is the one whose name differs from its
     * node counterpart AClassEntprop.
     */
    void caseTAalarm(TAalarm node);
    void caseTCategories(TCategories node);
    void caseTVclass(TVclass node);
    void caseTDalarm(TDalarm node);
    void caseTExdate(TExdate node);
    void caseTMalarm(TMalarm node);
    void caseTPalarm(TPalarm node);
    void caseTRdate(TRdate node);
    void caseTResources(TResources node);
    void caseTStatus(TStatus node);
    /**
     * Tokens named like the Simprop alternatives. caseTCompleted is declared once, here, although
     * ACompletedSimprop, ACompletedStatvals and ACompletedStatusval each have their own node
     * method.
     */
    void caseTAttach(TAttach node);
    void caseTAttendee(TAttendee node);
    void caseTDcreated(TDcreated node);
    void caseTCompleted(TCompleted node);
    void caseTDescription(TDescription node);
    void caseTDue(TDue node);
    void caseTDtend(TDtend node);
    void caseTExrule(TExrule node);
    void caseTLastmodified(TLastmodified node);
    void caseTLocation(TLocation node);
    void caseTRnum(TRnum node);
    void caseTPriority(TPriority node);
    void caseTRelatedto(TRelatedto node);
    void caseTRrule(TRrule node);
    void caseTSequence(TSequence node);
    void caseTDtstart(TDtstart node);
    void caseTSummary(TSummary node);
    void caseTTransp(TTransp node);
    void caseTUrl(TUrl node);
    void caseTUid(TUid node);
    /**
     * TX is the single token class named with just X. All the AX-prefixed node alternatives above
     * are separate node classes with their own methods.
     */
    void caseTX(TX node);
    /**
     * Tokens named like the Catval alternatives. TPersonal is spelled differently from the
     * APersonnalCatval node class.
     */
    void caseTAppointment(TAppointment node);
    void caseTBusiness(TBusiness node);
    void caseTEducation(TEducation node);
    void caseTHoliday(THoliday node);
    void caseTMeeting(TMeeting node);
    void caseTMiscellaneous(TMiscellaneous node);
    void caseTPersonal(TPersonal node);
    void caseTPhonecall(TPhonecall node);
    void caseTSickday(TSickday node);
    void caseTSpecialoccasion(TSpecialoccasion node);
    void caseTTravel(TTravel node);
    void caseTVacation(TVacation node);
    /**
     * Tokens named like the Classvals alternatives. The matching node class names end in
     * Classvals.
     */
    void caseTPublic(TPublic node);
    void caseTPrivate(TPrivate node);
    void caseTConfidential(TConfidential node);
    /**
     * Tokens named like the Resval alternatives.
     */
    void caseTCatering(TCatering node);
    void caseTChairs(TChairs node);
    void caseTEasel(TEasel node);
    void caseTProjector(TProjector node);
    void caseTVcr(TVcr node);
    void caseTVehicle(TVehicle node);
    /**
     * Status-word tokens. No TCompleted method appears here because caseTCompleted is declared
     * earlier with the property keywords.
     */
    void caseTAccepted(TAccepted node);
    void caseTNeedsaction(TNeedsaction node);
    void caseTSent(TSent node);
    void caseTTentative(TTentative node);
    void caseTConfirmed(TConfirmed node);
    void caseTDeclined(TDeclined node);
    void caseTDelegated(TDelegated node);
    /**
     * Tokens named like the Param alternatives. TLanguage matches the class ALangageParam by
     * meaning only, not by spelling.
     */
    void caseTType(TType node);
    void caseTValue(TValue node);
    void caseTEncoding(TEncoding node);
    void caseTCharset(TCharset node);
    void caseTLanguage(TLanguage node);
    void caseTRole(TRole node);
    /**
     * Tokens named like the Knowntype alternatives. TValue is declared earlier, with the parameter
     * keywords.
     */
    void caseTWave(TWave node);
    void caseTPcm(TPcm node);
    void caseTVcard(TVcard node);
    /**
     * Tokens named like the Pvalueval alternatives. TUrl is declared earlier, with the Simprop
     * keywords.
     */
    void caseTInline(TInline node);
    void caseTContentid(TContentid node);
    void caseTCid(TCid node);
    /**
     * Tokens named like the Pencodingval alternatives, with class names beginning TC7bit and
     * TC8bit.
     */
    void caseTC7bit(TC7bit node);
    void caseTC8bit(TC8bit node);
    void caseTQuotedprintable(TQuotedprintable node);
    void caseTBase64(TBase64 node);
    /**
     * Tokens named like the Roleval alternatives. TAttendee is declared earlier, with the Simprop
     * keywords.
     */
    void caseTOrganizer(TOrganizer node);
    void caseTOwner(TOwner node);
    void caseTOrgname(TOrgname node);
    /**
     * TWords, TNonsemi and TBlank have no same-named A-prefixed class in this interface. Their
     * methods are the only typed entry for those tokens.
     */
    void caseTWords(TWords node);
    void caseTNonsemi(TNonsemi node);
    void caseTBlank(TBlank node);

    /**
     * EOF is declared last and separately from the T-prefixed tokens. An implementation that needs
     * to act once input is exhausted must override this method.
     */
    void caseEOF(EOF node);
}
