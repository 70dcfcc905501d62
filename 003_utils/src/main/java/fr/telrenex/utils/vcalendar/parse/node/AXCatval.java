/*
 * Parse-tree node for the PCatval choice built from a PXword subtree, keeping the child's parent
 * link consistent through setXword.
 */
package fr.telrenex.utils.vcalendar.parse.node;

import fr.telrenex.utils.vcalendar.parse.analysis.Analysis;

public final class AXCatval extends PCatval
{
    private PXword _xword_;

    public AXCatval()
    {
        // Constructor
    }

    public AXCatval(
        @SuppressWarnings("hiding") PXword _xword_)
    {
        // Constructor
        setXword(_xword_);

    }

    @Override
    public Object clone()
    {
        return new AXCatval(
            (PXword) cloneNode(this._xword_));
    }

    public void apply(Switch sw)
    {
        ((Analysis) sw).caseAXCatval(this);
    }

    public PXword getXword()
    {
        return this._xword_;
    }

    /**
     * If node is the child already held, its parent is cleared first, so it is not removed from
     * itself and simply gets this node back as parent.
     */
    public void setXword(PXword node)
    {
        if(this._xword_ != null)
        {
            this._xword_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._xword_ = node;
    }

    @Override
    public String toString()
    {
        return ""
            + toString(this._xword_);
    }

    @Override
    void removeChild(Node child)
    {
        // Remove child
        if(this._xword_ == child)
        {
            this._xword_ = null;
            return;
        }

    }

    /**
     * Replacement by reference through setXword; oldChild loses its parent, and a null newChild
     * leaves the category empty.
     */
    @Override
    void replaceChild(Node oldChild, Node newChild)
    {
        // Replace child
        if(this._xword_ == oldChild)
        {
            setXword((PXword) newChild);
            return;
        }

    }
}
