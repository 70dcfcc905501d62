/*
 * Tree node holding a TCompleted token as the TCompleted case of PStatusval. setCompleted keeps
 * the token linked to this node, removeChild and replaceChild match it by identity, and clone
 * builds a new node around a cloned token.
 */
package fr.telrenex.utils.vcalendar.parse.node;

import fr.telrenex.utils.vcalendar.parse.analysis.Analysis;

@SuppressWarnings("nls")
public final class ACompletedStatusval extends PStatusval
{
    private TCompleted _completed_;

    @SuppressWarnings("unused")
	public ACompletedStatusval()
    {
    }

    @SuppressWarnings("unused")
	public ACompletedStatusval(
        @SuppressWarnings("hiding") TCompleted _completed_)
    {
        setCompleted(_completed_);

    }

    public Object clone()
    {
        return new ACompletedStatusval(
            (TCompleted) cloneNode(this._completed_));
    }

    public void apply(Switch sw)
    {
        ((Analysis) sw).caseACompletedStatusval(this);
    }

    public TCompleted getCompleted()
    {
        return this._completed_;
    }

    /**
     * The old token is unlinked and the new one taken from any former parent, so it is not left
     * under two nodes; null empties the slot.
     */
    public void setCompleted(TCompleted node)
    {
        if(this._completed_ != null)
        {
            this._completed_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._completed_ = node;
    }

    public String toString()
    {
        return ""
            + toString(this._completed_)
            + "";
    }

    /**
     * Only the field is cleared; the token's own parent link is not reset here.
     */
    void removeChild(Node child)
    {
        if(this._completed_ == child)
        {
            this._completed_ = null;
            return;
        }

    }

    void replaceChild(Node oldChild, Node newChild)
    {
        if(this._completed_ == oldChild)
        {
            setCompleted((TCompleted) newChild);
            return;
        }

    }
}
