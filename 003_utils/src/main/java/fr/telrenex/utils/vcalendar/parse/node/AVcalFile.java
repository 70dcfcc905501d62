/*
 * Root-level parse-tree node holding one PVcal; the setter, removeChild and replaceChild keep the
 * child's parent link in step with the field.
 */
package fr.telrenex.utils.vcalendar.parse.node;

import fr.telrenex.utils.vcalendar.parse.analysis.Analysis;

public final class AVcalFile extends PVcalFile
{
    private PVcal _vcal_;

    public AVcalFile()
    {
        // Constructor
    }

    public AVcalFile(
        @SuppressWarnings("hiding") PVcal _vcal_)
    {
        // Constructor
        setVcal(_vcal_);

    }

    /**
     * Copies the calendar subtree with cloneNode and wraps it in a new AVcalFile, leaving the
     * original tree untouched.
     */
    @Override
    public Object clone()
    {
        return new AVcalFile(
            (PVcal) cloneNode(this._vcal_));
    }

    public void apply(Switch sw)
    {
        ((Analysis) sw).caseAVcalFile(this);
    }

    public PVcal getVcal()
    {
        return this._vcal_;
    }

    public void setVcal(PVcal node)
    {
        if(this._vcal_ != null)
        {
            this._vcal_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._vcal_ = node;
    }

    @Override
    public String toString()
    {
        return ""
            + toString(this._vcal_);
    }

    @Override
    void removeChild(Node child)
    {
        // Remove child
        if(this._vcal_ == child)
        {
            this._vcal_ = null;
            return;
        }

    }

    /**
     * Finds the child by reference and hands the replacement to setVcal, which detaches it from
     * any previous parent and releases the old one; a null replacement empties the slot.
     */
    @Override
    void replaceChild(Node oldChild, Node newChild)
    {
        // Replace child
        if(this._vcal_ == oldChild)
        {
            setVcal((PVcal) newChild);
            return;
        }

    }
}
