/*
 * Pairs a PStrnosemi child with a following TSemic token and keeps both children's parent links
 * pointing here. Each setter detaches the field's current child, takes the new one from any other
 * parent and adopts it, and both the two-argument constructor and replaceChild go through these
 * setters. toString emits the two children in field order.
 */
package fr.telrenex.utils.vcalendar.parse.node;

import fr.telrenex.utils.vcalendar.parse.analysis.Analysis;

@SuppressWarnings("nls")
public final class AStrnosemisemic extends PStrnosemisemic
{
    private PStrnosemi _strnosemi_;
    private TSemic _semic_;

    public AStrnosemisemic()
    {
        // Constructor
    }

    public AStrnosemisemic(
        @SuppressWarnings("hiding") PStrnosemi _strnosemi_,
        @SuppressWarnings("hiding") TSemic _semic_)
    {
        // Constructor
        setStrnosemi(_strnosemi_);

        setSemic(_semic_);

    }

    /**
     * Both children are copied through cloneNode and attached again by the two-argument
     * constructor.
     */
    public Object clone()
    {
        return new AStrnosemisemic(
            (PStrnosemi) cloneNode(this._strnosemi_),
            (TSemic) cloneNode(this._semic_));
    }

    public void apply(Switch sw)
    {
        ((Analysis) sw).caseAStrnosemisemic(this);
    }

    public PStrnosemi getStrnosemi()
    {
        return this._strnosemi_;
    }

    /**
     * Null is allowed and just empties the field after releasing the old child.
     */
    public void setStrnosemi(PStrnosemi node)
    {
        if(this._strnosemi_ != null)
        {
            this._strnosemi_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._strnosemi_ = node;
    }

    public TSemic getSemic()
    {
        return this._semic_;
    }

    public void setSemic(TSemic node)
    {
        if(this._semic_ != null)
        {
            this._semic_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._semic_ = node;
    }


	public String toString()
    {
        return ""
            + toString(this._strnosemi_)
            + toString(this._semic_);
    }

    /**
     * Fields are checked in order by identity and only the first match is cleared; the child's
     * parent link is left for the caller to reset.
     */
    void removeChild(Node child)
    {
        // Remove child
        if(this._strnosemi_ == child)
        {
            this._strnosemi_ = null;
            return;
        }

        if(this._semic_ == child)
        {
            this._semic_ = null;
            return;
        }

    }

    /**
     * A replacement of the wrong type for the matching field fails its cast.
     */
    void replaceChild(Node oldChild, Node newChild)
    {
        // Replace child
        if(this._strnosemi_ == oldChild)
        {
            setStrnosemi((PStrnosemi) newChild);
            return;
        }

        if(this._semic_ == oldChild)
        {
            setSemic((TSemic) newChild);
            return;
        }

    }
}
