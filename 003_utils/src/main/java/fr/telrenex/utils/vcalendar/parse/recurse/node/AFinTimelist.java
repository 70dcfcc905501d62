/*
 * A PTimelist node holding a single PTime child whose parent link is maintained by setTime. clone,
 * toString and replaceChild each work on that one child, and apply hands the node to
 * Analysis.caseAFinTimelist.
 */
package fr.telrenex.utils.vcalendar.parse.recurse.node;

import fr.telrenex.utils.vcalendar.parse.recurse.analysis.Analysis;

@SuppressWarnings("nls")
public final class AFinTimelist extends PTimelist
{
    private PTime _time_;

    public AFinTimelist()
    {
        // Constructor
    }

    public AFinTimelist(
        @SuppressWarnings("hiding") PTime _time_)
    {
        // Constructor
        setTime(_time_);

    }

    @Override
    public Object clone()
    {
        return new AFinTimelist(
            (PTime) cloneNode(this._time_));
    }

    public void apply(Switch sw)
    {
        ((Analysis) sw).caseAFinTimelist(this);
    }

    public PTime getTime()
    {
        return this._time_;
    }

    /**
     * Passing null detaches the current PTime and leaves the slot empty. A non-null node is first
     * removed from its old parent, then linked here.
     */
    public void setTime(PTime node)
    {
        if (this._time_ != null)
        {
            this._time_.parent(null);
        }

        if (node != null)
        {
            if (node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._time_ = node;
    }

    @Override
    public String toString()
    {
        return ""
            + toString(this._time_);
    }

    @Override
    void removeChild(@SuppressWarnings("unused") Node child)
    {
        // Remove child
        if (this._time_ == child)
        {
            this._time_ = null;
            return;
        }

    }

    /**
     * Does nothing unless oldChild is the current PTime; then the cast requires newChild to be a
     * PTime or null.
     */
    @Override
    void replaceChild(@SuppressWarnings("unused") Node oldChild,
            @SuppressWarnings("unused") Node newChild)
    {
        // Replace child
        if (this._time_ == oldChild)
        {
            setTime((PTime) newChild);
            return;
        }

    }

}
