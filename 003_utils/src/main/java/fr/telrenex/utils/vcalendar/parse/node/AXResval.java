/*
 * Node of kind PResval holding one PXword child, whose parent link the setter keeps in step. apply
 * dispatches to Analysis, and clone rebuilds the node around a copied child.
 */
package fr.telrenex.utils.vcalendar.parse.node;

import fr.telrenex.utils.vcalendar.parse.analysis.Analysis;

public final class AXResval extends PResval
{
    private PXword _xword_;

    public AXResval()
    {
    }

    public AXResval(
        PXword _xword_)
    {
        setXword(_xword_);
    }

    /**
     * The copy gets a cloned child rather than the same one, since the constructor's setXword call
     * would otherwise pull the child out of this node.
     */
    public Object clone()
    {
        return new AXResval(
            (PXword) cloneNode(_xword_));
    }

    public void apply(Switch sw)
    {
        ((Analysis) sw).caseAXResval(this);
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
     * Only the field is cleared, and the child's parent pointer is left alone; a child not held
     * here is ignored.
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
