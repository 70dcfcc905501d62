/*
 * Holds one TUid token as a simple-property alternative; cloning copies the token, and the setter
 * keeps parent links consistent when tokens are moved.
 */
package fr.telrenex.utils.vcalendar.parse.node;

import fr.telrenex.utils.vcalendar.parse.analysis.Analysis;

public final class AUidSimprop extends PSimprop
{
    private TUid _uid_;

    public AUidSimprop()
    {
    }

    public AUidSimprop(
        TUid _uid_)
    {
        setUid(_uid_);

    }

    public Object clone()
    {
        return new AUidSimprop(
            (TUid) cloneNode(_uid_));
    }

    public void apply(Switch sw)
    {
        ((Analysis) sw).caseAUidSimprop(this);
    }

    public TUid getUid()
    {
        return _uid_;
    }

    /**
     * The previous token is unlinked, and the new one is taken from its old parent before it
     * becomes a child here.
     */
    public void setUid(TUid node)
    {
        if(this._uid_ != null)
        {
            this._uid_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._uid_ = node;
    }

    public String toString()
    {
        return ""
            + toString(this._uid_);
    }

    void removeChild(Node child)
    {
        // Remove child
        if(this._uid_ == child)
        {
            this._uid_ = null;
            return;
        }

    }

    /**
     * Replacement has to be a TUid, or null to clear.
     */
    void replaceChild(Node oldChild, Node newChild)
    {
        // Replace child
        if(this._uid_ == oldChild)
        {
            setUid((TUid) newChild);
            return;
        }

    }

}
