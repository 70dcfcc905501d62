/*
 * Holds a single TVacation token as one alternative of the category-value node type, with clone,
 * visitor dispatch and child removal working on that one slot.
 */
package fr.telrenex.utils.vcalendar.parse.node;

import fr.telrenex.utils.vcalendar.parse.analysis.Analysis;

public final class AVacationCatval extends PCatval
{
    private TVacation _vacation_;

    public AVacationCatval()
    {
    }

    public AVacationCatval(
        TVacation _vacation_)
    {
        setVacation(_vacation_);

    }

    public Object clone()
    {
        return new AVacationCatval(
            (TVacation) cloneNode(_vacation_));
    }

    public void apply(Switch sw)
    {
        ((Analysis) sw).caseAVacationCatval(this);
    }

    public TVacation getVacation()
    {
        return _vacation_;
    }

    /**
     * The old token loses its parent link, and the new one is removed from its prior parent before
     * it is adopted here; null clears.
     */
    public void setVacation(TVacation node)
    {
        if(this._vacation_ != null)
        {
            this._vacation_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._vacation_ = node;
    }

    public String toString()
    {
        return ""
            + toString(this._vacation_);
    }

    void removeChild(Node child)
    {
        // Remove child
        if(this._vacation_ == child)
        {
            this._vacation_ = null;
            return;
        }

    }

    /**
     * The replacement has to be a TVacation, otherwise the cast throws.
     */
    void replaceChild(Node oldChild, Node newChild)
    {
        // Replace child
        if(this._vacation_ == oldChild)
        {
            setVacation((TVacation) newChild);
            return;
        }

    }

}
