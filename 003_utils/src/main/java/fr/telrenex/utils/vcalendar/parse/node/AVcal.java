/*
 * Parse-tree node for a whole calendar block: a TBegin, TColon and TVcalendar, a run of line-break
 * tokens, the calendar properties and entities, another run, then TEnd, TColon, TVcalendar and a
 * trailing run. Single children sit in fields whose setters keep parent links two-way. The three
 * line-break runs live in typed lists whose Cast objects reparent each TCrlf to this node. Two
 * constructors build the node from either plain Lists or right-nested XTCrlf chains. clone copies
 * every part, and removeChild and replaceChild scan the slots in source order.
 */
package fr.telrenex.utils.vcalendar.parse.node;

import fr.telrenex.utils.vcalendar.parse.analysis.Analysis;

import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;

public final class AVcal extends PVcal
{
    private TBegin _begin_;
    private TColon _colon1_;
    private TVcalendar _vcal1_;
    /**
     * Line breaks after the opening keyword. The list is final and owned by this node; setCrlf1
     * refills it rather than replacing it, and each list gets its own Cast bound to this instance.
     */
    private final LinkedList _crlf1_ = new TypedLinkedList(new Crlf1_Cast());
    private PCalprops _calprops_;
    private PCalentities _calentities_;
    /**
     * Line breaks between the entities and the closing TEnd.
     */
    private final LinkedList _crlf2_ = new TypedLinkedList(new Crlf2_Cast());
    private TEnd _end_;
    private TColon _colon2_;
    private TVcalendar _vcal2_;
    /**
     * Line breaks after the closing keyword, at the end of the block.
     */
    private final LinkedList _crlf3_ = new TypedLinkedList(new Crlf3_Cast());

    public AVcal()
    {
        // Constructor
    }

    /**
     * Builds from plain lists: each run is refilled with addAll in the given order. The single
     * children are attached through their setters, so each one is first detached from any previous
     * parent.
     */
    public AVcal(
        @SuppressWarnings("hiding") TBegin _begin_,
        @SuppressWarnings("hiding") TColon _colon1_,
        @SuppressWarnings("hiding") TVcalendar _vcal1_,
        @SuppressWarnings("hiding") List _crlf1_,
        @SuppressWarnings("hiding") PCalprops _calprops_,
        @SuppressWarnings("hiding") PCalentities _calentities_,
        @SuppressWarnings("hiding") List _crlf2_,
        @SuppressWarnings("hiding") TEnd _end_,
        @SuppressWarnings("hiding") TColon _colon2_,
        @SuppressWarnings("hiding") TVcalendar _vcal2_,
        @SuppressWarnings("hiding") List _crlf3_)
    {
        // Constructor
        setBegin(_begin_);

        setColon1(_colon1_);

        setVcal1(_vcal1_);

        this._crlf1_.clear();
        this._crlf1_.addAll(_crlf1_);

        setCalprops(_calprops_);

        setCalentities(_calentities_);

        this._crlf2_.clear();
        this._crlf2_.addAll(_crlf2_);

        setEnd(_end_);

        setColon2(_colon2_);

        setVcal2(_vcal2_);

        this._crlf3_.clear();
        this._crlf3_.addAll(_crlf3_);

    }

