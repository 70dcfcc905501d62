/*
 * A PInterval node holding one PDigits child, such as an ADeuxDigits or an AHuitDigits. setDigits
 * keeps its parent link, and apply dispatches to Analysis.caseAInterval.
 */
package fr.telrenex.utils.vcalendar.parse.recurse.node;

import fr.telrenex.utils.vcalendar.parse.recurse.analysis.Analysis;

@SuppressWarnings("nls")
public final class AInterval extends PInterval
{
    private PDigits _digits_;

    public AInterval()
    {
        // Constructor
    }

    public AInterval(
        @SuppressWarnings("hiding") PDigits _digits_)
    {
        // Constructor
        setDigits(_digits_);

    }

    @Override
    public Object clone()
    {
        return new AInterval(
            (PDigits) cloneNode(this._digits_));
    }

    public void apply(Switch sw)
    {
        ((Analysis) sw).caseAInterval(this);
    }

    public PDigits getDigits()
    {
        return this._digits_;
    }

    /**
     * Clears the old PDigits' parent, takes the new one from any node that held it via that node's
     * removeChild, then records this as its parent.
     */
    public void setDigits(PDigits node)
    {
        if (this._digits_ != null)
        {
            this._digits_.parent(null);
        }

        if (node != null)
        {
            if (node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._digits_ = node;
    }

    @Override
    public String toString()
    {
        // Yields only the PDigits child's text, so an AInterval prints the same as its digits.
        return "" + toString(this._digits_);
    }

    @Override
    void removeChild(@SuppressWarnings("unused") Node child)
    {
        // Remove child
        if (this._digits_ == child)
        {
            this._digits_ = null;
            return;
        }


    }

    @Override
    void replaceChild(@SuppressWarnings("unused") Node oldChild,
            @SuppressWarnings("unused") Node newChild)
    {
        // Replace child
        if (this._digits_ == oldChild)
        {
            setDigits((PDigits) newChild);
            return;
        }


    }

}
