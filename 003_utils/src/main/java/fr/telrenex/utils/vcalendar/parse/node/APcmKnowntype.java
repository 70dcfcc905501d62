/*
 * Node for a PKnowntype alternative with one TPcm token child; the getter returns the stored child
 * and setPcm maintains the two-way link between this node and that token.
 */
package fr.telrenex.utils.vcalendar.parse.node;

import fr.telrenex.utils.vcalendar.parse.analysis.Analysis;

public final class APcmKnowntype extends PKnowntype
{
    private TPcm _pcm_;

    public APcmKnowntype()
    {
    }

    public APcmKnowntype(
        TPcm _pcm_)
    {
        setPcm(_pcm_);

    }

    public Object clone()
    {
        return new APcmKnowntype(
            (TPcm) cloneNode(_pcm_));
    }

    /**
     * Calls the Analysis case method for this node type; a Switch that is not an Analysis makes
     * the cast fail with ClassCastException.
     */
    public void apply(Switch sw)
    {
        ((Analysis) sw).caseAPcmKnowntype(this);
    }

    public TPcm getPcm()
    {
        return _pcm_;
    }

    public void setPcm(TPcm node)
    {
        if(_pcm_ != null)
        {
            _pcm_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        _pcm_ = node;
    }

    public String toString()
    {
        return ""
            + toString(_pcm_);
    }

    void removeChild(Node child)
    {
        if(_pcm_ == child)
        {
            _pcm_ = null;
            return;
        }

    }

    /**
     * Delegates to setPcm so the replacement is detached from its old parent and linked here.
     */
    void replaceChild(Node oldChild, Node newChild)
    {
        if(_pcm_ == oldChild)
        {
            setPcm((TPcm) newChild);
            return;
        }

    }
}
