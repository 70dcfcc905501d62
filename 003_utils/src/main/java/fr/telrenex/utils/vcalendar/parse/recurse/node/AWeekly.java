/*
 * A node with five children in a fixed order: a TW token, an interval, a day-time part, a duration
 * and a minute operation, any of which the setters accept as null. Each setter keeps one parent
 * per child by detaching the replaced child and taking the new one from its previous holder. The
 * node is visited by an Analysis through apply, copied child by child in clone, and rendered by
 * concatenating the children's text in field order.
 */
package fr.telrenex.utils.vcalendar.parse.recurse.node;

import fr.telrenex.utils.vcalendar.parse.recurse.analysis.Analysis;

public final class AWeekly extends PWeekly
{
    private TW _w_;
    private PInterval _interval_;
    private PDaytime _daytime_;
    private PDuration _duration_;
    private PMinuteop _minuteop_;

    public AWeekly()
    {
    }

    /**
     * All five go through their setters, so every non-null argument ends up with this node as
     * parent and out of any tree it was in.
     */
    public AWeekly(
        TW _w_,
        PInterval _interval_,
        PDaytime _daytime_,
        PDuration _duration_,
        PMinuteop _minuteop_)
    {
        setW(_w_);
        setInterval(_interval_);
        setDaytime(_daytime_);
        setDuration(_duration_);
        setMinuteop(_minuteop_);
    }

    /**
     * Children are cloned in field order and adopted by the new node through the constructor.
     */
    public Object clone()
    {
        return new AWeekly(
            (TW) cloneNode(this._w_),
            (PInterval) cloneNode(this._interval_),
            (PDaytime) cloneNode(this._daytime_),
            (PDuration) cloneNode(this._duration_),
            (PMinuteop) cloneNode(this._minuteop_));
    }

    /**
     * Only an Analysis can visit this node; the cast rejects other Switch types with
     * ClassCastException.
     */
    public void apply(Switch sw)
    {
        ((Analysis) sw).caseAWeekly(this);
    }

    public TW getW()
    {
        return this._w_;
    }

    /**
     * Releases the old TW token before adopting the new one, so a replaced token no longer points
     * here.
     */
    public void setW(TW node)
    {
        if(this._w_ != null)
        {
            this._w_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._w_ = node;
    }

    public PInterval getInterval()
    {
        return this._interval_;
    }

    /**
     * An interval taken from another node leaves that node's slot null, because its removeChild is
     * called before re-parenting.
     */
    public void setInterval(PInterval node)
    {
        if(this._interval_ != null)
        {
            this._interval_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._interval_ = node;
    }

    public PDaytime getDaytime()
    {
        return this._daytime_;
    }

    /**
     * Re-setting the stored day-time part clears and then restores its parent, with no other
     * effect.
     */
    public void setDaytime(PDaytime node)
    {
        if(this._daytime_ != null)
        {
            this._daytime_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._daytime_ = node;
    }

    public PDuration getDuration()
    {
        return this._duration_;
    }

    /**
     * null clears the duration slot after detaching the old duration.
     */
    public void setDuration(PDuration node)
    {
        if(this._duration_ != null)
        {
            this._duration_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._duration_ = node;
    }

    public PMinuteop getMinuteop()
    {
        return this._minuteop_;
    }

    /**
     * Same rule as the other setters; the field is written only after the parent links are
     * updated.
     */
    public void setMinuteop(PMinuteop node)
    {
        if(this._minuteop_ != null)
        {
            this._minuteop_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._minuteop_ = node;
    }

    /**
     * The order is TW, interval, day-time, duration, minute operation, matching the constructor.
     */
    public String toString()
    {
        return ""
            + toString(this._w_)
            + toString(this._interval_)
            + toString(this._daytime_)
            + toString(this._duration_)
            + toString(this._minuteop_);
    }

    /**
     * Stops at the first slot holding this exact object; the child's parent pointer is left for
     * the caller to reset.
     */
    void removeChild(Node child)
    {
        if(this._w_ == child)
        {
            this._w_ = null;
            return;
        }

        if(this._interval_ == child)
        {
            this._interval_ = null;
            return;
        }

        if(this._daytime_ == child)
        {
            this._daytime_ = null;
            return;
        }

        if(this._duration_ == child)
        {
            this._duration_ = null;
            return;
        }

        if(this._minuteop_ == child)
        {
            this._minuteop_ = null;
            return;
        }

    }

    /**
     * Going through the setters fixes both children's parent pointers; for example replacing the
     * duration with null clears the old duration's parent and leaves that slot empty.
     */
    void replaceChild(Node oldChild, Node newChild)
    {
        if(this._w_ == oldChild)
        {
            setW((TW) newChild);
            return;
        }

        if(this._interval_ == oldChild)
        {
            setInterval((PInterval) newChild);
            return;
        }

        if(this._daytime_ == oldChild)
        {
            setDaytime((PDaytime) newChild);
            return;
        }

        if(this._duration_ == oldChild)
        {
            setDuration((PDuration) newChild);
            return;
        }

        if(this._minuteop_ == oldChild)
        {
            setMinuteop((PMinuteop) newChild);
            return;
        }

    }
}
