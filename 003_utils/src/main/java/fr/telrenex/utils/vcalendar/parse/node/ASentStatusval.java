/*
 * Wraps one TSent token as an alternative of PStatusval and keeps the token's parent link in step
 * with the field. The setter, the one-argument constructor and replaceChild all share the same
 * detach-and-attach steps.
 */
package fr.telrenex.utils.vcalendar.parse.node;

import fr.telrenex.utils.vcalendar.parse.analysis.Analysis;

@SuppressWarnings("nls")
public final class ASentStatusval extends PStatusval
{
    private TSent _sent_;

    public ASentStatusval()
    {
        // Constructor
    }

    public ASentStatusval(
        @SuppressWarnings("hiding") TSent _sent_)
    {
        // Constructor
        setSent(_sent_);

    }

    public Object clone()
    {
        return new ASentStatusval(
            (TSent) cloneNode(this._sent_));
    }

    /**
     * The switch is cast to Analysis, so passing any other Switch type throws ClassCastException.
     */
    public void apply(Switch sw)
    {
        ((Analysis) sw).caseASentStatusval(this);
    }

    public TSent getSent()
    {
        return this._sent_;
    }

    public void setSent(TSent node)
    {
        if(this._sent_ != null)
        {
            this._sent_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._sent_ = node;
    }


	public String toString()
    {
        return ""
            + toString(this._sent_);
    }

    /**
     * Only the field is cleared and the token's parent link is not touched here; the setters that
     * call this set that link right after.
     */
    void removeChild(Node child)
    {
        // Remove child
        if(this._sent_ == child)
        {
            this._sent_ = null;
            return;
        }

    }

    void replaceChild(Node oldChild, Node newChild)
    {
        // Replace child
        if(this._sent_ == oldChild)
        {
            setSent((TSent) newChild);
            return;
        }

    }
}
