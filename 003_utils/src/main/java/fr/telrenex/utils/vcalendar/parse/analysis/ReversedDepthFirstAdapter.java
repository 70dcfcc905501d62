/*
 * Walks a parsed vCalendar syntax tree depth-first and visits each node's children in reverse
 * order, so a node's trailing parts (line endings, END markers, values) are reached before its
 * leading ones (property names, BEGIN markers). Each caseX method follows one pattern: it calls
 * the inX hook, applies this adapter to each present child in reverse sequence, then calls the
 * outX hook. Each inX and outX hook forwards to defaultIn or defaultOut, and both do nothing here,
 * so a subclass gets behavior by overriding a hook, a default or a whole case method. Single
 * children are skipped when null, and list children are walked from the last element to the first.
 * The walk keeps no state of its own; any state it needs lives in the subclass.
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
import fr.telrenex.utils.vcalendar.parse.node.Node;
import fr.telrenex.utils.vcalendar.parse.node.PNonaltsemi;
import fr.telrenex.utils.vcalendar.parse.node.Start;
import fr.telrenex.utils.vcalendar.parse.node.TCrlf;
import fr.telrenex.utils.vcalendar.parse.node.TNonsemi;

/**
 * Reverse-order visitor over the vCalendar node types; a walk over a whole tree begins in
 * caseStart with the root Start node, and each apply(this) call below hands a child back to this
 * adapter so that the child's own case method runs.
 */
@SuppressWarnings("nls")
public class ReversedDepthFirstAdapter extends AnalysisAdapter
{
    /**
     * Pre-visit hook for the root node. When the walk starts at the root it fires before any other
     * hook, so an override here can reset whatever the subclass gathers during the walk.
     */
    public void inStart(Start node)
    {
        defaultIn(node);
    }

    /**
     * Post-visit hook for the root node. It runs only after the EOF token and the whole file node
     * have been visited, so it is the point where results built by other hooks are complete.
     */
    public void outStart(Start node)
    {
        defaultOut(node);
    }

    /**
     * Shared pre-visit action that each inX hook in this class calls. Overriding it affects all
     * node types at once, while overriding one inX without calling this replaces the action for
     * that type alone.
     */
    public void defaultIn(
        @SuppressWarnings("unused") Node node)
    {
        // Do nothing
    }

    /**
     * Shared post-visit action that each outX hook calls. Like defaultIn it receives the node only
     * as Node, so an override that needs node-specific data has to test or cast the type itself.
     */
    public void defaultOut(
        @SuppressWarnings("unused") Node node)
    {
        // Do nothing
    }

    /**
     * Root visit: neither child is null-checked, so a Start node must carry both the EOF token and
     * the file node before it is walked.
     */
    @Override
    public void caseStart(Start node)
    {
        inStart(node);
        // The end-of-file token is visited before the file contents; a subclass that records
        // tokens in visiting order sees EOF first and the first calendar token last.
        node.getEOF().apply(this);
        // The whole calendar tree is walked here, after EOF and before outStart runs.
        node.getPVcalFile().apply(this);
        outStart(node);
    }

    public void inAVcalFile(AVcalFile node)
    {
        defaultIn(node);
    }

    public void outAVcalFile(AVcalFile node)
    {
        defaultOut(node);
    }

    /**
     * The file node holds at most one calendar. When getVcal returns null, only inAVcalFile and
     * outAVcalFile run, with nothing visited between them.
     */
    @Override
    public void caseAVcalFile(AVcalFile node)
    {
        inAVcalFile(node);
        // The null check lets a file node without a calendar be walked without a
        // NullPointerException.
        if(node.getVcal() != null)
        {
            node.getVcal().apply(this);
        }
        outAVcalFile(node);
    }

    public void inASuiteVal(ASuiteVal node)
    {
        defaultIn(node);
    }

    public void outASuiteVal(ASuiteVal node)
    {
        defaultOut(node);
    }

    /**
     * Value chain step: the node's own non-line-break piece is visited before the nested value. So
     * a value held as ASuiteVal(ASuiteVal(AUnVal(p1), p2), p3) is visited p3, then p2, then p1,
     * which reverses the pieces of a chain nested that way.
     */
    @Override
    public void caseASuiteVal(ASuiteVal node)
    {
        inASuiteVal(node);
        // The piece that belongs to this node comes first; only after it does the walk descend
        // into the rest of the chain.
        if(node.getNoncrlf() != null)
        {
            node.getNoncrlf().apply(this);
        }
        if(node.getVal() != null)
        {
            node.getVal().apply(this);
        }
        outASuiteVal(node);
    }

    public void inAUnVal(AUnVal node)
    {
        defaultIn(node);
    }

    public void outAUnVal(AUnVal node)
    {
        defaultOut(node);
    }

    /**
     * End of a value chain: it has no nested value, so recursion through ASuiteVal stops at this
     * node after visiting its single piece.
     */
    @Override
    public void caseAUnVal(AUnVal node)
    {
        inAUnVal(node);
        if(node.getNoncrlf() != null)
        {
            node.getNoncrlf().apply(this);
        }
        outAUnVal(node);
    }

    /**
     * Pre-visit hook for a whole calendar block; it fires before the block's closing marker, so an
     * override here cannot yet rely on anything inside the block having been seen.
     */
    public void inAVcal(AVcal node)
    {
        defaultIn(node);
    }

    /**
     * Post-visit hook for a calendar block; by the time it runs, the opening marker, properties,
     * entities and closing marker have all been visited.
     */
    public void outAVcal(AVcal node)
    {
        defaultOut(node);
    }

    /**
     * Calendar block visit, in this order: trailing line endings, the closing keyword, colon and
     * END token, the line endings before END, the entities, the calendar properties, the line
     * endings after the opening marker, then the opening keyword, colon and BEGIN token.
     */
    @Override
    public void caseAVcal(AVcal node)
    {
        inAVcal(node);
        {
            // The line-ending list is turned into an array first and the loop walks that array, so
            // the indexes are fixed by the list's size at this moment.
            Object[] temp = node.getCrlf3().toArray();
            // Counts down from length - 1 to 0, so the last line ending is visited first: with
            // three tokens the indexes run 2, 1, 0, and with an empty list i starts at -1 and the
            // body never runs. The list must not be null, and each element must be a TCrlf or the
            // cast throws ClassCastException.
            for(int i = temp.length - 1; i >= 0; i--)
            {
                ((TCrlf) temp[i]).apply(this);
            }
        }
        // The closing marker is walked from its keyword back to END, so the END token is the last
        // part of the closing marker that gets visited.
        if(node.getVcal2() != null)
        {
            node.getVcal2().apply(this);
        }
        if(node.getColon2() != null)
        {
            node.getColon2().apply(this);
        }
        if(node.getEnd() != null)
        {
            node.getEnd().apply(this);
        }
        {
            // The line endings before the closing marker are walked last to first, the same way as
            // the trailing ones.
            Object[] temp = node.getCrlf2().toArray();
            for(int i = temp.length - 1; i >= 0; i--)
            {
                ((TCrlf) temp[i]).apply(this);
            }
        }
        // Entities are visited before the calendar-level properties; a subclass that needs
        // property values such as a time zone while handling entities will not have them yet
        // during this walk.
        if(node.getCalentities() != null)
        {
            node.getCalentities().apply(this);
        }
        // Calendar-level properties come after all entities and before the opening marker.
        if(node.getCalprops() != null)
        {
            node.getCalprops().apply(this);
        }
        {
            // The line endings after the opening marker are reached only after the whole body has
            // been walked.
            Object[] temp = node.getCrlf1().toArray();
            for(int i = temp.length - 1; i >= 0; i--)
            {
                ((TCrlf) temp[i]).apply(this);
            }
        }
        // The opening marker comes last, keyword first and BEGIN token last; outAVcal then fires
        // just after BEGIN.
        if(node.getVcal1() != null)
        {
            node.getVcal1().apply(this);
        }
        if(node.getColon1() != null)
        {
            node.getColon1().apply(this);
        }
        if(node.getBegin() != null)
        {
            node.getBegin().apply(this);
        }
        // Runs after BEGIN, so an override sees the calendar block fully walked.
        outAVcal(node);
    }

    public void inACalentitiesCalentities(ACalentitiesCalentities node)
    {
        defaultIn(node);
    }

    public void outACalentitiesCalentities(ACalentitiesCalentities node)
    {
        defaultOut(node);
    }

    /**
     * Recursive entity list step: this node's own entity and its line endings are visited before
     * the nested list. If earlier entities sit in the nested child, the entities come out last to
     * first: E1, E2, E3 held as ((E1) E2) E3 are visited E3, E2, E1.
     */
    @Override
    public void caseACalentitiesCalentities(ACalentitiesCalentities node)
    {
        inACalentitiesCalentities(node);
        if(node.getCalentity() != null)
        {
            node.getCalentity().apply(this);
        }
        {
            // The line endings attached to this step are walked last to first; like all list loops
            // here, it needs a non-null list but handles an empty one with zero iterations.
            Object[] temp = node.getCrlf().toArray();
            for(int i = temp.length - 1; i >= 0; i--)
            {
                ((TCrlf) temp[i]).apply(this);
            }
        }
        // Descends into the rest of the list; the recursion ends at an ACalentityCalentities node,
        // which has no nested list.
        if(node.getCalentities() != null)
        {
            node.getCalentities().apply(this);
        }
        outACalentitiesCalentities(node);
    }

    public void inACalentityCalentities(ACalentityCalentities node)
    {
        defaultIn(node);
    }

    public void outACalentityCalentities(ACalentityCalentities node)
    {
        defaultOut(node);
    }

    /**
     * Base case of the entity list: a single entity with no line-ending list and no further
     * nesting.
     */
    @Override
    public void caseACalentityCalentities(ACalentityCalentities node)
    {
        inACalentityCalentities(node);
        if(node.getCalentity() != null)
        {
            node.getCalentity().apply(this);
        }
        outACalentityCalentities(node);
    }

    public void inAEvententityCalentity(AEvententityCalentity node)
    {
        defaultIn(node);
    }

    public void outAEvententityCalentity(AEvententityCalentity node)
    {
        defaultOut(node);
    }

    /**
     * Wrapper that picks the event branch of an entity; it visits its single event child when that
     * child is present.
     */
    @Override
    public void caseAEvententityCalentity(AEvententityCalentity node)
    {
        inAEvententityCalentity(node);
        if(node.getEvententity() != null)
        {
            node.getEvententity().apply(this);
        }
        outAEvententityCalentity(node);
    }

    public void inATodoentityCalentity(ATodoentityCalentity node)
    {
        defaultIn(node);
    }

    public void outATodoentityCalentity(ATodoentityCalentity node)
    {
        defaultOut(node);
    }

    /**
     * Wrapper that picks the to-do branch of an entity; the same one-child pattern as the event
     * wrapper, with its own hooks so a subclass can tell the two kinds apart.
     */
    @Override
    public void caseATodoentityCalentity(ATodoentityCalentity node)
    {
        inATodoentityCalentity(node);
        if(node.getTodoentity() != null)
        {
            node.getTodoentity().apply(this);
        }
        outATodoentityCalentity(node);
    }

    public void inAEvententity(AEvententity node)
    {
        defaultIn(node);
    }

    public void outAEvententity(AEvententity node)
    {
        defaultOut(node);
    }

