/*
 * Wraps a single monthly-by-position node so that it can stand where a PYearlyend is expected. The
 * setter keeps the wrapped node's parent pointing here, and clone, replaceChild and toString all
 * work on that one child.
 */
package fr.telrenex.utils.vcalendar.parse.recurse.node;

import fr.telrenex.utils.vcalendar.parse.recurse.analysis.Analysis;

@SuppressWarnings("nls")
public final class AMonthlybyposYearlyend extends PYearlyend {
    private PMonthlybypos _monthlybypos_;

    public AMonthlybyposYearlyend() {
    }

    public AMonthlybyposYearlyend(final PMonthlybypos _monthlybypos_) {
        // Goes through the setter, so the argument is taken away from any earlier parent.
        setMonthlybypos(_monthlybypos_);

    }

    @Override
    public Object clone() {
        return new AMonthlybyposYearlyend(
            (PMonthlybypos) cloneNode(this._monthlybypos_));
    }

    @Override
    public void apply(final Switch sw) {
        ((Analysis) sw).caseAMonthlybyposYearlyend(this);
    }

    public PMonthlybypos getMonthlybypos() {
        return this._monthlybypos_;
    }

    public void setMonthlybypos(final PMonthlybypos node) {
        // The previous child is unlinked before it is replaced.
        if (this._monthlybypos_ != null) {
            this._monthlybypos_.parent(null);
        }

        if (node != null) {
            if (node.parent() != null) {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._monthlybypos_ = node;
    }

    @Override
    public String toString() {
        return ""
            + toString(this._monthlybypos_);
    }

    @Override
    void removeChild(final Node child) {
        // Remove child
        if (this._monthlybypos_ == child) {
            this._monthlybypos_ = null;
            return;
        }

    }

    @Override
    void replaceChild(final Node oldChild, final Node newChild) {
        // Replace child
        if (this._monthlybypos_ == oldChild) {
            // Identity match only; a null newChild clears the slot.
            setMonthlybypos((PMonthlybypos) newChild);
            return;
        }

    }

}
