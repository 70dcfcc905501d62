/*
 * Wraps one PVal child as the single alternative of PRval. Every assignment goes through setVal,
 * which clears the old child's parent, removes the new child from any former parent and then
 * points it here, so the field and the child's parent link agree.
 */
package fr.telrenex.utils.vcalendar.parse.node;

import fr.telrenex.utils.vcalendar.parse.analysis.Analysis;

@SuppressWarnings("nls")
public final class ARval extends PRval
{
    private PVal _val_;

    public ARval()
    {
        // Constructor
    }

    public ARval(
        @SuppressWarnings("hiding") PVal _val_)
    {
        // Constructor
        setVal(_val_);

    }

    /**
     * The child is passed through cloneNode, and the new node's constructor attaches the result.
     */
    public Object clone()
    {
        return new ARval(
            (PVal) cloneNode(this._val_));
    }

    public void apply(Switch sw)
    {
        ((Analysis) sw).caseARval(this);
    }

    public PVal getVal()
    {
        return this._val_;
    }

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

    /**
     * Compares by identity, so an equal but distinct node is not removed.
     */
    void removeChild(Node child)
    {
        // Remove child
        if(this._val_ == child)
        {
            this._val_ = null;
            return;
        }

    }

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
