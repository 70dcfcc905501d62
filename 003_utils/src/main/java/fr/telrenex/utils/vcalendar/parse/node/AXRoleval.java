/*
 * Node of kind PRoleval wrapping one PXword child, whose parent link the setter keeps in step.
 * removeChild and replaceChild serve that link from the child's side, and apply dispatches to
 * Analysis.
 */
package fr.telrenex.utils.vcalendar.parse.node;

import fr.telrenex.utils.vcalendar.parse.analysis.Analysis;

public final class AXRoleval extends PRoleval
{
    private PXword _xword_;

    public AXRoleval()
    {
    }

    public AXRoleval(
        PXword _xword_)
    {
        setXword(_xword_);
    }

    public Object clone()
    {
        return new AXRoleval(
            (PXword) cloneNode(_xword_));
    }

    public void apply(Switch sw)
    {
        ((Analysis) sw).caseAXRoleval(this);
    }

    public PXword getXword()
    {
        return _xword_;
    }

    /**
     * Example: moving word w from node a to this node first clears the old child's parent, then
     * calls a.removeChild(w), leaving a empty, and finally makes this node w's parent.
     */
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
            setXword((PXword) newChild);
            return;
        }

    }
}
