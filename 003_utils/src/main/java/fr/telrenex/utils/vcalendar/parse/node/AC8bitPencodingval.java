/*
 * Tree node that holds one TC8bit token as its child, as the TC8bit case of PPencodingval.
 * setC8bit keeps the token's parent link in step with the field, and removeChild and replaceChild
 * let the child be dropped or swapped by identity. clone rebuilds the node around a cloned token.
 */
package fr.telrenex.utils.vcalendar.parse.node;

import fr.telrenex.utils.vcalendar.parse.analysis.Analysis;

@SuppressWarnings("nls")
public final class AC8bitPencodingval extends PPencodingval
{
    private TC8bit _c8bit_;

    @SuppressWarnings("unused")
	public AC8bitPencodingval()
    {
    }

    @SuppressWarnings("unused")
	public AC8bitPencodingval(
        @SuppressWarnings("hiding") TC8bit _c8bit_)
    {
        setC8bit(_c8bit_);

    }

    public Object clone()
    {
        return new AC8bitPencodingval(
            (TC8bit) cloneNode(this._c8bit_));
    }

    public void apply(Switch sw)
    {
        ((Analysis) sw).caseAC8bitPencodingval(this);
    }

    public TC8bit getC8bit()
    {
        return this._c8bit_;
    }

    /**
     * Unlinks the old token first, then takes the new one away from any other parent before
     * adopting it, so it is not left listed under two nodes; null just empties the slot.
     */
    public void setC8bit(TC8bit node)
    {
        if(this._c8bit_ != null)
        {
            this._c8bit_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._c8bit_ = node;
    }

    public String toString()
    {
        return ""
            + toString(this._c8bit_)
            + "";
    }

    void removeChild(Node child)
    {
        if(this._c8bit_ == child)
        {
            this._c8bit_ = null;
            return;
        }

    }

    void replaceChild(Node oldChild, Node newChild)
    {
        if(this._c8bit_ == oldChild)
        {
            setC8bit((TC8bit) newChild);
            return;
        }

    }
}
