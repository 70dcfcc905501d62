/*
 * PDayname variant holding one TTu token; its setter, removeChild and replaceChild keep the
 * token's parent pointer and this node's field in agreement.
 */
package fr.telrenex.utils.vcalendar.parse.recurse.node;

import fr.telrenex.utils.vcalendar.parse.recurse.analysis.Analysis;

public final class ATuDayname extends PDayname
{
    private TTu _tu_;

    public ATuDayname()
    {
    }

    public ATuDayname(
        TTu _tu_)
    {
        setTu(_tu_);
    }

    public Object clone()
    {
        return new ATuDayname(
            (TTu) cloneNode(this._tu_));
    }

    /**
     * Routes to caseATuDayname; the cast fails for a Switch that is not an Analysis.
     */
    public void apply(Switch sw)
    {
        ((Analysis) sw).caseATuDayname(this);
    }

    public TTu getTu()
    {
        return this._tu_;
    }

    /**
     * A token already owned elsewhere is removed from that owner first, then attached here;
     * passing null only detaches the current token.
     */
    public void setTu(TTu node)
    {
        if(this._tu_ != null)
        {
            this._tu_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._tu_ = node;
    }

    public String toString()
    {
        return ""
            + toString(this._tu_);
    }

    /**
     * An identity match nulls the field and nothing else; any other node is ignored.
     */
    void removeChild(Node child)
    {
        if(this._tu_ == child)
        {
            this._tu_ = null;
            return;
        }

    }

    void replaceChild(Node oldChild, Node newChild)
    {
        if(this._tu_ == oldChild)
        {
            setTu((TTu) newChild);
            return;
        }

    }
}
