/*
 * A PDigits tree node holding one TDeuxdigits child, which is linked back to this node as its
 * parent. The constructors, clone and replaceChild all go through setDeuxdigits, which keeps the
 * field and the parent link in step. apply hands the node to an Analysis visitor.
 */
package fr.telrenex.utils.vcalendar.parse.recurse.node;

import fr.telrenex.utils.vcalendar.parse.recurse.analysis.Analysis;

@SuppressWarnings("nls")
public final class ADeuxDigits extends PDigits
{
    private TDeuxdigits _deuxdigits_;

    public ADeuxDigits()
    {
        // Constructor
    }

    public ADeuxDigits(
        @SuppressWarnings("hiding") TDeuxdigits _deuxdigits_)
    {
        // Constructor
        setDeuxdigits(_deuxdigits_);

    }

    @Override
    public Object clone()
    {
        return new ADeuxDigits(
            (TDeuxdigits) cloneNode(this._deuxdigits_));
    }

    public void apply(Switch sw)
    {
        ((Analysis) sw).caseADeuxDigits(this);
    }

    public TDeuxdigits getDeuxdigits()
    {
        return this._deuxdigits_;
    }

    /**
     * Clears the parent of the child being dropped, then pulls the new node out of any former
     * parent before claiming it, so the former parent no longer holds it. Passing null just
     * empties the slot.
     */
    public void setDeuxdigits(TDeuxdigits node)
    {
        if (this._deuxdigits_ != null)
        {
            this._deuxdigits_.parent(null);
        }

        if (node != null)
        {
            if (node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._deuxdigits_ = node;
    }

    @Override
    public String toString()
    {
        return "" + toString(this._deuxdigits_);
    }

    @Override
    void removeChild(@SuppressWarnings("unused") Node child)
    {
        // Remove child
        if (this._deuxdigits_ == child)
        {
            this._deuxdigits_ = null;
            return;
        }


    }

    @Override
    void replaceChild(@SuppressWarnings("unused") Node oldChild,
            @SuppressWarnings("unused") Node newChild)
    {
        // Replace child
        if (this._deuxdigits_ == oldChild)
        {
            setDeuxdigits((TDeuxdigits) newChild);
            return;
        }


    }

}
