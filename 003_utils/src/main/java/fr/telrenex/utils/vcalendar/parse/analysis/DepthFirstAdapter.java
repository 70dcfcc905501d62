/*
 * Walks a calendar syntax tree depth first, visiting the children of each node in the order its
 * getters list them and each element of any child list in list order. For each node type a caseX
 * method calls inX, applies this visitor to every non-null child, then calls outX. Every inX and
 * outX forwards to defaultIn or defaultOut, which do nothing here, so a subclass can override just
 * the hooks it needs. It can also override a caseX to reorder or cut off the descent below one
 * kind of node. The only state is the call stack, so the order of hook calls is the whole contract
 * between this class and its subclasses.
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
 * Overrides the inherited case methods for every production node type imported above. No case
 * method for a token type is defined here, so what happens when a token child is applied comes
 * from AnalysisAdapter or from a subclass.
 */
public class DepthFirstAdapter extends AnalysisAdapter
{

    /**
     * First hook of a walk begun at the root, called before any node below it is touched, which
     * makes it the natural place for a subclass to reset any state it keeps per walk.
     */
    public void inStart(Start node)
    {
        defaultIn(node);
    }

    /**
     * Last hook of a walk begun at the root; it runs after the EOF token has been applied, so
     * every other hook of the walk has already fired.
     */
    public void outStart(Start node)
    {
        defaultOut(node);
    }

    /**
     * Empty catch-all reached from every inX in this class. Overriding it gives one action on
     * entry to every node, but a subclass that overrides a specific inX without calling super
     * stops defaultIn from running for that node type.
     */
    public void defaultIn(Node node)
    {
    }

    /**
     * Counterpart of defaultIn, reached from every outX. Because outX runs only after all children
     * are visited, the hooks fire in post-order: for a node with two children the order is
     * in(parent), in/out(child1), in/out(child2), out(parent).
     */
    public void defaultOut(Node node)
    {
    }

