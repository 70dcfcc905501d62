/*
 * Tree node for a PCalprops made of an earlier PCalprops, a run of TCrlf tokens and a final
 * PCalprop, so a longer property sequence nests inside its first child. Setters and Crlf_Cast move
 * incoming nodes under this node, removeChild and replaceChild find children by identity, toString
 * concatenates earlier properties, line tokens and the last property, and clone copies all three
 * parts.
 */
package fr.telrenex.utils.vcalendar.parse.node;

import fr.telrenex.utils.vcalendar.parse.analysis.Analysis;

import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;

@SuppressWarnings("nls")
public final class ACalpropsCalprops extends PCalprops
{
    private PCalprops _calprops_;
    /**
     * List of TCrlf tokens typed by the Crlf_Cast given to it, which re-parents each token it
     * handles to this node.
     */
    private final LinkedList _crlf_ = new TypedLinkedList(new Crlf_Cast());
    private PCalprop _calprop_;

    @SuppressWarnings("unused")
	public ACalpropsCalprops()
    {
    }

    @SuppressWarnings("unused")
	public ACalpropsCalprops(
        @SuppressWarnings("hiding") PCalprops _calprops_,
        @SuppressWarnings("hiding") List _crlf_,
        @SuppressWarnings("hiding") PCalprop _calprop_)
    {
        setCalprops(_calprops_);

        // Clear then addAll, so the list holds only the given tokens in their order.
        this._crlf_.clear();
        this._crlf_.addAll(_crlf_);

        setCalprop(_calprop_);

    }

    @SuppressWarnings("unused")
	public ACalpropsCalprops(
        @SuppressWarnings("hiding") PCalprops _calprops_,
        @SuppressWarnings("hiding") XTCrlf _crlf_,
        @SuppressWarnings("hiding") PCalprop _calprop_)
    {
        setCalprops(_calprops_);

        // Null means no line tokens. Each X1TCrlf link and then the final X2TCrlf has its token
        // added at the front, reversing the walk: X1(p) -> X2(q) yields [q, p]. A chain ending in
        // another type throws ClassCastException at the X2TCrlf cast.
        if(_crlf_ != null)
        {
            while(_crlf_ instanceof X1TCrlf)
            {
                this._crlf_.addFirst(((X1TCrlf) _crlf_).getTCrlf());
                _crlf_ = ((X1TCrlf) _crlf_).getXTCrlf();
            }
            this._crlf_.addFirst(((X2TCrlf) _crlf_).getTCrlf());
        }

        setCalprop(_calprop_);

    }

    public Object clone()
    {
        // Clones feed the List constructor, so the new node becomes parent of every copy.
        return new ACalpropsCalprops(
            (PCalprops) cloneNode(this._calprops_),
            cloneList(this._crlf_),
            (PCalprop) cloneNode(this._calprop_));
    }

    public void apply(Switch sw)
    {
        ((Analysis) sw).caseACalpropsCalprops(this);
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

    public LinkedList getCrlf()
    {
        return this._crlf_;
    }

    /**
     * Replaces the contents rather than the list, so the field stays the same typed list.
     */
    public void setCrlf(List list)
    {
        this._crlf_.clear();
        this._crlf_.addAll(list);
    }

    public PCalprop getCalprop()
    {
        return this._calprop_;
    }

    public void setCalprop(PCalprop node)
    {
        if(this._calprop_ != null)
        {
            this._calprop_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._calprop_ = node;
    }

    public String toString()
    {
        return ""
            + toString(this._calprops_)
            + toString(this._crlf_)
            + toString(this._calprop_);
    }

    void removeChild(Node child)
    {
        if(this._calprops_ == child)
        {
            this._calprops_ = null;
            return;
        }

        // Tried only after the first slot fails; a false result from remove means the child is not
        // a line token.
        if(this._crlf_.remove(child))
        {
            return;
        }

        if(this._calprop_ == child)
        {
            this._calprop_ = null;
            return;
        }

    }

    void replaceChild(Node oldChild, Node newChild)
    {
        if(this._calprops_ == oldChild)
        {
            setCalprops((PCalprops) newChild);
            return;
        }

        // Identity search; a non-null replacement overwrites the entry in place, null removes it,
        // and the old token's parent is cleared in both cases.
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

        if(this._calprop_ == oldChild)
        {
            setCalprop((PCalprop) newChild);
            return;
        }

    }

    /**
     * Casting to TCrlf throws ClassCastException for other objects; a token owned elsewhere is
     * removed there and given this node as parent, one already owned here is kept as is.
     */
    private class Crlf_Cast implements Cast
    {

        public Object cast(Object o)
        {
            TCrlf node = (TCrlf) o;

            if((node.parent() != null) &&
                (node.parent() != ACalpropsCalprops.this))
            {
                node.parent().removeChild(node);
            }

            if((node.parent() == null) ||
                (node.parent() != ACalpropsCalprops.this))
            {
                node.parent(ACalpropsCalprops.this);
            }

            return node;
        }
    }
}