    /**
     * Builds from right-nested XTCrlf chains instead of lists; a null chain leaves that run empty.
     */
    public AVcal(
        @SuppressWarnings("hiding") TBegin _begin_,
        @SuppressWarnings("hiding") TColon _colon1_,
        @SuppressWarnings("hiding") TVcalendar _vcal1_,
        @SuppressWarnings("hiding") XTCrlf _crlf1_,
        @SuppressWarnings("hiding") PCalprops _calprops_,
        @SuppressWarnings("hiding") PCalentities _calentities_,
        @SuppressWarnings("hiding") XTCrlf _crlf2_,
        @SuppressWarnings("hiding") TEnd _end_,
        @SuppressWarnings("hiding") TColon _colon2_,
        @SuppressWarnings("hiding") TVcalendar _vcal2_,
        @SuppressWarnings("hiding") XTCrlf _crlf3_)
    {
        // Constructor
        setBegin(_begin_);

        setColon1(_colon1_);

        setVcal1(_vcal1_);

        if(_crlf1_ != null)
        {
            // Walks the chain from its outer end: each X1TCrlf yields one token pushed to the
            // front, then the walk moves into its nested chain. For X1(t3, X1(t2, X2(t1))) the
            // list grows [t3], then [t2, t3], and the final X2TCrlf adds t1 to give [t1, t2, t3],
            // so the outermost link holds the last token.
            while(_crlf1_ instanceof X1TCrlf)
            {
                this._crlf1_.addFirst(((X1TCrlf) _crlf1_).getTCrlf());
                _crlf1_ = ((X1TCrlf) _crlf1_).getXTCrlf();
            }

            // The chain must end in an X2TCrlf; any other terminal type makes this cast throw
            // ClassCastException.
            this._crlf1_.addFirst(((X2TCrlf) _crlf1_).getTCrlf());
        }

        setCalprops(_calprops_);

        setCalentities(_calentities_);

        if(_crlf2_ != null)
        {
            while(_crlf2_ instanceof X1TCrlf)
            {
                this._crlf2_.addFirst(((X1TCrlf) _crlf2_).getTCrlf());
                _crlf2_ = ((X1TCrlf) _crlf2_).getXTCrlf();
            }

            this._crlf2_.addFirst(((X2TCrlf) _crlf2_).getTCrlf());
        }

        setEnd(_end_);

        setColon2(_colon2_);

        setVcal2(_vcal2_);

        if(_crlf3_ != null)
        {
            while(_crlf3_ instanceof X1TCrlf)
            {
                this._crlf3_.addFirst(((X1TCrlf) _crlf3_).getTCrlf());
                _crlf3_ = ((X1TCrlf) _crlf3_).getXTCrlf();
            }

            this._crlf3_.addFirst(((X2TCrlf) _crlf3_).getTCrlf());
        }

    }

    /**
     * Deep copy: every single child goes through cloneNode and each line-break list through
     * cloneList, then the List constructor attaches the copies to the new node.
     */
    @Override
    public Object clone()
    {
        return new AVcal(
            (TBegin) cloneNode(this._begin_),
            (TColon) cloneNode(this._colon1_),
            (TVcalendar) cloneNode(this._vcal1_),
            cloneList(this._crlf1_),
            (PCalprops) cloneNode(this._calprops_),
            (PCalentities) cloneNode(this._calentities_),
            cloneList(this._crlf2_),
            (TEnd) cloneNode(this._end_),
            (TColon) cloneNode(this._colon2_),
            (TVcalendar) cloneNode(this._vcal2_),
            cloneList(this._crlf3_));
    }

    /**
     * Hands this node to the Analysis visitor's caseAVcal; a Switch that is not an Analysis makes
     * the cast throw ClassCastException.
     */
    public void apply(Switch sw)
    {
        ((Analysis) sw).caseAVcal(this);
    }

    public TBegin getBegin()
    {
        return this._begin_;
    }

