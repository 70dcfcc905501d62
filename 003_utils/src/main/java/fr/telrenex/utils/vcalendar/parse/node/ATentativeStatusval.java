/*
 * Wraps one TTentative token as an alternative of PStatusval, beside ASentStatusval, and keeps the
 * token's parent link in step with the field. Every path that stores a token goes through
 * setTentative.
 */
package fr.telrenex.utils.vcalendar.parse.node;

import fr.telrenex.utils.vcalendar.parse.analysis.Analysis;

@SuppressWarnings("nls")
public final class ATentativeStatusval extends PStatusval
{
    private TTentative _tentative_;

    public ATentativeStatusval()
    {
        // Constructor
    }

    public ATentativeStatusval(
        @SuppressWarnings("hiding") TTentative _tentative_)
    {
        // Constructor
        setTentative(_tentative_);

    }

    public Object clone()
    {
        return new ATentativeStatusval(
            (TTentative) cloneNode(this._tentative_));
    }

    public void apply(Switch sw)
    {
        ((Analysis) sw).caseATentativeStatusval(this);
    }

    public TTentative getTentative()
    {
        return this._tentative_;
    }

    /**
     * Order matters: the old token is released, the new one is removed from any former parent, and
     * only then is it attached here, so the former parent no longer holds it.
     */
    public void setTentative(TTentative node)
    {
        if(this._tentative_ != null)
        {
            this._tentative_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._tentative_ = node;
    }


	public String toString()
    {
        return ""
            + toString(this._tentative_);
    }

    /**
     * Clears the field on an identity match without touching the token's parent link.
     */
    void removeChild(Node child)
    {
        // Remove child
        if(this._tentative_ == child)
        {
            this._tentative_ = null;
            return;
        }

    }

    void replaceChild(Node oldChild, Node newChild)
    {
        // Replace child
        if(this._tentative_ == oldChild)
        {
            setTentative((TTentative) newChild);
            return;
        }

    }
}
