/*
 * Tree node holding a TCatering token as the TCatering case of PResval. setCatering keeps the
 * token's parent link matching the field, removeChild and replaceChild act only when given that
 * exact token, and clone wraps a cloned token in a new node.
 */
package fr.telrenex.utils.vcalendar.parse.node;

import fr.telrenex.utils.vcalendar.parse.analysis.Analysis;

@SuppressWarnings("nls")
public final class ACateringResval extends PResval
{
    private TCatering _catering_;

    @SuppressWarnings("unused")
	public ACateringResval()
    {
    }

    @SuppressWarnings("unused")
	public ACateringResval(
        @SuppressWarnings("hiding") TCatering _catering_)
    {
        setCatering(_catering_);

    }

    public Object clone()
    {
        return new ACateringResval(
            (TCatering) cloneNode(this._catering_));
    }

    public void apply(Switch sw)
    {
        ((Analysis) sw).caseACateringResval(this);
    }

    public TCatering getCatering()
    {
        return this._catering_;
    }

    /**
     * Old token first loses its parent, then the new one is detached from any other parent and
     * adopted; null leaves the slot empty.
     */
    public void setCatering(TCatering node)
    {
        if(this._catering_ != null)
        {
            this._catering_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._catering_ = node;
    }

    public String toString()
    {
        return ""
            + toString(this._catering_)
            + "";
    }

    void removeChild(Node child)
    {
        if(this._catering_ == child)
        {
            this._catering_ = null;
            return;
        }

    }

    /**
     * Swaps through the setter so the new token gets its parent link; any other node is ignored.
     */
    void replaceChild(Node oldChild, Node newChild)
    {
        if(this._catering_ == oldChild)
        {
            setCatering((TCatering) newChild);
            return;
        }

    }
}
