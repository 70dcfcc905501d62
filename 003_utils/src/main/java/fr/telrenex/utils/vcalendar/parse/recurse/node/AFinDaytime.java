/*
 * A PDaytime node pairing a PWeekday child with a PTimelist child, each held through a setter that
 * maintains the child's parent link. clone copies both children via cloneNode, and toString joins
 * their text weekday first. apply routes the node to the Analysis caseAFinDaytime method.
 */
package fr.telrenex.utils.vcalendar.parse.recurse.node;

import fr.telrenex.utils.vcalendar.parse.recurse.analysis.Analysis;

@SuppressWarnings("nls")
public final class AFinDaytime extends PDaytime
{
    private PWeekday _weekday_;
    private PTimelist _timelist_;

    public AFinDaytime()
    {
        // Constructor
    }

    public AFinDaytime(
        @SuppressWarnings("hiding") PWeekday _weekday_,
        @SuppressWarnings("hiding") PTimelist _timelist_)
    {
        // Constructor
        setWeekday(_weekday_);

        setTimelist(_timelist_);

    }

    @Override
    public Object clone()
    {
        return new AFinDaytime(
            (PWeekday) cloneNode(this._weekday_),
            (PTimelist) cloneNode(this._timelist_));
    }

    /**
     * The caller must pass an Analysis; any other Switch causes a ClassCastException before any
     * case method runs.
     */
    public void apply(Switch sw)
    {
        ((Analysis) sw).caseAFinDaytime(this);
    }

    public PWeekday getWeekday()
    {
        return this._weekday_;
    }

    public void setWeekday(PWeekday node)
    {
        if (this._weekday_ != null)
        {
            this._weekday_.parent(null);
        }

        if (node != null)
        {
            if (node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._weekday_ = node;
    }

    public PTimelist getTimelist()
    {
        return this._timelist_;
    }

    /**
     * The new PTimelist is removed from its former parent before its parent is set to this node.
     * Through these setters, one PTimelist is thus not held as a child by two nodes at once.
     */
    public void setTimelist(PTimelist node)
    {
        if (this._timelist_ != null)
        {
            this._timelist_.parent(null);
        }

        if (node != null)
        {
            if (node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._timelist_ = node;
    }

    @Override
    public String toString()
    {
        return ""
            + toString(this._weekday_)
            + toString(this._timelist_);
    }

    @Override
    void removeChild(@SuppressWarnings("unused") Node child)
    {
        // Remove child
        if (this._weekday_ == child)
        {
            this._weekday_ = null;
            return;
        }

        // Only clears this node's reference; a child that matches neither field is ignored.
        if (this._timelist_ == child)
        {
            this._timelist_ = null;
            return;
        }

    }

    @Override
    void replaceChild(@SuppressWarnings("unused") Node oldChild,
            @SuppressWarnings("unused") Node newChild)
    {
        // Replace child
        if (this._weekday_ == oldChild)
        {
            setWeekday((PWeekday) newChild);
            return;
        }

        // Tried after the PWeekday check fails; setTimelist handles the detaching and adopting.
        if (this._timelist_ == oldChild)
        {
            setTimelist((PTimelist) newChild);
            return;
        }

    }

}
