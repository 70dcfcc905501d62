/*
 * Holds a single TTravel token as one alternative of the category-value node type, with clone,
 * visitor dispatch and child removal working on that single slot.
 */
package fr.telrenex.utils.vcalendar.parse.node;

import fr.telrenex.utils.vcalendar.parse.analysis.Analysis;

public final class ATravelCatval extends PCatval
{
    private TTravel _travel_;

    public ATravelCatval()
    {
    }

    public ATravelCatval(
        TTravel _travel_)
    {
        setTravel(_travel_);

    }

    public Object clone()
    {
        return new ATravelCatval(
            (TTravel) cloneNode(_travel_));
    }

    public void apply(Switch sw)
    {
        ((Analysis) sw).caseATravelCatval(this);
    }

    public TTravel getTravel()
    {
        return _travel_;
    }

    /**
     * Detaches the old token and pulls the new one from any earlier parent before it is adopted;
     * null empties the slot.
     */
    public void setTravel(TTravel node)
    {
        if(this._travel_ != null)
        {
            this._travel_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._travel_ = node;
    }

    public String toString()
    {
        return ""
            + toString(this._travel_);
    }

    void removeChild(Node child)
    {
        // Remove child
        if(this._travel_ == child)
        {
            this._travel_ = null;
            return;
        }

    }

    /**
     * Only the held token matches, and the replacement has to be a TTravel.
     */
    void replaceChild(Node oldChild, Node newChild)
    {
        // Replace child
        if(this._travel_ == oldChild)
        {
            setTravel((TTravel) newChild);
            return;
        }

    }

}
