/*
 * A PWeekdaytime node made of three ordered children: a POccurrencelist, a PWeekdaylist and a
 * PTimelist. Each child is stored through a setter that unlinks the previous child, detaches the
 * incoming one from its old parent and records this node as its parent. The constructors, clone
 * and replaceChild go through those setters. toString emits the three children in that order, and
 * apply dispatches the node to Analysis.caseAFinWeekdaytime.
 */
package fr.telrenex.utils.vcalendar.parse.recurse.node;

import fr.telrenex.utils.vcalendar.parse.recurse.analysis.Analysis;

@SuppressWarnings("nls")
public final class AFinWeekdaytime extends PWeekdaytime
{
    private POccurrencelist _occurrencelist_;
    private PWeekdaylist _weekdaylist_;
    private PTimelist _timelist_;

    public AFinWeekdaytime()
    {
        // Constructor
    }

    /**
     * Setters run in field order; any argument that is null simply leaves its slot empty.
     */
    public AFinWeekdaytime(
        @SuppressWarnings("hiding") POccurrencelist _occurrencelist_,
        @SuppressWarnings("hiding") PWeekdaylist _weekdaylist_,
        @SuppressWarnings("hiding") PTimelist _timelist_)
    {
        // Constructor
        setOccurrencelist(_occurrencelist_);

        setWeekdaylist(_weekdaylist_);

        setTimelist(_timelist_);

    }

    @Override
    public Object clone()
    {
        // The three cloneNode results are passed to the constructor, whose setters set each copy's
        // parent to the new node.
        return new AFinWeekdaytime(
            (POccurrencelist) cloneNode(this._occurrencelist_),
            (PWeekdaylist) cloneNode(this._weekdaylist_),
            (PTimelist) cloneNode(this._timelist_));
    }

    public void apply(Switch sw)
    {
        ((Analysis) sw).caseAFinWeekdaytime(this);
    }

    public POccurrencelist getOccurrencelist()
    {
        return this._occurrencelist_;
    }

    /**
     * Example: assigning a POccurrencelist already held by node Z first calls Z.removeChild,
     * clearing Z's field, then sets its parent to this. The old POccurrencelist here, if any, has
     * its parent set to null.
     */
    public void setOccurrencelist(POccurrencelist node)
    {
        if (this._occurrencelist_ != null)
        {
            this._occurrencelist_.parent(null);
        }

        if (node != null)
        {
            if (node.parent() != null)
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

    public void setWeekdaylist(PWeekdaylist node)
    {
        if (this._weekdaylist_ != null)
        {
            this._weekdaylist_.parent(null);
        }

        if (node != null)
        {
            if (node.parent() != null)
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
            + toString(this._occurrencelist_)
            + toString(this._weekdaylist_)
            + toString(this._timelist_);
    }

    @Override
    void removeChild(@SuppressWarnings("unused") Node child)
    {
        // Remove child
        if (this._occurrencelist_ == child)
        {
            this._occurrencelist_ = null;
            return;
        }

        if (this._weekdaylist_ == child)
        {
            this._weekdaylist_ = null;
            return;
        }

        // Only the field is cleared; the setters that call removeChild relink the removed child
        // immediately afterwards.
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
        if (this._occurrencelist_ == oldChild)
        {
            setOccurrencelist((POccurrencelist) newChild);
            return;
        }

        if (this._weekdaylist_ == oldChild)
        {
            setWeekdaylist((PWeekdaylist) newChild);
            return;
        }

        // Fields are compared by identity in declaration order; if oldChild matches none, newChild
        // is not attached anywhere.
        if (this._timelist_ == oldChild)
        {
            setTimelist((PTimelist) newChild);
            return;
        }

    }

}
