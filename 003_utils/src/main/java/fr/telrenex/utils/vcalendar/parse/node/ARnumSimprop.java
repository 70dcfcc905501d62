/*
 * Wraps a single TRnum token as one alternative of PSimprop and keeps that token's parent link
 * pointing here while it is held. The setter detaches the previous token and pulls the new one out
 * of any other parent; apply dispatches the node to the Analysis visitor.
 */
package fr.telrenex.utils.vcalendar.parse.node;

import fr.telrenex.utils.vcalendar.parse.analysis.Analysis;

@SuppressWarnings("nls")
public final class ARnumSimprop extends PSimprop
{
    private TRnum _rnum_;

    public ARnumSimprop()
    {
        // Constructor
    }

    public ARnumSimprop(
        @SuppressWarnings("hiding") TRnum _rnum_)
    {
        // Constructor
        setRnum(_rnum_);

    }

    public Object clone()
    {
        return new ARnumSimprop(
            (TRnum) cloneNode(this._rnum_));
    }

    public void apply(Switch sw)
    {
        ((Analysis) sw).caseARnumSimprop(this);
    }

    public TRnum getRnum()
    {
        return this._rnum_;
    }

    /**
     * Passing null just empties the field after detaching the current token.
     */
    public void setRnum(TRnum node)
    {
        if(this._rnum_ != null)
        {
            this._rnum_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._rnum_ = node;
    }


	public String toString()
    {
        return ""
            + toString(this._rnum_);
    }

    void removeChild(Node child)
    {
        // Remove child
        if(this._rnum_ == child)
        {
            this._rnum_ = null;
            return;
        }

    }

    /**
     * A replacement that is not a TRnum fails the cast; a null replacement empties the field.
     */
    void replaceChild(Node oldChild, Node newChild)
    {
        // Replace child
        if(this._rnum_ == oldChild)
        {
            setRnum((TRnum) newChild);
            return;
        }

    }
}
