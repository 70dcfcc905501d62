/*
 * A PEnddate node built from a THuitdigits followed by a PEndenddate, each linked to this node as
 * parent through its setter. Both constructors, clone and replaceChild go through the setters.
 * Each setter call detaches the previous child and pulls the new one from any former parent.
 */
package fr.telrenex.utils.vcalendar.parse.recurse.node;

import fr.telrenex.utils.vcalendar.parse.recurse.analysis.Analysis;

@SuppressWarnings("nls")
public final class AEnddate extends PEnddate
{
    private THuitdigits _huitdigits_;
    private PEndenddate _endenddate_;

    public AEnddate()
    {
        // Constructor
    }

    public AEnddate(
        @SuppressWarnings("hiding") THuitdigits _huitdigits_,
        @SuppressWarnings("hiding") PEndenddate _endenddate_)
    {
        // Constructor
        setHuitdigits(_huitdigits_);

        setEndenddate(_endenddate_);

    }

    @Override
    public Object clone()
    {
        // Each child is passed through cloneNode and the results go to the two-argument
        // constructor, whose setters make the new AEnddate their parent.
        return new AEnddate(
            (THuitdigits) cloneNode(this._huitdigits_),
            (PEndenddate) cloneNode(this._endenddate_));
    }

    public void apply(Switch sw)
    {
        ((Analysis) sw).caseAEnddate(this);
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

    public PEndenddate getEndenddate()
    {
        return this._endenddate_;
    }

    /**
     * Dropping the old child's parent link before storing the new one keeps a detached PEndenddate
     * from still pointing at this node.
     */
    public void setEndenddate(PEndenddate node)
    {
        if (this._endenddate_ != null)
        {
            this._endenddate_.parent(null);
        }

        if (node != null)
        {
            if (node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._endenddate_ = node;
    }

    @Override
    public String toString()
    {
        // Output is the text of the THuitdigits child directly followed by that of the PEndenddate
        // child, with no separator added here.
        return ""
            + toString(this._huitdigits_)
            + toString(this._endenddate_);
    }

    @Override
    void removeChild(@SuppressWarnings("unused") Node child)
    {
        // Remove child
        if (this._huitdigits_ == child)
        {
            this._huitdigits_ = null;
            return;
        }

        if (this._endenddate_ == child)
        {
            this._endenddate_ = null;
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

        // Reached only when oldChild is not the THuitdigits child. A newChild that is not a
        // PEndenddate makes the cast throw.
        if (this._endenddate_ == oldChild)
        {
            setEndenddate((PEndenddate) newChild);
            return;
        }

    }

}
