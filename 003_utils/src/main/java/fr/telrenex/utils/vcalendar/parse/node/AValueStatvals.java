/*
 * Parse-tree node under PStatvals holding one PVal, with the same parent-link bookkeeping as the
 * other single-child nodes.
 */
package fr.telrenex.utils.vcalendar.parse.node;

import fr.telrenex.utils.vcalendar.parse.analysis.Analysis;

public final class AValueStatvals extends PStatvals
{
    private PVal _val_;

    public AValueStatvals()
    {
        // Constructor
    }

    public AValueStatvals(
        @SuppressWarnings("hiding") PVal _val_)
    {
        // Constructor
        setVal(_val_);

    }

    @Override
    public Object clone()
    {
        return new AValueStatvals(
            (PVal) cloneNode(this._val_));
    }

    public void apply(Switch sw)
    {
        ((Analysis) sw).caseAValueStatvals(this);
    }

    public PVal getVal()
    {
        return this._val_;
    }

    /**
     * Releases the old value, detaches the new one from any other parent, then claims it; null
     * leaves the slot empty.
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

    @Override
    public String toString()
    {
        return ""
            + toString(this._val_);
    }

    /**
     * Clears the field only when child is the very object stored. The child's own parent link is
     * left for the caller to reset, as setVal does right after calling this on the former parent.
     */
    @Override
    void removeChild(Node child)
    {
        // Remove child
        if(this._val_ == child)
        {
            this._val_ = null;
            return;
        }

    }

    @Override
    void replaceChild(Node oldChild, Node newChild)
    {
        // Replace child
        if(this._val_ == oldChild)
        {
            setVal((PVal) newChild);
            return;
        }

    }
}
