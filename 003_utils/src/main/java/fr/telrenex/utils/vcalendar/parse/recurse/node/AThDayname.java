/*
 * PDayname variant that wraps a single TTh token, letting a day-name slot hold that token while
 * keeping its parent link consistent.
 */
package fr.telrenex.utils.vcalendar.parse.recurse.node;

import fr.telrenex.utils.vcalendar.parse.recurse.analysis.Analysis;

public final class AThDayname extends PDayname
{
    private TTh _th_;

    public AThDayname()
    {
    }

    public AThDayname(
        TTh _th_)
    {
        setTh(_th_);
    }

    public Object clone()
    {
        return new AThDayname(
            (TTh) cloneNode(this._th_));
    }

    /**
     * Dispatches to caseAThDayname; a Switch that is not an Analysis fails the cast.
     */
    public void apply(Switch sw)
    {
        ((Analysis) sw).caseAThDayname(this);
    }

    public TTh getTh()
    {
        return this._th_;
    }

    /**
     * Detaches the current token, then pulls the new one out of any other parent before pointing
     * it here; null just empties the node.
     */
    public void setTh(TTh node)
    {
        if(this._th_ != null)
        {
            this._th_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._th_ = node;
    }

    public String toString()
    {
        return ""
            + toString(this._th_);
    }

    /**
     * Clears the field only when the very same token object is passed; the token's parent pointer
     * is not touched here.
     */
    void removeChild(Node child)
    {
        if(this._th_ == child)
        {
            this._th_ = null;
            return;
        }

    }

    void replaceChild(Node oldChild, Node newChild)
    {
        if(this._th_ == oldChild)
        {
            setTh((TTh) newChild);
            return;
        }

    }
}
