/*
 * Wraps one TSpecialoccasion token as another alternative of PCatval, beside ASickdayCatval, with
 * the same parent bookkeeping. apply routes the node to caseASpecialoccCatval of the Analysis
 * visitor, and clone rebuilds it around a copied token.
 */
package fr.telrenex.utils.vcalendar.parse.node;

import fr.telrenex.utils.vcalendar.parse.analysis.Analysis;

@SuppressWarnings("nls")
public final class ASpecialoccCatval extends PCatval
{
    private TSpecialoccasion _specialoccasion_;

    public ASpecialoccCatval()
    {
        // Constructor
    }

    public ASpecialoccCatval(
        @SuppressWarnings("hiding") TSpecialoccasion _specialoccasion_)
    {
        // Constructor
        setSpecialoccasion(_specialoccasion_);

    }

    public Object clone()
    {
        return new ASpecialoccCatval(
            (TSpecialoccasion) cloneNode(this._specialoccasion_));
    }

    public void apply(Switch sw)
    {
        ((Analysis) sw).caseASpecialoccCatval(this);
    }

    public TSpecialoccasion getSpecialoccasion()
    {
        return this._specialoccasion_;
    }

    /**
     * The current token is released first; then a non-null token is taken from any old parent and
     * attached here. Null simply empties the field.
     */
    public void setSpecialoccasion(TSpecialoccasion node)
    {
        if(this._specialoccasion_ != null)
        {
            this._specialoccasion_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._specialoccasion_ = node;
    }


	public String toString()
    {
        return ""
            + toString(this._specialoccasion_);
    }

    /**
     * Matches by identity only; when the child is not held here the call does nothing.
     */
    void removeChild(Node child)
    {
        // Remove child
        if(this._specialoccasion_ == child)
        {
            this._specialoccasion_ = null;
            return;
        }

    }

    /**
     * Goes through setSpecialoccasion so parent links stay consistent with the field.
     */
    void replaceChild(Node oldChild, Node newChild)
    {
        // Replace child
        if(this._specialoccasion_ == oldChild)
        {
            setSpecialoccasion((TSpecialoccasion) newChild);
            return;
        }

    }
}
