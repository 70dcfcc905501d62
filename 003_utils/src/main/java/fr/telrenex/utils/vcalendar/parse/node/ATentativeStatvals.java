/*
 * Wraps one TTentative token as an alternative of PStatvals. It has the same shape as
 * ATentativeStatusval but sits under PStatvals, so apply reaches caseATentativeStatvals, and the
 * token's parent link follows the field through setTentative.
 */
package fr.telrenex.utils.vcalendar.parse.node;

import fr.telrenex.utils.vcalendar.parse.analysis.Analysis;

@SuppressWarnings("nls")
public final class ATentativeStatvals extends PStatvals
{
    private TTentative _tentative_;

    public ATentativeStatvals()
    {
        // Constructor
    }

    public ATentativeStatvals(
        @SuppressWarnings("hiding") TTentative _tentative_)
    {
        // Constructor
        setTentative(_tentative_);

    }

    /**
     * The copy is built around a cloneNode copy of the token, which the constructor attaches.
     */
    public Object clone()
    {
        return new ATentativeStatvals(
            (TTentative) cloneNode(this._tentative_));
    }

    /**
     * Casts the switch to Analysis, which throws ClassCastException for any other Switch.
     */
    public void apply(Switch sw)
    {
        ((Analysis) sw).caseATentativeStatvals(this);
    }

    public TTentative getTentative()
    {
        return this._tentative_;
    }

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

    void removeChild(Node child)
    {
        // Remove child
        if(this._tentative_ == child)
        {
            this._tentative_ = null;
            return;
        }

    }

    /**
     * A null newChild empties the field; a replacement that is not a TTentative fails the cast.
     */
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
