/*
 * Node of kind PClassvals wrapping a single PXword child, whose parent link the setter keeps in
 * step. removeChild and replaceChild serve the child's side of that link, and apply dispatches to
 * Analysis.
 */
package fr.telrenex.utils.vcalendar.parse.node;

import fr.telrenex.utils.vcalendar.parse.analysis.Analysis;

public final class AXClassvals extends PClassvals
{
    private PXword _xword_;

    public AXClassvals()
    {
    }

    public AXClassvals(
        PXword _xword_)
    {
        setXword(_xword_);
    }

    public Object clone()
    {
        return new AXClassvals(
            (PXword) cloneNode(_xword_));
    }

    public void apply(Switch sw)
    {
        ((Analysis) sw).caseAXClassvals(this);
    }

    public PXword getXword()
    {
        return _xword_;
    }

    public void setXword(PXword node)
    {
        // The old child's parent is cleared first, so it no longer points here once it is
        // replaced.
        if(_xword_ != null)
        {
            _xword_.parent(null);
        }

        if(node != null)
        {
            // Detaching the node from a previous parent keeps two parents from holding it at once.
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
            setXword((PXword) newChild);
            return;
        }

    }
}
