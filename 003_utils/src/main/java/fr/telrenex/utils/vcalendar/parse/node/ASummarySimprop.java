/*
 * Wraps one TSummary token as an alternative of PSimprop, beside ARnumSimprop, and keeps the
 * token's parent link aimed here. apply hands the node to caseASummarySimprop of the Analysis
 * visitor.
 */
package fr.telrenex.utils.vcalendar.parse.node;

import fr.telrenex.utils.vcalendar.parse.analysis.Analysis;

@SuppressWarnings("nls")
public final class ASummarySimprop extends PSimprop
{
    private TSummary _summary_;

    public ASummarySimprop()
    {
        // Constructor
    }

    public ASummarySimprop(
        @SuppressWarnings("hiding") TSummary _summary_)
    {
        // Constructor
        setSummary(_summary_);

    }

    /**
     * Built around a cloneNode copy of the token.
     */
    public Object clone()
    {
        return new ASummarySimprop(
            (TSummary) cloneNode(this._summary_));
    }

    public void apply(Switch sw)
    {
        ((Analysis) sw).caseASummarySimprop(this);
    }

    public TSummary getSummary()
    {
        return this._summary_;
    }

    /**
     * Releases the current token, moves the new one out of any other parent and then stores it;
     * null leaves the field empty.
     */
    public void setSummary(TSummary node)
    {
        if(this._summary_ != null)
        {
            this._summary_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._summary_ = node;
    }


	public String toString()
    {
        return ""
            + toString(this._summary_);
    }

    void removeChild(Node child)
    {
        // Remove child
        if(this._summary_ == child)
        {
            this._summary_ = null;
            return;
        }

    }

    /**
     * Acts only when oldChild is the held token by identity, and then delegates to setSummary.
     */
    void replaceChild(Node oldChild, Node newChild)
    {
        // Replace child
        if(this._summary_ == oldChild)
        {
            setSummary((TSummary) newChild);
            return;
        }

    }
}
