/*
 * Tree node for PCharsetval wrapping one PVal child. setVal keeps the child's parent link in step
 * with the field, removeChild and replaceChild act only on that exact child, and clone wraps a
 * cloned value.
 */
package fr.telrenex.utils.vcalendar.parse.node;

import fr.telrenex.utils.vcalendar.parse.analysis.Analysis;

@SuppressWarnings("nls")
public final class ACharsetval extends PCharsetval
{
    private PVal _val_;

    @SuppressWarnings("unused")
	public ACharsetval()
    {
    }

    @SuppressWarnings("unused")
	public ACharsetval(
        @SuppressWarnings("hiding") PVal _val_)
    {
        setVal(_val_);

    }

    public Object clone()
    {
        return new ACharsetval(
            (PVal) cloneNode(this._val_));
    }

    public void apply(Switch sw)
    {
        ((Analysis) sw).caseACharsetval(this);
    }

    public PVal getVal()
    {
        return this._val_;
    }

    /**
     * Unlinks the previous value, pulls the new one from any former parent and adopts it; null
     * empties the slot.
     */
    public void setVal(PVal node)
    {
        if(this._val_ != null)
        {
            this._val_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._val_ = node;
    }

    public String toString()
    {
        return ""
            + toString(this._val_)
            + "";
    }

    void removeChild(Node child)
    {
        if(this._val_ == child)
        {
            this._val_ = null;
            return;
        }

    }

    /**
     * Uses the setter so the replacement gets this node as parent; any other node is ignored.
     */
    void replaceChild(Node oldChild, Node newChild)
    {
        if(this._val_ == oldChild)
        {
            setVal((PVal) newChild);
            return;
        }

    }
}
