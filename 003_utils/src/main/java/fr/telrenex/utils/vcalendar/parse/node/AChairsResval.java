/*
 * Tree node holding a TChairs token as the TChairs case of PResval. setChairs keeps the token's
 * parent link matching the field, removeChild and replaceChild match the token by identity, and
 * clone builds a new node around a cloned token.
 */
package fr.telrenex.utils.vcalendar.parse.node;

import fr.telrenex.utils.vcalendar.parse.analysis.Analysis;

@SuppressWarnings("nls")
public final class AChairsResval extends PResval
{
    private TChairs _chairs_;

    @SuppressWarnings("unused")
	public AChairsResval()
    {
    }

    @SuppressWarnings("unused")
	public AChairsResval(
        @SuppressWarnings("hiding") TChairs _chairs_)
    {
        setChairs(_chairs_);

    }

    public Object clone()
    {
        return new AChairsResval(
            (TChairs) cloneNode(this._chairs_));
    }

    public void apply(Switch sw)
    {
        ((Analysis) sw).caseAChairsResval(this);
    }

    public TChairs getChairs()
    {
        return this._chairs_;
    }

    /**
     * Detaches the old token, takes the new one from any other parent, then adopts it; null leaves
     * the slot empty.
     */
    public void setChairs(TChairs node)
    {
        if(this._chairs_ != null)
        {
            this._chairs_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._chairs_ = node;
    }

    /**
     * The empty strings add nothing; the result is the token's own text.
     */
    public String toString()
    {
        return ""
            + toString(this._chairs_)
            + "";
    }

    void removeChild(Node child)
    {
        if(this._chairs_ == child)
        {
            this._chairs_ = null;
            return;
        }

    }

    void replaceChild(Node oldChild, Node newChild)
    {
        if(this._chairs_ == oldChild)
        {
            setChairs((TChairs) newChild);
            return;
        }

    }
}
