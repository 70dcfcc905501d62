/*
 * Wraps one TSent token as an alternative of PStatvals and keeps the token's parent link aimed
 * here. It has the same shape as ASentStatusval but sits under PStatvals, so apply reaches
 * caseASentStatvals instead.
 */
package fr.telrenex.utils.vcalendar.parse.node;

import fr.telrenex.utils.vcalendar.parse.analysis.Analysis;

@SuppressWarnings("nls")
public final class ASentStatvals extends PStatvals
{
    private TSent _sent_;

    public ASentStatvals()
    {
        // Constructor
    }

    public ASentStatvals(
        @SuppressWarnings("hiding") TSent _sent_)
    {
        // Constructor
        setSent(_sent_);

    }

    public Object clone()
    {
        return new ASentStatvals(
            (TSent) cloneNode(this._sent_));
    }

    public void apply(Switch sw)
    {
        ((Analysis) sw).caseASentStatvals(this);
    }

    public TSent getSent()
    {
        return this._sent_;
    }

    /**
     * If the incoming token belongs to another node, that node's removeChild drops it first, so
     * the former parent stops holding it before it is adopted here.
     */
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

    void removeChild(Node child)
    {
        // Remove child
        if(this._sent_ == child)
        {
            this._sent_ = null;
            return;
        }

    }

    /**
     * A null newChild leaves the field empty; a newChild of another type fails the TSent cast.
     */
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
