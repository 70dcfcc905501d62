/*
 * Parse-tree node for the PKnowntype choice that carries a TVcard token, keeping the token's
 * parent link in step with the field.
 */
package fr.telrenex.utils.vcalendar.parse.node;

import fr.telrenex.utils.vcalendar.parse.analysis.Analysis;

public final class AVcardKnowntype extends PKnowntype
{
    private TVcard _vcard_;

    public AVcardKnowntype()
    {
        // Constructor
    }

    public AVcardKnowntype(
        @SuppressWarnings("hiding") TVcard _vcard_)
    {
        // Constructor
        setVcard(_vcard_);

    }

    @Override
    public Object clone()
    {
        return new AVcardKnowntype(
            (TVcard) cloneNode(this._vcard_));
    }

    /**
     * Visitor entry: the Switch is cast to Analysis, which throws ClassCastException for any other
     * Switch, and caseAVcardKnowntype receives this node.
     */
    public void apply(Switch sw)
    {
        ((Analysis) sw).caseAVcardKnowntype(this);
    }

    public TVcard getVcard()
    {
        return this._vcard_;
    }

    /**
     * Releases the held token before claiming the new one, which is first removed from any former
     * parent. Passing null leaves the slot empty and the old token without a parent.
     */
    public void setVcard(TVcard node)
    {
        if(this._vcard_ != null)
        {
            this._vcard_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._vcard_ = node;
    }

    @Override
    public String toString()
    {
        return ""
            + toString(this._vcard_);
    }

    @Override
    void removeChild(Node child)
    {
        // Remove child
        if(this._vcard_ == child)
        {
            this._vcard_ = null;
            return;
        }

    }

    @Override
    void replaceChild(Node oldChild, Node newChild)
    {
        // Replace child
        if(this._vcard_ == oldChild)
        {
            setVcard((TVcard) newChild);
            return;
        }

    }
}
