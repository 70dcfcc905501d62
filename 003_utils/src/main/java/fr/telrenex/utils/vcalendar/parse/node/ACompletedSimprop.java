/*
 * Tree node holding a TCompleted token as the TCompleted case of PSimprop. setCompleted keeps the
 * token's parent link matching the field, removeChild and replaceChild look only for that exact
 * token, and clone wraps a cloned token.
 */
package fr.telrenex.utils.vcalendar.parse.node;

import fr.telrenex.utils.vcalendar.parse.analysis.Analysis;

@SuppressWarnings("nls")
public final class ACompletedSimprop extends PSimprop
{
    private TCompleted _completed_;

    @SuppressWarnings("unused")
	public ACompletedSimprop()
    {
    }

    @SuppressWarnings("unused")
	public ACompletedSimprop(
        @SuppressWarnings("hiding") TCompleted _completed_)
    {
        setCompleted(_completed_);

    }

    public Object clone()
    {
        return new ACompletedSimprop(
            (TCompleted) cloneNode(this._completed_));
    }

    /**
     * The switch must be an Analysis, or the cast throws ClassCastException; this node goes to
     * caseACompletedSimprop.
     */
    public void apply(Switch sw)
    {
        ((Analysis) sw).caseACompletedSimprop(this);
    }

    public TCompleted getCompleted()
    {
        return this._completed_;
    }

    /**
     * Clears the old token's parent, then detaches the new token from any other parent before
     * adopting it; null empties the slot.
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
