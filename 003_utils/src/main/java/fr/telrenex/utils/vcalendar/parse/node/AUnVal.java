/*
 * Holds one TNoncrlf token as one form of a value node, so the value's text is that token alone;
 * toString shows just that token.
 */
package fr.telrenex.utils.vcalendar.parse.node;

import fr.telrenex.utils.vcalendar.parse.analysis.Analysis;

public final class AUnVal extends PVal
{
    private TNoncrlf _noncrlf_;

    public AUnVal()
    {
    }

    public AUnVal(
        TNoncrlf _noncrlf_)
    {
        setNoncrlf(_noncrlf_);

    }

    public Object clone()
    {
        return new AUnVal(
            (TNoncrlf) cloneNode(_noncrlf_));
    }

    public void apply(Switch sw)
    {
        ((Analysis) sw).caseAUnVal(this);
    }

    public TNoncrlf getNoncrlf()
    {
        return _noncrlf_;
    }

    /**
     * Unlinks the old token, removes the new one from any prior parent, then adopts it; passing
     * null leaves the slot empty.
     */
    public void setNoncrlf(TNoncrlf node)
    {
        if(this._noncrlf_ != null)
        {
            this._noncrlf_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._noncrlf_ = node;
    }

    public String toString()
    {
        return ""
            + toString(this._noncrlf_);
    }

    void removeChild(Node child)
    {
        // Remove child
        if(this._noncrlf_ == child)
        {
            this._noncrlf_ = null;
            return;
        }

    }

    /**
     * Only the stored token is matched, by identity.
     */
    void replaceChild(Node oldChild, Node newChild)
    {
        // Replace child
        if(this._noncrlf_ == oldChild)
        {
            setNoncrlf((TNoncrlf) newChild);
            return;
        }

    }

}