    /**
     * Event block walked from its end: closing keyword, colon, END, the line endings before END,
     * the event's properties, the line endings after the opening marker, then the opening keyword,
     * colon and BEGIN.
     */
    @Override
    public void caseAEvententity(AEvententity node)
    {
        inAEvententity(node);
        // The second event keyword belongs to the closing marker, so it is visited before anything
        // inside the block.
        if(node.getEvent2() != null)
        {
            node.getEvent2().apply(this);
        }
        if(node.getColon2() != null)
        {
            node.getColon2().apply(this);
        }
        if(node.getEnd() != null)
        {
            node.getEnd().apply(this);
        }
        {
            // Line endings before END, last first; an empty list adds no visits.
            Object[] temp = node.getCrlf2().toArray();
            for(int i = temp.length - 1; i >= 0; i--)
            {
                ((TCrlf) temp[i]).apply(this);
            }
        }
        // All entity properties of the event are walked here; a missing property list is skipped
        // by the null check.
        if(node.getEntprops() != null)
        {
            node.getEntprops().apply(this);
        }
        {
            Object[] temp = node.getCrlf1().toArray();
            for(int i = temp.length - 1; i >= 0; i--)
            {
                ((TCrlf) temp[i]).apply(this);
            }
        }
        // The opening marker is visited last, so BEGIN is the final token seen before
        // outAEvententity.
        if(node.getEvent1() != null)
        {
            node.getEvent1().apply(this);
        }
        if(node.getColon1() != null)
        {
            node.getColon1().apply(this);
        }
        if(node.getBegin() != null)
        {
            node.getBegin().apply(this);
        }
        outAEvententity(node);
    }

    public void inATodoentity(ATodoentity node)
    {
        defaultIn(node);
    }

    public void outATodoentity(ATodoentity node)
    {
        defaultOut(node);
    }

    /**
     * To-do block, walked in the same reverse shape as an event block: closing marker, line
     * endings, properties, line endings, opening marker.
     */
    @Override
    public void caseATodoentity(ATodoentity node)
    {
        inATodoentity(node);
        if(node.getTodo2() != null)
        {
            node.getTodo2().apply(this);
        }
        if(node.getColon2() != null)
        {
            node.getColon2().apply(this);
        }
        if(node.getEnd() != null)
        {
            node.getEnd().apply(this);
        }
        {
            // Line endings between the last property and END, walked from the last one back.
            Object[] temp = node.getCrlf2().toArray();
            for(int i = temp.length - 1; i >= 0; i--)
            {
                ((TCrlf) temp[i]).apply(this);
            }
        }
        // The to-do's property list; its own recursion visits the properties last to first.
        if(node.getEntprops() != null)
        {
            node.getEntprops().apply(this);
        }
        {
            Object[] temp = node.getCrlf1().toArray();
            for(int i = temp.length - 1; i >= 0; i--)
            {
                ((TCrlf) temp[i]).apply(this);
            }
        }
        // Opening keyword, colon and BEGIN close the visit of this block.
        if(node.getTodo1() != null)
        {
            node.getTodo1().apply(this);
        }
        if(node.getColon1() != null)
        {
            node.getColon1().apply(this);
        }
        if(node.getBegin() != null)
        {
            node.getBegin().apply(this);
        }
        outATodoentity(node);
    }

    public void inACalpropsCalprops(ACalpropsCalprops node)
    {
        defaultIn(node);
    }

    public void outACalpropsCalprops(ACalpropsCalprops node)
    {
        defaultOut(node);
    }

    /**
     * Recursive step for calendar-level properties: this node's property and its line endings come
     * before the nested list, mirroring the entity list. Three properties P1, P2, P3 held as ((P1)
     * P2) P3 are visited P3, P2, P1.
     */
    @Override
    public void caseACalpropsCalprops(ACalpropsCalprops node)
    {
        inACalpropsCalprops(node);
        if(node.getCalprop() != null)
        {
            node.getCalprop().apply(this);
        }
        {
            // Line endings that follow this property, last first.
            Object[] temp = node.getCrlf().toArray();
            for(int i = temp.length - 1; i >= 0; i--)
            {
                ((TCrlf) temp[i]).apply(this);
            }
        }
        if(node.getCalprops() != null)
        {
            node.getCalprops().apply(this);
        }
        outACalpropsCalprops(node);
    }

    public void inACalpropCalprops(ACalpropCalprops node)
    {
        defaultIn(node);
    }

    public void outACalpropCalprops(ACalpropCalprops node)
    {
        defaultOut(node);
    }

    /**
     * Base case holding a single calendar property; the recursion through ACalpropsCalprops stops
     * here.
     */
    @Override
    public void caseACalpropCalprops(ACalpropCalprops node)
    {
        inACalpropCalprops(node);
        if(node.getCalprop() != null)
        {
            node.getCalprop().apply(this);
        }
        outACalpropCalprops(node);
    }

    public void inADaylightCalprop(ADaylightCalprop node)
    {
        defaultIn(node);
    }

    public void outADaylightCalprop(ADaylightCalprop node)
    {
        defaultOut(node);
    }

    /**
     * A property line walked from its end: line ending, value, colon, optional parameters, then
     * the DAYLIGHT name token. So outADaylightCalprop sees a node whose parts have all been
     * visited, while inADaylightCalprop fires before any of them.
     */
    @Override
    public void caseADaylightCalprop(ADaylightCalprop node)
    {
        inADaylightCalprop(node);
        // A single line ending here, not a list, so it is null-checked instead of looped.
        if(node.getCrlf() != null)
        {
            node.getCrlf().apply(this);
        }
        if(node.getVal() != null)
        {
            node.getVal().apply(this);
        }
        if(node.getColon() != null)
        {
            node.getColon().apply(this);
        }
        // The parameter node is skipped when null, which lets a property line without parameters
        // be walked the same way.
        if(node.getParams() != null)
        {
            node.getParams().apply(this);
        }
        if(node.getDaylight() != null)
        {
            node.getDaylight().apply(this);
        }
        outADaylightCalprop(node);
    }

    public void inAGeoCalprop(AGeoCalprop node)
    {
        defaultIn(node);
    }

    public void outAGeoCalprop(AGeoCalprop node)
    {
        defaultOut(node);
    }

    /**
     * Same reverse line order as the other calendar properties, ending with the GEO name token;
     * the value is visited as a generic value chain, with no split into separate coordinates.
     */
    @Override
    public void caseAGeoCalprop(AGeoCalprop node)
    {
        inAGeoCalprop(node);
        if(node.getCrlf() != null)
        {
            node.getCrlf().apply(this);
        }
        if(node.getVal() != null)
        {
            node.getVal().apply(this);
        }
        if(node.getColon() != null)
        {
            node.getColon().apply(this);
        }
        if(node.getParams() != null)
        {
            node.getParams().apply(this);
        }
        if(node.getGeo() != null)
        {
            node.getGeo().apply(this);
        }
        outAGeoCalprop(node);
    }

    public void inAProdidCalprop(AProdidCalprop node)
    {
        defaultIn(node);
    }

    public void outAProdidCalprop(AProdidCalprop node)
    {
        defaultOut(node);
    }

    /**
     * Product identifier line, visited line ending, value, colon, parameters, then the PRODID name
     * token.
     */
    @Override
    public void caseAProdidCalprop(AProdidCalprop node)
    {
        inAProdidCalprop(node);
        if(node.getCrlf() != null)
        {
            node.getCrlf().apply(this);
        }
        if(node.getVal() != null)
        {
            node.getVal().apply(this);
        }
        if(node.getColon() != null)
        {
            node.getColon().apply(this);
        }
        if(node.getParams() != null)
        {
            node.getParams().apply(this);
        }
        if(node.getProdid() != null)
        {
            node.getProdid().apply(this);
        }
        outAProdidCalprop(node);
    }

    public void inATzCalprop(ATzCalprop node)
    {
        defaultIn(node);
    }

    public void outATzCalprop(ATzCalprop node)
    {
        defaultOut(node);
    }

    /**
     * Time zone line in the same reverse order; the name token is the last child visited.
     */
    @Override
    public void caseATzCalprop(ATzCalprop node)
    {
        inATzCalprop(node);
        if(node.getCrlf() != null)
        {
            node.getCrlf().apply(this);
        }
        if(node.getVal() != null)
        {
            node.getVal().apply(this);
        }
        if(node.getColon() != null)
        {
            node.getColon().apply(this);
        }
        if(node.getParams() != null)
        {
            node.getParams().apply(this);
        }
        if(node.getTz() != null)
        {
            node.getTz().apply(this);
        }
        outATzCalprop(node);
    }

    public void inAVersionCalprop(AVersionCalprop node)
    {
        defaultIn(node);
    }

    public void outAVersionCalprop(AVersionCalprop node)
    {
        defaultOut(node);
    }

    /**
     * Version line in the same reverse order; a subclass that checks the version from
     * outAVersionCalprop will have seen the value already.
     */
    @Override
    public void caseAVersionCalprop(AVersionCalprop node)
    {
        inAVersionCalprop(node);
        if(node.getCrlf() != null)
        {
            node.getCrlf().apply(this);
        }
        if(node.getVal() != null)
        {
            node.getVal().apply(this);
        }
        if(node.getColon() != null)
        {
            node.getColon().apply(this);
        }
        if(node.getParams() != null)
        {
            node.getParams().apply(this);
        }
        if(node.getVersion() != null)
        {
            node.getVersion().apply(this);
        }
        outAVersionCalprop(node);
    }

    public void inAXword(AXword node)
    {
        defaultIn(node);
    }

    public void outAXword(AXword node)
    {
        defaultOut(node);
    }

    /**
     * Extension word: the word text is visited before the X prefix token, so the prefix is the
     * last part seen.
     */
    @Override
    public void caseAXword(AXword node)
    {
        inAXword(node);
        if(node.getWords() != null)
        {
            node.getWords().apply(this);
        }
        if(node.getX() != null)
        {
            node.getX().apply(this);
        }
        outAXword(node);
    }

    public void inAEntpropsEntprops(AEntpropsEntprops node)
    {
        defaultIn(node);
    }

    public void outAEntpropsEntprops(AEntpropsEntprops node)
    {
        defaultOut(node);
    }

    /**
     * Recursive step for entity properties: own property, its line endings, then the nested list.
     * With properties Q1, Q2 held as (Q1) Q2, Q2 is visited before Q1.
     */
    @Override
    public void caseAEntpropsEntprops(AEntpropsEntprops node)
    {
        inAEntpropsEntprops(node);
        if(node.getEntprop() != null)
        {
            node.getEntprop().apply(this);
        }
        {
            Object[] temp = node.getCrlf().toArray();
            for(int i = temp.length - 1; i >= 0; i--)
            {
                ((TCrlf) temp[i]).apply(this);
            }
        }
        if(node.getEntprops() != null)
        {
            node.getEntprops().apply(this);
        }
        outAEntpropsEntprops(node);
    }

    public void inAEntpropEntprops(AEntpropEntprops node)
    {
        defaultIn(node);
    }

    public void outAEntpropEntprops(AEntpropEntprops node)
    {
        defaultOut(node);
    }

    /**
     * Base case holding one entity property, with no line endings of its own and no further
     * nesting.
     */
    @Override
    public void caseAEntpropEntprops(AEntpropEntprops node)
    {
        inAEntpropEntprops(node);
        if(node.getEntprop() != null)
        {
            node.getEntprop().apply(this);
        }
        outAEntpropEntprops(node);
    }

    public void inASimpropEntprop(ASimpropEntprop node)
    {
        defaultIn(node);
    }

    public void outASimpropEntprop(ASimpropEntprop node)
    {
        defaultOut(node);
    }

    /**
     * A plain property line, walked line ending, value, colon, optional parameters, then the
     * property-name node. The name node's own case method decides which simprop branch runs.
     */
    @Override
    public void caseASimpropEntprop(ASimpropEntprop node)
    {
        inASimpropEntprop(node);
        if(node.getCrlf() != null)
        {
            node.getCrlf().apply(this);
        }
        if(node.getVal() != null)
        {
            node.getVal().apply(this);
        }
        if(node.getColon() != null)
        {
            node.getColon().apply(this);
        }
        if(node.getParams() != null)
        {
            node.getParams().apply(this);
        }
        // The property-name node comes last, so in this walk a handler for the name runs only
        // after the line's value has been visited.
        if(node.getSimprop() != null)
        {
            node.getSimprop().apply(this);
        }
        outASimpropEntprop(node);
    }

    public void inARruleEntprop(ARruleEntprop node)
    {
        defaultIn(node);
    }

    public void outARruleEntprop(ARruleEntprop node)
    {
        defaultOut(node);
    }

