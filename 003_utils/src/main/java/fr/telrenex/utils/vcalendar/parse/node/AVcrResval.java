/*
 * Parse-tree node for the PResval choice holding a TVcr token, with the setter, removeChild and
 * replaceChild keeping parent links two-way.
 */
package fr.telrenex.utils.vcalendar.parse.node;

import fr.telrenex.utils.vcalendar.parse.analysis.Analysis;

public final class AVcrResval extends PResval
{
    private TVcr _vcr_;

    public AVcrResval()
    {
        // Constructor
    }

    public AVcrResval(
        @SuppressWarnings("hiding") TVcr _vcr_)
    {
        // Constructor
        setVcr(_vcr_);

    }

    /**
     * Copies the token with cloneNode into a new AVcrResval.
     */
    @Override
    public Object clone()
    {
        return new AVcrResval(
            (TVcr) cloneNode(this._vcr_));
    }

    public void apply(Switch sw)
    {
        ((Analysis) sw).caseAVcrResval(this);
    }

    public TVcr getVcr()
    {
        return this._vcr_;
    }

    public void setVcr(TVcr node)
    {
        if(this._vcr_ != null)
        {
            this._vcr_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._vcr_ = node;
    }

    @Override
    public String toString()
    {
        return ""
            + toString(this._vcr_);
    }

    /**
     * Empties the field only when child is the stored token itself; any other node is ignored, and
     * the child's parent link is left as it is.
     */
    @Override
    void removeChild(Node child)
    {
        // Remove child
        if(this._vcr_ == child)
        {
            this._vcr_ = null;
            return;
        }

    }

    /**
     * Goes through setVcr, so newChild must be a TVcr or the cast throws ClassCastException; null
     * clears the slot.
     */
    @Override
    void replaceChild(Node oldChild, Node newChild)
    {
        // Replace child
        if(this._vcr_ == oldChild)
        {
            setVcr((TVcr) newChild);
            return;
        }

    }
}
