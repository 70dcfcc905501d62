/*
 * Node of kind PStatusval holding one PXword child, whose parent link the setter keeps in step.
 * removeChild and replaceChild let the tree edit that slot, and apply dispatches to Analysis.
 */
package fr.telrenex.utils.vcalendar.parse.node;

import fr.telrenex.utils.vcalendar.parse.analysis.Analysis;

public final class AXStatusval extends PStatusval
{
    private PXword _xword_;

    public AXStatusval()
    {
    }

    public AXStatusval(
        PXword _xword_)
    {
        setXword(_xword_);
    }

    public Object clone()
    {
        return new AXStatusval(
            (PXword) cloneNode(_xword_));
    }

    public void apply(Switch sw)
    {
        ((Analysis) sw).caseAXStatusval(this);
    }

    public PXword getXword()
    {
        return _xword_;
    }

    public void setXword(PXword node)
    {
        // The replaced child loses its parent pointer before the new one is adopted.
        if(_xword_ != null)
        {
            _xword_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        _xword_ = node;
    }

    public String toString()
    {
        return ""
            + toString(_xword_);
    }

    void removeChild(Node child)
    {
        if(_xword_ == child)
        {
            _xword_ = null;
            return;
        }

    }

    /**
     * The replacement is cast to PXword, so a node of another kind throws ClassCastException; a
     * node not held here leaves this node unchanged.
     */
    void replaceChild(Node oldChild, Node newChild)
    {
        if(_xword_ == oldChild)
        {
            setXword((PXword) newChild);
            return;
        }

    }
}