    /**
     * Recurrence rule line: its value is wrapped in an ARval node rather than held as a plain
     * value, then come the colon, parameters and the RRULE name token.
     */
    @Override
    public void caseARruleEntprop(ARruleEntprop node)
    {
        inARruleEntprop(node);
        if(node.getCrlf() != null)
        {
            node.getCrlf().apply(this);
        }
        // Visits the rule value through caseARval, which descends into the raw value chain.
        if(node.getRval() != null)
        {
            node.getRval().apply(this);
        }
        if(node.getColon() != null)
        {
            node.getColon().apply(this);
        }
        if(node.getParams() != null)
        {
            node.getParams().apply(this);
        }
        if(node.getRrule() != null)
        {
            node.getRrule().apply(this);
        }
        outARruleEntprop(node);
    }

    public void inAAalarmEntprop(AAalarmEntprop node)
    {
        defaultIn(node);
    }

    public void outAAalarmEntprop(AAalarmEntprop node)
    {
        defaultOut(node);
    }

    /**
     * Audio alarm line: the alarm parts node holds the value and is visited before the colon,
     * parameters and AALARM name token.
     */
    @Override
    public void caseAAalarmEntprop(AAalarmEntprop node)
    {
        inAAalarmEntprop(node);
        if(node.getCrlf() != null)
        {
            node.getCrlf().apply(this);
        }
        if(node.getAalarmparts() != null)
        {
            node.getAalarmparts().apply(this);
        }
        if(node.getColon() != null)
        {
            node.getColon().apply(this);
        }
        if(node.getParams() != null)
        {
            node.getParams().apply(this);
        }
        if(node.getAalarm() != null)
        {
            node.getAalarm().apply(this);
        }
        outAAalarmEntprop(node);
    }

    public void inACategoriesEntprop(ACategoriesEntprop node)
    {
        defaultIn(node);
    }

    public void outACategoriesEntprop(ACategoriesEntprop node)
    {
        defaultOut(node);
    }

    /**
     * Categories line: the category values come before the colon, parameters and CATEGORIES name
     * token.
     */
    @Override
    public void caseACategoriesEntprop(ACategoriesEntprop node)
    {
        inACategoriesEntprop(node);
        if(node.getCrlf() != null)
        {
            node.getCrlf().apply(this);
        }
        // The category values form their own recursive structure, described at ACatvalsCatvalstmp.
        if(node.getCatvals() != null)
        {
            node.getCatvals().apply(this);
        }
        if(node.getColon() != null)
        {
            node.getColon().apply(this);
        }
        if(node.getParams() != null)
        {
            node.getParams().apply(this);
        }
        if(node.getCategories() != null)
        {
            node.getCategories().apply(this);
        }
        outACategoriesEntprop(node);
    }

    public void inAClassEntprop(AClassEntprop node)
    {
        defaultIn(node);
    }

    public void outAClassEntprop(AClassEntprop node)
    {
        defaultOut(node);
    }

    /**
     * Class line: class values, colon, parameters, then the name token, which is held under
     * getVclass.
     */
    @Override
    public void caseAClassEntprop(AClassEntprop node)
    {
        inAClassEntprop(node);
        if(node.getCrlf() != null)
        {
            node.getCrlf().apply(this);
        }
        if(node.getClassvals() != null)
        {
            node.getClassvals().apply(this);
        }
        if(node.getColon() != null)
        {
            node.getColon().apply(this);
        }
        if(node.getParams() != null)
        {
            node.getParams().apply(this);
        }
        if(node.getVclass() != null)
        {
            node.getVclass().apply(this);
        }
        outAClassEntprop(node);
    }

    public void inADalarmEntprop(ADalarmEntprop node)
    {
        defaultIn(node);
    }

    public void outADalarmEntprop(ADalarmEntprop node)
    {
        defaultOut(node);
    }

    /**
     * Display alarm line, with the alarm parts visited before the colon, parameters and DALARM
     * name token.
     */
    @Override
    public void caseADalarmEntprop(ADalarmEntprop node)
    {
        inADalarmEntprop(node);
        if(node.getCrlf() != null)
        {
            node.getCrlf().apply(this);
        }
        if(node.getDalarmparts() != null)
        {
            node.getDalarmparts().apply(this);
        }
        if(node.getColon() != null)
        {
            node.getColon().apply(this);
        }
        if(node.getParams() != null)
        {
            node.getParams().apply(this);
        }
        if(node.getDalarm() != null)
        {
            node.getDalarm().apply(this);
        }
        outADalarmEntprop(node);
    }

    public void inAExdateEntprop(AExdateEntprop node)
    {
        defaultIn(node);
    }

    public void outAExdateEntprop(AExdateEntprop node)
    {
        defaultOut(node);
    }

    /**
     * Exception dates line: the date values are visited first and the EXDATE name token last.
     */
    @Override
    public void caseAExdateEntprop(AExdateEntprop node)
    {
        inAExdateEntprop(node);
        if(node.getCrlf() != null)
        {
            node.getCrlf().apply(this);
        }
        if(node.getXdatevals() != null)
        {
            node.getXdatevals().apply(this);
        }
        if(node.getColon() != null)
        {
            node.getColon().apply(this);
        }
        if(node.getParams() != null)
        {
            node.getParams().apply(this);
        }
        if(node.getExdate() != null)
        {
            node.getExdate().apply(this);
        }
        outAExdateEntprop(node);
    }

    public void inAMalarmEntprop(AMalarmEntprop node)
    {
        defaultIn(node);
    }

    public void outAMalarmEntprop(AMalarmEntprop node)
    {
        defaultOut(node);
    }

    /**
     * Mail alarm line, following the same reverse pattern as the other alarm lines.
     */
    @Override
    public void caseAMalarmEntprop(AMalarmEntprop node)
    {
        inAMalarmEntprop(node);
        if(node.getCrlf() != null)
        {
            node.getCrlf().apply(this);
        }
        if(node.getMalarmparts() != null)
        {
            node.getMalarmparts().apply(this);
        }
        if(node.getColon() != null)
        {
            node.getColon().apply(this);
        }
        if(node.getParams() != null)
        {
            node.getParams().apply(this);
        }
        if(node.getMalarm() != null)
        {
            node.getMalarm().apply(this);
        }
        outAMalarmEntprop(node);
    }

    public void inAPalarmEntprop(APalarmEntprop node)
    {
        defaultIn(node);
    }

    public void outAPalarmEntprop(APalarmEntprop node)
    {
        defaultOut(node);
    }

    /**
     * Procedure alarm line, following the same reverse pattern as the other alarm lines.
     */
    @Override
    public void caseAPalarmEntprop(APalarmEntprop node)
    {
        inAPalarmEntprop(node);
        if(node.getCrlf() != null)
        {
            node.getCrlf().apply(this);
        }
        if(node.getPalarmparts() != null)
        {
            node.getPalarmparts().apply(this);
        }
        if(node.getColon() != null)
        {
            node.getColon().apply(this);
        }
        if(node.getParams() != null)
        {
            node.getParams().apply(this);
        }
        if(node.getPalarm() != null)
        {
            node.getPalarm().apply(this);
        }
        outAPalarmEntprop(node);
    }

    public void inARdateEntprop(ARdateEntprop node)
    {
        defaultIn(node);
    }

    public void outARdateEntprop(ARdateEntprop node)
    {
        defaultOut(node);
    }

    /**
     * Recurrence dates line: date values, colon, parameters, then the RDATE name token.
     */
    @Override
    public void caseARdateEntprop(ARdateEntprop node)
    {
        inARdateEntprop(node);
        if(node.getCrlf() != null)
        {
            node.getCrlf().apply(this);
        }
        if(node.getRdatevals() != null)
        {
            node.getRdatevals().apply(this);
        }
        if(node.getColon() != null)
        {
            node.getColon().apply(this);
        }
        if(node.getParams() != null)
        {
            node.getParams().apply(this);
        }
        if(node.getRdate() != null)
        {
            node.getRdate().apply(this);
        }
        outARdateEntprop(node);
    }

    public void inAResourcesEntprop(AResourcesEntprop node)
    {
        defaultIn(node);
    }

    public void outAResourcesEntprop(AResourcesEntprop node)
    {
        defaultOut(node);
    }

    /**
     * Resources line: resource values, colon, parameters, then the RESOURCES name token.
     */
    @Override
    public void caseAResourcesEntprop(AResourcesEntprop node)
    {
        inAResourcesEntprop(node);
        if(node.getCrlf() != null)
        {
            node.getCrlf().apply(this);
        }
        if(node.getResvals() != null)
        {
            node.getResvals().apply(this);
        }
        if(node.getColon() != null)
        {
            node.getColon().apply(this);
        }
        if(node.getParams() != null)
        {
            node.getParams().apply(this);
        }
        if(node.getResources() != null)
        {
            node.getResources().apply(this);
        }
        outAResourcesEntprop(node);
    }

    public void inAStatusEntprop(AStatusEntprop node)
    {
        defaultIn(node);
    }

    public void outAStatusEntprop(AStatusEntprop node)
    {
        defaultOut(node);
    }

    /**
     * Status line: status values, colon, parameters, then the STATUS name token.
     */
    @Override
    public void caseAStatusEntprop(AStatusEntprop node)
    {
        inAStatusEntprop(node);
        if(node.getCrlf() != null)
        {
            node.getCrlf().apply(this);
        }
        if(node.getStatvals() != null)
        {
            node.getStatvals().apply(this);
        }
        if(node.getColon() != null)
        {
            node.getColon().apply(this);
        }
        if(node.getParams() != null)
        {
            node.getParams().apply(this);
        }
        if(node.getStatus() != null)
        {
            node.getStatus().apply(this);
        }
        outAStatusEntprop(node);
    }

    public void inARval(ARval node)
    {
        defaultIn(node);
    }

    public void outARval(ARval node)
    {
        defaultOut(node);
    }

    /**
     * Rule value wrapper: it visits the generic value it holds and adds nothing else between its
     * hooks.
     */
    @Override
    public void caseARval(ARval node)
    {
        inARval(node);
        if(node.getVal() != null)
        {
            node.getVal().apply(this);
        }
        outARval(node);
    }

    public void inAAttachSimprop(AAttachSimprop node)
    {
        defaultIn(node);
    }

    public void outAAttachSimprop(AAttachSimprop node)
    {
        defaultOut(node);
    }

    /**
     * Property name for an attachment; each simprop variant holds only its name token, because the
     * line's value and parameters belong to the enclosing ASimpropEntprop.
     */
    @Override
    public void caseAAttachSimprop(AAttachSimprop node)
    {
        inAAttachSimprop(node);
        if(node.getAttach() != null)
        {
            node.getAttach().apply(this);
        }
        outAAttachSimprop(node);
    }

    public void inAAttendeeSimprop(AAttendeeSimprop node)
    {
        defaultIn(node);
    }

    public void outAAttendeeSimprop(AAttendeeSimprop node)
    {
        defaultOut(node);
    }

    /**
     * Attendee property name. It has its own hooks, distinct from the attendee role value visited
     * under parameters.
     */
    @Override
    public void caseAAttendeeSimprop(AAttendeeSimprop node)
    {
        inAAttendeeSimprop(node);
        if(node.getAttendee() != null)
        {
            node.getAttendee().apply(this);
        }
        outAAttendeeSimprop(node);
    }

    public void inADcreatedSimprop(ADcreatedSimprop node)
    {
        defaultIn(node);
    }

    public void outADcreatedSimprop(ADcreatedSimprop node)
    {
        defaultOut(node);
    }

    /**
     * Creation date property name; a single token child, skipped when null.
     */
    @Override
    public void caseADcreatedSimprop(ADcreatedSimprop node)
    {
        inADcreatedSimprop(node);
        if(node.getDcreated() != null)
        {
            node.getDcreated().apply(this);
        }
        outADcreatedSimprop(node);
    }

    public void inACompletedSimprop(ACompletedSimprop node)
    {
        defaultIn(node);
    }

    public void outACompletedSimprop(ACompletedSimprop node)
    {
        defaultOut(node);
    }

