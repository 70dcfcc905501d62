/*
 * A PDayname node wrapping one TFr child. setFr keeps the child's parent link and is used by the
 * constructor, clone and replaceChild, while apply sends the node to Analysis.caseAFrDayname.
 */
package fr.telrenex.utils.vcalendar.parse.recurse.node;

import fr.telrenex.utils.vcalendar.parse.recurse.analysis.Analysis;

@SuppressWarnings("nls")
public final class AFrDayname extends PDayname
{
    private TFr _fr_;

    public AFrDayname()
    {
        // Constructor
    }

    public AFrDayname(
        @SuppressWarnings("hiding") TFr _fr_)
    {
        // Constructor
        setFr(_fr_);

    }

    @Override
    public Object clone()
    {
        return new AFrDayname(
            (TFr) cloneNode(this._fr_));
    }

    public void apply(Switch sw)
    {
        ((Analysis) sw).caseAFrDayname(this);
    }

    public TFr getFr()
    {
        return this._fr_;
    }

    /**
     * Unlinks the current TFr, removes the new one from any former parent, then links it here, so
     * the former parent no longer holds it.
     */
    public void setFr(TFr node)
    {
        if (this._fr_ != null)
        {
            this._fr_.parent(null);
        }

        if (node != null)
        {
            if (node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._fr_ = node;
    }

    @Override
    public String toString()
    {
        return "" + toString(this._fr_);
    }

    @Override
    void removeChild(@SuppressWarnings("unused") Node child)
    {
        // Remove child
        if (this._fr_ == child)
        {
            this._fr_ = null;
            return;
        }


    }

    /**
     * A newChild that is not a TFr makes the cast throw ClassCastException. If oldChild is not the
     * current TFr, the call has no effect.
     */
    @Override
    void replaceChild(@SuppressWarnings("unused") Node oldChild,
            @SuppressWarnings("unused") Node newChild)
    {
        // Replace child
        if (this._fr_ == oldChild)
        {
            setFr((TFr) newChild);
            return;
        }


    }

}
