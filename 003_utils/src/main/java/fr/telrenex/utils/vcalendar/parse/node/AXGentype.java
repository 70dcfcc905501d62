/*
 * Node of kind PGentype wrapping one PXword child, whose parent link the setter keeps in step.
 * removeChild and replaceChild let the tree edit that slot, and apply dispatches to Analysis.
 */
package fr.telrenex.utils.vcalendar.parse.node;

import fr.telrenex.utils.vcalendar.parse.analysis.Analysis;

public final class AXGentype extends PGentype
{
    private PXword _xword_;

    public AXGentype()
    {
    }

    public AXGentype(
        PXword _xword_)
    {
        setXword(_xword_);
    }

    public Object clone()
    {
        return new AXGentype(
            (PXword) cloneNode(_xword_));
    }

    /**
     * The visitor is cast to Analysis, so a Switch that is not an Analysis throws
     * ClassCastException here.
     */
    public void apply(Switch sw)
    {
        ((Analysis) sw).caseAXGentype(this);
    }

    public PXword getXword()
    {
        return _xword_;
    }

    public void setXword(PXword node)
    {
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

    void replaceChild(Node oldChild, Node newChild)
    {
        if(_xword_ == oldChild)
        {
            // Going through setXword gives the replacement the same parent bookkeeping; a null
            // newChild simply empties the slot.
            setXword((PXword) newChild);
            return;
        }

    }
}