    @Override
    public void caseACompletedSimprop(ACompletedSimprop node)
    {
        inACompletedSimprop(node);
        if(node.getCompleted() != null)
        {
            node.getCompleted().apply(this);
        }
        outACompletedSimprop(node);
    }

    public void inADescriptionSimprop(ADescriptionSimprop node)
    {
        defaultIn(node);
    }

    public void outADescriptionSimprop(ADescriptionSimprop node)
    {
        defaultOut(node);
    }

    @Override
    public void caseADescriptionSimprop(ADescriptionSimprop node)
    {
        inADescriptionSimprop(node);
        if(node.getDescription() != null)
        {
            node.getDescription().apply(this);
        }
        outADescriptionSimprop(node);
    }

    public void inADueSimprop(ADueSimprop node)
    {
        defaultIn(node);
    }

    public void outADueSimprop(ADueSimprop node)
    {
        defaultOut(node);
    }

    /**
     * Due date property name; the same single-token pattern.
     */
    @Override
    public void caseADueSimprop(ADueSimprop node)
    {
        inADueSimprop(node);
        if(node.getDue() != null)
        {
            node.getDue().apply(this);
        }
        outADueSimprop(node);
    }

    public void inADtendSimprop(ADtendSimprop node)
    {
        defaultIn(node);
    }

    public void outADtendSimprop(ADtendSimprop node)
    {
        defaultOut(node);
    }

    @Override
    public void caseADtendSimprop(ADtendSimprop node)
    {
        inADtendSimprop(node);
        if(node.getDtend() != null)
        {
            node.getDtend().apply(this);
        }
        outADtendSimprop(node);
    }

    public void inAExruleSimprop(AExruleSimprop node)
    {
        defaultIn(node);
    }

    public void outAExruleSimprop(AExruleSimprop node)
    {
        defaultOut(node);
    }

    /**
     * Exception rule property name. Unlike RRULE it is a simprop, so its value comes through the
     * enclosing entity property as a plain value, not through an ARval.
     */
    @Override
    public void caseAExruleSimprop(AExruleSimprop node)
    {
        inAExruleSimprop(node);
        if(node.getExrule() != null)
        {
            node.getExrule().apply(this);
        }
        outAExruleSimprop(node);
    }

    public void inALastmodifiedSimprop(ALastmodifiedSimprop node)
    {
        defaultIn(node);
    }

    public void outALastmodifiedSimprop(ALastmodifiedSimprop node)
    {
        defaultOut(node);
    }

    @Override
    public void caseALastmodifiedSimprop(ALastmodifiedSimprop node)
    {
        inALastmodifiedSimprop(node);
        if(node.getLastmodified() != null)
        {
            node.getLastmodified().apply(this);
        }
        outALastmodifiedSimprop(node);
    }

    public void inALocationSimprop(ALocationSimprop node)
    {
        defaultIn(node);
    }

    public void outALocationSimprop(ALocationSimprop node)
    {
        defaultOut(node);
    }

    @Override
    public void caseALocationSimprop(ALocationSimprop node)
    {
        inALocationSimprop(node);
        if(node.getLocation() != null)
        {
            node.getLocation().apply(this);
        }
        outALocationSimprop(node);
    }

    public void inARnumSimprop(ARnumSimprop node)
    {
        defaultIn(node);
    }

    public void outARnumSimprop(ARnumSimprop node)
    {
        defaultOut(node);
    }

    /**
     * Property name visited on its own; the single-token pattern repeats for each simprop name
     * down to UID.
     */
    @Override
    public void caseARnumSimprop(ARnumSimprop node)
    {
        inARnumSimprop(node);
        if(node.getRnum() != null)
        {
            node.getRnum().apply(this);
        }
        outARnumSimprop(node);
    }

    public void inAPrioritySimprop(APrioritySimprop node)
    {
        defaultIn(node);
    }

    public void outAPrioritySimprop(APrioritySimprop node)
    {
        defaultOut(node);
    }

    @Override
    public void caseAPrioritySimprop(APrioritySimprop node)
    {
        inAPrioritySimprop(node);
        if(node.getPriority() != null)
        {
            node.getPriority().apply(this);
        }
        outAPrioritySimprop(node);
    }

    public void inARelatedtoSimprop(ARelatedtoSimprop node)
    {
        defaultIn(node);
    }

    public void outARelatedtoSimprop(ARelatedtoSimprop node)
    {
        defaultOut(node);
    }

    @Override
    public void caseARelatedtoSimprop(ARelatedtoSimprop node)
    {
        inARelatedtoSimprop(node);
        if(node.getRelatedto() != null)
        {
            node.getRelatedto().apply(this);
        }
        outARelatedtoSimprop(node);
    }

    public void inASequenceSimprop(ASequenceSimprop node)
    {
        defaultIn(node);
    }

    public void outASequenceSimprop(ASequenceSimprop node)
    {
        defaultOut(node);
    }

    @Override
    public void caseASequenceSimprop(ASequenceSimprop node)
    {
        inASequenceSimprop(node);
        if(node.getSequence() != null)
        {
            node.getSequence().apply(this);
        }
        outASequenceSimprop(node);
    }

    public void inADtstartSimprop(ADtstartSimprop node)
    {
        defaultIn(node);
    }

    public void outADtstartSimprop(ADtstartSimprop node)
    {
        defaultOut(node);
    }

    /**
     * Start date property name, visited after the line's value and parameters because the
     * enclosing entity property walks it last.
     */
    @Override
    public void caseADtstartSimprop(ADtstartSimprop node)
    {
        inADtstartSimprop(node);
        if(node.getDtstart() != null)
        {
            node.getDtstart().apply(this);
        }
        outADtstartSimprop(node);
    }

    public void inASummarySimprop(ASummarySimprop node)
    {
        defaultIn(node);
    }

    public void outASummarySimprop(ASummarySimprop node)
    {
        defaultOut(node);
    }

    @Override
    public void caseASummarySimprop(ASummarySimprop node)
    {
        inASummarySimprop(node);
        if(node.getSummary() != null)
        {
            node.getSummary().apply(this);
        }
        outASummarySimprop(node);
    }

    public void inATranspSimprop(ATranspSimprop node)
    {
        defaultIn(node);
    }

    public void outATranspSimprop(ATranspSimprop node)
    {
        defaultOut(node);
    }

    /**
     * Transparency property name; the same single-token pattern.
     */
    @Override
    public void caseATranspSimprop(ATranspSimprop node)
    {
        inATranspSimprop(node);
        if(node.getTransp() != null)
        {
            node.getTransp().apply(this);
        }
        outATranspSimprop(node);
    }

    public void inAOrgnameSimprop(AOrgnameSimprop node)
    {
        defaultIn(node);
    }

    public void outAOrgnameSimprop(AOrgnameSimprop node)
    {
        defaultOut(node);
    }

    @Override
    public void caseAOrgnameSimprop(AOrgnameSimprop node)
    {
        inAOrgnameSimprop(node);
        if(node.getOrgname() != null)
        {
            node.getOrgname().apply(this);
        }
        outAOrgnameSimprop(node);
    }

    public void inAUrlSimprop(AUrlSimprop node)
    {
        defaultIn(node);
    }

    public void outAUrlSimprop(AUrlSimprop node)
    {
        defaultOut(node);
    }

    @Override
    public void caseAUrlSimprop(AUrlSimprop node)
    {
        inAUrlSimprop(node);
        if(node.getUrl() != null)
        {
            node.getUrl().apply(this);
        }
        outAUrlSimprop(node);
    }

    public void inAUidSimprop(AUidSimprop node)
    {
        defaultIn(node);
    }

    public void outAUidSimprop(AUidSimprop node)
    {
        defaultOut(node);
    }

    @Override
    public void caseAUidSimprop(AUidSimprop node)
    {
        inAUidSimprop(node);
        if(node.getUid() != null)
        {
            node.getUid().apply(this);
        }
        outAUidSimprop(node);
    }

    public void inAXSimprop(AXSimprop node)
    {
        defaultIn(node);
    }

    public void outAXSimprop(AXSimprop node)
    {
        defaultOut(node);
    }

    /**
     * Extension property name: it delegates to the extension word node, so the X prefix is seen
     * after the word text.
     */
    @Override
    public void caseAXSimprop(AXSimprop node)
    {
        inAXSimprop(node);
        if(node.getXword() != null)
        {
            node.getXword().apply(this);
        }
        outAXSimprop(node);
    }

    public void inAStrnosemisemic(AStrnosemisemic node)
    {
        defaultIn(node);
    }

    public void outAStrnosemisemic(AStrnosemisemic node)
    {
        defaultOut(node);
    }

    /**
     * Semicolon-terminated string: the semicolon is visited before the string itself.
     */
    @Override
    public void caseAStrnosemisemic(AStrnosemisemic node)
    {
        inAStrnosemisemic(node);
        if(node.getSemic() != null)
        {
            node.getSemic().apply(this);
        }
        if(node.getStrnosemi() != null)
        {
            node.getStrnosemi().apply(this);
        }
        outAStrnosemisemic(node);
    }

    public void inAAalarmparts(AAalarmparts node)
    {
        defaultIn(node);
    }

    public void outAAalarmparts(AAalarmparts node)
    {
        defaultOut(node);
    }

    /**
     * Audio alarm parts hold a single value; the hooks bracket that value's whole chain.
     */
    @Override
    public void caseAAalarmparts(AAalarmparts node)
    {
        inAAalarmparts(node);
        if(node.getVal() != null)
        {
            node.getVal().apply(this);
        }
        outAAalarmparts(node);
    }

    public void inACatvalsCatvals(ACatvalsCatvals node)
    {
        defaultIn(node);
    }

    public void outACatvalsCatvals(ACatvalsCatvals node)
    {
        defaultOut(node);
    }

    /**
     * Category list wrapper: visits the recursive category list held under getCatvalstmp.
     */
    @Override
    public void caseACatvalsCatvals(ACatvalsCatvals node)
    {
        inACatvalsCatvals(node);
        if(node.getCatvalstmp() != null)
        {
            node.getCatvalstmp().apply(this);
        }
        outACatvalsCatvals(node);
    }

    public void inAValueCatvals(AValueCatvals node)
    {
        defaultIn(node);
    }

    public void outAValueCatvals(AValueCatvals node)
    {
        defaultOut(node);
    }

    /**
     * Category list that holds a free value instead of known category names; only that value is
     * visited.
     */
    @Override
    public void caseAValueCatvals(AValueCatvals node)
    {
        inAValueCatvals(node);
        if(node.getVal() != null)
        {
            node.getVal().apply(this);
        }
        outAValueCatvals(node);
    }

    public void inACatvalsCatvalstmp(ACatvalsCatvalstmp node)
    {
        defaultIn(node);
    }

    public void outACatvalsCatvalstmp(ACatvalsCatvalstmp node)
    {
        defaultOut(node);
    }

    /**
     * Recursive category step: this node's category comes before the nested Catvals, which may
     * itself be a list wrapper or a free value. Categories C1, C2 nested with C1 inside the
     * Catvals child are visited C2, then C1.
     */
    @Override
    public void caseACatvalsCatvalstmp(ACatvalsCatvalstmp node)
    {
        inACatvalsCatvalstmp(node);
        if(node.getCatval() != null)
        {
            node.getCatval().apply(this);
        }
        if(node.getCatvals() != null)
        {
            node.getCatvals().apply(this);
        }
        outACatvalsCatvalstmp(node);
    }

    public void inACatvalCatvalstmp(ACatvalCatvalstmp node)
    {
        defaultIn(node);
    }

    public void outACatvalCatvalstmp(ACatvalCatvalstmp node)
    {
        defaultOut(node);
    }

    /**
     * Base case of the category list: a single category, with no nesting below it.
     */
    @Override
    public void caseACatvalCatvalstmp(ACatvalCatvalstmp node)
    {
        inACatvalCatvalstmp(node);
        if(node.getCatval() != null)
        {
            node.getCatval().apply(this);
        }
        outACatvalCatvalstmp(node);
    }

    public void inAAppointmentCatval(AAppointmentCatval node)
    {
        defaultIn(node);
    }

