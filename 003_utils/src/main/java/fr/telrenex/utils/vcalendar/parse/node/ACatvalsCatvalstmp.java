/*
 * Tree node for a PCatvalstmp made of a PCatvals child followed by a PCatval child. Both setters
 * move incoming nodes under this node, and removeChild and replaceChild check the slots in field
 * order, acting on the first identity match. toString joins the two children's text in that order,
 * and clone copies both into a new node.
 */
package fr.telrenex.utils.vcalendar.parse.node;

import fr.telrenex.utils.vcalendar.parse.analysis.Analysis;

@SuppressWarnings("nls")
public final class ACatvalsCatvalstmp extends PCatvalstmp
{
    private PCatvals _catvals_;
    private PCatval _catval_;

    @SuppressWarnings("unused")
	public ACatvalsCatvalstmp()
    {
    }

    /**
     * Each setter runs in turn, so both children are re-parented to this node.
     */
    @SuppressWarnings("unused")
	public ACatvalsCatvalstmp(
        @SuppressWarnings("hiding") PCatvals _catvals_,
        @SuppressWarnings("hiding") PCatval _catval_)
    {
        setCatvals(_catvals_);

        setCatval(_catval_);

    }

    public Object clone()
    {
        return new ACatvalsCatvalstmp(
            (PCatvals) cloneNode(this._catvals_),
            (PCatval) cloneNode(this._catval_));
    }

    public void apply(Switch sw)
    {
        ((Analysis) sw).caseACatvalsCatvalstmp(this);
    }

    public PCatvals getCatvals()
    {
        return this._catvals_;
    }

    public void setCatvals(PCatvals node)
    {
        if(this._catvals_ != null)
        {
            this._catvals_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._catvals_ = node;
    }

    public PCatval getCatval()
    {
        return this._catval_;
    }

    /**
     * Unlinks the old child, pulls the new one from its former parent, then adopts it; null clears
     * the slot.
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
            + toString(this._catvals_)
            + toString(this._catval_);
    }

    /**
     * The first slot checked wins, and only the field is cleared; the child's parent link is left
     * to the caller.
     */
    void removeChild(Node child)
    {
        if(this._catvals_ == child)
        {
            this._catvals_ = null;
            return;
        }

        if(this._catval_ == child)
        {
            this._catval_ = null;
            return;
        }

    }

    /**
     * Same order as removeChild; the setter re-parents the replacement, and a node held by neither
     * slot is ignored.
     */
    void replaceChild(Node oldChild, Node newChild)
    {
        if(this._catvals_ == oldChild)
        {
            setCatvals((PCatvals) newChild);
            return;
        }

        if(this._catval_ == oldChild)
        {
            setCatval((PCatval) newChild);
            return;
        }

    }
}
