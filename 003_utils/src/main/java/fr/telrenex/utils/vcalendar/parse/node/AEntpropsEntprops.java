/*
 * Builds a sequence of PEntprop children: a PEntprops prefix, a list of TCrlf separators, then one
 * more PEntprop. Because the prefix can itself be an AEntpropsEntprops, nesting down to an
 * AEntpropEntprops holds any number of properties, which toString renders left to right. Single
 * children go through setters that keep parent links consistent, and the TCrlf list relies on
 * Crlf_Cast for its elements. removeChild and replaceChild search the prefix, then the list, then
 * the last property, and stop at the first match.
 */
package fr.telrenex.utils.vcalendar.parse.node;

import fr.telrenex.utils.vcalendar.parse.analysis.Analysis;

import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;

public final class AEntpropsEntprops extends PEntprops
{
    private PEntprops _entprops_;
    /**
     * Typed list built with a Crlf_Cast that adopts TCrlf nodes into this node. getCrlf hands out
     * this same list object.
     */
    private final LinkedList _crlf_ = new TypedLinkedList(new Crlf_Cast());
    private PEntprop _entprop_;

    public AEntpropsEntprops()
    {
    }

    public AEntpropsEntprops(
        PEntprops _entprops_,
        List _crlf_,
        PEntprop _entprop_)
    {
        setEntprops(_entprops_);

        this._crlf_.clear();
        this._crlf_.addAll(_crlf_);

        setEntprop(_entprop_);

    }

    public AEntpropsEntprops(
        PEntprops _entprops_,
        XTCrlf _crlf_,
        PEntprop _entprop_)
    {
        setEntprops(_entprops_);

        if(_crlf_ != null)
        {
            // The chain stores the last element outermost, so prepending while unwrapping restores
            // reading order. For example, X1(c3, X1(c2, X2(c1))) adds c3, then c2 before it, then
            // c1, giving [c1, c2, c3]. A chain not ending in X2TCrlf fails the final cast.
            while(_crlf_ instanceof X1TCrlf)
            {
                this._crlf_.addFirst(((X1TCrlf) _crlf_).getTCrlf());
                _crlf_ = ((X1TCrlf) _crlf_).getXTCrlf();
            }
            this._crlf_.addFirst(((X2TCrlf) _crlf_).getTCrlf());
        }

        setEntprop(_entprop_);

    }

    public Object clone()
    {
        return new AEntpropsEntprops(
            (PEntprops) cloneNode(_entprops_),
            cloneList(_crlf_),
            (PEntprop) cloneNode(_entprop_));
    }

    public void apply(Switch sw)
    {
        ((Analysis) sw).caseAEntpropsEntprops(this);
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

    public LinkedList getCrlf()
    {
        return _crlf_;
    }

    /**
     * The list is cleared before copying, so passing the very list returned by getCrlf leaves it
     * empty.
     */
    public void setCrlf(List list)
    {
        _crlf_.clear();
        _crlf_.addAll(list);
    }

    public PEntprop getEntprop()
    {
        return _entprop_;
    }

    public void setEntprop(PEntprop node)
    {
        if(_entprop_ != null)
        {
            _entprop_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        _entprop_ = node;
    }

    public String toString()
    {
        return ""
            + toString(_entprops_)
            + toString(_crlf_)
            + toString(_entprop_);
    }

    void removeChild(Node child)
    {
        if(_entprops_ == child)
        {
            _entprops_ = null;
            return;
        }

        if(_crlf_.remove(child))
        {
            return;
        }

        if(_entprop_ == child)
        {
            _entprop_ = null;
            return;
        }

    }

    void replaceChild(Node oldChild, Node newChild)
    {
        if(_entprops_ == oldChild)
        {
            setEntprops((PEntprops) newChild);
            return;
        }

        for(ListIterator i = _crlf_.listIterator(); i.hasNext();)
        {
            if(i.next() == oldChild)
            {
                if(newChild != null)
                {
                    // set keeps the replacement at the old position. A null newChild removes the
                    // entry instead. In both cases the old node's parent link is cleared.
                    i.set(newChild);
                    oldChild.parent(null);
                    return;
                }

                i.remove();
                oldChild.parent(null);
                return;
            }
        }

        if(_entprop_ == oldChild)
        {
            setEntprop((PEntprop) newChild);
            return;
        }

    }

    private class Crlf_Cast implements Cast
    {
        public Object cast(Object o)
        {
            TCrlf node = (TCrlf) o;

            // An element still owned by another node is first taken out of that node before this
            // one claims it.
            if((node.parent() != null) &&
                (node.parent() != AEntpropsEntprops.this))
            {
                node.parent().removeChild(node);
            }

            if((node.parent() == null) ||
                (node.parent() != AEntpropsEntprops.this))
            {
                node.parent(AEntpropsEntprops.this);
            }

            return node;
        }
    }
}
