/*
 * Node of kind PStatvals wrapping one PXword child, whose parent link the setter keeps in step.
 * apply dispatches to Analysis, and clone rebuilds the node around a copied child.
 */
package fr.telrenex.utils.vcalendar.parse.node;

import fr.telrenex.utils.vcalendar.parse.analysis.Analysis;

public final class AXStatvals extends PStatvals
{
    private PXword _xword_;

    public AXStatvals()
    {
    }

    public AXStatvals(
        PXword _xword_)
    {
        setXword(_xword_);
    }

    /**
     * The child is cloned rather than shared, since setXword on the copy would otherwise detach it
     * from this node.
     */
    public Object clone()
    {
        return new AXStatvals(
            (PXword) cloneNode(_xword_));
    }

    public void apply(Switch sw)
    {
        ((Analysis) sw).caseAXStatvals(this);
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

    /**
     * The match is by identity, and only the field is reset; the child's parent pointer is left
     * unchanged.
     */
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
