/*
 * Node of kind PSimprop wrapping one PXword child, whose parent link the setter keeps in step. It
 * prints as that child's text, and apply dispatches to Analysis.
 */
package fr.telrenex.utils.vcalendar.parse.node;

import fr.telrenex.utils.vcalendar.parse.analysis.Analysis;

public final class AXSimprop extends PSimprop
{
    private PXword _xword_;

    public AXSimprop()
    {
    }

    /**
     * The constructor goes through setXword, so a child passed in is re-parented to this node.
     */
    public AXSimprop(
        PXword _xword_)
    {
        setXword(_xword_);
    }

    public Object clone()
    {
        return new AXSimprop(
            (PXword) cloneNode(_xword_));
    }

    public void apply(Switch sw)
    {
        ((Analysis) sw).caseAXSimprop(this);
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

    /**
     * The text is whatever the inherited toString(Node) helper yields for the single child.
     */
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
            setXword((PXword) newChild);
            return;
        }

    }
}
