package fr.telrenex.utils.vcalendar.parse.node;

import fr.telrenex.utils.vcalendar.parse.analysis.Analysis;

import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;

public final class ATodoentity extends PTodoentity
{
    private TBegin _begin_;
    private TColon _colon1_;
    private TTodo _todo1_;
    /**
     * The list holds only TCrlf tokens; its Crlf1_Cast casts each node it is handed to TCrlf and
     * makes this entity its parent.
     */
    private final LinkedList _crlf1_ = new TypedLinkedList(new Crlf1_Cast());
    private PEntprops _entprops_;
    /**
     * Same as the first line-break list, but for the breaks that follow the properties.
     */
    private final LinkedList _crlf2_ = new TypedLinkedList(new Crlf2_Cast());
    private TEnd _end_;
    private TColon _colon2_;
    private TTodo _todo2_;

    public ATodoentity()
    {
    }

    /**
     * Builds the node from ready lists; both lists are cleared and refilled with addAll, so the
     * caller's List objects are not kept as the fields.
     */
    public ATodoentity(
        TBegin _begin_,
        TColon _colon1_,
        TTodo _todo1_,
        List _crlf1_,
        PEntprops _entprops_,
        List _crlf2_,
        TEnd _end_,
        TColon _colon2_,
        TTodo _todo2_)
    {
        setBegin(_begin_);

        setColon1(_colon1_);

        setTodo1(_todo1_);

        this._crlf1_.clear();
        this._crlf1_.addAll(_crlf1_);

        setEntprops(_entprops_);

        this._crlf2_.clear();
        this._crlf2_.addAll(_crlf2_);

        setEnd(_end_);

        setColon2(_colon2_);

        setTodo2(_todo2_);

    }

    /**
     * Builds the node from the linked XTCrlf chains the parser produces instead of from lists; a
     * null chain leaves that list empty.
     */
    public ATodoentity(
        TBegin _begin_,
        TColon _colon1_,
        TTodo _todo1_,
        XTCrlf _crlf1_,
        PEntprops _entprops_,
        XTCrlf _crlf2_,
        TEnd _end_,
        TColon _colon2_,
        TTodo _todo2_)
    {
        setBegin(_begin_);

        setColon1(_colon1_);

        setTodo1(_todo1_);

        {
            // Each X1TCrlf holds one TCrlf and the rest of the chain, and the chain has to end in
            // an X2TCrlf, otherwise the cast after the loop fails. addFirst reverses the walk
            // order: X1(a, X1(b, X2(c))) adds a, then b, then c, which gives [c, b, a].
            XTCrlf tmp= _crlf1_;
            if (tmp != null)
            {
                while(tmp instanceof X1TCrlf)
                {
                    this._crlf1_.addFirst(((X1TCrlf) tmp).getTCrlf());
                    tmp = ((X1TCrlf) tmp).getXTCrlf();
                }
                this._crlf1_.addFirst(((X2TCrlf) tmp).getTCrlf());
            }
        }

        setEntprops(_entprops_);

        {
            // Same chain walk as above, for the line breaks after the properties.
            XTCrlf tmp= _crlf2_;
            if (tmp != null)
            {
                while(tmp instanceof X1TCrlf)
                {
                    this._crlf2_.addFirst(((X1TCrlf) tmp).getTCrlf());
                    tmp = ((X1TCrlf) tmp).getXTCrlf();
                }
                this._crlf2_.addFirst(((X2TCrlf) tmp).getTCrlf());
            }
        }

        setEnd(_end_);

        setColon2(_colon2_);

        setTodo2(_todo2_);

    }

    /**
     * Deep copy: every child and both lists are copied and passed to the list constructor, so the
     * copies get the new node as their parent and the originals stay attached here.
     */
    public Object clone()
    {
        return new ATodoentity(
            (TBegin) cloneNode(_begin_),
            (TColon) cloneNode(_colon1_),
            (TTodo) cloneNode(_todo1_),
            cloneList(_crlf1_),
            (PEntprops) cloneNode(_entprops_),
            cloneList(_crlf2_),
            (TEnd) cloneNode(_end_),
            (TColon) cloneNode(_colon2_),
            (TTodo) cloneNode(_todo2_));
    }

    /**
     * The Switch has to be an Analysis, otherwise the cast throws; the visitor's case method for
     * this node type does the work.
     */
    public void apply(Switch sw)
    {
        ((Analysis) sw).caseATodoentity(this);
    }

    public TBegin getBegin()
    {
        return _begin_;
    }

