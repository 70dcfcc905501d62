/*
 * Tree node for the PCatvalstmp case wrapping one PCatval child. The setter re-parents the child,
 * removeChild and replaceChild match it by identity, and clone builds a copy around a cloned
 * child.
 */
package fr.telrenex.utils.vcalendar.parse.node;

import fr.telrenex.utils.vcalendar.parse.analysis.Analysis;

@SuppressWarnings("nls")
public final class ACatvalCatvalstmp extends PCatvalstmp
{
    private PCatval _catval_;

    @SuppressWarnings("unused")
	public ACatvalCatvalstmp()
    {
    }

    @SuppressWarnings("unused")
	public ACatvalCatvalstmp(
        @SuppressWarnings("hiding") PCatval _catval_)
    {
        setCatval(_catval_);

    }

    /**
     * Goes through the constructor so the setter makes the new node parent of the cloned child.
     */
    public Object clone()
    {
        return new ACatvalCatvalstmp(
            (PCatval) cloneNode(this._catval_));
    }

    public void apply(Switch sw)
    {
        ((Analysis) sw).caseACatvalCatvalstmp(this);
    }

    public PCatval getCatval()
    {
        return this._catval_;
    }

    /**
     * Clears the old child's parent, then detaches the new child from any former parent before
     * adopting it; null simply empties the slot.
     */
    public void setCatval(PCatval node)
    {
        if(this._catval_ != null)
        {
            this._catval_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._catval_ = node;
    }

    public String toString()
    {
        return ""
            + toString(this._catval_)
            + "";
    }

    void removeChild(Node child)
    {
        if(this._catval_ == child)
        {
            this._catval_ = null;
            return;
        }

    }

    void replaceChild(Node oldChild, Node newChild)
    {
        if(this._catval_ == oldChild)
        {
            setCatval((PCatval) newChild);
            return;
        }

    }
}
