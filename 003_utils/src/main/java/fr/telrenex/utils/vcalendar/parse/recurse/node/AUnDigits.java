/*
 * PDigits variant holding a single TDigit token, alongside the TTroisdigits form; the node keeps
 * the token's parent link in step with its own field.
 */
package fr.telrenex.utils.vcalendar.parse.recurse.node;

import fr.telrenex.utils.vcalendar.parse.recurse.analysis.Analysis;

public final class AUnDigits extends PDigits
{
    private TDigit _digit_;

    public AUnDigits()
    {
    }

    public AUnDigits(
        TDigit _digit_)
    {
        setDigit(_digit_);
    }

    public Object clone()
    {
        return new AUnDigits(
            (TDigit) cloneNode(this._digit_));
    }

    /**
     * Calls caseAUnDigits on the Analysis; any other Switch type throws ClassCastException at the
     * cast.
     */
    public void apply(Switch sw)
    {
        ((Analysis) sw).caseAUnDigits(this);
    }

    public TDigit getDigit()
    {
        return this._digit_;
    }

    /**
     * The order matters: the old digit is released before the new one is taken from its previous
     * parent and pointed here.
     */
    public void setDigit(TDigit node)
    {
        if(this._digit_ != null)
        {
            this._digit_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._digit_ = node;
    }

    public String toString()
    {
        return ""
            + toString(this._digit_);
    }

    /**
     * Only the exact stored token is cleared; its parent pointer is left as it was.
     */
    void removeChild(Node child)
    {
        if(this._digit_ == child)
        {
            this._digit_ = null;
            return;
        }

    }

    /**
     * Delegates to setDigit, so the swap also fixes both tokens' parent pointers.
     */
    void replaceChild(Node oldChild, Node newChild)
    {
        if(this._digit_ == oldChild)
        {
            setDigit((TDigit) newChild);
            return;
        }

    }
}
