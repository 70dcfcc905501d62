/*
 * PDayname variant wrapping one TWe token, with the same parent bookkeeping as the other
 * single-token day names.
 */
package fr.telrenex.utils.vcalendar.parse.recurse.node;

import fr.telrenex.utils.vcalendar.parse.recurse.analysis.Analysis;

public final class AWeDayname extends PDayname
{
    private TWe _we_;

    public AWeDayname()
    {
    }

    public AWeDayname(
        TWe _we_)
    {
        setWe(_we_);
    }

    public Object clone()
    {
        return new AWeDayname(
            (TWe) cloneNode(this._we_));
    }

    /**
     * Sends this node to caseAWeDayname; a non-Analysis Switch makes the cast throw.
     */
    public void apply(Switch sw)
    {
        ((Analysis) sw).caseAWeDayname(this);
    }

    public TWe getWe()
    {
        return this._we_;
    }

    /**
     * Taking a token that is already this node's: its parent is cleared, it is seen as parentless,
     * and it is set back to this.
     */
    public void setWe(TWe node)
    {
        if(this._we_ != null)
        {
            this._we_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._we_ = node;
    }

    public String toString()
    {
        return ""
            + toString(this._we_);
    }

    /**
     * Reference comparison; a different token object, even with the same text, leaves the field
     * unchanged.
     */
    void removeChild(Node child)
    {
        if(this._we_ == child)
        {
            this._we_ = null;
            return;
        }

    }

    void replaceChild(Node oldChild, Node newChild)
    {
        if(this._we_ == oldChild)
        {
            setWe((TWe) newChild);
            return;
        }

    }
}
