/*
 * A PEndsuiteenddate tree node wrapping one TDeuxdigits child. Its parent link is kept by
 * setDeuxdigits, which both constructors and replaceChild use.
 */
package fr.telrenex.utils.vcalendar.parse.recurse.node;

import fr.telrenex.utils.vcalendar.parse.recurse.analysis.Analysis;

@SuppressWarnings("nls")
public final class ADeuxEndsuiteenddate extends PEndsuiteenddate
{
    private TDeuxdigits _deuxdigits_;

    public ADeuxEndsuiteenddate()
    {
        // Constructor
    }

    public ADeuxEndsuiteenddate(
        @SuppressWarnings("hiding") TDeuxdigits _deuxdigits_)
    {
        // Constructor
        setDeuxdigits(_deuxdigits_);

    }

    @Override
    public Object clone()
    {
        // Passes the child through cloneNode and hands the result to the constructor, whose setter
        // makes the new node its parent.
        return new ADeuxEndsuiteenddate(
            (TDeuxdigits) cloneNode(this._deuxdigits_));
    }

    /**
     * Throws ClassCastException unless sw is an Analysis; otherwise it calls
     * caseADeuxEndsuiteenddate with this node.
     */
    public void apply(Switch sw)
    {
        ((Analysis) sw).caseADeuxEndsuiteenddate(this);
    }

    public TDeuxdigits getDeuxdigits()
    {
        return this._deuxdigits_;
    }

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

    /**
     * Matches by identity and only clears the field. The removed child's parent link is left for
     * the caller, and setDeuxdigits resets it right after.
     */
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
