/*
 * Tree node for the PCatvals case wrapping a single PCatvalstmp child. setCatvalstmp keeps the
 * child's parent link in step, removeChild and replaceChild look only for that exact child, and
 * clone wraps a cloned copy.
 */
package fr.telrenex.utils.vcalendar.parse.node;

import fr.telrenex.utils.vcalendar.parse.analysis.Analysis;

@SuppressWarnings("nls")
public final class ACatvalsCatvals extends PCatvals
{
    private PCatvalstmp _catvalstmp_;

    @SuppressWarnings("unused")
	public ACatvalsCatvals()
    {
    }

    @SuppressWarnings("unused")
	public ACatvalsCatvals(
        @SuppressWarnings("hiding") PCatvalstmp _catvalstmp_)
    {
        setCatvalstmp(_catvalstmp_);

    }

    public Object clone()
    {
        return new ACatvalsCatvals(
            (PCatvalstmp) cloneNode(this._catvalstmp_));
    }

    /**
     * Casts the switch to Analysis, throwing ClassCastException for other Switch types, and passes
     * this node to caseACatvalsCatvals.
     */
    public void apply(Switch sw)
    {
        ((Analysis) sw).caseACatvalsCatvals(this);
    }

    public PCatvalstmp getCatvalstmp()
    {
        return this._catvalstmp_;
    }

    /**
     * The previous child is unlinked and the new one taken from any other parent, so it ends up
     * linked only here; null empties the slot.
     */
    public void setCatvalstmp(PCatvalstmp node)
    {
        if(this._catvalstmp_ != null)
        {
            this._catvalstmp_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._catvalstmp_ = node;
    }

    public String toString()
    {
        return ""
            + toString(this._catvalstmp_)
            + "";
    }

    void removeChild(Node child)
    {
        if(this._catvalstmp_ == child)
        {
            this._catvalstmp_ = null;
            return;
        }

    }

    void replaceChild(Node oldChild, Node newChild)
    {
        if(this._catvalstmp_ == oldChild)
        {
            setCatvalstmp((PCatvalstmp) newChild);
            return;
        }

    }
}
