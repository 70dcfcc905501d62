/*
 * A tree node that keeps a preceding PWeekdaytime followed by an occurrence list, a weekday list
 * and a time list, any of which may be null. The four setters share one rule: each child points
 * back here and is first removed from any previous parent, so moving a node in takes it out of
 * where it was. clone copies the four children into a new node of the same shape, toString
 * concatenates them in field order, and removeChild and replaceChild locate the slot by identity.
 */
package fr.telrenex.utils.vcalendar.parse.recurse.node;

import fr.telrenex.utils.vcalendar.parse.recurse.analysis.Analysis;

public final class ASuiteWeekdaytime extends PWeekdaytime
{
    private PWeekdaytime _weekdaytime_;
    private POccurrencelist _occurrencelist_;
    private PWeekdaylist _weekdaylist_;
    private PTimelist _timelist_;

    public ASuiteWeekdaytime()
    {
    }

    /**
     * Going through the setters instead of assigning fields means each argument is detached from
     * its old parent and re-pointed here, in the order given.
     */
    public ASuiteWeekdaytime(
        PWeekdaytime _weekdaytime_,
        POccurrencelist _occurrencelist_,
        PWeekdaylist _weekdaylist_,
        PTimelist _timelist_)
    {
        setWeekdaytime(_weekdaytime_);
        setOccurrencelist(_occurrencelist_);
        setWeekdaylist(_weekdaylist_);
        setTimelist(_timelist_);
    }

    /**
     * Builds the copy through the four-argument constructor, so whatever cloneNode returns for
     * each child is adopted by the copy, not by this node.
     */
    public Object clone()
    {
        return new ASuiteWeekdaytime(
            (PWeekdaytime) cloneNode(this._weekdaytime_),
            (POccurrencelist) cloneNode(this._occurrencelist_),
            (PWeekdaylist) cloneNode(this._weekdaylist_),
            (PTimelist) cloneNode(this._timelist_));
    }

    public void apply(Switch sw)
    {
        ((Analysis) sw).caseASuiteWeekdaytime(this);
    }

    public PWeekdaytime getWeekdaytime()
    {
        return this._weekdaytime_;
    }

    /**
     * Setting the node already stored is harmless: its parent is cleared, it is then found
     * parentless, and it is set back to this.
     */
    public void setWeekdaytime(PWeekdaytime node)
    {
        if(this._weekdaytime_ != null)
        {
            this._weekdaytime_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._weekdaytime_ = node;
    }

    public POccurrencelist getOccurrencelist()
    {
        return this._occurrencelist_;
    }

    /**
     * Passing null empties the slot: the old occurrence list loses its parent and nothing new is
     * attached.
     */
    public void setOccurrencelist(POccurrencelist node)
    {
        if(this._occurrencelist_ != null)
        {
            this._occurrencelist_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._occurrencelist_ = node;
    }

    public PWeekdaylist getWeekdaylist()
    {
        return this._weekdaylist_;
    }

    /**
     * Same adoption rule as the other setters; a weekday list taken from another node leaves a
     * null slot in that node.
     */
    public void setWeekdaylist(PWeekdaylist node)
    {
        if(this._weekdaylist_ != null)
        {
            this._weekdaylist_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._weekdaylist_ = node;
    }

    public PTimelist getTimelist()
    {
        return this._timelist_;
    }

    public void setTimelist(PTimelist node)
    {
        if(this._timelist_ != null)
        {
            this._timelist_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._timelist_ = node;
    }

    /**
     * Text comes out as weekday-time, occurrence list, weekday list, time list, matching the
     * constructor order.
     */
    public String toString()
    {
        return ""
            + toString(this._weekdaytime_)
            + toString(this._occurrencelist_)
            + toString(this._weekdaylist_)
            + toString(this._timelist_);
    }

    /**
     * Checks run in field order and stop at the first match; an unknown child leaves the node
     * unchanged.
     */
    void removeChild(Node child)
    {
        if(this._weekdaytime_ == child)
        {
            this._weekdaytime_ = null;
            return;
        }

        if(this._occurrencelist_ == child)
        {
            this._occurrencelist_ = null;
            return;
        }

        if(this._weekdaylist_ == child)
        {
            this._weekdaylist_ = null;
            return;
        }

        if(this._timelist_ == child)
        {
            this._timelist_ = null;
            return;
        }

    }

    /**
     * newChild may be null, which clears the matched slot through its setter; a newChild of the
     * wrong type throws ClassCastException from the cast.
     */
    void replaceChild(Node oldChild, Node newChild)
    {
        if(this._weekdaytime_ == oldChild)
        {
            setWeekdaytime((PWeekdaytime) newChild);
            return;
        }

        if(this._occurrencelist_ == oldChild)
        {
            setOccurrencelist((POccurrencelist) newChild);
            return;
        }

        if(this._weekdaylist_ == oldChild)
        {
            setWeekdaylist((PWeekdaylist) newChild);
            return;
        }

        if(this._timelist_ == oldChild)
        {
            setTimelist((PTimelist) newChild);
            return;
        }

    }
}
