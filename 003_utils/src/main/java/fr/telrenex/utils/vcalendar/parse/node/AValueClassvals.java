/*
 * Wraps one PVal child as the value form of the class-values node, so an entry can hold any value
 * node.
 */
package fr.telrenex.utils.vcalendar.parse.node;

import fr.telrenex.utils.vcalendar.parse.analysis.Analysis;

public final class AValueClassvals extends PClassvals
{
    private PVal _val_;

    public AValueClassvals()
    {
    }

    public AValueClassvals(
        PVal _val_)
    {
        setVal(_val_);

    }

    public Object clone()
    {
        return new AValueClassvals(
            (PVal) cloneNode(_val_));
    }

    public void apply(Switch sw)
    {
        ((Analysis) sw).caseAValueClassvals(this);
    }

    public PVal getVal()
    {
        return _val_;
    }

    /**
     * Releases the previous value and moves the new one here from any former parent before it is
     * stored.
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
     * Only the held value matches, and null clears it.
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
