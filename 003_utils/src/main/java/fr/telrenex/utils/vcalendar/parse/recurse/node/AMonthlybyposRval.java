/*
 * Tree node for a PRval built from a monthly-by-position part and an end date. Its two setters
 * keep each child's parent link pointing here, and clone, replaceChild and toString all follow the
 * same order: monthlybypos first, then enddate.
 */
package fr.telrenex.utils.vcalendar.parse.recurse.node;

import fr.telrenex.utils.vcalendar.parse.recurse.analysis.Analysis;

@SuppressWarnings("nls")
public final class AMonthlybyposRval extends PRval {
    private PMonthlybypos _monthlybypos_;
    private PEnddate _enddate_;

    public AMonthlybyposRval() {
    }

    public AMonthlybyposRval(
        final PMonthlybypos _monthlybypos_,
        final PEnddate _enddate_) {
        // Both arguments go through the setters, which detach each one from any former parent.
        setMonthlybypos(_monthlybypos_);

        setEnddate(_enddate_);

    }

    @Override
    public Object clone() {
        // Clones both children, so the copy shares no nodes with this tree.
        return new AMonthlybyposRval(
            (PMonthlybypos) cloneNode(this._monthlybypos_),
            (PEnddate) cloneNode(this._enddate_));
    }

    /**
     * Any visitor that is not an Analysis makes this cast fail.
     */
    @Override
    public void apply(final Switch sw) {
        ((Analysis) sw).caseAMonthlybyposRval(this);
    }

    public PMonthlybypos getMonthlybypos() {
        return this._monthlybypos_;
    }

    public void setMonthlybypos(final PMonthlybypos node) {
        if (this._monthlybypos_ != null) {
            this._monthlybypos_.parent(null);
        }

        // Adopting a node already held by another parent first removes it there, so no node is
        // ever listed under two parents.
        if (node != null) {
            if (node.parent() != null) {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._monthlybypos_ = node;
    }

    public PEnddate getEnddate() {
        return this._enddate_;
    }

    public void setEnddate(final PEnddate node) {
        if (this._enddate_ != null) {
            this._enddate_.parent(null);
        }

        if (node != null) {
            if (node.parent() != null) {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._enddate_ = node;
    }

    @Override
    public String toString() {
        return ""
            + toString(this._monthlybypos_)
            + toString(this._enddate_);
    }

    /**
     * Empties the slot holding exactly this object, compared by identity; the removed child keeps
     * its parent field.
     */
    @Override
    void removeChild(final Node child) {
        // Remove child
        if (this._monthlybypos_ == child) {
            this._monthlybypos_ = null;
            return;
        }

        if (this._enddate_ == child) {
            this._enddate_ = null;
            return;
        }

    }

    /**
     * A null newChild leaves the matched slot empty and unlinks the old child; a newChild of the
     * wrong type fails the cast.
     */
    @Override
    void replaceChild(final Node oldChild, final Node newChild) {
        // Replace child
        if (this._monthlybypos_ == oldChild) {
            setMonthlybypos((PMonthlybypos) newChild);
            return;
        }

        if (this._enddate_ == oldChild) {
            setEnddate((PEnddate) newChild);
            return;
        }

    }

}
