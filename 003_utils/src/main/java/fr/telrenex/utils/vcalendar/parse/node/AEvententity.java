/*
 * Represents a block framed by TBegin, TColon and TEvent at the start and TEnd, TColon and TEvent
 * at the close, with a first TCrlf list, a PEntprops body and a second TCrlf list in between. Each
 * single-valued child passes through a setter that releases the previous child, has the incoming
 * node's former parent drop it, and points it here. The two lists are built with Crlf1_Cast and
 * Crlf2_Cast, which adopt TCrlf nodes the same way. toString, removeChild and replaceChild all
 * walk the children in declaration order, so when one node matches several slots, the earliest
 * slot is the one affected.
 */
package fr.telrenex.utils.vcalendar.parse.node;

import fr.telrenex.utils.vcalendar.parse.analysis.Analysis;

import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;

public final class AEvententity extends PEvententity
{
    private TBegin _begin_;
    /**
     * _colon1_ and _colon2_ share the TColon type. The suffix, not the type, decides whether a
     * child sits at the opening or the closing end.
     */
    private TColon _colon1_;
    private TEvent _event1_;
    /**
     * Separators between the opening TEvent and the body. Crlf1_Cast is used to point elements
     * back at this node.
     */
    private final LinkedList _crlf1_ = new TypedLinkedList(new Crlf1_Cast());
    private PEntprops _entprops_;
    private final LinkedList _crlf2_ = new TypedLinkedList(new Crlf2_Cast());
    private TEnd _end_;
    private TColon _colon2_;
    private TEvent _event2_;

    public AEvententity()
    {
    }

    public AEvententity(
        TBegin _begin_,
        TColon _colon1_,
        TEvent _event1_,
        List _crlf1_,
        PEntprops _entprops_,
        List _crlf2_,
        TEnd _end_,
        TColon _colon2_,
        TEvent _event2_)
    {
        // Children are attached in reading order. If the same TColon is passed as both colons, it
        // ends up only in _colon2_, because setColon2 finds this node as its parent and
        // removeChild clears _colon1_ first.
        setBegin(_begin_);

        setColon1(_colon1_);

        setEvent1(_event1_);

        // The argument's elements are copied into this node's own final list, so later changes to
        // the caller's list object do not reach this node.
        this._crlf1_.clear();
        this._crlf1_.addAll(_crlf1_);

        setEntprops(_entprops_);

        this._crlf2_.clear();
        this._crlf2_.addAll(_crlf2_);

        setEnd(_end_);

        setColon2(_colon2_);

        setEvent2(_event2_);

    }

    public AEvententity(
        TBegin _begin_,
        TColon _colon1_,
        TEvent _event1_,
        XTCrlf _crlf1_,
        PEntprops _entprops_,
        XTCrlf _crlf2_,
        TEnd _end_,
        TColon _colon2_,
        TEvent _event2_)
    {
        setBegin(_begin_);

        setColon1(_colon1_);

        setEvent1(_event1_);

        // A null chain leaves _crlf1_ empty. Otherwise the X1TCrlf chain is unwrapped from its
        // outermost link inward, prepending each TCrlf so the list ends up in reading order.
        if(_crlf1_ != null)
        {
            while(_crlf1_ instanceof X1TCrlf)
            {
                this._crlf1_.addFirst(((X1TCrlf) _crlf1_).getTCrlf());
                _crlf1_ = ((X1TCrlf) _crlf1_).getXTCrlf();
            }
            this._crlf1_.addFirst(((X2TCrlf) _crlf1_).getTCrlf());
        }

        setEntprops(_entprops_);

        if(_crlf2_ != null)
        {
            // The second chain is unwrapped the same way. One whose innermost link is not an
            // X2TCrlf throws ClassCastException before TEnd and the remaining children are set.
            while(_crlf2_ instanceof X1TCrlf)
            {
                this._crlf2_.addFirst(((X1TCrlf) _crlf2_).getTCrlf());
                _crlf2_ = ((X1TCrlf) _crlf2_).getXTCrlf();
            }
            this._crlf2_.addFirst(((X2TCrlf) _crlf2_).getTCrlf());
        }

        setEnd(_end_);

        setColon2(_colon2_);

        setEvent2(_event2_);

    }

    public Object clone()
    {
        // Every child and both lists are copied through cloneNode and cloneList. The List
        // constructor then attaches the copies to the new node.
        return new AEvententity(
            (TBegin) cloneNode(_begin_),
            (TColon) cloneNode(_colon1_),
            (TEvent) cloneNode(_event1_),
            cloneList(_crlf1_),
            (PEntprops) cloneNode(_entprops_),
            cloneList(_crlf2_),
            (TEnd) cloneNode(_end_),
            (TColon) cloneNode(_colon2_),
            (TEvent) cloneNode(_event2_));
    }

    public void apply(Switch sw)
    {
        ((Analysis) sw).caseAEvententity(this);
    }

    public TBegin getBegin()
    {
        return _begin_;
    }

