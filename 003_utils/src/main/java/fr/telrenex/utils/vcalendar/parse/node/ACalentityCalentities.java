/*
 * Tree node for the PCalentities case that wraps a single PCalentity child. setCalentity keeps the
 * child's parent link consistent, removeChild and replaceChild act only on that exact child, and
 * clone builds a new node around a cloned child.
 */
package fr.telrenex.utils.vcalendar.parse.node;

import fr.telrenex.utils.vcalendar.parse.analysis.Analysis;

@SuppressWarnings("nls")
public final class ACalentityCalentities extends PCalentities
{
    private PCalentity _calentity_;

    @SuppressWarnings("unused")
	public ACalentityCalentities()
    {
    }

    @SuppressWarnings("unused")
	public ACalentityCalentities(
        @SuppressWarnings("hiding") PCalentity _calentity_)
    {
        setCalentity(_calentity_);

    }

    public Object clone()
    {
        return new ACalentityCalentities(
            (PCalentity) cloneNode(this._calentity_));
    }

    public void apply(Switch sw)
    {
        ((Analysis) sw).caseACalentityCalentities(this);
    }

    public PCalentity getCalentity()
    {
        return this._calentity_;
    }

    /**
     * Unlinks the old child, then removes the new one from any current parent before adopting it;
     * null just empties the slot.
     */
    public void setCalentity(PCalentity node)
    {
        if(this._calentity_ != null)
        {
            this._calentity_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._calentity_ = node;
    }

    public String toString()
    {
        return ""
            + toString(this._calentity_)
            + "";
    }

    void removeChild(Node child)
    {
        if(this._calentity_ == child)
        {
            this._calentity_ = null;
            return;
        }

    }

    /**
     * A node other than the current child is ignored; replacing with null empties the slot through
     * the setter.
     */
    void replaceChild(Node oldChild, Node newChild)
    {
        if(this._calentity_ == oldChild)
        {
            setCalentity((PCalentity) newChild);
            return;
        }

    }
}
