/*
 * A PDaynumber node wrapping one TLastday child. The parent link is managed by setLastday, which
 * the constructor, clone and replaceChild share, and apply routes the node to
 * Analysis.caseALastdayDaynumber.
 */
package fr.telrenex.utils.vcalendar.parse.recurse.node;

import fr.telrenex.utils.vcalendar.parse.recurse.analysis.Analysis;

@SuppressWarnings("nls")
public final class ALastdayDaynumber extends PDaynumber
{
    private TLastday _lastday_;

    public ALastdayDaynumber()
    {
        // Constructor
    }

    /**
     * Passing null builds a node with no child, like the no-argument constructor.
     */
    public ALastdayDaynumber(
        @SuppressWarnings("hiding") TLastday _lastday_)
    {
        // Constructor
        setLastday(_lastday_);

    }

    @Override
    public Object clone()
    {
        return new ALastdayDaynumber(
            (TLastday) cloneNode(this._lastday_));
    }

    public void apply(Switch sw)
    {
        ((Analysis) sw).caseALastdayDaynumber(this);
    }

    public TLastday getLastday()
    {
        return this._lastday_;
    }

    public void setLastday(TLastday node)
    {
        if (this._lastday_ != null)
        {
            this._lastday_.parent(null);
        }

        if (node != null)
        {
            if (node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._lastday_ = node;
    }

    @Override
    public String toString()
    {
        return "" + toString(this._lastday_);
    }

    /**
     * Clears the field only when child is this exact TLastday instance; otherwise nothing changes.
     */
    @Override
    void removeChild(@SuppressWarnings("unused") Node child)
    {
        // Remove child
        if (this._lastday_ == child)
        {
            this._lastday_ = null;
            return;
        }


    }

    /**
     * Setting through setLastday detaches oldChild and adopts newChild. The cast throws
     * ClassCastException for a newChild that is not a TLastday.
     */
    @Override
    void replaceChild(@SuppressWarnings("unused") Node oldChild,
            @SuppressWarnings("unused") Node newChild)
    {
        // Replace child
        if (this._lastday_ == oldChild)
        {
            setLastday((TLastday) newChild);
            return;
        }


    }

}
