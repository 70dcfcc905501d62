/*
 * Wraps one PVal child as the value form of the known-type node, with cloning, visitor dispatch
 * and child swapping acting on that single slot.
 */
package fr.telrenex.utils.vcalendar.parse.node;

import fr.telrenex.utils.vcalendar.parse.analysis.Analysis;

public final class AValueKnowntype extends PKnowntype
{
    private PVal _val_;

    public AValueKnowntype()
    {
    }

    public AValueKnowntype(
        PVal _val_)
    {
        setVal(_val_);

    }

    public Object clone()
    {
        return new AValueKnowntype(
            (PVal) cloneNode(_val_));
    }

    public void apply(Switch sw)
    {
        ((Analysis) sw).caseAValueKnowntype(this);
    }

    public PVal getVal()
    {
        return _val_;
    }

    /**
     * The old value loses its parent, and the new one leaves its prior parent before it is
     * adopted; null empties the slot.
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
     * Any PVal subtype can replace the held value.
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
