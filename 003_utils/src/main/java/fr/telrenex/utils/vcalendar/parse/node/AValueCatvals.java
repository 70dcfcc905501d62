/*
 * Wraps one PVal child as the value form of the category-values node, so a category list entry can
 * hold any value node rather than a fixed token.
 */
package fr.telrenex.utils.vcalendar.parse.node;

import fr.telrenex.utils.vcalendar.parse.analysis.Analysis;

public final class AValueCatvals extends PCatvals
{
    private PVal _val_;

    public AValueCatvals()
    {
    }

    public AValueCatvals(
        PVal _val_)
    {
        setVal(_val_);

    }

    public Object clone()
    {
        return new AValueCatvals(
            (PVal) cloneNode(_val_));
    }

    public void apply(Switch sw)
    {
        ((Analysis) sw).caseAValueCatvals(this);
    }

    public PVal getVal()
    {
        return _val_;
    }

    /**
     * Unlinks the old value, detaches the new one from its previous parent, then adopts it; null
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
            + toString(this._val_);
    }

    void removeChild(Node child)
    {
        // Remove child
        if(this._val_ == child)
        {
            this._val_ = null;
            return;
        }

    }

    /**
     * Any PVal subtype is accepted as the replacement.
     */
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