    public void outAAppointmentCatval(AAppointmentCatval node)
    {
        defaultOut(node);
    }

    /**
     * One named category; each named category variant holds just its keyword token, visited
     * between its hooks.
     */
    @Override
    public void caseAAppointmentCatval(AAppointmentCatval node)
    {
        inAAppointmentCatval(node);
        if(node.getAppointment() != null)
        {
            node.getAppointment().apply(this);
        }
        outAAppointmentCatval(node);
    }

    public void inABusinessCatval(ABusinessCatval node)
    {
        defaultIn(node);
    }

    public void outABusinessCatval(ABusinessCatval node)
    {
        defaultOut(node);
    }

    @Override
    public void caseABusinessCatval(ABusinessCatval node)
    {
        inABusinessCatval(node);
        if(node.getBusiness() != null)
        {
            node.getBusiness().apply(this);
        }
        outABusinessCatval(node);
    }

    public void inAEducationCatval(AEducationCatval node)
    {
        defaultIn(node);
    }

    public void outAEducationCatval(AEducationCatval node)
    {
        defaultOut(node);
    }

    @Override
    public void caseAEducationCatval(AEducationCatval node)
    {
        inAEducationCatval(node);
        if(node.getEducation() != null)
        {
            node.getEducation().apply(this);
        }
        outAEducationCatval(node);
    }

    public void inAHolidayCatval(AHolidayCatval node)
    {
        defaultIn(node);
    }

    public void outAHolidayCatval(AHolidayCatval node)
    {
        defaultOut(node);
    }

    @Override
    public void caseAHolidayCatval(AHolidayCatval node)
    {
        inAHolidayCatval(node);
        if(node.getHoliday() != null)
        {
            node.getHoliday().apply(this);
        }
        outAHolidayCatval(node);
    }

    public void inAMeetingCatval(AMeetingCatval node)
    {
        defaultIn(node);
    }

    public void outAMeetingCatval(AMeetingCatval node)
    {
        defaultOut(node);
    }

    @Override
    public void caseAMeetingCatval(AMeetingCatval node)
    {
        inAMeetingCatval(node);
        if(node.getMeeting() != null)
        {
            node.getMeeting().apply(this);
        }
        outAMeetingCatval(node);
    }

    public void inAMiscellaneousCatval(AMiscellaneousCatval node)
    {
        defaultIn(node);
    }

    public void outAMiscellaneousCatval(AMiscellaneousCatval node)
    {
        defaultOut(node);
    }

    @Override
    public void caseAMiscellaneousCatval(AMiscellaneousCatval node)
    {
        inAMiscellaneousCatval(node);
        if(node.getMiscellaneous() != null)
        {
            node.getMiscellaneous().apply(this);
        }
        outAMiscellaneousCatval(node);
    }

    public void inAPersonnalCatval(APersonnalCatval node)
    {
        defaultIn(node);
    }

    public void outAPersonnalCatval(APersonnalCatval node)
    {
        defaultOut(node);
    }

    @Override
    public void caseAPersonnalCatval(APersonnalCatval node)
    {
        inAPersonnalCatval(node);
        if(node.getPersonal() != null)
        {
            node.getPersonal().apply(this);
        }
        outAPersonnalCatval(node);
    }

    public void inAPhonecallCatval(APhonecallCatval node)
    {
        defaultIn(node);
    }

    public void outAPhonecallCatval(APhonecallCatval node)
    {
        defaultOut(node);
    }

    @Override
    public void caseAPhonecallCatval(APhonecallCatval node)
    {
        inAPhonecallCatval(node);
        if(node.getPhonecall() != null)
        {
            node.getPhonecall().apply(this);
        }
        outAPhonecallCatval(node);
    }

    public void inASickdayCatval(ASickdayCatval node)
    {
        defaultIn(node);
    }

    public void outASickdayCatval(ASickdayCatval node)
    {
        defaultOut(node);
    }

    @Override
    public void caseASickdayCatval(ASickdayCatval node)
    {
        inASickdayCatval(node);
        if(node.getSickday() != null)
        {
            node.getSickday().apply(this);
        }
        outASickdayCatval(node);
    }

    public void inASpecialoccCatval(ASpecialoccCatval node)
    {
        defaultIn(node);
    }

    public void outASpecialoccCatval(ASpecialoccCatval node)
    {
        defaultOut(node);
    }

    @Override
    public void caseASpecialoccCatval(ASpecialoccCatval node)
    {
        inASpecialoccCatval(node);
        if(node.getSpecialoccasion() != null)
        {
            node.getSpecialoccasion().apply(this);
        }
        outASpecialoccCatval(node);
    }

    public void inATravelCatval(ATravelCatval node)
    {
        defaultIn(node);
    }

    public void outATravelCatval(ATravelCatval node)
    {
        defaultOut(node);
    }

    @Override
    public void caseATravelCatval(ATravelCatval node)
    {
        inATravelCatval(node);
        if(node.getTravel() != null)
        {
            node.getTravel().apply(this);
        }
        outATravelCatval(node);
    }

    public void inAVacationCatval(AVacationCatval node)
    {
        defaultIn(node);
    }

    public void outAVacationCatval(AVacationCatval node)
    {
        defaultOut(node);
    }

    @Override
    public void caseAVacationCatval(AVacationCatval node)
    {
        inAVacationCatval(node);
        if(node.getVacation() != null)
        {
            node.getVacation().apply(this);
        }
        outAVacationCatval(node);
    }

    public void inAXCatval(AXCatval node)
    {
        defaultIn(node);
    }

    public void outAXCatval(AXCatval node)
    {
        defaultOut(node);
    }

    /**
     * Extension category: it delegates to the extension word node instead of holding a keyword
     * token.
     */
    @Override
    public void caseAXCatval(AXCatval node)
    {
        inAXCatval(node);
        if(node.getXword() != null)
        {
            node.getXword().apply(this);
        }
        outAXCatval(node);
    }

    public void inAPublicClassvals(APublicClassvals node)
    {
        defaultIn(node);
    }

    public void outAPublicClassvals(APublicClassvals node)
    {
        defaultOut(node);
    }

    /**
     * Public class value; each named class variant wraps its keyword token alone.
     */
    @Override
    public void caseAPublicClassvals(APublicClassvals node)
    {
        inAPublicClassvals(node);
        if(node.getPublic() != null)
        {
            node.getPublic().apply(this);
        }
        outAPublicClassvals(node);
    }

    public void inAPrivateClassvals(APrivateClassvals node)
    {
        defaultIn(node);
    }

    public void outAPrivateClassvals(APrivateClassvals node)
    {
        defaultOut(node);
    }

    @Override
    public void caseAPrivateClassvals(APrivateClassvals node)
    {
        inAPrivateClassvals(node);
        if(node.getPrivate() != null)
        {
            node.getPrivate().apply(this);
        }
        outAPrivateClassvals(node);
    }

    public void inAConfidentialClassvals(AConfidentialClassvals node)
    {
        defaultIn(node);
    }

    public void outAConfidentialClassvals(AConfidentialClassvals node)
    {
        defaultOut(node);
    }

    @Override
    public void caseAConfidentialClassvals(AConfidentialClassvals node)
    {
        inAConfidentialClassvals(node);
        if(node.getConfidential() != null)
        {
            node.getConfidential().apply(this);
        }
        outAConfidentialClassvals(node);
    }

    public void inAXClassvals(AXClassvals node)
    {
        defaultIn(node);
    }

    public void outAXClassvals(AXClassvals node)
    {
        defaultOut(node);
    }

    /**
     * Extension class value, visited through the extension word node.
     */
    @Override
    public void caseAXClassvals(AXClassvals node)
    {
        inAXClassvals(node);
        if(node.getXword() != null)
        {
            node.getXword().apply(this);
        }
        outAXClassvals(node);
    }

    public void inAValueClassvals(AValueClassvals node)
    {
        defaultIn(node);
    }

    public void outAValueClassvals(AValueClassvals node)
    {
        defaultOut(node);
    }

    /**
     * Class given as a free value; the value chain is visited instead of a keyword.
     */
    @Override
    public void caseAValueClassvals(AValueClassvals node)
    {
        inAValueClassvals(node);
        if(node.getVal() != null)
        {
            node.getVal().apply(this);
        }
        outAValueClassvals(node);
    }

    public void inADalarmparts(ADalarmparts node)
    {
        defaultIn(node);
    }

    public void outADalarmparts(ADalarmparts node)
    {
        defaultOut(node);
    }

    /**
     * Display alarm parts hold a single value and visit it between the hooks.
     */
    @Override
    public void caseADalarmparts(ADalarmparts node)
    {
        inADalarmparts(node);
        if(node.getVal() != null)
        {
            node.getVal().apply(this);
        }
        outADalarmparts(node);
    }

    public void inAXdatevals(AXdatevals node)
    {
        defaultIn(node);
    }

    public void outAXdatevals(AXdatevals node)
    {
        defaultOut(node);
    }

    /**
     * Exception date values are held as one value chain; no per-date node is visited here.
     */
    @Override
    public void caseAXdatevals(AXdatevals node)
    {
        inAXdatevals(node);
        if(node.getVal() != null)
        {
            node.getVal().apply(this);
        }
        outAXdatevals(node);
    }

    public void inAMalarmparts(AMalarmparts node)
    {
        defaultIn(node);
    }

    public void outAMalarmparts(AMalarmparts node)
    {
        defaultOut(node);
    }

    @Override
    public void caseAMalarmparts(AMalarmparts node)
    {
        inAMalarmparts(node);
        if(node.getVal() != null)
        {
            node.getVal().apply(this);
        }
        outAMalarmparts(node);
    }

    public void inAPalarmparts(APalarmparts node)
    {
        defaultIn(node);
    }

    public void outAPalarmparts(APalarmparts node)
    {
        defaultOut(node);
    }

    @Override
    public void caseAPalarmparts(APalarmparts node)
    {
        inAPalarmparts(node);
        if(node.getVal() != null)
        {
            node.getVal().apply(this);
        }
        outAPalarmparts(node);
    }

    public void inARdatevals(ARdatevals node)
    {
        defaultIn(node);
    }

    public void outARdatevals(ARdatevals node)
    {
        defaultOut(node);
    }

    /**
     * Recurrence date values, held and visited as one value chain like the exception dates.
     */
    @Override
    public void caseARdatevals(ARdatevals node)
    {
        inARdatevals(node);
        if(node.getVal() != null)
        {
            node.getVal().apply(this);
        }
        outARdatevals(node);
    }

    public void inAResvalsResvals(AResvalsResvals node)
    {
        defaultIn(node);
    }

    public void outAResvalsResvals(AResvalsResvals node)
    {
        defaultOut(node);
    }

    /**
     * Resource list wrapper: visits the recursive list held under getResvalstmp.
     */
    @Override
    public void caseAResvalsResvals(AResvalsResvals node)
    {
        inAResvalsResvals(node);
        if(node.getResvalstmp() != null)
        {
            node.getResvalstmp().apply(this);
        }
        outAResvalsResvals(node);
    }

    public void inAValueResvals(AValueResvals node)
    {
        defaultIn(node);
    }

    public void outAValueResvals(AValueResvals node)
    {
        defaultOut(node);
    }

    /**
     * Resource list given as a free value; the value chain is visited instead of named resources.
     */
    @Override
    public void caseAValueResvals(AValueResvals node)
    {
        inAValueResvals(node);
        if(node.getVal() != null)
        {
            node.getVal().apply(this);
        }
        outAValueResvals(node);
    }

    public void inAResvalsResvalstmp(AResvalsResvalstmp node)
    {
        defaultIn(node);
    }

    public void outAResvalsResvalstmp(AResvalsResvalstmp node)
    {
        defaultOut(node);
    }

    /**
     * Recursive resource step: this node's resource is visited before the nested Resvals, so
     * resources nested as ((R1) R2) come out R2, then R1.
     */
    @Override
    public void caseAResvalsResvalstmp(AResvalsResvalstmp node)
    {
        inAResvalsResvalstmp(node);
        if(node.getResval() != null)
        {
            node.getResval().apply(this);
        }
        if(node.getResvals() != null)
        {
            node.getResvals().apply(this);
        }
        outAResvalsResvalstmp(node);
    }