    /**
     * Clears the parent link of the token being replaced, then detaches the new token from its
     * former parent before claiming it. Moving a token from another node therefore nulls it there.
     * A null argument just empties the slot.
     */
    public void setBegin(TBegin node)
    {
        if(this._begin_ != null)
        {
            this._begin_.parent(null);
        }

        if(node != null)
        {
            // This runs before parent(this) so the old parent can still be found and told to drop
            // its field.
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
        return _colon1_;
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

    public TTodo getTodo1()
    {
        return _todo1_;
    }

    public void setTodo1(TTodo node)
    {
        if(this._todo1_ != null)
        {
            this._todo1_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._todo1_ = node;
    }

    /**
     * Returns the live list, not a copy; elements added through it still pass through Crlf1_Cast.
     */
    public LinkedList getCrlf1()
    {
        return _crlf1_;
    }

    /**
     * Replaces the contents, not the field, so the list keeps its Cast and reparents the new
     * tokens.
     */
    public void setCrlf1(List list)
    {
        this._crlf1_.clear();
        this._crlf1_.addAll(list);
    }

    public PEntprops getEntprops()
    {
        return _entprops_;
    }

    public void setEntprops(PEntprops node)
    {
        if(this._entprops_ != null)
        {
            this._entprops_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._entprops_ = node;
    }

    public LinkedList getCrlf2()
    {
        return _crlf2_;
    }

    public void setCrlf2(List list)
    {
        this._crlf2_.clear();
        this._crlf2_.addAll(list);
    }

    public TEnd getEnd()
    {
        return _end_;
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
        return _colon2_;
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

    public TTodo getTodo2()
    {
        return _todo2_;
    }

    public void setTodo2(TTodo node)
    {
        if(this._todo2_ != null)
        {
            this._todo2_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._todo2_ = node;
    }

    public String toString()
    {
        return ""
            + toString(this._begin_)
            + toString(this._colon1_)
            + toString(this._todo1_)
            + toString(this._crlf1_)
            + toString(this._entprops_)
            + toString(this._crlf2_)
            + toString(this._end_)
            + toString(this._colon2_)
            + toString(this._todo2_);
    }

    /**
     * Checks the slots in field order and clears only the first one holding this exact child. The
     * child's own parent link is left as it is, because setters call this right before they
     * reparent the child.
     */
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

        if(this._todo1_ == child)
        {
            this._todo1_ = null;
            return;
        }

        // The line-break lists are searched with the list's own remove; a true result means the
        // child was found and taken out.
        if(this._crlf1_.remove(child))
        {
            return;
        }

        if(this._entprops_ == child)
        {
            this._entprops_ = null;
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

        if(this._todo2_ == child)
        {
            this._todo2_ = null;
            return;
        }

    }

    /**
     * Single slots go through their setters, so newChild has to be of that slot's type or the cast
     * throws, and a null newChild empties the slot. In the lists the old token is overwritten in
     * place, keeping its position, or removed when newChild is null; oldChild loses its parent
     * either way.
     */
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

        if(this._todo1_ == oldChild)
        {
            setTodo1((TTodo) newChild);
            return;
        }

        for(ListIterator i = this._crlf1_.listIterator(); i.hasNext();)
        {
            if(i.next() == oldChild)
            {
                // Using set rather than remove and add keeps the replacement at the old index:
                // replacing b in [a, b, c] gives [a, x, c].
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

        if(this._entprops_ == oldChild)
        {
            setEntprops((PEntprops) newChild);
            return;
        }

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

        if(this._todo2_ == oldChild)
        {
            setTodo2((TTodo) newChild);
            return;
        }

    }

    /**
     * Element guard for the first line-break list; it throws ClassCastException for anything that
     * is not a TCrlf.
     */
    private class Crlf1_Cast implements Cast
    {
        public Object cast(Object o)
        {
            TCrlf node = (TCrlf) o;

            // A token owned by another node is taken out of it first, so no token ends up with two
            // owners.
            if((node.parent() != null) &&
                (node.parent() != ATodoentity.this))
            {
                node.parent().removeChild(node);
            }

            // A token already parented to this entity is left alone, so adding it again does not
            // detach it.
            if((node.parent() == null) || (node.parent() != ATodoentity.this))
            {
                node.parent(ATodoentity.this);
            }

            return node;
        }
    }

    /**
     * Same reparenting guard as Crlf1_Cast, for the second line-break list.
     */
    private class Crlf2_Cast implements Cast
    {
        public Object cast(Object o)
        {
            TCrlf node = (TCrlf) o;

            if((node.parent() != null) &&
                (node.parent() != ATodoentity.this))
            {
                node.parent().removeChild(node);
            }

            if((node.parent() == null) || (node.parent() != ATodoentity.this))
            {
                node.parent(ATodoentity.this);
            }

            return node;
        }
    }
}
