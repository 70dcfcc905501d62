/*
 * Tree node for a PDaytime that extends an earlier daytime with one more weekday and time list.
 * Because its first child is itself a PDaytime, these nodes can nest into a chain whose innermost
 * element is some other PDaytime. The setters keep the three children's parent links pointing
 * here, and clone, toString and replaceChild walk them in the same order.
 */
package fr.telrenex.utils.vcalendar.parse.recurse.node;

import fr.telrenex.utils.vcalendar.parse.recurse.analysis.Analysis;

@SuppressWarnings("nls")
public final class ASuiteDaytime extends PDaytime {
    /**
     * This slot can hold another ASuiteDaytime, so the daytime part can be nested to any depth.
     */
    private PDaytime _daytime_;
    private PWeekday _weekday_;
    private PTimelist _timelist_;

    public ASuiteDaytime() {
    }

    public ASuiteDaytime(
        final PDaytime _daytime_,
        final PWeekday _weekday_,
        final PTimelist _timelist_) {
        // Each argument goes through its setter, which detaches it from any former parent; null
        // leaves a slot empty.
        setDaytime(_daytime_);

        setWeekday(_weekday_);

        setTimelist(_timelist_);

    }

    @Override
    public Object clone() {
        // cloneNode on the daytime child copies the whole nested chain, so the copy shares no node
        // with this tree.
        return new ASuiteDaytime(
            (PDaytime) cloneNode(this._daytime_),
            (PWeekday) cloneNode(this._weekday_),
            (PTimelist) cloneNode(this._timelist_));
    }

    /**
     * The cast requires an Analysis; it then handles the node in caseASuiteDaytime.
     */
    @Override
    public void apply(final Switch sw) {
        ((Analysis) sw).caseASuiteDaytime(this);
    }

    public PDaytime getDaytime() {
        return this._daytime_;
    }

    public void setDaytime(final PDaytime node) {
        if (this._daytime_ != null) {
            this._daytime_.parent(null);
        }

        // A node held by another parent is removed there first. If it already sits in another slot
        // of this node, that slot is emptied, so it is moved rather than shared.
        if (node != null) {
            if (node.parent() != null) {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._daytime_ = node;
    }

    public PWeekday getWeekday() {
        return this._weekday_;
    }

    public void setWeekday(final PWeekday node) {
        if (this._weekday_ != null) {
            this._weekday_.parent(null);
        }

        if (node != null) {
            if (node.parent() != null) {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._weekday_ = node;
    }

    public PTimelist getTimelist() {
        return this._timelist_;
    }

    public void setTimelist(final PTimelist node) {
        if (this._timelist_ != null) {
            this._timelist_.parent(null);
        }

        if (node != null) {
            if (node.parent() != null) {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._timelist_ = node;
    }

    @Override
    public String toString() {
        // Emits the nested daytime first, so text from a chain comes out innermost first, followed
        // by this level's weekday and time list.
        return ""
            + toString(this._daytime_)
            + toString(this._weekday_)
            + toString(this._timelist_);
    }

    /**
     * Clears only the first slot that holds exactly this object; the child's parent field is left
     * as it is.
     */
    @Override
    void removeChild(final Node child) {
        // Remove child
        if (this._daytime_ == child) {
            this._daytime_ = null;
            return;
        }

        if (this._weekday_ == child) {
            this._weekday_ = null;
            return;
        }

        if (this._timelist_ == child) {
            this._timelist_ = null;
            return;
        }

    }

    /**
     * The matching setter unlinks the old child and adopts the new one; a null newChild empties
     * the slot, and a newChild of the wrong type fails the cast.
     */
    @Override
    void replaceChild(final Node oldChild, final Node newChild) {
        // Replace child
        if (this._daytime_ == oldChild) {
            setDaytime((PDaytime) newChild);
            return;
        }

        if (this._weekday_ == oldChild) {
            setWeekday((PWeekday) newChild);
            return;
        }

        if (this._timelist_ == oldChild) {
            setTimelist((PTimelist) newChild);
            return;
        }

    }

}