    /**
     * Entry point of a full walk. Unlike the other case methods it checks neither child for null,
     * so a Start node whose vcal-file child or EOF child is null makes this method throw a
     * NullPointerException.
     */
    public void caseStart(Start node)
    {
        inStart(node);
        // The whole file subtree is visited, hooks and all, before the EOF token, so the EOF visit
        // always follows every other node of the file.
        node.getPVcalFile().apply(this);
        node.getEOF().apply(this);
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
     * The vcal child is optional here: when it is null the node still receives inAVcalFile and
     * outAVcalFile, with nothing visited between them.
     */
    public void caseAVcalFile(AVcalFile node)
    {
        inAVcalFile(node);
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
     * Handles the recursive form of a value: the val child holds everything before the last
     * noncrlf child, so the walk goes down the left spine first. A value of three noncrlf tokens
     * t1 t2 t3 nests as Suite(Suite(Un(t1), t2), t3), and the visit order of the tokens is t1, t2,
     * t3, the same as their order in the input.
     */
    public void caseASuiteVal(ASuiteVal node)
    {
        inASuiteVal(node);
        // Recursing into the val child before applying the noncrlf child is what keeps the tokens
        // in input order; swapping these two blocks would visit the last token first.
        if(node.getVal() != null)
        {
            node.getVal().apply(this);
        }
        if(node.getNoncrlf() != null)
        {
            node.getNoncrlf().apply(this);
        }
        // outASuiteVal fires only after every token of the value up to this point has been
        // visited, so the outermost suite node sees the complete value when its out hook runs.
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
     * Base case of the value recursion: a single noncrlf child with no nested val, so it is the
     * first token of any value built from suite nodes.
     */
    public void caseAUnVal(AUnVal node)
    {
        inAUnVal(node);
        if(node.getNoncrlf() != null)
        {
            node.getNoncrlf().apply(this);
        }
        outAUnVal(node);
    }

    public void inAVcal(AVcal node)
    {
        defaultIn(node);
    }

    public void outAVcal(AVcal node)
    {
        defaultOut(node);
    }

    /**
     * Visits a whole calendar block in source order: the begin, colon and vcal1 children, the
     * first CRLF list, all calendar properties, all calendar entities, the second CRLF list, the
     * closing end, colon and vcal2 children, and the trailing CRLF list.
     */
    public void caseAVcal(AVcal node)
    {
        // inAVcal fires before the begin child is applied, so a subclass sees the block opening
        // before any of its properties.
        inAVcal(node);
        if(node.getBegin() != null)
        {
            node.getBegin().apply(this);
        }
        if(node.getColon1() != null)
        {
            node.getColon1().apply(this);
        }
        if(node.getVcal1() != null)
        {
            node.getVcal1().apply(this);
        }
        {
            // The CRLF list is walked through the array that toArray returns, each element cast to
            // TCrlf; an element of another type would raise a ClassCastException, and an empty
            // list makes the loop run zero times with nothing visited.
            Object temp[] = node.getCrlf1().toArray();
            for(int i = 0; i < temp.length; i++)
            {
                ((TCrlf)temp[i]).apply(this);
            }
        }
        // All calendar properties are visited before any entity, because the properties subtree is
        // applied in full before the calentities child.
        if(node.getCalprops() != null)
        {
            node.getCalprops().apply(this);
        }
        // An absent entity list is skipped; the block then goes straight from its properties to
        // the second CRLF list.
        if(node.getCalentities() != null)
        {
            node.getCalentities().apply(this);
        }
        {
            // This second CRLF list lies between the last entity and the closing end child, so its
            // tokens are visited after every entity hook has fired.
            Object temp[] = node.getCrlf2().toArray();
            for(int i = 0; i < temp.length; i++)
            {
                ((TCrlf)temp[i]).apply(this);
            }
        }
        if(node.getEnd() != null)
        {
            node.getEnd().apply(this);
        }
        if(node.getColon2() != null)
        {
            node.getColon2().apply(this);
        }
        if(node.getVcal2() != null)
        {
            node.getVcal2().apply(this);
        }
        {
            // The trailing CRLF list comes after vcal2, so its tokens are the last visited inside
            // this block.
            Object temp[] = node.getCrlf3().toArray();
            for(int i = 0; i < temp.length; i++)
            {
                ((TCrlf)temp[i]).apply(this);
            }
        }
        // outAVcal runs after the trailing line breaks, so it marks the point where nothing more
        // of this block remains to be visited.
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
     * Left-recursive list of entities: the calentities child holds all earlier entities and
     * calentity the last one. Three entities A, B, C nest as Entities(Entities(Entity(A), crlf,
     * B), crlf, C); descending into the left child first makes the entity hooks fire for A, then
     * B, then C, matching input order, and each extra entity adds one nesting level.
     */
    public void caseACalentitiesCalentities(ACalentitiesCalentities node)
    {
        inACalentitiesCalentities(node);
        if(node.getCalentities() != null)
        {
            node.getCalentities().apply(this);
        }
        {
            // The line breaks between the earlier entities and this one are visited after all
            // earlier entities and before this node's own entity.
            Object temp[] = node.getCrlf().toArray();
            for(int i = 0; i < temp.length; i++)
            {
                ((TCrlf)temp[i]).apply(this);
            }
        }
        // The last entity of this level is applied only after the recursive part, which keeps
        // entity hooks in input order.
        if(node.getCalentity() != null)
        {
            node.getCalentity().apply(this);
        }
        // outACalentitiesCalentities fires once per nesting level, innermost first; for three
        // entities it fires twice, after B and after C.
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
     * Base of the entity list: it holds the first entity of the block and has no line-break list
     * of its own.
     */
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
     * Wrapper for the event alternative of an entity: its in hook fires, then the whole event
     * subtree, then its out hook, so a subclass can react either at this level or at the inner
     * event node.
     */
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
     * Wrapper for the to-do alternative, walked the same way as the event wrapper; a subclass that
     * needs both kinds of entity must hook both wrappers or both inner node types.
     */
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
     * Visits one event block: begin, colon and event1 children, the first CRLF list, the property
     * list, the second CRLF list, then end, colon and event2. Unlike caseAVcal there is no
     * trailing CRLF list at this level.
     */
    public void caseAEvententity(AEvententity node)
    {
        inAEvententity(node);
        if(node.getBegin() != null)
        {
            node.getBegin().apply(this);
        }
        if(node.getColon1() != null)
        {
            node.getColon1().apply(this);
        }
        if(node.getEvent1() != null)
        {
            node.getEvent1().apply(this);
        }
        {
            // Line breaks after the opening children are visited before any property of the event,
            // each cast to TCrlf.
            Object temp[] = node.getCrlf1().toArray();
            for(int i = 0; i < temp.length; i++)
            {
                ((TCrlf)temp[i]).apply(this);
            }
        }
        // The property list is optional; when it is null the walk passes straight from the first
        // CRLF list to the second.
        if(node.getEntprops() != null)
        {
            node.getEntprops().apply(this);
        }
        {
            // Line breaks after the last property and before the closing end child; with an empty
            // list nothing is visited here.
            Object temp[] = node.getCrlf2().toArray();
            for(int i = 0; i < temp.length; i++)
            {
                ((TCrlf)temp[i]).apply(this);
            }
        }
        if(node.getEnd() != null)
        {
            node.getEnd().apply(this);
        }
        if(node.getColon2() != null)
        {
            node.getColon2().apply(this);
        }
        if(node.getEvent2() != null)
        {
            node.getEvent2().apply(this);
        }
        // outAEvententity fires after event2, so all properties of this event have already been
        // visited.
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

    public void caseATodoentity(ATodoentity node)
    {
        inATodoentity(node);
        if(node.getBegin() != null)
        {
            node.getBegin().apply(this);
        }
        if(node.getColon1() != null)
        {
            node.getColon1().apply(this);
        }
        if(node.getTodo1() != null)
        {
            node.getTodo1().apply(this);
        }
        {
            Object temp[] = node.getCrlf1().toArray();
            for(int i = 0; i < temp.length; i++)
            {
                ((TCrlf)temp[i]).apply(this);
            }
        }
        // Properties of a to-do reuse the same entprops node types as events, so a property hook
        // alone cannot tell which kind of entity it belongs to; inATodoentity and inAEvententity
        // mark the enclosing entity.
        if(node.getEntprops() != null)
        {
            node.getEntprops().apply(this);
        }
        {
            Object temp[] = node.getCrlf2().toArray();
            for(int i = 0; i < temp.length; i++)
            {
                ((TCrlf)temp[i]).apply(this);
            }
        }
        if(node.getEnd() != null)
        {
            node.getEnd().apply(this);
        }
        if(node.getColon2() != null)
        {
            node.getColon2().apply(this);
        }
        if(node.getTodo2() != null)
        {
            node.getTodo2().apply(this);
        }
        // After this hook the enclosing wrapper's out hook runs, since the to-do node is that
        // wrapper's only child.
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
     * Left-recursive list of calendar properties, walked like the entity list: for properties P1,
     * P2, P3 the nesting is Props(Props(Prop(P1), crlf, P2), crlf, P3) and the property hooks fire
     * for P1, P2, P3 in that order.
     */
    public void caseACalpropsCalprops(ACalpropsCalprops node)
    {
        inACalpropsCalprops(node);
        if(node.getCalprops() != null)
        {
            node.getCalprops().apply(this);
        }
        {
            // Line breaks separating earlier properties from this one; visited between them, each
            // cast to TCrlf.
            Object temp[] = node.getCrlf().toArray();
            for(int i = 0; i < temp.length; i++)
            {
                ((TCrlf)temp[i]).apply(this);
            }
        }
        if(node.getCalprop() != null)
        {
            node.getCalprop().apply(this);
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
     * Base of the property list, holding the first calendar property; it carries no line breaks of
     * its own.
     */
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
     * Each calendar property is walked as name child, optional params, colon, value and line-break
     * child, in that order; this method does so for the daylight property.
     */
    public void caseADaylightCalprop(ADaylightCalprop node)
    {
        inADaylightCalprop(node);
        if(node.getDaylight() != null)
        {
            node.getDaylight().apply(this);
        }
        // Parameters are optional; a property written without them skips straight from its name to
        // the colon.
        if(node.getParams() != null)
        {
            node.getParams().apply(this);
        }
        if(node.getColon() != null)
        {
            node.getColon().apply(this);
        }
        // The value subtree is visited after the colon and before the line break, so its hooks
        // fire between those two token visits.
        if(node.getVal() != null)
        {
            node.getVal().apply(this);
        }
        if(node.getCrlf() != null)
        {
            node.getCrlf().apply(this);
        }
        // outADaylightCalprop fires after the property's own line break, so the whole line has
        // been visited.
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
     * Same five-part walk for the geo property; the value is a general val subtree, so any
     * value-level hooks fire for it just as for other properties.
     */
    public void caseAGeoCalprop(AGeoCalprop node)
    {
        inAGeoCalprop(node);
        if(node.getGeo() != null)
        {
            node.getGeo().apply(this);
        }
        if(node.getParams() != null)
        {
            node.getParams().apply(this);
        }
        if(node.getColon() != null)
        {
            node.getColon().apply(this);
        }
        if(node.getVal() != null)
        {
            node.getVal().apply(this);
        }
        if(node.getCrlf() != null)
        {
            node.getCrlf().apply(this);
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
     * Same walk for the prodid property: name child, params, colon, val, crlf.
     */
    public void caseAProdidCalprop(AProdidCalprop node)
    {
        inAProdidCalprop(node);
        if(node.getProdid() != null)
        {
            node.getProdid().apply(this);
        }
        if(node.getParams() != null)
        {
            node.getParams().apply(this);
        }
        if(node.getColon() != null)
        {
            node.getColon().apply(this);
        }
        if(node.getVal() != null)
        {
            node.getVal().apply(this);
        }
        if(node.getCrlf() != null)
        {
            node.getCrlf().apply(this);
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
     * Same walk for the tz property; a subclass that collects values of several calendar
     * properties can do it in each property's out hook, when the val subtree has been fully
     * visited.
     */
    public void caseATzCalprop(ATzCalprop node)
    {
        inATzCalprop(node);
        if(node.getTz() != null)
        {
            node.getTz().apply(this);
        }
        if(node.getParams() != null)
        {
            node.getParams().apply(this);
        }
        if(node.getColon() != null)
        {
            node.getColon().apply(this);
        }
        if(node.getVal() != null)
        {
            node.getVal().apply(this);
        }
        if(node.getCrlf() != null)
        {
            node.getCrlf().apply(this);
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
     * Same walk for the version property, the last of the calendar property kinds handled in this
     * class.
     */
    public void caseAVersionCalprop(AVersionCalprop node)
    {
        inAVersionCalprop(node);
        if(node.getVersion() != null)
        {
            node.getVersion().apply(this);
        }
        if(node.getParams() != null)
        {
            node.getParams().apply(this);
        }
        if(node.getColon() != null)
        {
            node.getColon().apply(this);
        }
        if(node.getVal() != null)
        {
            node.getVal().apply(this);
        }
        if(node.getCrlf() != null)
        {
            node.getCrlf().apply(this);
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
     * Visits the x child and then the words child, so the two parts of an extension word are seen
     * in their written order.
     */
    public void caseAXword(AXword node)
    {
        inAXword(node);
        if(node.getX() != null)
        {
            node.getX().apply(this);
        }
        if(node.getWords() != null)
        {
            node.getWords().apply(this);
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
     * Left-recursive list of entity properties, walked like the calendar property list: the
     * recursive part first, then its line breaks, then the last property, so property hooks fire
     * in input order.
     */
    public void caseAEntpropsEntprops(AEntpropsEntprops node)
    {
        inAEntpropsEntprops(node);
        if(node.getEntprops() != null)
        {
            node.getEntprops().apply(this);
        }
        {
            // Line breaks between earlier properties and the last one at this level; an empty list
            // visits nothing.
            Object temp[] = node.getCrlf().toArray();
            for(int i = 0; i < temp.length; i++)
            {
                ((TCrlf)temp[i]).apply(this);
            }
        }
        if(node.getEntprop() != null)
        {
            node.getEntprop().apply(this);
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
     * Base of the entity property list, holding the first property of an event or to-do.
     */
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
     * Visits a simple property line: the simprop child (which holds the property name), params,
     * colon, val, crlf. For a summary line the hooks run inASimpropEntprop, inASummarySimprop, the
     * name child, outASummarySimprop, then params, colon, val and crlf, and last
     * outASimpropEntprop.
     */
    public void caseASimpropEntprop(ASimpropEntprop node)
    {
        inASimpropEntprop(node);
        // The kind of simple property is only known once this child is visited, so
        // inASimpropEntprop fires before the subclass can tell which property it is in.
        if(node.getSimprop() != null)
        {
            node.getSimprop().apply(this);
        }
        if(node.getParams() != null)
        {
            node.getParams().apply(this);
        }
        if(node.getColon() != null)
        {
            node.getColon().apply(this);
        }
        if(node.getVal() != null)
        {
            node.getVal().apply(this);
        }
        if(node.getCrlf() != null)
        {
            node.getCrlf().apply(this);
        }
        // By this point the name, params and value of the line have all been visited, making this
        // the hook where a whole simple property line is complete.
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
     * A recurrence rule line: same five-part walk, but the value is an rval child walked through
     * caseARval instead of a plain val.
     */
    public void caseARruleEntprop(ARruleEntprop node)
    {
        inARruleEntprop(node);
        if(node.getRrule() != null)
        {
            node.getRrule().apply(this);
        }
        if(node.getParams() != null)
        {
            node.getParams().apply(this);
        }
        if(node.getColon() != null)
        {
            node.getColon().apply(this);
        }
        if(node.getRval() != null)
        {
            node.getRval().apply(this);
        }
        if(node.getCrlf() != null)
        {
            node.getCrlf().apply(this);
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
     * An alarm line of the aalarm kind: name child, params, colon, then the aalarmparts subtree in
     * place of a plain value, then crlf.
     */
    public void caseAAalarmEntprop(AAalarmEntprop node)
    {
        inAAalarmEntprop(node);
        if(node.getAalarm() != null)
        {
            node.getAalarm().apply(this);
        }
        if(node.getParams() != null)
        {
            node.getParams().apply(this);
        }
        if(node.getColon() != null)
        {
            node.getColon().apply(this);
        }
        if(node.getAalarmparts() != null)
        {
            node.getAalarmparts().apply(this);
        }
        if(node.getCrlf() != null)
        {
            node.getCrlf().apply(this);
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
     * A categories line: the value is a catvals subtree, which may be a list of category values or
     * a plain val, each handled by its own case method below.
     */
    public void caseACategoriesEntprop(ACategoriesEntprop node)
    {
        inACategoriesEntprop(node);
        if(node.getCategories() != null)
        {
            node.getCategories().apply(this);
        }
        if(node.getParams() != null)
        {
            node.getParams().apply(this);
        }
        if(node.getColon() != null)
        {
            node.getColon().apply(this);
        }
        if(node.getCatvals() != null)
        {
            node.getCatvals().apply(this);
        }
        if(node.getCrlf() != null)
        {
            node.getCrlf().apply(this);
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
     * A class line; the name child is read through getVclass and the value through the classvals
     * subtree.
     */
    public void caseAClassEntprop(AClassEntprop node)
    {
        inAClassEntprop(node);
        if(node.getVclass() != null)
        {
            node.getVclass().apply(this);
        }
        if(node.getParams() != null)
        {
            node.getParams().apply(this);
        }
        if(node.getColon() != null)
        {
            node.getColon().apply(this);
        }
        if(node.getClassvals() != null)
        {
            node.getClassvals().apply(this);
        }
        if(node.getCrlf() != null)
        {
            node.getCrlf().apply(this);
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
     * A dalarm line walked like the other alarm lines, with a dalarmparts subtree as value.
     */
    public void caseADalarmEntprop(ADalarmEntprop node)
    {
        inADalarmEntprop(node);
        if(node.getDalarm() != null)
        {
            node.getDalarm().apply(this);
        }
        if(node.getParams() != null)
        {
            node.getParams().apply(this);
        }
        if(node.getColon() != null)
        {
            node.getColon().apply(this);
        }
        if(node.getDalarmparts() != null)
        {
            node.getDalarmparts().apply(this);
        }
        if(node.getCrlf() != null)
        {
            node.getCrlf().apply(this);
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
     * An exdate line; the value is the xdatevals subtree, which wraps one val.
     */
    public void caseAExdateEntprop(AExdateEntprop node)
    {
        inAExdateEntprop(node);
        if(node.getExdate() != null)
        {
            node.getExdate().apply(this);
        }
        if(node.getParams() != null)
        {
            node.getParams().apply(this);
        }
        if(node.getColon() != null)
        {
            node.getColon().apply(this);
        }
        if(node.getXdatevals() != null)
        {
            node.getXdatevals().apply(this);
        }
        if(node.getCrlf() != null)
        {
            node.getCrlf().apply(this);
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
     * An malarm line; its value subtree is malarmparts.
     */
    public void caseAMalarmEntprop(AMalarmEntprop node)
    {
        inAMalarmEntprop(node);
        if(node.getMalarm() != null)
        {
            node.getMalarm().apply(this);
        }
        if(node.getParams() != null)
        {
            node.getParams().apply(this);
        }
        if(node.getColon() != null)
        {
            node.getColon().apply(this);
        }
        if(node.getMalarmparts() != null)
        {
            node.getMalarmparts().apply(this);
        }
        if(node.getCrlf() != null)
        {
            node.getCrlf().apply(this);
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
     * A palarm line; its value subtree is palarmparts.
     */
    public void caseAPalarmEntprop(APalarmEntprop node)
    {
        inAPalarmEntprop(node);
        if(node.getPalarm() != null)
        {
            node.getPalarm().apply(this);
        }
        if(node.getParams() != null)
        {
            node.getParams().apply(this);
        }
        if(node.getColon() != null)
        {
            node.getColon().apply(this);
        }
        if(node.getPalarmparts() != null)
        {
            node.getPalarmparts().apply(this);
        }
        if(node.getCrlf() != null)
        {
            node.getCrlf().apply(this);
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
     * An rdate line; its value subtree is rdatevals, which wraps one val.
     */
    public void caseARdateEntprop(ARdateEntprop node)
    {
        inARdateEntprop(node);
        if(node.getRdate() != null)
        {
            node.getRdate().apply(this);
        }
        if(node.getParams() != null)
        {
            node.getParams().apply(this);
        }
        if(node.getColon() != null)
        {
            node.getColon().apply(this);
        }
        if(node.getRdatevals() != null)
        {
            node.getRdatevals().apply(this);
        }
        if(node.getCrlf() != null)
        {
            node.getCrlf().apply(this);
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
     * A resources line; the value is a resvals subtree that is either a list of resource values or
     * a plain val.
     */
    public void caseAResourcesEntprop(AResourcesEntprop node)
    {
        inAResourcesEntprop(node);
        if(node.getResources() != null)
        {
            node.getResources().apply(this);
        }
        if(node.getParams() != null)
        {
            node.getParams().apply(this);
        }
        if(node.getColon() != null)
        {
            node.getColon().apply(this);
        }
        if(node.getResvals() != null)
        {
            node.getResvals().apply(this);
        }
        if(node.getCrlf() != null)
        {
            node.getCrlf().apply(this);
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
     * A status line of an entity; its value goes through the statvals family of hooks, which
     * differs from the statusval family used for the status parameter.
     */
    public void caseAStatusEntprop(AStatusEntprop node)
    {
        inAStatusEntprop(node);
        if(node.getStatus() != null)
        {
            node.getStatus().apply(this);
        }
        if(node.getParams() != null)
        {
            node.getParams().apply(this);
        }
        if(node.getColon() != null)
        {
            node.getColon().apply(this);
        }
        if(node.getStatvals() != null)
        {
            node.getStatvals().apply(this);
        }
        if(node.getCrlf() != null)
        {
            node.getCrlf().apply(this);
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
     * Wraps the plain val of a recurrence rule, so an rrule value reaches the same value hooks as
     * any other val with an extra inARval/outARval pair around it.
     */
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
     * Each simple-property alternative from here on wraps one name child; this one visits the
     * attach child and nothing else.
     */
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
     * Holds the attendee child of a property line; a subclass must not confuse this hook with
     * caseAAttendeeRoleval, which handles attendee as a role parameter value.
     */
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
     * Wraps the dcreated child; its value is visited later by the enclosing simple property line,
     * not here.
     */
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

    /**
     * Wraps the completed child of a property name; the same word as a status value goes through
     * ACompletedStatvals or ACompletedStatusval instead.
     */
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

    /**
     * Wraps the description child; the description text itself belongs to the val sibling in the
     * enclosing line.
     */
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
     * Wraps the due child, visited before the params of its line.
     */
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

    /**
     * Wraps the dtend child of the line's name.
     */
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
     * Wraps the exrule child; unlike rrule, this rule is a simple property, so its value is a
     * plain val and not an rval.
     */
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

    /**
     * Wraps the lastmodified child.
     */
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

    /**
     * Wraps the location child.
     */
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
     * Wraps the rnum child.
     */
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

    /**
     * Wraps the priority child.
     */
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

    /**
     * Wraps the relatedto child.
     */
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

    /**
     * Wraps the sequence child.
     */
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
     * Wraps the dtstart child.
     */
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

    /**
     * Wraps the summary child.
     */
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
     * Wraps the transp child.
     */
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

    /**
     * Wraps the orgname child.
     */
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

    /**
     * Wraps the url child of a property name; the url of a value parameter is handled by
     * caseAUrlPvalueval instead.
     */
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

    /**
     * Wraps the uid child.
     */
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
     * Extension property name: the xword subtree is visited through caseAXword, so its x and words
     * children follow this node's in hook.
     */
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
     * Visits the strnosemi subtree and then the semic child, so the text is fully walked before
     * its terminating separator.
     */
    public void caseAStrnosemisemic(AStrnosemisemic node)
    {
        inAStrnosemisemic(node);
        if(node.getStrnosemi() != null)
        {
            node.getStrnosemi().apply(this);
        }
        if(node.getSemic() != null)
        {
            node.getSemic().apply(this);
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
     * Wraps the single val of an aalarm value; the same shape is used for the dalarm, malarm and
     * palarm parts below.
     */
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
     * Category list form of the categories value; the actual values sit in the catvalstmp subtree.
     */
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
     * Fallback form of the categories value holding a plain val instead of named categories.
     */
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
     * Left-recursive list of categories with no separator visited at this level: for categories
     * C1, C2, C3 the nesting is Tmp(Tmp(One(C1), C2), C3) and the category hooks fire C1, C2, C3.
     */
    public void caseACatvalsCatvalstmp(ACatvalsCatvalstmp node)
    {
        inACatvalsCatvalstmp(node);
        // Descending into the earlier categories before the last one keeps the category hooks in
        // input order.
        if(node.getCatvals() != null)
        {
            node.getCatvals().apply(this);
        }
        if(node.getCatval() != null)
        {
            node.getCatval().apply(this);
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
     * Base of the category list, holding the first category.
     */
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
     * Category alternatives from here on each wrap one child; this one the appointment child.
     */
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

    /**
     * Wraps the business child.
     */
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

    /**
     * Wraps the education child.
     */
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

    /**
     * Wraps the holiday child.
     */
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

    /**
     * Wraps the meeting child.
     */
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

    /**
     * Wraps the miscellaneous child.
     */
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

    /**
     * The type is named APersonnalCatval but its child is read through getPersonal; both spellings
     * are needed when overriding.
     */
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

    /**
     * Wraps the phonecall child.
     */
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

    /**
     * Wraps the sickday child.
     */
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

    /**
     * The child getter is getSpecialoccasion, longer than the Specialocc in the type name.
     */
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

    /**
     * Wraps the travel child.
     */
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

    /**
     * Wraps the vacation child.
     */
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
     * Extension category: the xword subtree is walked through caseAXword.
     */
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
     * Class value alternatives begin here; each wraps one child, this one the public child.
     */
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

    /**
     * Wraps the private child.
     */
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

    /**
     * Wraps the confidential child.
     */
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
     * Extension class value, walked through the xword subtree.
     */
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
     * Fallback class value holding a plain val, for text that matches none of the named
     * alternatives above.
     */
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
     * Wraps the single val of a dalarm value.
     */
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
     * Wraps the single val of an exdate value.
     */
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

    /**
     * Wraps the single val of an malarm value.
     */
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

    /**
     * Wraps the single val of a palarm value.
     */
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
     * Wraps the single val of an rdate value.
     */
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
     * List form of the resources value; the individual resources sit in the resvalstmp subtree.
     */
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
     * Fallback resources value holding a plain val.
     */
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
     * Left-recursive list of resources, walked like the category list: earlier resources first,
     * then the last one, with no separator visited at this level.
     */
    public void caseAResvalsResvalstmp(AResvalsResvalstmp node)
    {
        inAResvalsResvalstmp(node);
        if(node.getResvals() != null)
        {
            node.getResvals().apply(this);
        }
        if(node.getResval() != null)
        {
            node.getResval().apply(this);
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
     * Base of the resource list, holding the first resource.
     */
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
     * Resource alternatives each wrap one child; this one the catering child.
     */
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

    /**
     * Wraps the chairs child.
     */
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

    /**
     * Wraps the easel child.
     */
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

    /**
     * Wraps the projector child.
     */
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

    /**
     * Wraps the vcr child.
     */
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

    /**
     * Wraps the vehicle child.
     */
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
     * Extension resource, walked through the xword subtree.
     */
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
     * Status values of a status property begin here; each wraps one child, this one the accepted
     * child.
     */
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

    /**
     * Wraps the needsaction child.
     */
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

    /**
     * Wraps the sent child.
     */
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

    /**
     * Wraps the tentative child.
     */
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

    /**
     * Wraps the confirmed child.
     */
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

    /**
     * Wraps the declined child.
     */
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

    /**
     * Wraps the completed child as a status property value, distinct from the completed property
     * name and the completed status parameter.
     */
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

    /**
     * Wraps the delegated child.
     */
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
     * Extension status value, walked through the xword subtree.
     */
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
     * Fallback status property value holding a plain val.
     */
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
     * Visits the parameter part of a line: the leading semic child, then the parameter list. For
     * ";A;B;C" the hooks see ;, A, ;, B, ;, C in that order, via caseAMultiParamlist.
     */
    public void caseAParams(AParams node)
    {
        inAParams(node);
        if(node.getSemic() != null)
        {
            node.getSemic().apply(this);
        }
        if(node.getParamlist() != null)
        {
            node.getParamlist().apply(this);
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
     * Left-recursive parameter list: the earlier parameters, then the separating semic child, then
     * the last parameter. ";A;B;C" nests as Multi(Multi(One(A), ;, B), ;, C), so recursing into
     * paramlist first yields the visit order A, ;, B, ;, C.
     */
    public void caseAMultiParamlist(AMultiParamlist node)
    {
        inAMultiParamlist(node);
        if(node.getParamlist() != null)
        {
            node.getParamlist().apply(this);
        }
        if(node.getSemic() != null)
        {
            node.getSemic().apply(this);
        }
        if(node.getParam() != null)
        {
            node.getParam().apply(this);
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
     * Base of the parameter list, holding the first parameter with no separator before it.
     */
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
     * Visits the value child and then the equal child, the name-and-equals part of a value
     * parameter.
     */
    public void caseAValueeq(AValueeq node)
    {
        inAValueeq(node);
        if(node.getValue() != null)
        {
            node.getValue().apply(this);
        }
        if(node.getEqual() != null)
        {
            node.getEqual().apply(this);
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
     * Same pattern for the encoding parameter: the encoding child, then equal.
     */
    public void caseAEncodingeq(AEncodingeq node)
    {
        inAEncodingeq(node);
        if(node.getEncoding() != null)
        {
            node.getEncoding().apply(this);
        }
        if(node.getEqual() != null)
        {
            node.getEqual().apply(this);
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
     * Type parameter: the type child, equal, then the knowntype subtree holding the value.
     */
    public void caseATypeParam(ATypeParam node)
    {
        inATypeParam(node);
        if(node.getType() != null)
        {
            node.getType().apply(this);
        }
        if(node.getEqual() != null)
        {
            node.getEqual().apply(this);
        }
        if(node.getKnowntype() != null)
        {
            node.getKnowntype().apply(this);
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
     * Value parameter: the valueeq subtree (name and equals) is fully visited before the pvalueval
     * subtree, so the parameter name is always seen before which kind of value follows.
     */
    public void caseAValueParam(AValueParam node)
    {
        inAValueParam(node);
        if(node.getValueeq() != null)
        {
            node.getValueeq().apply(this);
        }
        if(node.getPvalueval() != null)
        {
            node.getPvalueval().apply(this);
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
     * Encoding parameter: the encodingeq subtree, then the pencodingval subtree naming the
     * encoding.
     */
    public void caseAEncodingParam(AEncodingParam node)
    {
        inAEncodingParam(node);
        if(node.getEncodingeq() != null)
        {
            node.getEncodingeq().apply(this);
        }
        if(node.getPencodingval() != null)
        {
            node.getPencodingval().apply(this);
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
     * Charset parameter: charset child, equal, then the charsetval subtree wrapping a val.
     */
    public void caseACharsetParam(ACharsetParam node)
    {
        inACharsetParam(node);
        if(node.getCharset() != null)
        {
            node.getCharset().apply(this);
        }
        if(node.getEqual() != null)
        {
            node.getEqual().apply(this);
        }
        if(node.getCharsetval() != null)
        {
            node.getCharsetval().apply(this);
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
     * The type is named ALangageParam while its name child is read through getLanguage; value
     * follows in the langval subtree.
     */
    public void caseALangageParam(ALangageParam node)
    {
        inALangageParam(node);
        if(node.getLanguage() != null)
        {
            node.getLanguage().apply(this);
        }
        if(node.getEqual() != null)
        {
            node.getEqual().apply(this);
        }
        if(node.getLangval() != null)
        {
            node.getLangval().apply(this);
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
     * Role parameter: role child, equal, then the roleval subtree.
     */
    public void caseARoleParam(ARoleParam node)
    {
        inARoleParam(node);
        if(node.getRole() != null)
        {
            node.getRole().apply(this);
        }
        if(node.getEqual() != null)
        {
            node.getEqual().apply(this);
        }
        if(node.getRoleval() != null)
        {
            node.getRoleval().apply(this);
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
     * Status parameter: status child, equal, then the statusval subtree. These values go through
     * the Statusval hooks, not the Statvals hooks used for the status property line.
     */
    public void caseAStatusParam(AStatusParam node)
    {
        inAStatusParam(node);
        if(node.getStatus() != null)
        {
            node.getStatus().apply(this);
        }
        if(node.getEqual() != null)
        {
            node.getEqual().apply(this);
        }
        if(node.getStatusval() != null)
        {
            node.getStatusval().apply(this);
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
     * Extension parameter: the xword subtree, then equal, then a plain val.
     */
    public void caseAXParam(AXParam node)
    {
        inAXParam(node);
        if(node.getXword() != null)
        {
            node.getXword().apply(this);
        }
        if(node.getEqual() != null)
        {
            node.getEqual().apply(this);
        }
        if(node.getVal() != null)
        {
            node.getVal().apply(this);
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
     * A parameter written as a bare known type with no name or equal child; only the knowntype
     * subtree is visited.
     */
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
     * Gentype alternatives each wrap one subtree; this one a knowntype.
     */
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
     * Wraps a pvalueval subtree.
     */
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
     * Wraps a pencodingval subtree.
     */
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
     * Wraps an extension xword.
     */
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
     * Known-type alternatives each wrap one child; this one the wave child.
     */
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

    /**
     * Wraps the pcm child.
     */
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

    /**
     * Wraps the vcard child.
     */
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
     * Fallback known type holding a plain val.
     */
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
     * Value-parameter alternatives each wrap one child; this one the inline child.
     */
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

    /**
     * Wraps the url child as a parameter value.
     */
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

    /**
     * Wraps the contentid child.
     */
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

    /**
     * Wraps the cid child.
     */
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
     * Encoding alternatives each wrap one child; this one c7bit.
     */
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

    /**
     * Wraps the c8bit child.
     */
    public void caseAC8bitPencodingval(AC8bitPencodingval node)
    {
        inAC8bitPencodingval(node);
        if(node.getC8bit() != null)
        {
            node.getC8bit().apply(this);
        }
        outAC8bitPencodingval(node);
    }

    public void inAQuotedprintablePencodingval(AQuotedprintablePencodingval node)
    {
        defaultIn(node);
    }

    public void outAQuotedprintablePencodingval(AQuotedprintablePencodingval node)
    {
        defaultOut(node);
    }

    /**
     * Wraps the quotedprintable child.
     */
    public void caseAQuotedprintablePencodingval(AQuotedprintablePencodingval node)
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

    /**
     * Wraps the base64 child.
     */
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
     * Wraps the val given as a charset.
     */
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
     * Wraps the val given as a language.
     */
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
     * Role values each wrap one child; this one the attendee child, separate from the attendee
     * property name in caseAAttendeeSimprop.
     */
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

    /**
     * Wraps the organizer child.
     */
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

    /**
     * Wraps the owner child.
     */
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
     * Extension role value, walked through the xword subtree.
     */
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
     * Status parameter values begin here; each wraps one child, this one the accepted child. A
     * subclass handling accepted in both places must hook both AAcceptedStatusval and
     * AAcceptedStatvals.
     */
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

    /**
     * Wraps the needsaction child of a status parameter.
     */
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

    /**
     * Wraps the sent child.
     */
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

    /**
     * Wraps the tentative child.
     */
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

    /**
     * Wraps the confirmed child.
     */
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

    /**
     * Wraps the declined child.
     */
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

    /**
     * Wraps the completed child of a status parameter.
     */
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

    /**
     * Wraps the delegated child.
     */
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
     * Extension status parameter value, walked through the xword subtree.
     */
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
     * One of the two forms of the altnosemi child used by caseANonaltsemi; it wraps a semic child.
     */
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
     * The other form of that child; it wraps a crlf child.
     */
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
     * Visits the nonsemi tokens in list order, then the slash child, then the altnosemi subtree,
     * so the token that follows the slash is seen after the text before it.
     */
    public void caseANonaltsemi(ANonaltsemi node)
    {
        inANonaltsemi(node);
        {
            // Each element is cast to TNonsemi; an empty list leaves only the slash and altnosemi
            // children to visit.
            Object temp[] = node.getNonsemi().toArray();
            for(int i = 0; i < temp.length; i++)
            {
                ((TNonsemi)temp[i]).apply(this);
            }
        }
        if(node.getSlash() != null)
        {
            node.getSlash().apply(this);
        }
        if(node.getAltnosemi() != null)
        {
            node.getAltnosemi().apply(this);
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
     * Visits all nonaltsemi nodes first and all trailing nonsemi tokens second, in two separate
     * passes; each list keeps its own order, but every element of the first list is visited before
     * any element of the second.
     */
    public void caseAStrnosemi(AStrnosemi node)
    {
        inAStrnosemi(node);
        {
            // Each element is cast to PNonaltsemi and dispatched by its own apply, so ANonaltsemi
            // elements reach caseANonaltsemi above.
            Object temp[] = node.getNonaltsemi().toArray();
            for(int i = 0; i < temp.length; i++)
            {
                ((PNonaltsemi)temp[i]).apply(this);
            }
        }
        {
            // The trailing nonsemi tokens come after all nonaltsemi nodes; with an empty first
            // list this loop alone visits the text.
            Object temp[] = node.getNonsemi().toArray();
            for(int i = 0; i < temp.length; i++)
            {
                ((TNonsemi)temp[i]).apply(this);
            }
        }
        // outAStrnosemi runs after both lists, so the whole text has been visited by then, and the
        // enclosing strnosemisemic node then visits its semic child.
        outAStrnosemi(node);
    }
}
