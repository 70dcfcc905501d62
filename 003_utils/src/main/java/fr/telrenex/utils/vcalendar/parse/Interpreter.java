/*
 * Walks a parsed vCalendar syntax tree depth first and fills the VCalendar given to the
 * constructor with calendar-level properties and with event and to-do entities. Each property
 * handler creates a VCalPropertyField in currentProp, visits its parameters and then its value,
 * and attaches the finished field to the calendar or to whichever of currentEvent and currentTodo
 * is open. While parameters are visited, the field is parked in cacheProp and currentProp is
 * nulled, so the shared value handlers fill currentParam instead of adding property values. Value
 * text is collected in the field s by ASuiteVal nodes and converted in caseAUnVal into a date, an
 * integer, a date list or plain text. Under RRULE, caseAUnVal instead hands the text to a second
 * lexer, parser and interpreter for recurrence rules. All of this lives in instance fields, so the
 * handlers depend on the order in which the tree walk calls them.
 */
package fr.telrenex.utils.vcalendar.parse;

import fr.telrenex.utils.date.DateParser;
import fr.telrenex.utils.date.InvalidDateException;
import fr.telrenex.utils.vcalendar.VCalParameterValue;
import fr.telrenex.utils.vcalendar.VCalPropertyField;
import fr.telrenex.utils.vcalendar.VCalPropertyValue;
import fr.telrenex.utils.vcalendar.VCalendar;
import fr.telrenex.utils.vcalendar.VCevent;
import fr.telrenex.utils.vcalendar.VCtodo;
import fr.telrenex.utils.vcalendar.parse.analysis.DepthFirstAdapter;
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
import fr.telrenex.utils.vcalendar.parse.node.ACatvalCatvalstmp;
import fr.telrenex.utils.vcalendar.parse.node.ACatvalsCatvals;
import fr.telrenex.utils.vcalendar.parse.node.ACatvalsCatvalstmp;
import fr.telrenex.utils.vcalendar.parse.node.ACharsetParam;
import fr.telrenex.utils.vcalendar.parse.node.ACharsetval;
import fr.telrenex.utils.vcalendar.parse.node.ACidPvalueval;
import fr.telrenex.utils.vcalendar.parse.node.ACompletedSimprop;
import fr.telrenex.utils.vcalendar.parse.node.ACompletedStatusval;
import fr.telrenex.utils.vcalendar.parse.node.ACompletedStatvals;
import fr.telrenex.utils.vcalendar.parse.node.AConfirmedStatusval;
import fr.telrenex.utils.vcalendar.parse.node.AConfirmedStatvals;
import fr.telrenex.utils.vcalendar.parse.node.AContentidPvalueval;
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
import fr.telrenex.utils.vcalendar.parse.node.AEducationCatval;
import fr.telrenex.utils.vcalendar.parse.node.AEncodingParam;
import fr.telrenex.utils.vcalendar.parse.node.AEntpropEntprops;
import fr.telrenex.utils.vcalendar.parse.node.AEntpropsEntprops;
import fr.telrenex.utils.vcalendar.parse.node.AEvententity;
import fr.telrenex.utils.vcalendar.parse.node.AEvententityCalentity;
import fr.telrenex.utils.vcalendar.parse.node.AExdateEntprop;
import fr.telrenex.utils.vcalendar.parse.node.AExruleSimprop;
import fr.telrenex.utils.vcalendar.parse.node.AGeoCalprop;
import fr.telrenex.utils.vcalendar.parse.node.AHolidayCatval;
import fr.telrenex.utils.vcalendar.parse.node.AInlinePvalueval;
import fr.telrenex.utils.vcalendar.parse.node.AKnowntypeParam;
import fr.telrenex.utils.vcalendar.parse.node.ALangageParam;
import fr.telrenex.utils.vcalendar.parse.node.ALangval;
import fr.telrenex.utils.vcalendar.parse.node.ALastmodifiedSimprop;
import fr.telrenex.utils.vcalendar.parse.node.ALocationSimprop;
import fr.telrenex.utils.vcalendar.parse.node.AMeetingCatval;
import fr.telrenex.utils.vcalendar.parse.node.AMiscellaneousCatval;
import fr.telrenex.utils.vcalendar.parse.node.AMultiParamlist;
import fr.telrenex.utils.vcalendar.parse.node.ANeedsactionStatusval;
import fr.telrenex.utils.vcalendar.parse.node.ANeedsactionStatvals;
import fr.telrenex.utils.vcalendar.parse.node.AOneParamlist;
import fr.telrenex.utils.vcalendar.parse.node.AOrganizerRoleval;
import fr.telrenex.utils.vcalendar.parse.node.AOrgnameSimprop;
import fr.telrenex.utils.vcalendar.parse.node.AOwnerRoleval;
import fr.telrenex.utils.vcalendar.parse.node.AParams;
import fr.telrenex.utils.vcalendar.parse.node.APcmKnowntype;
import fr.telrenex.utils.vcalendar.parse.node.APersonnalCatval;
import fr.telrenex.utils.vcalendar.parse.node.APhonecallCatval;
import fr.telrenex.utils.vcalendar.parse.node.APrioritySimprop;
import fr.telrenex.utils.vcalendar.parse.node.AProdidCalprop;
import fr.telrenex.utils.vcalendar.parse.node.AQuotedprintablePencodingval;
import fr.telrenex.utils.vcalendar.parse.node.ARdateEntprop;
import fr.telrenex.utils.vcalendar.parse.node.ARdatevals;
import fr.telrenex.utils.vcalendar.parse.node.ARelatedtoSimprop;
import fr.telrenex.utils.vcalendar.parse.node.ARnumSimprop;
import fr.telrenex.utils.vcalendar.parse.node.ARoleParam;
import fr.telrenex.utils.vcalendar.parse.node.ARruleEntprop;
import fr.telrenex.utils.vcalendar.parse.node.ARval;
import fr.telrenex.utils.vcalendar.parse.node.ASentStatusval;
import fr.telrenex.utils.vcalendar.parse.node.ASentStatvals;
import fr.telrenex.utils.vcalendar.parse.node.ASequenceSimprop;
import fr.telrenex.utils.vcalendar.parse.node.ASickdayCatval;
import fr.telrenex.utils.vcalendar.parse.node.ASimpropEntprop;
import fr.telrenex.utils.vcalendar.parse.node.ASpecialoccCatval;
import fr.telrenex.utils.vcalendar.parse.node.AStatusEntprop;
import fr.telrenex.utils.vcalendar.parse.node.AStatusParam;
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
import fr.telrenex.utils.vcalendar.parse.node.AValueKnowntype;
import fr.telrenex.utils.vcalendar.parse.node.AValueParam;
import fr.telrenex.utils.vcalendar.parse.node.AValueStatvals;
import fr.telrenex.utils.vcalendar.parse.node.AVcal;
import fr.telrenex.utils.vcalendar.parse.node.AVcalFile;
import fr.telrenex.utils.vcalendar.parse.node.AVcardKnowntype;
import fr.telrenex.utils.vcalendar.parse.node.AVersionCalprop;
import fr.telrenex.utils.vcalendar.parse.node.AWaveKnowntype;
import fr.telrenex.utils.vcalendar.parse.node.AXCatval;
import fr.telrenex.utils.vcalendar.parse.node.AXParam;
import fr.telrenex.utils.vcalendar.parse.node.AXRoleval;
import fr.telrenex.utils.vcalendar.parse.node.AXSimprop;
import fr.telrenex.utils.vcalendar.parse.node.AXStatusval;
import fr.telrenex.utils.vcalendar.parse.node.AXStatvals;
import fr.telrenex.utils.vcalendar.parse.node.AXdatevals;
import fr.telrenex.utils.vcalendar.parse.node.AXword;
import fr.telrenex.utils.vcalendar.parse.node.Start;
import fr.telrenex.utils.vcalendar.parse.recurse.lexer.Lexer;
import fr.telrenex.utils.vcalendar.parse.recurse.parser.Parser;

