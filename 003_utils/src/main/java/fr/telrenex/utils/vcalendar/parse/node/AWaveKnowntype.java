/*
 * Parse-tree node for the PKnowntype choice carrying a TWave token, with the same setter-based
 * parent bookkeeping as AVcardKnowntype.
 */
package fr.telrenex.utils.vcalendar.parse.node;

import fr.telrenex.utils.vcalendar.parse.analysis.Analysis;

public final class AWaveKnowntype extends PKnowntype
{
    private TWave _wave_;

    public AWaveKnowntype()
    {
        // Constructor
    }

    public AWaveKnowntype(
        @SuppressWarnings("hiding") TWave _wave_)
    {
        // Constructor
        setWave(_wave_);

    }

    /**
     * Deep-copies the token through cloneNode; the constructor's setWave attaches the copy to the
     * new node.
     */
    @Override
    public Object clone()
    {
        return new AWaveKnowntype(
            (TWave) cloneNode(this._wave_));
    }

    public void apply(Switch sw)
    {
        ((Analysis) sw).caseAWaveKnowntype(this);
    }

    public TWave getWave()
    {
        return this._wave_;
    }

    public void setWave(TWave node)
    {
        if(this._wave_ != null)
        {
            this._wave_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._wave_ = node;
    }

    @Override
    public String toString()
    {
        return ""
            + toString(this._wave_);
    }

    /**
     * Clears the field when child is the held token, compared by reference. The token keeps its
     * parent pointer, which the calling setter then overwrites.
     */
    @Override
    void removeChild(Node child)
    {
        // Remove child
        if(this._wave_ == child)
        {
            this._wave_ = null;
            return;
        }

    }

    /**
     * A replacement of the wrong type throws ClassCastException at the cast.
     */
    @Override
    void replaceChild(Node oldChild, Node newChild)
    {
        // Replace child
        if(this._wave_ == oldChild)
        {
            setWave((TWave) newChild);
            return;
        }

    }
}
