/*
 * PDigits variant wrapping one TTroisdigits token; it keeps that token's parent link in step with
 * its field, and copies, dispatches and prints it.
 */
package fr.telrenex.utils.vcalendar.parse.recurse.node;

import fr.telrenex.utils.vcalendar.parse.recurse.analysis.Analysis;

public final class ATroisDigits extends PDigits
{
    private TTroisdigits _troisdigits_;

    public ATroisDigits()
    {
    }

    public ATroisDigits(
        TTroisdigits _troisdigits_)
    {
        setTroisdigits(_troisdigits_);
    }

    /**
     * The copy is built with the constructor, so whatever cloneNode returns is re-parented to the
     * new node.
     */
    public Object clone()
    {
        return new ATroisDigits(
            (TTroisdigits) cloneNode(this._troisdigits_));
    }

    public void apply(Switch sw)
    {
        ((Analysis) sw).caseATroisDigits(this);
    }

    public TTroisdigits getTroisdigits()
    {
        return this._troisdigits_;
    }

    /**
     * Clears the old token's parent, removes the new token from its previous parent, then points
     * it here; the field is assigned last.
     */
    public void setTroisdigits(TTroisdigits node)
    {
        if(this._troisdigits_ != null)
        {
            this._troisdigits_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._troisdigits_ = node;
    }

    public String toString()
    {
        return ""
            + toString(this._troisdigits_);
    }

    /**
     * Identity check only; the removed token keeps its parent pointer until someone resets it, as
     * setTroisdigits does right after calling this.
     */
    void removeChild(Node child)
    {
        if(this._troisdigits_ == child)
        {
            this._troisdigits_ = null;
            return;
        }

    }

    /**
     * A null newChild simply empties the node through the setter.
     */
    void replaceChild(Node oldChild, Node newChild)
    {
        if(this._troisdigits_ == oldChild)
        {
            setTroisdigits((TTroisdigits) newChild);
            return;
        }

    }
}