    /**
     * Releases the current TBegin, pulls the new token out of its old parent, then claims it; null
     * empties the slot. The other single-child setters below follow the same three steps.
     */
    public void setBegin(TBegin node)
    {
        if(this._begin_ != null)
        {
            this._begin_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._begin_ = node;
    }

    public TColon getColon1()
    {
        return this._colon1_;
    }

    public void setColon1(TColon node)
    {
        if(this._colon1_ != null)
        {
            this._colon1_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._colon1_ = node;
    }

    public TVcalendar getVcal1()
    {
        return this._vcal1_;
    }

    public void setVcal1(TVcalendar node)
    {
        if(this._vcal1_ != null)
        {
            this._vcal1_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._vcal1_ = node;
    }

    /**
     * Returns the live list itself, so changes made through it act on this node's list directly.
     */
    public LinkedList getCrlf1()
    {
        return this._crlf1_;
    }

    /**
     * Clears the list, then copies every element of the given list in its order.
     */
    public void setCrlf1(List list)
    {
        this._crlf1_.clear();
        this._crlf1_.addAll(list);
    }

    public PCalprops getCalprops()
    {
        return this._calprops_;
    }

    public void setCalprops(PCalprops node)
    {
        if(this._calprops_ != null)
        {
            this._calprops_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._calprops_ = node;
    }

    public PCalentities getCalentities()
    {
        return this._calentities_;
    }

    public void setCalentities(PCalentities node)
    {
        if(this._calentities_ != null)
        {
            this._calentities_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._calentities_ = node;
    }

    public LinkedList getCrlf2()
    {
        return this._crlf2_;
    }

    public void setCrlf2(List list)
    {
        this._crlf2_.clear();
        this._crlf2_.addAll(list);
    }

    public TEnd getEnd()
    {
        return this._end_;
    }

    public void setEnd(TEnd node)
    {
        if(this._end_ != null)
        {
            this._end_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._end_ = node;
    }

    public TColon getColon2()
    {
        return this._colon2_;
    }

    public void setColon2(TColon node)
    {
        if(this._colon2_ != null)
        {
            this._colon2_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._colon2_ = node;
    }

    public TVcalendar getVcal2()
    {
        return this._vcal2_;
    }

    public void setVcal2(TVcalendar node)
    {
        if(this._vcal2_ != null)
        {
            this._vcal2_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._vcal2_ = node;
    }

    public LinkedList getCrlf3()
    {
        return this._crlf3_;
    }

    public void setCrlf3(List list)
    {
        this._crlf3_.clear();
        this._crlf3_.addAll(list);
    }

    /**
     * Concatenates the children's text in source order, from TBegin to the last line break; the
     * leading empty string makes the whole sum a String concatenation.
     */
    @Override
    public String toString()
    {
        return ""
            + toString(this._begin_)
            + toString(this._colon1_)
            + toString(this._vcal1_)
            + toString(this._crlf1_)
            + toString(this._calprops_)
            + toString(this._calentities_)
            + toString(this._crlf2_)
            + toString(this._end_)
            + toString(this._colon2_)
            + toString(this._vcal2_)
            + toString(this._crlf3_);
    }

    /**
     * Checks the slots in declaration order and stops at the first match. Single fields are
     * matched by reference and set to null, while the lists drop their first element equal to
     * child. The child's own parent link is not changed here.
     */
    @Override
    void removeChild(Node child)
    {
        // Remove child
        if(this._begin_ == child)
        {
            this._begin_ = null;
            return;
        }

        if(this._colon1_ == child)
        {
            this._colon1_ = null;
            return;
        }

        if(this._vcal1_ == child)
        {
            this._vcal1_ = null;
            return;
        }

        // LinkedList.remove returns true only if an element was removed, so a miss falls through
        // to the next slot.
        if(this._crlf1_.remove(child))
        {
            return;
        }

        if(this._calprops_ == child)
        {
            this._calprops_ = null;
            return;
        }

        if(this._calentities_ == child)
        {
            this._calentities_ = null;
            return;
        }

        if(this._crlf2_.remove(child))
        {
            return;
        }

        if(this._end_ == child)
        {
            this._end_ = null;
            return;
        }

        if(this._colon2_ == child)
        {
            this._colon2_ = null;
            return;
        }

        if(this._vcal2_ == child)
        {
            this._vcal2_ = null;
            return;
        }

        if(this._crlf3_.remove(child))
        {
            return;
        }

    }

    /**
     * Swaps oldChild for newChild in whichever slot holds it, found by reference. Single fields
     * use their setters, so the replacement is reparented and the old child released. A child not
     * held here leaves the node unchanged.
     */
    @Override
    void replaceChild(Node oldChild, Node newChild)
    {
        // Replace child
        if(this._begin_ == oldChild)
        {
            setBegin((TBegin) newChild);
            return;
        }

        if(this._colon1_ == oldChild)
        {
            setColon1((TColon) newChild);
            return;
        }

        if(this._vcal1_ == oldChild)
        {
            setVcal1((TVcalendar) newChild);
            return;
        }

        // Replacing inside a line-break run keeps the position: set overwrites the element in
        // place, whereas a null newChild removes it and the run shrinks by one. Either way
        // oldChild's parent is cleared.
        for(ListIterator i = this._crlf1_.listIterator(); i.hasNext();)
        {
            if(i.next() == oldChild)
            {
                if(newChild != null)
                {
                    i.set(newChild);
                    oldChild.parent(null);
                    return;
                }

                i.remove();
                oldChild.parent(null);
                return;
            }
        }

        if(this._calprops_ == oldChild)
        {
            setCalprops((PCalprops) newChild);
            return;
        }

        if(this._calentities_ == oldChild)
        {
            setCalentities((PCalentities) newChild);
            return;
        }

        // Same in-place swap or removal for the run before TEnd.
        for(ListIterator i = this._crlf2_.listIterator(); i.hasNext();)
        {
            if(i.next() == oldChild)
            {
                if(newChild != null)
                {
                    i.set(newChild);
                    oldChild.parent(null);
                    return;
                }

                i.remove();
                oldChild.parent(null);
                return;
            }
        }

        if(this._end_ == oldChild)
        {
            setEnd((TEnd) newChild);
            return;
        }

        if(this._colon2_ == oldChild)
        {
            setColon2((TColon) newChild);
            return;
        }

        if(this._vcal2_ == oldChild)
        {
            setVcal2((TVcalendar) newChild);
            return;
        }

        // Same again for the trailing run.
        for(ListIterator i = this._crlf3_.listIterator(); i.hasNext();)
        {
            if(i.next() == oldChild)
            {
                if(newChild != null)
                {
                    i.set(newChild);
                    oldChild.parent(null);
                    return;
                }

                i.remove();
                oldChild.parent(null);
                return;
            }
        }

    }

    /**
     * Cast used by the first line-break list. Casting to TCrlf throws ClassCastException for any
     * other element type. A token owned by another node is removed from it first, then its parent
     * is set to this AVcal; a token already owned here is returned unchanged.
     */
    private class Crlf1_Cast implements Cast
    {
        public Object cast(Object o)
        {
            TCrlf node = (TCrlf) o;

            if((node.parent() != null) &&
                (node.parent() != AVcal.this))
            {
                node.parent().removeChild(node);
            }

            // The two tests reduce to parent != this, so the token ends up parented here whatever
            // it held before.
            if((node.parent() == null) ||
                (node.parent() != AVcal.this))
            {
                node.parent(AVcal.this);
            }

            return node;
        }
    }

    /**
     * Same reparenting for the run before TEnd.
     */
    private class Crlf2_Cast implements Cast
    {
        public Object cast(Object o)
        {
            TCrlf node = (TCrlf) o;

            if((node.parent() != null) &&
                (node.parent() != AVcal.this))
            {
                node.parent().removeChild(node);
            }

            if((node.parent() == null) ||
                (node.parent() != AVcal.this))
            {
                node.parent(AVcal.this);
            }

            return node;
        }
    }

    /**
     * Same reparenting for the trailing run.
     */
    private class Crlf3_Cast implements Cast
    {
        public Object cast(Object o)
        {
            TCrlf node = (TCrlf) o;

            if((node.parent() != null) &&
                (node.parent() != AVcal.this))
            {
                node.parent().removeChild(node);
            }

            if((node.parent() == null) ||
                (node.parent() != AVcal.this))
            {
                node.parent(AVcal.this);
            }

            return node;
        }
    }
}
