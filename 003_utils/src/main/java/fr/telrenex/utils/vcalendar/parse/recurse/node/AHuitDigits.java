/*
 * A PDigits node holding one THuitdigits child, an alternative to ADeuxDigits under the same
 * PDigits type. setHuitdigits keeps the parent link, and clone, apply, toString and replaceChild
 * each act on that single child.
 */
package fr.telrenex.utils.vcalendar.parse.recurse.node;

import fr.telrenex.utils.vcalendar.parse.recurse.analysis.Analysis;

@SuppressWarnings("nls")
public final class AHuitDigits extends PDigits
{
    private THuitdigits _huitdigits_;

    public AHuitDigits()
    {
        // Constructor
    }

    public AHuitDigits(
        @SuppressWarnings("hiding") THuitdigits _huitdigits_)
    {
        // Constructor
        setHuitdigits(_huitdigits_);

    }

    @Override
    public Object clone()
    {
        // The constructor's setter makes the new AHuitDigits the parent of the cloned child.
        return new AHuitDigits(
            (THuitdigits) cloneNode(this._huitdigits_));
    }

    public void apply(Switch sw)
    {
        ((Analysis) sw).caseAHuitDigits(this);
    }

    public THuitdigits getHuitdigits()
    {
        return this._huitdigits_;
    }

    public void setHuitdigits(THuitdigits node)
    {
        if (this._huitdigits_ != null)
        {
            this._huitdigits_.parent(null);
        }

        if (node != null)
        {
            if (node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._huitdigits_ = node;
    }

    @Override
    public String toString()
    {
        return "" + toString(this._huitdigits_);
    }

    /**
     * Uses an identity comparison, so a different THuitdigits instance is not removed, and the
     * removed child's parent link is left as it is.
     */
    @Override
    void removeChild(@SuppressWarnings("unused") Node child)
    {
        // Remove child
        if (this._huitdigits_ == child)
        {
            this._huitdigits_ = null;
            return;
        }


    }

    @Override
    void replaceChild(@SuppressWarnings("unused") Node oldChild,
            @SuppressWarnings("unused") Node newChild)
    {
        // Replace child
        if (this._huitdigits_ == oldChild)
        {
            setHuitdigits((THuitdigits) newChild);
            return;
        }


    }

}