    public void inAResvalResvalstmp(AResvalResvalstmp node)
    {
        defaultIn(node);
    }

    public void outAResvalResvalstmp(AResvalResvalstmp node)
    {
        defaultOut(node);
    }

    /**
     * Base case of the resource list: one resource and no further nesting.
     */
    @Override
    public void caseAResvalResvalstmp(AResvalResvalstmp node)
    {
        inAResvalResvalstmp(node);
        if(node.getResval() != null)
        {
            node.getResval().apply(this);
        }
        outAResvalResvalstmp(node);
    }

    public void inACateringResval(ACateringResval node)
    {
        defaultIn(node);
    }

    public void outACateringResval(ACateringResval node)
    {
        defaultOut(node);
    }

    /**
     * Named resource; each named resource variant wraps only its keyword token.
     */
    @Override
    public void caseACateringResval(ACateringResval node)
    {
        inACateringResval(node);
        if(node.getCatering() != null)
        {
            node.getCatering().apply(this);
        }
        outACateringResval(node);
    }

    public void inAChairsResval(AChairsResval node)
    {
        defaultIn(node);
    }

    public void outAChairsResval(AChairsResval node)
    {
        defaultOut(node);
    }

    @Override
    public void caseAChairsResval(AChairsResval node)
    {
        inAChairsResval(node);
        if(node.getChairs() != null)
        {
            node.getChairs().apply(this);
        }
        outAChairsResval(node);
    }

    public void inAEaselResval(AEaselResval node)
    {
        defaultIn(node);
    }

    public void outAEaselResval(AEaselResval node)
    {
        defaultOut(node);
    }

    @Override
    public void caseAEaselResval(AEaselResval node)
    {
        inAEaselResval(node);
        if(node.getEasel() != null)
        {
            node.getEasel().apply(this);
        }
        outAEaselResval(node);
    }

    public void inAProjectorResval(AProjectorResval node)
    {
        defaultIn(node);
    }

    public void outAProjectorResval(AProjectorResval node)
    {
        defaultOut(node);
    }

    @Override
    public void caseAProjectorResval(AProjectorResval node)
    {
        inAProjectorResval(node);
        if(node.getProjector() != null)
        {
            node.getProjector().apply(this);
        }
        outAProjectorResval(node);
    }

    public void inAVcrResval(AVcrResval node)
    {
        defaultIn(node);
    }

    public void outAVcrResval(AVcrResval node)
    {
        defaultOut(node);
    }

    @Override
    public void caseAVcrResval(AVcrResval node)
    {
        inAVcrResval(node);
        if(node.getVcr() != null)
        {
            node.getVcr().apply(this);
        }
        outAVcrResval(node);
    }

    public void inAVehicleResval(AVehicleResval node)
    {
        defaultIn(node);
    }

    public void outAVehicleResval(AVehicleResval node)
    {
        defaultOut(node);
    }

    @Override
    public void caseAVehicleResval(AVehicleResval node)
    {
        inAVehicleResval(node);
        if(node.getVehicle() != null)
        {
            node.getVehicle().apply(this);
        }
        outAVehicleResval(node);
    }

    public void inAXResval(AXResval node)
    {
        defaultIn(node);
    }

    public void outAXResval(AXResval node)
    {
        defaultOut(node);
    }

    /**
     * Extension resource, visited through the extension word node.
     */
    @Override
    public void caseAXResval(AXResval node)
    {
        inAXResval(node);
        if(node.getXword() != null)
        {
            node.getXword().apply(this);
        }
        outAXResval(node);
    }

    public void inAAcceptedStatvals(AAcceptedStatvals node)
    {
        defaultIn(node);
    }

    public void outAAcceptedStatvals(AAcceptedStatvals node)
    {
        defaultOut(node);
    }

    /**
     * Named status value for a STATUS line; each such variant wraps its keyword token alone.
     */
    @Override
    public void caseAAcceptedStatvals(AAcceptedStatvals node)
    {
        inAAcceptedStatvals(node);
        if(node.getAccepted() != null)
        {
            node.getAccepted().apply(this);
        }
        outAAcceptedStatvals(node);
    }

    public void inANeedsactionStatvals(ANeedsactionStatvals node)
    {
        defaultIn(node);
    }

    public void outANeedsactionStatvals(ANeedsactionStatvals node)
    {
        defaultOut(node);
    }

    @Override
    public void caseANeedsactionStatvals(ANeedsactionStatvals node)
    {
        inANeedsactionStatvals(node);
        if(node.getNeedsaction() != null)
        {
            node.getNeedsaction().apply(this);
        }
        outANeedsactionStatvals(node);
    }

    public void inASentStatvals(ASentStatvals node)
    {
        defaultIn(node);
    }

    public void outASentStatvals(ASentStatvals node)
    {
        defaultOut(node);
    }

    @Override
    public void caseASentStatvals(ASentStatvals node)
    {
        inASentStatvals(node);
        if(node.getSent() != null)
        {
            node.getSent().apply(this);
        }
        outASentStatvals(node);
    }

    public void inATentativeStatvals(ATentativeStatvals node)
    {
        defaultIn(node);
    }

    public void outATentativeStatvals(ATentativeStatvals node)
    {
        defaultOut(node);
    }

    @Override
    public void caseATentativeStatvals(ATentativeStatvals node)
    {
        inATentativeStatvals(node);
        if(node.getTentative() != null)
        {
            node.getTentative().apply(this);
        }
        outATentativeStatvals(node);
    }

    public void inAConfirmedStatvals(AConfirmedStatvals node)
    {
        defaultIn(node);
    }

    public void outAConfirmedStatvals(AConfirmedStatvals node)
    {
        defaultOut(node);
    }

    @Override
    public void caseAConfirmedStatvals(AConfirmedStatvals node)
    {
        inAConfirmedStatvals(node);
        if(node.getConfirmed() != null)
        {
            node.getConfirmed().apply(this);
        }
        outAConfirmedStatvals(node);
    }

    public void inADeclinedStatvals(ADeclinedStatvals node)
    {
        defaultIn(node);
    }

    public void outADeclinedStatvals(ADeclinedStatvals node)
    {
        defaultOut(node);
    }

    @Override
    public void caseADeclinedStatvals(ADeclinedStatvals node)
    {
        inADeclinedStatvals(node);
        if(node.getDeclined() != null)
        {
            node.getDeclined().apply(this);
        }
        outADeclinedStatvals(node);
    }

    public void inACompletedStatvals(ACompletedStatvals node)
    {
        defaultIn(node);
    }

    public void outACompletedStatvals(ACompletedStatvals node)
    {
        defaultOut(node);
    }

    @Override
    public void caseACompletedStatvals(ACompletedStatvals node)
    {
        inACompletedStatvals(node);
        if(node.getCompleted() != null)
        {
            node.getCompleted().apply(this);
        }
        outACompletedStatvals(node);
    }

    public void inADelegatedStatvals(ADelegatedStatvals node)
    {
        defaultIn(node);
    }

    public void outADelegatedStatvals(ADelegatedStatvals node)
    {
        defaultOut(node);
    }

    @Override
    public void caseADelegatedStatvals(ADelegatedStatvals node)
    {
        inADelegatedStatvals(node);
        if(node.getDelegated() != null)
        {
            node.getDelegated().apply(this);
        }
        outADelegatedStatvals(node);
    }

    public void inAXStatvals(AXStatvals node)
    {
        defaultIn(node);
    }

    public void outAXStatvals(AXStatvals node)
    {
        defaultOut(node);
    }

    /**
     * Extension status value for a STATUS line, visited through the extension word node.
     */
    @Override
    public void caseAXStatvals(AXStatvals node)
    {
        inAXStatvals(node);
        if(node.getXword() != null)
        {
            node.getXword().apply(this);
        }
        outAXStatvals(node);
    }

    public void inAValueStatvals(AValueStatvals node)
    {
        defaultIn(node);
    }

    public void outAValueStatvals(AValueStatvals node)
    {
        defaultOut(node);
    }

    /**
     * Status given as a free value; only its value chain is visited.
     */
    @Override
    public void caseAValueStatvals(AValueStatvals node)
    {
        inAValueStatvals(node);
        if(node.getVal() != null)
        {
            node.getVal().apply(this);
        }
        outAValueStatvals(node);
    }

    public void inAParams(AParams node)
    {
        defaultIn(node);
    }

    public void outAParams(AParams node)
    {
        defaultOut(node);
    }

    /**
     * Parameter section: the parameter list is visited before the semicolon that the node also
     * holds. Either child may be absent and is then skipped.
     */
    @Override
    public void caseAParams(AParams node)
    {
        inAParams(node);
        // The whole parameter list, walked through its own recursion before this node's semicolon.
        if(node.getParamlist() != null)
        {
            node.getParamlist().apply(this);
        }
        if(node.getSemic() != null)
        {
            node.getSemic().apply(this);
        }
        outAParams(node);
    }

    public void inAMultiParamlist(AMultiParamlist node)
    {
        defaultIn(node);
    }

    public void outAMultiParamlist(AMultiParamlist node)
    {
        defaultOut(node);
    }

    /**
     * Recursive parameter step: this node's parameter, then its semicolon, then the nested list.
     * With parameters P1, P2, P3 nested so the earlier ones sit in the paramlist child, the visits
     * run P3, separator, P2, separator, P1.
     */
    @Override
    public void caseAMultiParamlist(AMultiParamlist node)
    {
        inAMultiParamlist(node);
        if(node.getParam() != null)
        {
            node.getParam().apply(this);
        }
        if(node.getSemic() != null)
        {
            node.getSemic().apply(this);
        }
        if(node.getParamlist() != null)
        {
            node.getParamlist().apply(this);
        }
        outAMultiParamlist(node);
    }

    public void inAOneParamlist(AOneParamlist node)
    {
        defaultIn(node);
    }

    public void outAOneParamlist(AOneParamlist node)
    {
        defaultOut(node);
    }

    /**
     * Base case of the parameter list: a single parameter with no separator of its own.
     */
    @Override
    public void caseAOneParamlist(AOneParamlist node)
    {
        inAOneParamlist(node);
        if(node.getParam() != null)
        {
            node.getParam().apply(this);
        }
        outAOneParamlist(node);
    }

    public void inAValueeq(AValueeq node)
    {
        defaultIn(node);
    }

    public void outAValueeq(AValueeq node)
    {
        defaultOut(node);
    }

    /**
     * Value assignment: the equals sign is visited before the VALUE keyword token.
     */
    @Override
    public void caseAValueeq(AValueeq node)
    {
        inAValueeq(node);
        if(node.getEqual() != null)
        {
            node.getEqual().apply(this);
        }
        if(node.getValue() != null)
        {
            node.getValue().apply(this);
        }
        outAValueeq(node);
    }

    public void inAEncodingeq(AEncodingeq node)
    {
        defaultIn(node);
    }

    public void outAEncodingeq(AEncodingeq node)
    {
        defaultOut(node);
    }

    /**
     * Encoding assignment: the equals sign is visited before the ENCODING keyword token.
     */
    @Override
    public void caseAEncodingeq(AEncodingeq node)
    {
        inAEncodingeq(node);
        if(node.getEqual() != null)
        {
            node.getEqual().apply(this);
        }
        if(node.getEncoding() != null)
        {
            node.getEncoding().apply(this);
        }
        outAEncodingeq(node);
    }

    public void inATypeParam(ATypeParam node)
    {
        defaultIn(node);
    }

    public void outATypeParam(ATypeParam node)
    {
        defaultOut(node);
    }

    /**
     * Type parameter: the known type comes first, then the equals sign, then the TYPE keyword.
     */
    @Override
    public void caseATypeParam(ATypeParam node)
    {
        inATypeParam(node);
        if(node.getKnowntype() != null)
        {
            node.getKnowntype().apply(this);
        }
        if(node.getEqual() != null)
        {
            node.getEqual().apply(this);
        }
        if(node.getType() != null)
        {
            node.getType().apply(this);
        }
        outATypeParam(node);
    }

