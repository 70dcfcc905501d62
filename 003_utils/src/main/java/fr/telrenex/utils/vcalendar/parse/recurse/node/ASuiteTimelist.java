/*
 * A tree node that pairs a preceding PTimelist with one more PTime, so nesting these nodes through
 * the timelist slot chains a sequence of times. Each setter keeps the child's parent pointing here
 * and first takes the child away from any earlier parent. clone rebuilds the pair through the
 * constructor. removeChild and replaceChild find the slot by identity, and apply hands the node to
 * its Analysis case.
 */
package fr.telrenex.utils.vcalendar.parse.recurse.node;

import fr.telrenex.utils.vcalendar.parse.recurse.analysis.Analysis;

public final class ASuiteTimelist extends PTimelist
{
    private PTimelist _timelist_;
    private PTime _time_;

    public ASuiteTimelist()
    {
    }

    public ASuiteTimelist(
        PTimelist _timelist_,
        PTime _time_)
    {
        setTimelist(_timelist_);
        setTime(_time_);
    }

    public Object clone()
    {
        return new ASuiteTimelist(
            (PTimelist) cloneNode(this._timelist_),
            (PTime) cloneNode(this._time_));
    }

    /**
     * The switch must be an Analysis; any other Switch makes the cast throw ClassCastException.
     */
    public void apply(Switch sw)
    {
        ((Analysis) sw).caseASuiteTimelist(this);
    }

    public PTimelist getTimelist()
    {
        return this._timelist_;
    }

    public void setTimelist(PTimelist node)
    {
        // The outgoing child's parent is cleared first so it no longer claims this node once it is
        // replaced.
        if(this._timelist_ != null)
        {
            this._timelist_.parent(null);
        }

        if(node != null)
        {
            // A child has one parent: taking it here first removes it from the node that held it,
            // then re-points its parent.
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._timelist_ = node;
    }

    public PTime getTime()
    {
        return this._time_;
    }

    public void setTime(PTime node)
    {
        if(this._time_ != null)
        {
            this._time_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._time_ = node;
    }

    public String toString()
    {
        return ""
            + toString(this._timelist_)
            + toString(this._time_);
    }

    /**
     * Matches by identity and only nulls the field; the child's own parent pointer is left for the
     * caller to reset.
     */
    void removeChild(Node child)
    {
        if(this._timelist_ == child)
        {
            this._timelist_ = null;
            return;
        }

        if(this._time_ == child)
        {
            this._time_ = null;
            return;
        }

    }

    /**
     * Delegating to the setter detaches oldChild and adopts newChild; a newChild of the wrong type
     * throws ClassCastException.
     */
    void replaceChild(Node oldChild, Node newChild)
    {
        if(this._timelist_ == oldChild)
        {
            setTimelist((PTimelist) newChild);
            return;
        }

        if(this._time_ == oldChild)
        {
            setTime((PTime) newChild);
            return;
        }

    }
}
