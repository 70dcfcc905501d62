/*
 * Tree node for a PCalentities built from an earlier PCalentities, a run of TCrlf tokens and one
 * more PCalentity, so a longer sequence nests inside its first child. Each slot keeps a parent
 * back-link: the setters and Crlf_Cast re-parent incoming nodes, while removeChild and
 * replaceChild drop or swap a child found by identity. toString joins the parts in field order,
 * and clone copies all three into a fresh node.
 */
package fr.telrenex.utils.vcalendar.parse.node;

import fr.telrenex.utils.vcalendar.parse.analysis.Analysis;

import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;

@SuppressWarnings("nls")
public final class ACalentitiesCalentities extends PCalentities
{
    private PCalentities _calentities_;
    /**
     * Typed list of TCrlf tokens; the Crlf_Cast handed to it claims each token it is given for
     * this node.
     */
    private final LinkedList _crlf_ = new TypedLinkedList(new Crlf_Cast());
    private PCalentity _calentity_;

    @SuppressWarnings("unused")
	public ACalentitiesCalentities()
    {
    }

    @SuppressWarnings("unused")
	public ACalentitiesCalentities(
        @SuppressWarnings("hiding") PCalentities _calentities_,
        @SuppressWarnings("hiding") List _crlf_,
        @SuppressWarnings("hiding") PCalentity _calentity_)
    {
        setCalentities(_calentities_);

        // Clearing first leaves exactly the given tokens, in the given order.
        this._crlf_.clear();
        this._crlf_.addAll(_crlf_);

        setCalentity(_calentity_);

    }

    @SuppressWarnings("unused")
	public ACalentitiesCalentities(
        @SuppressWarnings("hiding") PCalentities _calentities_,
        @SuppressWarnings("hiding") XTCrlf _crlf_,
        @SuppressWarnings("hiding") PCalentity _calentity_)
    {
        setCalentities(_calentities_);

        // A null chain leaves the list empty. Otherwise each X1TCrlf link and then the closing
        // X2TCrlf has its token pushed to the front, so the list runs opposite to the walk: X1(a)
        // -> X1(b) -> X2(c) gives [c, b, a]. A chain ending in any other type fails the X2TCrlf
        // cast with ClassCastException.
        if(_crlf_ != null)
        {
            while(_crlf_ instanceof X1TCrlf)
            {
                this._crlf_.addFirst(((X1TCrlf) _crlf_).getTCrlf());
                _crlf_ = ((X1TCrlf) _crlf_).getXTCrlf();
            }
            this._crlf_.addFirst(((X2TCrlf) _crlf_).getTCrlf());
        }

        setCalentity(_calentity_);

    }

    public Object clone()
    {
        // The copies go through the List constructor, whose setters and typed list make the new
        // node their parent.
        return new ACalentitiesCalentities(
            (PCalentities) cloneNode(this._calentities_),
            cloneList(this._crlf_),
            (PCalentity) cloneNode(this._calentity_));
    }

    public void apply(Switch sw)
    {
        ((Analysis) sw).caseACalentitiesCalentities(this);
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

    public LinkedList getCrlf()
    {
        return this._crlf_;
    }

    public void setCrlf(List list)
    {
        this._crlf_.clear();
        this._crlf_.addAll(list);
    }

    public PCalentity getCalentity()
    {
        return this._calentity_;
    }

    public void setCalentity(PCalentity node)
    {
        if(this._calentity_ != null)
        {
            this._calentity_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._calentity_ = node;
    }

    public String toString()
    {
        return ""
            + toString(this._calentities_)
            + toString(this._crlf_)
            + toString(this._calentity_);
    }

    void removeChild(Node child)
    {
        if(this._calentities_ == child)
        {
            this._calentities_ = null;
            return;
        }

        // Checks go in field order and stop at the first match; remove returns false when the
        // child is not a line token, so the search moves on.
        if(this._crlf_.remove(child))
        {
            return;
        }

        if(this._calentity_ == child)
        {
            this._calentity_ = null;
            return;
        }

    }

    void replaceChild(Node oldChild, Node newChild)
    {
        if(this._calentities_ == oldChild)
        {
            setCalentities((PCalentities) newChild);
            return;
        }

        // Looks for the exact object; a non-null replacement takes its position, null deletes the
        // entry, and either way the old token loses its parent link.
        for(ListIterator i = this._crlf_.listIterator(); i.hasNext();)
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

        if(this._calentity_ == oldChild)
        {
            setCalentity((PCalentity) newChild);
            return;
        }

    }

    /**
     * Casts to TCrlf, so any other object throws ClassCastException; a token under a different
     * parent is taken from it and pointed at this node, while one already here is left alone.
     */
    private class Crlf_Cast implements Cast
    {

        public Object cast(Object o)
        {
            TCrlf node = (TCrlf) o;

            if((node.parent() != null) &&
                (node.parent() != ACalentitiesCalentities.this))
            {
                node.parent().removeChild(node);
            }

            if((node.parent() == null) ||
                (node.parent() != ACalentitiesCalentities.this))
            {
                node.parent(ACalentitiesCalentities.this);
            }

            return node;
        }
    }
}
