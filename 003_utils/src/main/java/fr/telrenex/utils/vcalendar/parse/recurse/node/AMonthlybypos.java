/*
 * Holds one parsed monthly-by-position element as a tree node with five child slots: an mp token,
 * an interval, a weekday-time, a duration and a monthly end. Each setter keeps the parent links
 * two-way, so a child always points back to the node that holds it. The constructor and
 * replaceChild both go through these setters. clone copies the whole subtree, apply hands the node
 * to an Analysis visitor, and toString joins the children's text in slot order.
 */
package fr.telrenex.utils.vcalendar.parse.recurse.node;

import fr.telrenex.utils.vcalendar.parse.recurse.analysis.Analysis;

@SuppressWarnings("nls")
public final class AMonthlybypos extends PMonthlybypos {
    /**
     * Each of the five slots is either null or a node whose parent is this node.
     */
    private TMp _mp_;
    private PInterval _interval_;
    private PWeekdaytime _weekdaytime_;
    private PDuration _duration_;
    private PMonthlyend _monthlyend_;

    public AMonthlybypos() {
    }

    /**
     * Fills every slot through its setter, so each argument is first detached from any former
     * parent; a null argument leaves its slot empty.
     */
    public AMonthlybypos(
        final TMp _mp_,
        final PInterval _interval_,
        final PWeekdaytime _weekdaytime_,
        final PDuration _duration_,
        final PMonthlyend _monthlyend_) {
        setMp(_mp_);

        setInterval(_interval_);

        setWeekdaytime(_weekdaytime_);

        setDuration(_duration_);

        setMonthlyend(_monthlyend_);

    }

    @Override
    public Object clone() {
        // Deep copy: each child goes through cloneNode, so the copy and this node share no
        // children.
        return new AMonthlybypos(
            (TMp) cloneNode(this._mp_),
            (PInterval) cloneNode(this._interval_),
            (PWeekdaytime) cloneNode(this._weekdaytime_),
            (PDuration) cloneNode(this._duration_),
            (PMonthlyend) cloneNode(this._monthlyend_));
    }

    /**
     * The cast throws ClassCastException for any Switch that is not an Analysis; an Analysis
     * receives this node in caseAMonthlybypos.
     */
    @Override
    public void apply(final Switch sw) {
        ((Analysis) sw).caseAMonthlybypos(this);
    }

    public TMp getMp() {
        return this._mp_;
    }

    public void setMp(final TMp node) {
        // The outgoing child loses its back-link before the slot is overwritten.
        if (this._mp_ != null) {
            this._mp_.parent(null);
        }

        if (node != null) {
            // A node can sit in only one place. If it already has a parent, that parent drops it
            // first. When that parent is this node, the node is moved out of its other slot here
            // rather than shared between two slots.
            if (node.parent() != null) {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._mp_ = node;
    }

    public PInterval getInterval() {
        return this._interval_;
    }

    public void setInterval(final PInterval node) {
        if (this._interval_ != null) {
            this._interval_.parent(null);
        }

        if (node != null) {
            if (node.parent() != null) {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._interval_ = node;
    }

    public PWeekdaytime getWeekdaytime() {
        return this._weekdaytime_;
    }

    public void setWeekdaytime(final PWeekdaytime node) {
        if (this._weekdaytime_ != null) {
            this._weekdaytime_.parent(null);
        }

        if (node != null) {
            if (node.parent() != null) {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._weekdaytime_ = node;
    }

    public PDuration getDuration() {
        return this._duration_;
    }

    public void setDuration(final PDuration node) {
        if (this._duration_ != null) {
            this._duration_.parent(null);
        }

        if (node != null) {
            if (node.parent() != null) {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._duration_ = node;
    }

    public PMonthlyend getMonthlyend() {
        return this._monthlyend_;
    }

    public void setMonthlyend(final PMonthlyend node) {
        if (this._monthlyend_ != null) {
            this._monthlyend_.parent(null);
        }

        if (node != null) {
            if (node.parent() != null) {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._monthlyend_ = node;
    }

    @Override
    public String toString() {
        // Children are joined in slot order with no separator added here.
        return ""
            + toString(this._mp_)
            + toString(this._interval_)
            + toString(this._weekdaytime_)
            + toString(this._duration_)
            + toString(this._monthlyend_);
    }

    /**
     * Matches by identity and empties only the first matching slot. The child's parent link is
     * left as it is, and a node that is not held here is ignored.
     */
    @Override
    void removeChild(final Node child) {
        // Remove child
        if (this._mp_ == child) {
            this._mp_ = null;
            return;
        }

        if (this._interval_ == child) {
            this._interval_ = null;
            return;
        }

        if (this._weekdaytime_ == child) {
            this._weekdaytime_ = null;
            return;
        }

        if (this._duration_ == child) {
            this._duration_ = null;
            return;
        }

        if (this._monthlyend_ == child) {
            this._monthlyend_ = null;
            return;
        }

    }

    /**
     * Replaces through the matching setter, so the old child is unlinked and the new one adopted;
     * a null newChild just empties the slot, and a newChild of the wrong type throws
     * ClassCastException.
     */
    @Override
    void replaceChild(final Node oldChild, final Node newChild) {
        // Replace child
        if (this._mp_ == oldChild) {
            setMp((TMp) newChild);
            return;
        }

        if (this._interval_ == oldChild) {
            setInterval((PInterval) newChild);
            return;
        }

        if (this._weekdaytime_ == oldChild) {
            setWeekdaytime((PWeekdaytime) newChild);
            return;
        }

        if (this._duration_ == oldChild) {
            setDuration((PDuration) newChild);
            return;
        }

        if (this._monthlyend_ == oldChild) {
            setMonthlyend((PMonthlyend) newChild);
            return;
        }

    }

}