    public void inAValueParam(AValueParam node)
    {
        defaultIn(node);
    }

    public void outAValueParam(AValueParam node)
    {
        defaultOut(node);
    }

    /**
     * Value parameter: the value kind is visited before the assignment node, which in turn visits
     * the equals sign and the keyword.
     */
    @Override
    public void caseAValueParam(AValueParam node)
    {
        inAValueParam(node);
        if(node.getPvalueval() != null)
        {
            node.getPvalueval().apply(this);
        }
        if(node.getValueeq() != null)
        {
            node.getValueeq().apply(this);
        }
        outAValueParam(node);
    }

    public void inAEncodingParam(AEncodingParam node)
    {
        defaultIn(node);
    }

    public void outAEncodingParam(AEncodingParam node)
    {
        defaultOut(node);
    }

    /**
     * Encoding parameter: the encoding kind is visited before the assignment node, mirroring the
     * value parameter.
     */
    @Override
    public void caseAEncodingParam(AEncodingParam node)
    {
        inAEncodingParam(node);
        if(node.getPencodingval() != null)
        {
            node.getPencodingval().apply(this);
        }
        if(node.getEncodingeq() != null)
        {
            node.getEncodingeq().apply(this);
        }
        outAEncodingParam(node);
    }

    public void inACharsetParam(ACharsetParam node)
    {
        defaultIn(node);
    }

    public void outACharsetParam(ACharsetParam node)
    {
        defaultOut(node);
    }

    /**
     * Charset parameter: the charset value, then the equals sign, then the CHARSET keyword.
     */
    @Override
    public void caseACharsetParam(ACharsetParam node)
    {
        inACharsetParam(node);
        if(node.getCharsetval() != null)
        {
            node.getCharsetval().apply(this);
        }
        if(node.getEqual() != null)
        {
            node.getEqual().apply(this);
        }
        if(node.getCharset() != null)
        {
            node.getCharset().apply(this);
        }
        outACharsetParam(node);
    }

    public void inALangageParam(ALangageParam node)
    {
        defaultIn(node);
    }

    public void outALangageParam(ALangageParam node)
    {
        defaultOut(node);
    }

    /**
     * Language parameter: the language value, then the equals sign, then the keyword token held
     * under getLanguage.
     */
    @Override
    public void caseALangageParam(ALangageParam node)
    {
        inALangageParam(node);
        if(node.getLangval() != null)
        {
            node.getLangval().apply(this);
        }
        if(node.getEqual() != null)
        {
            node.getEqual().apply(this);
        }
        if(node.getLanguage() != null)
        {
            node.getLanguage().apply(this);
        }
        outALangageParam(node);
    }

    public void inARoleParam(ARoleParam node)
    {
        defaultIn(node);
    }

    public void outARoleParam(ARoleParam node)
    {
        defaultOut(node);
    }

    /**
     * Role parameter: the role value, then the equals sign, then the ROLE keyword.
     */
    @Override
    public void caseARoleParam(ARoleParam node)
    {
        inARoleParam(node);
        if(node.getRoleval() != null)
        {
            node.getRoleval().apply(this);
        }
        if(node.getEqual() != null)
        {
            node.getEqual().apply(this);
        }
        if(node.getRole() != null)
        {
            node.getRole().apply(this);
        }
        outARoleParam(node);
    }

    public void inAStatusParam(AStatusParam node)
    {
        defaultIn(node);
    }

    public void outAStatusParam(AStatusParam node)
    {
        defaultOut(node);
    }

    /**
     * Status parameter: the status value, then the equals sign, then the STATUS keyword; this uses
     * the Statusval variants, not the Statvals ones of a STATUS line.
     */
    @Override
    public void caseAStatusParam(AStatusParam node)
    {
        inAStatusParam(node);
        if(node.getStatusval() != null)
        {
            node.getStatusval().apply(this);
        }
        if(node.getEqual() != null)
        {
            node.getEqual().apply(this);
        }
        if(node.getStatus() != null)
        {
            node.getStatus().apply(this);
        }
        outAStatusParam(node);
    }

    public void inAXParam(AXParam node)
    {
        defaultIn(node);
    }

    public void outAXParam(AXParam node)
    {
        defaultOut(node);
    }

    /**
     * Extension parameter: its value, then the equals sign, then the extension word, so the word's
     * X prefix is the last part seen.
     */
    @Override
    public void caseAXParam(AXParam node)
    {
        inAXParam(node);
        if(node.getVal() != null)
        {
            node.getVal().apply(this);
        }
        if(node.getEqual() != null)
        {
            node.getEqual().apply(this);
        }
        if(node.getXword() != null)
        {
            node.getXword().apply(this);
        }
        outAXParam(node);
    }

    public void inAKnowntypeParam(AKnowntypeParam node)
    {
        defaultIn(node);
    }

    public void outAKnowntypeParam(AKnowntypeParam node)
    {
        defaultOut(node);
    }

    /**
     * Parameter given only as a known type, with no TYPE keyword or equals sign to visit.
     */
    @Override
    public void caseAKnowntypeParam(AKnowntypeParam node)
    {
        inAKnowntypeParam(node);
        if(node.getKnowntype() != null)
        {
            node.getKnowntype().apply(this);
        }
        outAKnowntypeParam(node);
    }

    public void inAKnowntypeGentype(AKnowntypeGentype node)
    {
        defaultIn(node);
    }

    public void outAKnowntypeGentype(AKnowntypeGentype node)
    {
        defaultOut(node);
    }

    /**
     * Generic type branch holding a known type; it visits that type's node alone.
     */
    @Override
    public void caseAKnowntypeGentype(AKnowntypeGentype node)
    {
        inAKnowntypeGentype(node);
        if(node.getKnowntype() != null)
        {
            node.getKnowntype().apply(this);
        }
        outAKnowntypeGentype(node);
    }

    public void inAPvaluevalGentype(APvaluevalGentype node)
    {
        defaultIn(node);
    }

    public void outAPvaluevalGentype(APvaluevalGentype node)
    {
        defaultOut(node);
    }

    /**
     * Generic type branch holding a value kind; it visits that node alone.
     */
    @Override
    public void caseAPvaluevalGentype(APvaluevalGentype node)
    {
        inAPvaluevalGentype(node);
        if(node.getPvalueval() != null)
        {
            node.getPvalueval().apply(this);
        }
        outAPvaluevalGentype(node);
    }

    public void inAPencodingvalGentype(APencodingvalGentype node)
    {
        defaultIn(node);
    }

    public void outAPencodingvalGentype(APencodingvalGentype node)
    {
        defaultOut(node);
    }

    /**
     * Generic type branch holding an encoding kind; it visits that node alone.
     */
    @Override
    public void caseAPencodingvalGentype(APencodingvalGentype node)
    {
        inAPencodingvalGentype(node);
        if(node.getPencodingval() != null)
        {
            node.getPencodingval().apply(this);
        }
        outAPencodingvalGentype(node);
    }

    public void inAXGentype(AXGentype node)
    {
        defaultIn(node);
    }

    public void outAXGentype(AXGentype node)
    {
        defaultOut(node);
    }

    /**
     * Generic type branch holding an extension word.
     */
    @Override
    public void caseAXGentype(AXGentype node)
    {
        inAXGentype(node);
        if(node.getXword() != null)
        {
            node.getXword().apply(this);
        }
        outAXGentype(node);
    }

    public void inAWaveKnowntype(AWaveKnowntype node)
    {
        defaultIn(node);
    }

    public void outAWaveKnowntype(AWaveKnowntype node)
    {
        defaultOut(node);
    }

    /**
     * Known type keyword; each keyword variant wraps its token alone.
     */
    @Override
    public void caseAWaveKnowntype(AWaveKnowntype node)
    {
        inAWaveKnowntype(node);
        if(node.getWave() != null)
        {
            node.getWave().apply(this);
        }
        outAWaveKnowntype(node);
    }

    public void inAPcmKnowntype(APcmKnowntype node)
    {
        defaultIn(node);
    }

    public void outAPcmKnowntype(APcmKnowntype node)
    {
        defaultOut(node);
    }

    @Override
    public void caseAPcmKnowntype(APcmKnowntype node)
    {
        inAPcmKnowntype(node);
        if(node.getPcm() != null)
        {
            node.getPcm().apply(this);
        }
        outAPcmKnowntype(node);
    }

    public void inAVcardKnowntype(AVcardKnowntype node)
    {
        defaultIn(node);
    }

    public void outAVcardKnowntype(AVcardKnowntype node)
    {
        defaultOut(node);
    }

    @Override
    public void caseAVcardKnowntype(AVcardKnowntype node)
    {
        inAVcardKnowntype(node);
        if(node.getVcard() != null)
        {
            node.getVcard().apply(this);
        }
        outAVcardKnowntype(node);
    }

    public void inAValueKnowntype(AValueKnowntype node)
    {
        defaultIn(node);
    }

    public void outAValueKnowntype(AValueKnowntype node)
    {
        defaultOut(node);
    }

    /**
     * Known type given as a free value; it visits the value chain instead of a keyword.
     */
    @Override
    public void caseAValueKnowntype(AValueKnowntype node)
    {
        inAValueKnowntype(node);
        if(node.getVal() != null)
        {
            node.getVal().apply(this);
        }
        outAValueKnowntype(node);
    }

    public void inAInlinePvalueval(AInlinePvalueval node)
    {
        defaultIn(node);
    }

    public void outAInlinePvalueval(AInlinePvalueval node)
    {
        defaultOut(node);
    }

    /**
     * Value kind keyword; each value-kind variant wraps its token alone.
     */
    @Override
    public void caseAInlinePvalueval(AInlinePvalueval node)
    {
        inAInlinePvalueval(node);
        if(node.getInline() != null)
        {
            node.getInline().apply(this);
        }
        outAInlinePvalueval(node);
    }

    public void inAUrlPvalueval(AUrlPvalueval node)
    {
        defaultIn(node);
    }

    public void outAUrlPvalueval(AUrlPvalueval node)
    {
        defaultOut(node);
    }

    @Override
    public void caseAUrlPvalueval(AUrlPvalueval node)
    {
        inAUrlPvalueval(node);
        if(node.getUrl() != null)
        {
            node.getUrl().apply(this);
        }
        outAUrlPvalueval(node);
    }

    public void inAContentidPvalueval(AContentidPvalueval node)
    {
        defaultIn(node);
    }

    public void outAContentidPvalueval(AContentidPvalueval node)
    {
        defaultOut(node);
    }

    @Override
    public void caseAContentidPvalueval(AContentidPvalueval node)
    {
        inAContentidPvalueval(node);
        if(node.getContentid() != null)
        {
            node.getContentid().apply(this);
        }
        outAContentidPvalueval(node);
    }

    public void inACidPvalueval(ACidPvalueval node)
    {
        defaultIn(node);
    }

    public void outACidPvalueval(ACidPvalueval node)
    {
        defaultOut(node);
    }

    @Override
    public void caseACidPvalueval(ACidPvalueval node)
    {
        inACidPvalueval(node);
        if(node.getCid() != null)
        {
            node.getCid().apply(this);
        }
        outACidPvalueval(node);
    }

    public void inAC7bitPencodingval(AC7bitPencodingval node)
    {
        defaultIn(node);
    }

    public void outAC7bitPencodingval(AC7bitPencodingval node)
    {
        defaultOut(node);
    }

    /**
     * Encoding kind keyword; each encoding variant wraps its token alone.
     */
    @Override
    public void caseAC7bitPencodingval(AC7bitPencodingval node)
    {
        inAC7bitPencodingval(node);
        if(node.getC7bit() != null)
        {
            node.getC7bit().apply(this);
        }
        outAC7bitPencodingval(node);
    }

    public void inAC8bitPencodingval(AC8bitPencodingval node)
    {
        defaultIn(node);
    }

    public void outAC8bitPencodingval(AC8bitPencodingval node)
    {
        defaultOut(node);
    }