    /**
     * Setting the current child again works cleanly: its parent is cleared first, so removeChild
     * is skipped and the node is re-linked to this node and stored again.
     */
    public void setBegin(TBegin node)
    {
        if(_begin_ != null)
        {
            _begin_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        _begin_ = node;
    }

    public TColon getColon1()
    {
        return _colon1_;
    }

    public void setColon1(TColon node)
    {
        if(_colon1_ != null)
        {
            _colon1_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        _colon1_ = node;
    }

    public TEvent getEvent1()
    {
        return _event1_;
    }

    public void setEvent1(TEvent node)
    {
        if(_event1_ != null)
        {
            _event1_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        _event1_ = node;
    }

    /**
     * Returns the live list rather than a copy, so changes made to it change this node's children
     * directly.
     */
    public LinkedList getCrlf1()
    {
        return _crlf1_;
    }

    /**
     * The list is cleared before copying, so passing the list from getCrlf1 itself leaves it
     * empty. setCrlf2 behaves the same way.
     */
    public void setCrlf1(List list)
    {
        _crlf1_.clear();
        _crlf1_.addAll(list);
    }

    public PEntprops getEntprops()
    {
        return _entprops_;
    }

    public void setEntprops(PEntprops node)
    {
        if(_entprops_ != null)
        {
            _entprops_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        _entprops_ = node;
    }

    public LinkedList getCrlf2()
    {
        return _crlf2_;
    }

    public void setCrlf2(List list)
    {
        _crlf2_.clear();
        _crlf2_.addAll(list);
    }

    public TEnd getEnd()
    {
        return _end_;
    }

    public void setEnd(TEnd node)
    {
        if(_end_ != null)
        {
            _end_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        _end_ = node;
    }

    public TColon getColon2()
    {
        return _colon2_;
    }

    public void setColon2(TColon node)
    {
        if(_colon2_ != null)
        {
            _colon2_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        _colon2_ = node;
    }

    public TEvent getEvent2()
    {
        return _event2_;
    }

    public void setEvent2(TEvent node)
    {
        if(_event2_ != null)
        {
            _event2_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        _event2_ = node;
    }

    public String toString()
    {
        return ""
            + toString(_begin_)
            + toString(_colon1_)
            + toString(_event1_)
            + toString(_crlf1_)
            + toString(_entprops_)
            + toString(_crlf2_)
            + toString(_end_)
            + toString(_colon2_)
            + toString(_event2_);
    }

    /**
     * Checks slots in declaration order and stops at the first hit. For the lists, remove reports
     * whether the child was found, so the search can end there. The child's own parent link is
     * left unchanged.
     */
    void removeChild(Node child)
    {
        if(_begin_ == child)
        {
            _begin_ = null;
            return;
        }

        if(_colon1_ == child)
        {
            _colon1_ = null;
            return;
        }

        if(_event1_ == child)
        {
            _event1_ = null;
            return;
        }

        if(_crlf1_.remove(child))
        {
            return;
        }

        if(_entprops_ == child)
        {
            _entprops_ = null;
            return;
        }

        if(_crlf2_.remove(child))
        {
            return;
        }

        if(_end_ == child)
        {
            _end_ = null;
            return;
        }

        if(_colon2_ == child)
        {
            _colon2_ = null;
            return;
        }

        if(_event2_ == child)
        {
            _event2_ = null;
            return;
        }

    }

    /**
     * Single slots are handed to their setters, which release the old child and adopt the new one.
     * A wrong-typed newChild for a single slot throws ClassCastException. List entries are
     * replaced in place through the iterator, so a separator keeps its neighbours.
     */
    void replaceChild(Node oldChild, Node newChild)
    {
        if(_begin_ == oldChild)
        {
            setBegin((TBegin) newChild);
            return;
        }

        if(_colon1_ == oldChild)
        {
            setColon1((TColon) newChild);
            return;
        }

        if(_event1_ == oldChild)
        {
            setEvent1((TEvent) newChild);
            return;
        }

        for(ListIterator i = _crlf1_.listIterator(); i.hasNext();)
        {
            if(i.next() == oldChild)
            {
                if(newChild != null)
                {
                    i.set(newChild);
                    oldChild.parent(null);
                    return;
                }

                // A null newChild deletes the entry instead of storing null in the list.
                i.remove();
                oldChild.parent(null);
                return;
            }
        }

        if(_entprops_ == oldChild)
        {
            setEntprops((PEntprops) newChild);
            return;
        }

        for(ListIterator i = _crlf2_.listIterator(); i.hasNext();)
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

        if(_end_ == oldChild)
        {
            setEnd((TEnd) newChild);
            return;
        }

        if(_colon2_ == oldChild)
        {
            setColon2((TColon) newChild);
            return;
        }

        if(_event2_ == oldChild)
        {
            setEvent2((TEvent) newChild);
            return;
        }

    }

    /**
     * Adopts a TCrlf into the enclosing node. It first detaches the node from any other parent,
     * then points it here unless it already is. Anything other than a TCrlf throws
     * ClassCastException.
     */
    private class Crlf1_Cast implements Cast
    {
        public Object cast(Object o)
        {
            TCrlf node = (TCrlf) o;

            if((node.parent() != null) &&
                (node.parent() != AEvententity.this))
            {
                node.parent().removeChild(node);
            }

            // After removeChild the parent still names the former owner, because removeChild only
            // clears that owner's field, so this check is what re-points the node.
            if((node.parent() == null) ||
                (node.parent() != AEvententity.this))
            {
                node.parent(AEvententity.this);
            }

            return node;
        }
    }

    private class Crlf2_Cast implements Cast
    {
        public Object cast(Object o)
        {
            TCrlf node = (TCrlf) o;

            if((node.parent() != null) &&
                (node.parent() != AEvententity.this))
            {
                node.parent().removeChild(node);
            }

            if((node.parent() == null) ||
                (node.parent() != AEvententity.this))
            {
                node.parent(AEvententity.this);
            }

            return node;
        }
    }
}
