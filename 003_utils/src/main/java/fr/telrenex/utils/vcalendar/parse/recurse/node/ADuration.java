/*
 * A PDuration node with two ordered children, a TSharp then a PDigits, each held through its own
 * setter that keeps parent links consistent. toString joins the children in that order, clone
 * copies both through cloneNode, and apply dispatches to an Analysis case method.
 */
package fr.telrenex.utils.vcalendar.parse.recurse.node;

import fr.telrenex.utils.vcalendar.parse.recurse.analysis.Analysis;

@SuppressWarnings("nls")
public final class ADuration extends PDuration
{
    private TSharp _sharp_;
    private PDigits _digits_;

    public ADuration()
    {
        // Constructor
    }

    public ADuration(
        @SuppressWarnings("hiding") TSharp _sharp_,
        @SuppressWarnings("hiding") PDigits _digits_)
    {
        // Constructor
        setSharp(_sharp_);

        setDigits(_digits_);

    }

    @Override
    public Object clone()
    {
        return new ADuration(
            (TSharp) cloneNode(this._sharp_),
            (PDigits) cloneNode(this._digits_));
    }

    public void apply(Switch sw)
    {
        ((Analysis) sw).caseADuration(this);
    }

    public TSharp getSharp()
    {
        return this._sharp_;
    }

    public void setSharp(TSharp node)
    {
        if (this._sharp_ != null)
        {
            this._sharp_.parent(null);
        }

        if (node != null)
        {
            if (node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._sharp_ = node;
    }

    public PDigits getDigits()
    {
        return this._digits_;
    }

    /**
     * Example: if node is currently the _digits_ of another ADuration B, B.removeChild(node) sets
     * B's _digits_ to null. node's parent then becomes this and it is stored here, while the
     * previous _digits_ of this node loses its parent link.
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
        return ""
            + toString(this._sharp_)
            + toString(this._digits_);
    }

    @Override
    void removeChild(@SuppressWarnings("unused") Node child)
    {
        // Remove child
        if (this._sharp_ == child)
        {
            this._sharp_ = null;
            return;
        }

        // Fields are tested in order and the method returns on the first identity match. A child
        // that matches neither leaves the node unchanged.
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
        if (this._sharp_ == oldChild)
        {
            setSharp((TSharp) newChild);
            return;
        }

        // The cast throws ClassCastException if newChild is not a PDigits. setDigits then detaches
        // oldChild and adopts newChild.
        if (this._digits_ == oldChild)
        {
            setDigits((PDigits) newChild);
            return;
        }

    }

}