import java.io.BufferedReader;
import java.io.PushbackReader;
import java.io.StringReader;
import java.util.Calendar;

  /**
   * Each overridden case method calls apply on the children it needs itself, so the order of those
   * apply calls sets the order in which properties, parameters and values are recorded.
   */
  public class Interpreter extends DepthFirstAdapter {

    /**
     * Calendar that receives every calendar-level property and every finished event or to-do; only
     * the constructors assign it, so it is filled in place and never replaced.
     */
    private VCalendar vcal = null;
    /**
     * Property being built: non-null while a property's name and value are visited, null while its
     * parameters are visited and between properties. Most value handlers test it first to decide
     * whether a token is a property value or a parameter value.
     */
    private VCalPropertyField currentProp = null;
    /**
     * Holds the property being built while its parameter list is visited, and every param handler
     * attaches its VCalParameterValue here. It starts as an unnamed field and is overwritten, not
     * cleared, by the next property that has parameters.
     */
    private VCalPropertyField cacheProp = new VCalPropertyField();
    /**
     * Open event, or null; each entity handler clears its own field after adding the entity, so at
     * most one of currentEvent and currentTodo is set at a time.
     */
    private VCevent currentEvent = null;
    private VCtodo currentTodo = null;
    /**
     * Parameter being built; each param handler sets it only for the span of its own visit, so
     * value handlers see it non-null only inside a parameter.
     */
    private VCalParameterValue currentParam = null;
    /**
     * Accumulator for the text of one value: ASuiteVal nodes prepend their token, the closing
     * AUnVal prepends its own and consumes the result, then resets it to empty.
     */
    private String s="";
    /**
     * True only while caseARval visits its value, which tells caseAUnVal to send the collected
     * text to the recurrence parser instead of converting it.
     */
    private boolean rruleFlag = false;
    /**
     * Turns on the trace lines printed on entry to most handlers; stays false unless the
     * two-argument constructor sets it.
     */
    private boolean verbose = false;

    /**
     * Binds the interpreter to the calendar it will fill; the parsed Start node is then visited
     * with this instance.
     */
    public Interpreter(VCalendar v, boolean verbose) {
	super();
	this.vcal=v;
	this.verbose = verbose;
    }

    /**
     * Same as the other constructor, with tracing left off.
     */
    public Interpreter(VCalendar v) {
	super();
	this.vcal=v;
    }

// start	
    public void caseStart(Start node) {
	if(verbose) System.out.println("start");
	node.getPVcalFile().apply(this);
    }

// vcalfile	
    public void caseAVcalFile(AVcalFile node) {
	if(verbose) System.out.println("vcalfile");
        node.getVcal().apply(this);
    }
// vcal	
    public void caseAVcal(AVcal node){
	if(verbose) System.out.println("avcal");
	// Calendar properties are visited before entities, so they are added to vcal first.
	node.getCalprops().apply(this);
	node.getCalentities().apply(this);
    }
// calprops	
    public void caseACalpropsCalprops(ACalpropsCalprops node){
	if(verbose) System.out.println("calpropscalprops");
	// The list is left-recursive: the nested list is visited before this node's own item. For
	// items A, B, C shaped as ((A, B), C), properties reach vcal in the order A, B, C.
	node.getCalprops().apply(this);
	node.getCalprop().apply(this);
    }
// calprop	
    public void caseACalpropCalprops(ACalpropCalprops node){
	if(verbose) System.out.println("calpropcalprops");
	node.getCalprop().apply(this);
    }

// daylight calprop
    public void caseADaylightCalprop(ADaylightCalprop node){
	if(verbose) System.out.println("daylight property");
	// The name is fixed here. DAYLIGHT is none of the names caseAUnVal converts, so its value is
	// stored as a single text value.
	this.currentProp = new VCalPropertyField("DAYLIGHT");
	if(node.getParams()!=null) {
	    // Parking the field in cacheProp and nulling currentProp sends the parameter handlers'
	    // values to currentParam. The field is restored before the value is visited, so caseAUnVal
	    // adds the value to it.
	    this.cacheProp=currentProp;
	    currentProp=null;
	    node.getParams().apply(this);
	    currentProp=this.cacheProp;
	}
	// The value is visited after the parameters, and the field reaches the calendar only once both
	// are done.
	node.getVal().apply(this);
	vcal.addProperty(currentProp);
	// Cleared so that no later handler adds to a property that has already been stored.
	currentProp = null;
    }

// geo calprop
    public void caseAGeoCalprop(AGeoCalprop node){
	if(verbose) System.out.println("geo property");
	// Same flow as DAYLIGHT; the GEO value text is kept whole as one text value, with no splitting
	// of its parts here.
	this.currentProp = new VCalPropertyField("GEO");
	if(node.getParams()!=null) {
	    this.cacheProp=currentProp;
	    currentProp=null;
	    node.getParams().apply(this);
	    currentProp=this.cacheProp;
	}
	node.getVal().apply(this);
	vcal.addProperty(currentProp);
	currentProp = null;
    }

// prodid calprop
    public void caseAProdidCalprop(AProdidCalprop node){
	if(verbose) System.out.println("prodid property");
	this.currentProp = new VCalPropertyField("PRODID");
	if(node.getParams()!=null) {
	    this.cacheProp=currentProp;
	    currentProp=null;
	    node.getParams().apply(this);
	    currentProp=this.cacheProp;
	}
	node.getVal().apply(this);
	vcal.addProperty(currentProp);
	currentProp = null;
    }

// tz calprop
    public void caseATzCalprop(ATzCalprop node){
	if(verbose) System.out.println("tz property");
	// TZ is not among the date names in caseAUnVal, so its text is kept unchanged.
	this.currentProp = new VCalPropertyField("TZ");
	if(node.getParams()!=null) {
	    this.cacheProp=currentProp;
	    currentProp=null;
	    node.getParams().apply(this);
	    currentProp=this.cacheProp;
	}
	node.getVal().apply(this);
	vcal.addProperty(currentProp);
	currentProp = null;
    }

// version calprop
    public void caseAVersionCalprop(AVersionCalprop node){
	if(verbose) System.out.println("version property");
	this.currentProp=new VCalPropertyField("VERSION");
	if (node.getParams()!=null) {
	    this.cacheProp=currentProp;
	    currentProp=null;
	    node.getParams().apply(this);
	    currentProp=this.cacheProp;
	}
	node.getVal().apply(this);
	vcal.addProperty(currentProp);
	currentProp = null;
    }

// calentities
    public void caseACalentitiesCalentities(ACalentitiesCalentities node){
	if(verbose) System.out.println("entities");
	// Left-recursive like the property list, so entities are added to vcal in source order.
	node.getCalentities().apply(this);
	node.getCalentity().apply(this);
    }

// calentity
    public void caseACalentityCalentities(ACalentityCalentities node){
	if(verbose) System.out.println("entity");
	node.getCalentity().apply(this);
    }

// event calentity
    public void caseAEvententityCalentity(AEvententityCalentity node){
	if(verbose) System.out.println("event entity");
	node.getEvententity().apply(this);
    }

// todo calentity
    public void caseATodoentityCalentity(ATodoentityCalentity node){
	if(verbose) System.out.println("todo entity");
	node.getTodoentity().apply(this);
    }

// event entity
    public void caseAEvententity(AEvententity node){
	// Opening the event makes every entity property handler below attach to it.
	this.currentEvent=new VCevent();
	node.getEntprops().apply(this);
	// The event is added only after all its properties are visited, then closed so the next entity
	// starts with none open.
	vcal.addEntity(this.currentEvent);
    	this.currentEvent=null;
    }

// todo entity
    public void caseATodoentity(ATodoentity node){
	// Same flow as the event handler, with properties going to the open to-do.
	this.currentTodo=new VCtodo();
	node.getEntprops().apply(this);
	vcal.addEntity(this.currentTodo);
    	this.currentTodo=null;
    }

// entprops
    public void caseAEntpropsEntprops(AEntpropsEntprops node){
	// Visits the earlier properties first, keeping source order within the entity.
	node.getEntprops().apply(this);
	node.getEntprop().apply(this);
    }

// entprop
    public void caseAEntpropEntprops(AEntpropEntprops node){
	if(verbose) System.out.println("entity property");
	node.getEntprop().apply(this);
    }

// simple property
    public void caseASimpropEntprop(ASimpropEntprop node){
	if(verbose) System.out.println("simprop property");
	// Unlike the fixed-name handlers, the field starts unnamed. The simprop handler sets its name
	// from the token text, and this must happen before the value is visited because caseAUnVal
	// picks the conversion by that name.
	this.currentProp=new VCalPropertyField();
	node.getSimprop().apply(this);
	// Parameters come after the name here, so the field parked in cacheProp is already named.
	if (node.getParams()!=null) {
    	    this.cacheProp=currentProp;
	    currentProp=null;
	    node.getParams().apply(this);
	    currentProp=this.cacheProp;
	}
	node.getVal().apply(this);
	// The field goes to the open event, otherwise to the open to-do; with neither open it is built
	// and then dropped.
	if(currentEvent!=null) {
	    this.currentEvent.addProperty(currentProp);
	} else if (currentTodo!=null) {
	    this.currentTodo.addProperty(currentProp);
	}
	currentProp = null;
    }

    /**
     * Each simprop handler only names the current field with the exact token text. The string
     * comparisons in caseAUnVal are case-sensitive, so a name converts to a date or integer only
     * when the token text is spelled exactly as listed there.
     */
    public void caseAAttachSimprop(AAttachSimprop node) {
	if(verbose) System.out.println("attach simprop");
	currentProp.setName(node.getAttach().getText());
    }

    public void caseAOrgnameSimprop(AOrgnameSimprop node) {
	if(verbose) System.out.println("orgname simprop");
	currentProp.setName(node.getOrgname().getText());
    }

    public void caseAAttendeeSimprop(AAttendeeSimprop node) {
	if(verbose) System.out.println("attendee simprop");
	currentProp.setName(node.getAttendee().getText());
    }

    /**
     * When the token text is DCREATED, caseAUnVal parses the value as a single date.
     */
    public void caseADcreatedSimprop(ADcreatedSimprop node) {
	if(verbose) System.out.println("dcreated simprop");
	currentProp.setName(node.getDcreated().getText());
    }

    public void caseACompletedSimprop(ACompletedSimprop node) {
	if(verbose) System.out.println("completed simprop");
	currentProp.setName(node.getCompleted().getText());
    }

    public void caseADescriptionSimprop(ADescriptionSimprop node) {
	if(verbose) System.out.println("description simprop");
	currentProp.setName(node.getDescription().getText());
    }

    public void caseADueSimprop(ADueSimprop node) {
	if(verbose) System.out.println("due simprop");
	currentProp.setName(node.getDue().getText());
    }

    public void caseADtendSimprop(ADtendSimprop node) {
	if(verbose) System.out.println("dtend simprop");
	currentProp.setName(node.getDtend().getText());
    }

    /**
     * EXRULE arrives as a plain val, not an rval, so rruleFlag stays false and its value is stored
     * as text, not parsed by the recurrence grammar.
     */
    public void caseAExruleSimprop(AExruleSimprop node) {
	if(verbose) System.out.println("exrule simprop");
	currentProp.setName(node.getExrule().getText());
    }

    public void caseALastmodifiedSimprop(ALastmodifiedSimprop node) {
	if(verbose) System.out.println("lastmodified simprop");
	currentProp.setName(node.getLastmodified().getText());
    }

    public void caseALocationSimprop(ALocationSimprop node) {
	if(verbose) System.out.println("location simprop");
	currentProp.setName(node.getLocation().getText());
    }

    /**
     * When the token text is RNUM, caseAUnVal stores the value as an Integer; PRIORITY, SEQUENCE
     * and TRANSP below take the same path.
     */
    public void caseARnumSimprop(ARnumSimprop node) {
	if(verbose) System.out.println("rnum simprop");
	currentProp.setName(node.getRnum().getText());
    }

    public void caseAPrioritySimprop(APrioritySimprop node) {
	if(verbose) System.out.println("priority simprop");
	currentProp.setName(node.getPriority().getText());
    }

    public void caseARelatedtoSimprop(ARelatedtoSimprop node) {
	if(verbose) System.out.println("relatedto simprop");
	currentProp.setName(node.getRelatedto().getText());
    }

    public void caseASequenceSimprop(ASequenceSimprop node) {
	if(verbose) System.out.println("sequence simprop");
	currentProp.setName(node.getSequence().getText());
    }

    public void caseADtstartSimprop(ADtstartSimprop node) {
	if(verbose) System.out.println("dtstart simprop");
	currentProp.setName(node.getDtstart().getText());
    }

    public void caseASummarySimprop(ASummarySimprop node) {
	if(verbose) System.out.println("summary simprop");
	currentProp.setName(node.getSummary().getText());
    }

    public void caseATranspSimprop(ATranspSimprop node) {
	if(verbose) System.out.println("transp simprop");
	currentProp.setName(node.getTransp().getText());
    }

    public void caseAUrlSimprop(AUrlSimprop node) {
	if(verbose) System.out.println("url simprop");
	currentProp.setName(node.getUrl().getText());
    }

    public void caseAUidSimprop(AUidSimprop node) {
	if(verbose) System.out.println("uid simprop");
	currentProp.setName(node.getUid().getText());
    }

    /**
     * The name comes from caseAXword, which finds this node as its parent and names the field X-
     * followed by the word.
     */
    public void caseAXSimprop(AXSimprop node) {
	if(verbose) System.out.println("xword simprop");
	node.getXword().apply(this);
    }

// categories entprop
    public void caseACategoriesEntprop(ACategoriesEntprop node){
	if(verbose) System.out.println("categories property");
	// Built like the other entity properties, but its values come from catvals, where each known
	// category token adds one text value.
	currentProp=new VCalPropertyField("CATEGORIES");
	if (node.getParams()!=null) {
	    this.cacheProp=this.currentProp;
	    currentProp=null;
	    node.getParams().apply(this);
	    this.currentProp=this.cacheProp;
	}
	node.getCatvals().apply(this);
	if (currentEvent!=null) {
	    this.currentEvent.addProperty(currentProp);
	} else if (currentTodo!=null) {
	    this.currentTodo.addProperty(currentProp);
	}
	currentProp = null;
    }

// catvals
    public void caseACatvalsCatvals(ACatvalsCatvals node){
	node.getCatvalstmp().apply(this);
    }

// a value catvals
    public void caseAValueCatvals(AValueCatvals node){
	// A free-form category list takes the generic value path; CATEGORIES is not a converted name,
	// so caseAUnVal stores the whole text as one value.
	if(verbose) System.out.println("a val category");
	node.getVal().apply(this);
    }

// catvalstmp 1
    public void caseACatvalsCatvalstmp(ACatvalsCatvalstmp node){
	// Left-recursive, so category tokens are added in source order.
	node.getCatvals().apply(this);
	node.getCatval().apply(this);
    }

// catvalstmp 2
    public void caseACatvalCatvalstmp(ACatvalCatvalstmp node){
	node.getCatval().apply(this);
    }

// catval APPOINTMENT
    public void caseAAppointmentCatval(AAppointmentCatval node){
	if(verbose) System.out.println("appointment catval");
	// Type 1 is the code paired with plain text throughout this class; 0 goes with Calendar values
	// and 2 with Integer values.
	this.currentProp.addValue(new VCalPropertyValue(1,node.getAppointment().getText()));
    }

// catval BUSINESS
    public void caseABusinessCatval(ABusinessCatval node){
	if(verbose) System.out.println("business catval");
	this.currentProp.addValue(new VCalPropertyValue(1,node.getBusiness().getText()));
    }

// catval EDUCATION
    public void caseAEducationCatval(AEducationCatval node){
	if(verbose) System.out.println("education catval");
	this.currentProp.addValue(new VCalPropertyValue(1,node.getEducation().getText()));
    }

// catval HOLIDAY
    public void caseAHolidayCatval(AHolidayCatval node){
	if(verbose) System.out.println("holiday catval");
	this.currentProp.addValue(new VCalPropertyValue(1,node.getHoliday().getText()));
    }

// catval MEETING
    public void caseAMeetingCatval(AMeetingCatval node){
	if(verbose) System.out.println("meeting catval");
	this.currentProp.addValue(new VCalPropertyValue(1,node.getMeeting().getText()));
    }

// catval MISCELLANEOUS
    public void caseAMiscellaneousCatval(AMiscellaneousCatval node){
	if(verbose) System.out.println("miscellaneous catval");
	this.currentProp.addValue(new VCalPropertyValue(1,node.getMiscellaneous().getText()));
    }

// catval PERSONNAL
    public void caseAPersonnalCatval(APersonnalCatval node){
	if(verbose) System.out.println("personnal catval");
	this.currentProp.addValue(new VCalPropertyValue(1,node.getPersonal().getText()));
    }

// catval PHONECALL
    public void caseAPhonecallCatval(APhonecallCatval node){
	if(verbose) System.out.println("phonecall catval");
	this.currentProp.addValue(new VCalPropertyValue(1,node.getPhonecall().getText()));
    }

// catval SICKDAY
    public void caseASickdayCatval(ASickdayCatval node){
	if(verbose) System.out.println("sickday catval");
	this.currentProp.addValue(new VCalPropertyValue(1,node.getSickday().getText()));
    }

// catval SPECIALOCCASION
    public void caseASpecialoccCatval(ASpecialoccCatval node){
	if(verbose) System.out.println("special occasion catval");
	this.currentProp.addValue(new VCalPropertyValue(1,node.getSpecialoccasion().getText()));
    }

// catval TRAVEL
    public void caseATravelCatval(ATravelCatval node){
	if(verbose) System.out.println("travel catval");
	this.currentProp.addValue(new VCalPropertyValue(1,node.getTravel().getText()));
    }

// catval VACATION
    public void caseAVacationCatval(AVacationCatval node){
	if(verbose) System.out.println("vacation catval");
	this.currentProp.addValue(new VCalPropertyValue(1,node.getVacation().getText()));
    }

// catval X
    public void caseAXCatval(AXCatval node) {
	if(verbose) System.out.println("xword catval");
	// caseAXword adds X- plus the word as a text value, because the parent here is not AXSimprop.
	node.getXword().apply(this);
    }

// rrule entprop
    public void caseARruleEntprop(ARruleEntprop node) {
	if(verbose) System.out.println("rrule property");
	// RRULE's value arrives as an rval rather than a plain val, and that is what routes it to the
	// recurrence parser.
	currentProp=new VCalPropertyField("RRULE");
	if (node.getParams()!=null) {
	    this.cacheProp=this.currentProp;
	    currentProp=null;
	    node.getParams().apply(this);
	    currentProp=this.cacheProp;
	}
	// The field is attached afterwards even if the recurrence parse failed, because caseAUnVal
	// only prints that exception.
	node.getRval().apply(this);
	if(currentEvent!=null) {
	    this.currentEvent.addProperty(currentProp);
	} else if (currentTodo!=null) {
	    this.currentTodo.addProperty(currentProp);
	}
	currentProp = null;
    }

// rval
    public void caseARval(ARval node) {
	if(verbose) System.out.println("rval node");
	// The flag is set before and cleared after the nested value, so only this value's closing
	// AUnVal takes the recurrence path; ASuiteVal nodes ignore the flag and keep collecting text.
	this.rruleFlag=true;
	node.getVal().apply(this);
	this.rruleFlag=false;
    }

// exdate entprop
    public void caseAExdateEntprop(AExdateEntprop node) {
	if(verbose) System.out.println("exdate property");
	// caseAUnVal matches this name and splits the text into several date values with
	// parseDateList.
	currentProp=new VCalPropertyField("EXDATE");
	if (node.getParams()!=null) {
	    this.cacheProp=this.currentProp;
	    currentProp=null;
	    node.getParams().apply(this);
	    currentProp=this.cacheProp;
	}
	node.getXdatevals().apply(this);
	if(currentEvent!=null) {
	    this.currentEvent.addProperty(currentProp);
	} else if (currentTodo!=null) {
	    this.currentTodo.addProperty(currentProp);
	}
	currentProp = null;
    }

// xdatevals
    public void caseAXdatevals(AXdatevals node) {
	// Hands the value to the generic path, where the EXDATE name selects the date-list conversion.
	node.getVal().apply(this);
    }

// rdate entprop
    public void caseARdateEntprop(ARdateEntprop node) {
	if(verbose) System.out.println("rdate property");
	// RDATE takes the same date-list path as EXDATE.
	currentProp=new VCalPropertyField("RDATE");
	if (node.getParams()!=null) {
	    this.cacheProp=this.currentProp;
	    currentProp=null;
	    node.getParams().apply(this);
	    currentProp=this.cacheProp;
	}
	node.getRdatevals().apply(this);
	if(currentEvent!=null) {
	    this.currentEvent.addProperty(currentProp);
	} else if (currentTodo!=null) {
	    this.currentTodo.addProperty(currentProp);
	}
	currentProp = null;
    }

// rdatevals
    public void caseARdatevals(ARdatevals node) {
	node.getVal().apply(this);
    }

// status entprop
    public void caseAStatusEntprop(AStatusEntprop node) {
	if(verbose) System.out.println("status property");
	// STATUS values come either from a known status token, added directly as text, or from a
	// generic value, which caseAUnVal also stores as text since STATUS is not a converted name.
	currentProp=new VCalPropertyField("STATUS");
	if (node.getParams()!=null) {
	    this.cacheProp=this.currentProp;
	    currentProp=null;
	    node.getParams().apply(this);
	    currentProp=this.cacheProp;
	}
	node.getStatvals().apply(this);
	if(currentEvent!=null) {
	    this.currentEvent.addProperty(currentProp);
	} else if (currentTodo!=null) {
	    this.currentTodo.addProperty(currentProp);
	}
	currentProp = null;
    }

// statvals

// accepted statvals
    public void caseAAcceptedStatvals(AAcceptedStatvals node) {
	// The status tokens add to currentProp without a null check, relying on caseAStatusEntprop
	// having set it before visiting statvals.
	this.currentProp.addValue(new VCalPropertyValue(1, node.getAccepted().getText()));
    }

// needsaction statvals
    public void caseANeedsactionStatvals(ANeedsactionStatvals node) {
	this.currentProp.addValue(new VCalPropertyValue(1, node.getNeedsaction().getText()));
    }

// sent statvals
    public void caseASentStatvals(ASentStatvals node) {
	this.currentProp.addValue(new VCalPropertyValue(1, node.getSent().getText()));
    }

// tentative statvals
    public void caseATentativeStatvals(ATentativeStatvals node) {
	this.currentProp.addValue(new VCalPropertyValue(1, node.getTentative().getText()));
    }

// confirmed statvals
    public void caseAConfirmedStatvals(AConfirmedStatvals node) {
	this.currentProp.addValue(new VCalPropertyValue(1, node.getConfirmed().getText()));
    }

// declined statvals
    public void caseADeclinedStatvals(ADeclinedStatvals node) {
	this.currentProp.addValue(new VCalPropertyValue(1, node.getDeclined().getText()));
    }

// completed statvals
    public void caseACompletedStatvals(ACompletedStatvals node) {
	this.currentProp.addValue(new VCalPropertyValue(1, node.getCompleted().getText()));
    }

// delegated statvals
    public void caseADelegatedStatvals(ADelegatedStatvals node) {
	this.currentProp.addValue(new VCalPropertyValue(1, node.getDelegated().getText()));
    }

// x statvals
    public void caseAXStatvals(AXStatvals node) {
	// caseAXword adds X- plus the word as a text value, since currentParam is null outside param
	// handlers and the parent is not AXSimprop.
	node.getXword().apply(this);
    }
// val statvals
    public void caseAValueStatvals(AValueStatvals node) {
	node.getVal().apply(this);
    }

// parameters
    public void caseAParams(AParams node) {
        // Every param handler below attaches to cacheProp, so the caller must have stored the
        // property there first.
        node.getParamlist().apply(this);
    }

// multi param
    public void caseAMultiParamlist(AMultiParamlist node) {
	if(verbose) System.out.println("multi parameters");
	// Left-recursive, so parameters are attached in source order.
	node.getParamlist().apply(this);
	node.getParam().apply(this);
    }

// one param
    public void caseAOneParamlist(AOneParamlist node) {
	if(verbose) System.out.println("one parameter");
	node.getParam().apply(this);
    }

// type param
    public void caseATypeParam(ATypeParam node) {
	if(verbose) System.out.println("type parameter");
	// Each param handler opens currentParam with its kind, lets a value handler fill it through
	// setValue, attaches it to cacheProp, and closes it so later tokens are not taken as parameter
	// values.
	this.currentParam=new VCalParameterValue(VCalParameterValue.TYPE);
	node.getKnowntype().apply(this);
	this.cacheProp.addParameter(this.currentParam);
	this.currentParam=null;
    }

// value param
    public void caseAValueParam(AValueParam node) {
	    if(verbose) System.out.println("value parameter");
	    this.currentParam=new VCalParameterValue(VCalParameterValue.VALUE);
	    node.getPvalueval().apply(this);
	    this.cacheProp.addParameter(this.currentParam);
	    this.currentParam=null;
    }

// encoding param
    public void caseAEncodingParam(AEncodingParam node) {
	    if(verbose) System.out.println("encoding parameter");
	    // The encoding token handlers store the token text as this parameter's value; nothing here
	    // decodes the property value itself.
	    this.currentParam=new VCalParameterValue(VCalParameterValue.ENCODING);
	    node.getPencodingval().apply(this);
	    this.cacheProp.addParameter(this.currentParam);
	    this.currentParam=null;
    }

// charset param
    public void caseACharsetParam(ACharsetParam node) {
	    if(verbose) System.out.println("charset parameter");
	    this.currentParam=new VCalParameterValue(VCalParameterValue.CHARSET);
	    node.getCharsetval().apply(this);
	    this.cacheProp.addParameter(this.currentParam);
	    this.currentParam=null;
    }

// langage param
    public void caseALangageParam(ALangageParam node) {
	    if(verbose) System.out.println("langage parameter");
	    this.currentParam=new VCalParameterValue(VCalParameterValue.LANGUAGE);
	    node.getLangval().apply(this);
	    this.cacheProp.addParameter(this.currentParam);
	    this.currentParam=null;
    }

// role param
    public void caseARoleParam(ARoleParam node) {
	    if(verbose) System.out.println("role parameter");
	    this.currentParam=new VCalParameterValue(VCalParameterValue.ROLE);
	    node.getRoleval().apply(this);
	    this.cacheProp.addParameter(this.currentParam);
	    this.currentParam=null;
    }

// status param
    public void caseAStatusParam(AStatusParam node) {
	    if(verbose) System.out.println("status parameter");
	    this.currentParam=new VCalParameterValue(VCalParameterValue.STATUS);
	    node.getStatusval().apply(this);
	    this.cacheProp.addParameter(this.currentParam);
	    this.currentParam=null;
    }

// x param
    public void caseAXParam(AXParam node) {
	    if(verbose) System.out.println("xword parameter");
	    this.currentParam=new VCalParameterValue(VCalParameterValue.X);
	    node.getXword().apply(this);
	    // The word handler first sets the value to X- plus the parameter name. caseAUnVal then
	    // sees type X and appends = and the value text, so a parameter FOO with value bar ends as
	    // X-FOO=bar.
	    node.getVal().apply(this);
	    this.cacheProp.addParameter(this.currentParam);
	    this.currentParam=null;
    }

// known type
    public void caseAKnowntypeParam(AKnowntypeParam node) {
	    if(verbose) System.out.println("knowntype parameter");
	    // Same as the type parameter but tagged KNOWNTYPE, and filled by the same knowntype
	    // handlers.
	    this.currentParam=new VCalParameterValue(VCalParameterValue.KNOWNTYPE);
	    node.getKnowntype().apply(this);
	    this.cacheProp.addParameter(this.currentParam);
	    this.currentParam=null;
    }

// wave
    public void caseAWaveKnowntype(AWaveKnowntype node) {
	if(verbose) System.out.println("wave knowntype");
	// A property value takes priority: the token sets the parameter only when currentProp is null,
	// which holds while a property handler visits its parameters.
	if(this.currentProp!=null){
	    this.currentProp.addValue(new VCalPropertyValue(1,node.getWave().getText()));
	} else if (this.currentParam!=null) {
	    this.currentParam.setValue(node.getWave().getText());
	}
    }

// pcm
    public void caseAPcmKnowntype(APcmKnowntype node) {
	if(verbose) System.out.println("pcm knowntype");
	if(this.currentProp!=null){
	    this.currentProp.addValue(new VCalPropertyValue(1,node.getPcm().getText()));
	} else if (this.currentParam!=null) {
	    this.currentParam.setValue(node.getPcm().getText());
	}
    }

// vcard
    public void caseAVcardKnowntype(AVcardKnowntype node) {
	if(verbose) System.out.println("vcard knowntype");
	if(this.currentProp!=null){
	    this.currentProp.addValue(new VCalPropertyValue(1,node.getVcard().getText()));
	} else if (this.currentParam!=null) {
	    this.currentParam.setValue(node.getVcard().getText());
	}
    }

// val knowntype
    public void caseAValueKnowntype(AValueKnowntype node) {
	if(verbose) System.out.println("value knowntype");
	// A free-form type goes through caseAUnVal, which, with currentProp null, overwrites
	// currentParam's value with the text.
	node.getVal().apply(this);
    }

// pvalueval
// inline
    public void caseAInlinePvalueval(AInlinePvalueval node) {
	if(verbose) System.out.println("inline pvalueval");
	if (this.currentProp!=null){
	    this.currentProp.addValue(new VCalPropertyValue(1,node.getInline().getText()));
	}else if (this.currentParam!=null) {
	    this.currentParam.setValue(node.getInline().getText());
	}
    }

// url
    public void caseAUrlPvalueval(AUrlPvalueval node) {
	if(verbose) System.out.println("url pvalueval");
	if (this.currentProp!=null){
	    this.currentProp.addValue(new VCalPropertyValue(1,node.getUrl().getText()));
	} else if (this.currentParam!=null) { 
	    this.currentParam.setValue(node.getUrl().getText());
	}
    }

// contentid
    public void caseAContentidPvalueval(AContentidPvalueval node) {
	if(verbose) System.out.println("contentid pvalueval");
	if (this.currentProp!=null){
	    this.currentProp.addValue(new VCalPropertyValue(1,node.getContentid().getText()));
	} else if (this.currentParam!=null) { 
	    this.currentParam.setValue(node.getContentid().getText());
	}
    }

// cid
    public void caseACidPvalueval(ACidPvalueval node) {
	if(verbose) System.out.println("cid pvalueval");
	if (this.currentProp!=null){
	    this.currentProp.addValue(new VCalPropertyValue(1,node.getCid().getText()));
	} else if (this.currentParam!=null) {
	    this.currentParam.setValue(node.getCid().getText());
	}
    }

// pencodingval
// 7bit
    public void caseAC7bitPencodingval(AC7bitPencodingval node) {
	if(verbose) System.out.println("c7bit pencodingval");
	if (this.currentProp!=null){
	    this.currentProp.addValue(new VCalPropertyValue(1,node.getC7bit().getText()));
	} else if (this.currentParam!=null) { 
	    this.currentParam.setValue(node.getC7bit().getText());
	}
    }

// 8bit
    public void caseAC8bitPencodingval(AC8bitPencodingval node) {
	if(verbose) System.out.println("c8bit pencodingval");
	if (this.currentProp!=null){
	    this.currentProp.addValue(new VCalPropertyValue(1,node.getC8bit().getText()));
	} else if (this.currentParam!=null) {
	    this.currentParam.setValue(node.getC8bit().getText());
	}
    }

// quotedprintable
    public void caseAQuotedprintablePencodingval(AQuotedprintablePencodingval node) {
	if(verbose) System.out.println("quotedprintable pencodingval");
	if (this.currentProp!=null){
	    this.currentProp.addValue(new VCalPropertyValue(1,node.getQuotedprintable().getText()));
	} else if (this.currentParam!=null) { 
	    this.currentParam.setValue(node.getQuotedprintable().getText());
	}
    }

// base64
    public void caseABase64Pencodingval(ABase64Pencodingval node) {
	if(verbose) System.out.println("base64 pencodingval");
	if (this.currentProp!=null){
	    this.currentProp.addValue(new VCalPropertyValue(1,node.getBase64().getText()));
	} else if (this.currentParam!=null) { 
	    this.currentParam.setValue(node.getBase64().getText());
	}
    }

// charsetval
    public void caseACharsetval(ACharsetval node) {
	if(verbose) System.out.println("charsetval");
	// Charset and language values take the generic value path and become the parameter value in
	// caseAUnVal.
	node.getVal().apply(this);
    }

// langval
    public void caseALangval(ALangval node) {
	if(verbose) System.out.println("langval");
	node.getVal().apply(this);
    }

// roleval
// attendee
    public void caseAAttendeeRoleval(AAttendeeRoleval node) {
	if(verbose) System.out.println("attendee roleval");
	if (this.currentProp!=null){
	    this.currentProp.addValue(new VCalPropertyValue(1,node.getAttendee().getText()));
	} else if (this.currentParam!=null) {
	    this.currentParam.setValue(node.getAttendee().getText());
	}
    }

// organizer
    public void caseAOrganizerRoleval(AOrganizerRoleval node) {
	if(verbose) System.out.println("organizer roleval");
	if (this.currentProp!=null){
	    this.currentProp.addValue(new VCalPropertyValue(1,node.getOrganizer().getText()));
	} else if (this.currentParam!=null) {
	    this.currentParam.setValue(node.getOrganizer().getText());
	}
    }

// owner
    public void caseAOwnerRoleval(AOwnerRoleval node) {
	if(verbose) System.out.println("owner roleval");
	if (this.currentProp!=null){
	    this.currentProp.addValue(new VCalPropertyValue(1,node.getOwner().getText()));
	} else if (this.currentParam!=null) {
	    this.currentParam.setValue(node.getOwner().getText());
	}
    }

// x
    public void caseAXRoleval(AXRoleval node) {
	if(verbose) System.out.println("xword roleval");
	// caseAXword checks currentParam first, so the role parameter's value becomes X- plus the
	// word.
	node.getXword().apply(this);
    }

// statusval
// accepted
    public void caseAAcceptedStatusval(AAcceptedStatusval node) {
	// Status parameter tokens set currentParam without a null check, relying on caseAStatusParam
	// having opened it.
	this.currentParam.setValue(node.getAccepted().getText());
    }

// needsaction
    public void caseANeedsactionStatusval(ANeedsactionStatusval node) {
	this.currentParam.setValue(node.getNeedsaction().getText());
    }

// sent
    public void caseASentStatusval(ASentStatusval node) {
	this.currentParam.setValue(node.getSent().getText());
    }

// tentative
    public void caseATentativeStatusval(ATentativeStatusval node) {
	this.currentParam.setValue(node.getTentative().getText());
    }

// confirmed
    public void caseAConfirmedStatusval(AConfirmedStatusval node) {
	this.currentParam.setValue(node.getConfirmed().getText());
    }

// declined
    public void caseADeclinedStatusval(ADeclinedStatusval node) {
	this.currentParam.setValue(node.getDeclined().getText());
    }

// completed
    public void caseACompletedStatusval(ACompletedStatusval node) {
	this.currentParam.setValue(node.getCompleted().getText());
    }

// delegated
    public void caseADelegatedStatusval(ADelegatedStatusval node) {
	    this.currentParam.setValue(node.getDelegated().getText());
    }

// x
    public void caseAXStatusval(AXStatusval node) {
	node.getXword().apply(this);
    }

// x word
    public void caseAXword(AXword node) {
	System.out.println("get xword value");
	// This local s shadows the accumulator field, so building the X- text here leaves any value
	// being collected untouched.
	String s=node.getWords().getText();
	    // Unlike the other value handlers, this one checks currentParam before currentProp.
	    if(this.currentParam!=null) {
		s="X-"+s;
		this.currentParam.setValue(s);
	    } else if (this.currentProp!=null) {
		// The parent test separates a name from a value: under AXSimprop the word names the field,
		// elsewhere it is added as a text value.
		if (node.parent() instanceof AXSimprop) {
		    this.currentProp.setName("X-"+s); 
		} else { 
		    this.currentProp.addValue(new VCalPropertyValue(1,"X-" + s));
		}
	    }
    }


// Special Case NoncrlfVal
    public void caseASuiteVal(ASuiteVal node) {
	// Each suite node prepends its token and then visits its nested value, so the nested token
	// lands in front. A suite with token b around an AUnVal with token a gives s = b, then ab.
	// Nothing is consumed here; only AUnVal ends the value.
	s=node.getNoncrlf().getText() + s;
	node.getVal().apply(this);
    }

    /**
     * Ends a value. It prepends the last token to the accumulator, then either runs the recurrence
     * grammar on the whole text or converts the text by the current property's name or stores it
     * in the current parameter.
     */
    public void caseAUnVal(AUnVal node){
	if(rruleFlag){
	    s=node.getNoncrlf().getText() + s;
	    if(verbose) System.out.println("Parsing recursion rule : " + s);
	    try {
		// The collected text is lexed and parsed again by a separate grammar; the BufferedReader
		// gets a 1024-character buffer and the PushbackReader wraps it as that lexer's input.
		Lexer reclexer  = new Lexer(new PushbackReader(new BufferedReader(new StringReader(s),1024)));
		Parser recparser = new Parser(reclexer);
		fr.telrenex.utils.vcalendar.parse.recurse.node.Start recast = recparser.parse();
		// The recurrence interpreter receives the RRULE field being built, so it works on that
		// field directly.
		recast.apply(new fr.telrenex.utils.vcalendar.parse.recurse.Interpreter(currentProp, verbose));
	    }catch(Exception e){
		// Any failure in lexing, parsing or interpreting is printed and swallowed, and the RRULE
		// field is still attached by caseARruleEntprop.
		System.out.println(e);
	    }
	    // Cleared here as the other branch does at its end, so the next value starts from empty.
	    s="";
	}  else {
	s=node.getNoncrlf().getText() + s;
	if(verbose) System.out.println("value: " + s);
	    // A property value takes priority over a parameter value; during a parameter list
	    // currentProp is null, so the parameter branch runs.
	    if(currentProp!=null) {

		// These six names carry single dates. An unparsable date is reported by getDateFrom and
		// adds no value, so the field can end up with no values.
		if(currentProp.getName().equals("DCREATED") || currentProp.getName().equals("COMPLETED") || currentProp.getName().equals("DUE") ||
			currentProp.getName().equals("DTEND") || currentProp.getName().equals("LAST-MODIFIED") || currentProp.getName().equals("DTSTART")){
		    Calendar d=this.getDateFrom(s);
		    if(d!=null) {
			currentProp.addValue(new VCalPropertyValue(0, d));
		    }
		}else if(currentProp.getName().equals("RNUM")) {
		    // The integer properties need s to hold a decimal integer; otherwise the Integer
		    // constructor throws NumberFormatException, which nothing here catches.
		    currentProp.addValue(new VCalPropertyValue(2,new Integer(s)));
		} else if(currentProp.getName().equals("PRIORITY")) {
			    System.out.println(":" +s +":");
		    currentProp.addValue(new VCalPropertyValue(2,new Integer(s)));
		} else if(currentProp.getName().equals("SEQUENCE")) {
		    currentProp.addValue(new VCalPropertyValue(2,new Integer(s)));
		} else if(currentProp.getName().equals("TRANSP")) {
		    currentProp.addValue(new VCalPropertyValue(2,new Integer(s)));
		} else if(currentProp.getName().equals("EXDATE")){
		    // EXDATE and RDATE may hold several dates separated by semicolons, each parsed on its
		    // own.
		    parseDateList(s);
		} else if(currentProp.getName().equals("RDATE")){
		    parseDateList(s);
		} else 
			currentProp.addValue(new VCalPropertyValue(1, s));
	    }else if(currentParam!=null) {
		// An X parameter already holds X- and its name from caseAXword, so the text is appended
		// after =; any other parameter takes the text as its whole value.
		if(currentParam.getType()==VCalParameterValue.X) {
		    this.currentParam.setValue(this.currentParam.getValue()+"="+s);
		} else {
		    this.currentParam.setValue(s);
		}
	    }
	    // Cleared even when neither currentProp nor currentParam is set, in which case the
	    // collected text is dropped.
	    s="";
	}
    }

    /**
     * Adds one date value per semicolon-separated segment that parses; failing segments are
     * reported by getDateFrom and skipped. For D1;D2 (length 5) the first ; is at 2, so D1 is read
     * from 0 to 2, startindex becomes 3, no further ; is found, and since 3 is not 5 the tail D2
     * is parsed.
     */
    private void parseDateList(String s){
	DateParser datep=new DateParser();
	String datestring="";
	int startindex=0;
	int endindex=0;
	Calendar d=null;

	if(s.indexOf(';')!=-1) {
	    endindex=s.indexOf(';');
	    while(endindex!=-1) {
		d=this.getDateFrom(s.substring(startindex,endindex));
		if(d!=null) {
		    currentProp.addValue(new VCalPropertyValue(0,d));
		}
		// Moves past the semicolon and searches again from there; two semicolons in a row give an
		// empty segment, which is still passed to getDateFrom.
		startindex=endindex+1;
		endindex=s.indexOf(';', startindex);
	    }
	    // A trailing semicolon leaves startindex equal to the length, so no empty tail is parsed:
	    // for D1; the loop ends with startindex 3 and length 3.
	    if(startindex!=s.length()){
		d=this.getDateFrom(s.substring(startindex));
		if(d!=null) {
		    currentProp.addValue(new VCalPropertyValue(0,d));
		}
	    }
	} else {  // list of one value only
	    // With no semicolon, the whole text is parsed as one date.
	    d=this.getDateFrom(s);
	    if(d!=null) {
		currentProp.addValue(new VCalPropertyValue(0,d));
	    }
	}
    }

    /**
     * Returns the Calendar from DateParser, or null when the text is rejected with
     * InvalidDateException. The failure is written to standard error, and every caller skips a
     * null result.
     */
    private Calendar getDateFrom(String s){
	Calendar d=null;
	DateParser datep=new DateParser();
	try {
	    d=datep.parse(s);
	} catch (InvalidDateException i) {
	    System.err.println(s+" is an invalid iso 8600 date");
	    System.err.println(i.getMessage());
	}
	return d;
    }
}