    @Override
    public void caseAC8bitPencodingval(AC8bitPencodingval node)
    {
        inAC8bitPencodingval(node);
        if(node.getC8bit() != null)
        {
            node.getC8bit().apply(this);
        }
        outAC8bitPencodingval(node);
    }

    /**
     * Pre-visit hook for the quoted-printable encoding kind; like the others it only forwards to
     * defaultIn.
     */
    public void inAQuotedprintablePencodingval(
            AQuotedprintablePencodingval node)
    {
        defaultIn(node);
    }

    public void outAQuotedprintablePencodingval(
        AQuotedprintablePencodingval node)
    {
        defaultOut(node);
    }

    /**
     * Visits the quoted-printable token between the hooks, in the same pattern as the other
     * encoding kinds.
     */
    @Override
    public void caseAQuotedprintablePencodingval(
        AQuotedprintablePencodingval node)
    {
        inAQuotedprintablePencodingval(node);
        if(node.getQuotedprintable() != null)
        {
            node.getQuotedprintable().apply(this);
        }
        outAQuotedprintablePencodingval(node);
    }

    public void inABase64Pencodingval(ABase64Pencodingval node)
    {
        defaultIn(node);
    }

    public void outABase64Pencodingval(ABase64Pencodingval node)
    {
        defaultOut(node);
    }

    @Override
    public void caseABase64Pencodingval(ABase64Pencodingval node)
    {
        inABase64Pencodingval(node);
        if(node.getBase64() != null)
        {
            node.getBase64().apply(this);
        }
        outABase64Pencodingval(node);
    }

    public void inACharsetval(ACharsetval node)
    {
        defaultIn(node);
    }

    public void outACharsetval(ACharsetval node)
    {
        defaultOut(node);
    }

    /**
     * Charset value held as a generic value chain; the charset name is not visited as a separate
     * token here.
     */
    @Override
    public void caseACharsetval(ACharsetval node)
    {
        inACharsetval(node);
        if(node.getVal() != null)
        {
            node.getVal().apply(this);
        }
        outACharsetval(node);
    }

    public void inALangval(ALangval node)
    {
        defaultIn(node);
    }

    public void outALangval(ALangval node)
    {
        defaultOut(node);
    }

    /**
     * Language value held as a generic value chain, like the charset value.
     */
    @Override
    public void caseALangval(ALangval node)
    {
        inALangval(node);
        if(node.getVal() != null)
        {
            node.getVal().apply(this);
        }
        outALangval(node);
    }

    public void inAAttendeeRoleval(AAttendeeRoleval node)
    {
        defaultIn(node);
    }

    public void outAAttendeeRoleval(AAttendeeRoleval node)
    {
        defaultOut(node);
    }

    /**
     * Attendee role keyword inside a role parameter, with hooks separate from the attendee
     * property name.
     */
    @Override
    public void caseAAttendeeRoleval(AAttendeeRoleval node)
    {
        inAAttendeeRoleval(node);
        if(node.getAttendee() != null)
        {
            node.getAttendee().apply(this);
        }
        outAAttendeeRoleval(node);
    }

    public void inAOrganizerRoleval(AOrganizerRoleval node)
    {
        defaultIn(node);
    }

    public void outAOrganizerRoleval(AOrganizerRoleval node)
    {
        defaultOut(node);
    }

    @Override
    public void caseAOrganizerRoleval(AOrganizerRoleval node)
    {
        inAOrganizerRoleval(node);
        if(node.getOrganizer() != null)
        {
            node.getOrganizer().apply(this);
        }
        outAOrganizerRoleval(node);
    }

    public void inAOwnerRoleval(AOwnerRoleval node)
    {
        defaultIn(node);
    }

    public void outAOwnerRoleval(AOwnerRoleval node)
    {
        defaultOut(node);
    }

    @Override
    public void caseAOwnerRoleval(AOwnerRoleval node)
    {
        inAOwnerRoleval(node);
        if(node.getOwner() != null)
        {
            node.getOwner().apply(this);
        }
        outAOwnerRoleval(node);
    }

    public void inAXRoleval(AXRoleval node)
    {
        defaultIn(node);
    }

    public void outAXRoleval(AXRoleval node)
    {
        defaultOut(node);
    }

    /**
     * Extension role, visited through the extension word node.
     */
    @Override
    public void caseAXRoleval(AXRoleval node)
    {
        inAXRoleval(node);
        if(node.getXword() != null)
        {
            node.getXword().apply(this);
        }
        outAXRoleval(node);
    }

    public void inAAcceptedStatusval(AAcceptedStatusval node)
    {
        defaultIn(node);
    }

    public void outAAcceptedStatusval(AAcceptedStatusval node)
    {
        defaultOut(node);
    }

    /**
     * Named status inside a status parameter; each such variant wraps its keyword token alone.
     */
    @Override
    public void caseAAcceptedStatusval(AAcceptedStatusval node)
    {
        inAAcceptedStatusval(node);
        if(node.getAccepted() != null)
        {
            node.getAccepted().apply(this);
        }
        outAAcceptedStatusval(node);
    }

    public void inANeedsactionStatusval(ANeedsactionStatusval node)
    {
        defaultIn(node);
    }

    public void outANeedsactionStatusval(ANeedsactionStatusval node)
    {
        defaultOut(node);
    }

    @Override
    public void caseANeedsactionStatusval(ANeedsactionStatusval node)
    {
        inANeedsactionStatusval(node);
        if(node.getNeedsaction() != null)
        {
            node.getNeedsaction().apply(this);
        }
        outANeedsactionStatusval(node);
    }

    public void inASentStatusval(ASentStatusval node)
    {
        defaultIn(node);
    }

    public void outASentStatusval(ASentStatusval node)
    {
        defaultOut(node);
    }

    @Override
    public void caseASentStatusval(ASentStatusval node)
    {
        inASentStatusval(node);
        if(node.getSent() != null)
        {
            node.getSent().apply(this);
        }
        outASentStatusval(node);
    }

    public void inATentativeStatusval(ATentativeStatusval node)
    {
        defaultIn(node);
    }

    public void outATentativeStatusval(ATentativeStatusval node)
    {
        defaultOut(node);
    }

    @Override
    public void caseATentativeStatusval(ATentativeStatusval node)
    {
        inATentativeStatusval(node);
        if(node.getTentative() != null)
        {
            node.getTentative().apply(this);
        }
        outATentativeStatusval(node);
    }

    public void inAConfirmedStatusval(AConfirmedStatusval node)
    {
        defaultIn(node);
    }

    public void outAConfirmedStatusval(AConfirmedStatusval node)
    {
        defaultOut(node);
    }

    @Override
    public void caseAConfirmedStatusval(AConfirmedStatusval node)
    {
        inAConfirmedStatusval(node);
        if(node.getConfirmed() != null)
        {
            node.getConfirmed().apply(this);
        }
        outAConfirmedStatusval(node);
    }

    public void inADeclinedStatusval(ADeclinedStatusval node)
    {
        defaultIn(node);
    }

    public void outADeclinedStatusval(ADeclinedStatusval node)
    {
        defaultOut(node);
    }

    @Override
    public void caseADeclinedStatusval(ADeclinedStatusval node)
    {
        inADeclinedStatusval(node);
        if(node.getDeclined() != null)
        {
            node.getDeclined().apply(this);
        }
        outADeclinedStatusval(node);
    }

    public void inACompletedStatusval(ACompletedStatusval node)
    {
        defaultIn(node);
    }

    public void outACompletedStatusval(ACompletedStatusval node)
    {
        defaultOut(node);
    }

    @Override
    public void caseACompletedStatusval(ACompletedStatusval node)
    {
        inACompletedStatusval(node);
        if(node.getCompleted() != null)
        {
            node.getCompleted().apply(this);
        }
        outACompletedStatusval(node);
    }

    public void inADelegatedStatusval(ADelegatedStatusval node)
    {
        defaultIn(node);
    }

    public void outADelegatedStatusval(ADelegatedStatusval node)
    {
        defaultOut(node);
    }

    @Override
    public void caseADelegatedStatusval(ADelegatedStatusval node)
    {
        inADelegatedStatusval(node);
        if(node.getDelegated() != null)
        {
            node.getDelegated().apply(this);
        }
        outADelegatedStatusval(node);
    }

    public void inAXStatusval(AXStatusval node)
    {
        defaultIn(node);
    }

    public void outAXStatusval(AXStatusval node)
    {
        defaultOut(node);
    }

    /**
     * Extension status inside a status parameter, visited through the extension word node.
     */
    @Override
    public void caseAXStatusval(AXStatusval node)
    {
        inAXStatusval(node);
        if(node.getXword() != null)
        {
            node.getXword().apply(this);
        }
        outAXStatusval(node);
    }

    public void inASemicAltnosemi(ASemicAltnosemi node)
    {
        defaultIn(node);
    }

    public void outASemicAltnosemi(ASemicAltnosemi node)
    {
        defaultOut(node);
    }

    /**
     * Alternative whose single child is a semicolon token.
     */
    @Override
    public void caseASemicAltnosemi(ASemicAltnosemi node)
    {
        inASemicAltnosemi(node);
        if(node.getSemic() != null)
        {
            node.getSemic().apply(this);
        }
        outASemicAltnosemi(node);
    }

    public void inACrlfAltnosemi(ACrlfAltnosemi node)
    {
        defaultIn(node);
    }

    public void outACrlfAltnosemi(ACrlfAltnosemi node)
    {
        defaultOut(node);
    }

    /**
     * Alternative whose single child is a line-ending token.
     */
    @Override
    public void caseACrlfAltnosemi(ACrlfAltnosemi node)
    {
        inACrlfAltnosemi(node);
        if(node.getCrlf() != null)
        {
            node.getCrlf().apply(this);
        }
        outACrlfAltnosemi(node);
    }

    public void inANonaltsemi(ANonaltsemi node)
    {
        defaultIn(node);
    }

    public void outANonaltsemi(ANonaltsemi node)
    {
        defaultOut(node);
    }

    /**
     * String segment: the alternative (semicolon or line ending) is visited first, then the slash
     * token, then the segment's non-semicolon tokens last to first.
     */
    @Override
    public void caseANonaltsemi(ANonaltsemi node)
    {
        inANonaltsemi(node);
        // The alternative child is a node, not a token, so it goes through the semicolon or
        // line-ending case method above.
        if(node.getAltnosemi() != null)
        {
            node.getAltnosemi().apply(this);
        }
        if(node.getSlash() != null)
        {
            node.getSlash().apply(this);
        }
        {
            // Non-semicolon tokens walked from the end: for tokens a, b, c the visits are c, b, a.
            // Each element must be a TNonsemi for the cast to succeed.
            Object[] temp = node.getNonsemi().toArray();
            for(int i = temp.length - 1; i >= 0; i--)
            {
                ((TNonsemi) temp[i]).apply(this);
            }
        }
        outANonaltsemi(node);
    }

    public void inAStrnosemi(AStrnosemi node)
    {
        defaultIn(node);
    }

    public void outAStrnosemi(AStrnosemi node)
    {
        defaultOut(node);
    }

    /**
     * String without semicolons: its own tokens are visited last to first, then its segments last
     * to first. With tokens [a, b] and segments [x, y] the order is b, a, y, x.
     */
    @Override
    public void caseAStrnosemi(AStrnosemi node)
    {
        inAStrnosemi(node);
        {
            // The node's own tokens come before the segments.
            Object[] temp = node.getNonsemi().toArray();
            for(int i = temp.length - 1; i >= 0; i--)
            {
                ((TNonsemi) temp[i]).apply(this);
            }
        }
        {
            // Segments are cast to PNonaltsemi, so the list may hold any segment type; each one is
            // walked through its own case method.
            Object[] temp = node.getNonaltsemi().toArray();
            for(int i = temp.length - 1; i >= 0; i--)
            {
                ((PNonaltsemi) temp[i]).apply(this);
            }
        }
        // Runs after every token and segment of the string has been visited.
        outAStrnosemi(node);
    }
}
