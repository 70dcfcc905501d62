/*
 * Node for the PRdatevals rule holding a single PVal child, shaped like APalarmparts but with its
 * own type and visitor case.
 */
package fr.telrenex.utils.vcalendar.parse.node;

import fr.telrenex.utils.vcalendar.parse.analysis.Analysis;

public final class ARdatevals extends PRdatevals
{
    private PVal _val_;

    public ARdatevals()
    {
    }

    public ARdatevals(
        PVal _val_)
    {
        setVal(_val_);

    }

    /**
     * Produces a new node whose child is the cloneNode result, linked in by the constructor.
     */
    public Object clone()
    {
        return new ARdatevals(
            (PVal) cloneNode(_val_));
    }

    public void apply(Switch sw)
    {
        ((Analysis) sw).caseARdatevals(this);
    }

    public PVal getVal()
    {
        return _val_;
    }

    /**
     * Setting the same PVal again is harmless: the first step nulls its parent, so the removal
     * step is skipped and it is linked back.
     */
    public void setVal(PVal node)
    {
        if(_val_ != null)
        {
            _val_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        _val_ = node;
    }

    public String toString()
    {
        return ""
            + toString(_val_);
    }

    void removeChild(Node child)
    {
        if(_val_ == child)
        {
            _val_ = null;
            return;
        }

    }

    void replaceChild(Node oldChild, Node newChild)
    {
        if(_val_ == oldChild)
        {
            setVal((PVal) newChild);
            return;
        }

    }
}
