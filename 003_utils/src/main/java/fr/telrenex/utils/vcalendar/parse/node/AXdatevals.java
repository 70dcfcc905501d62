/*
 * Node of kind PXdatevals holding one PVal child, whose parent link the setter keeps in step.
 * removeChild and replaceChild edit that slot from the child's side, and apply dispatches to
 * Analysis.
 */
package fr.telrenex.utils.vcalendar.parse.node;

import fr.telrenex.utils.vcalendar.parse.analysis.Analysis;

public final class AXdatevals extends PXdatevals
{
    private PVal _val_;

    public AXdatevals()
    {
    }

    public AXdatevals(
        PVal _val_)
    {
        setVal(_val_);
    }

    public Object clone()
    {
        return new AXdatevals(
            (PVal) cloneNode(_val_));
    }

    public void apply(Switch sw)
    {
        ((Analysis) sw).caseAXdatevals(this);
    }

    public PVal getVal()
    {
        return _val_;
    }

    /**
     * The old value is unlinked, and the new one is taken out of any previous parent before it is
     * adopted; null leaves the slot empty.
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

    /**
     * A child other than the held PVal is ignored without error.
     */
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
