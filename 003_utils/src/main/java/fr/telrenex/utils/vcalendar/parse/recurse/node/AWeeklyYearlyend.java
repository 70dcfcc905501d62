/*
 * PYearlyend alternative wrapping one PWeekly child. Its constructor, clone and replaceChild set
 * that child only through setWeekly, which maintains the parent back-link.
 */
package fr.telrenex.utils.vcalendar.parse.recurse.node;

import fr.telrenex.utils.vcalendar.parse.recurse.analysis.Analysis;

public final class AWeeklyYearlyend extends PYearlyend {
    private PWeekly _weekly_;

    public AWeeklyYearlyend() {
    }

    public AWeeklyYearlyend(PWeekly _weekly_) {
        setWeekly(_weekly_);
    }

    public Object clone() {
        return new AWeeklyYearlyend((PWeekly) cloneNode(_weekly_));
    }

    public void apply(Switch sw) {
        ((Analysis) sw).caseAWeeklyYearlyend(this);
    }

    public PWeekly getWeekly() {
        return _weekly_;
    }

    /**
     * Trace: setWeekly(w), where w belongs to parent p, calls p.removeChild(w) and then
     * w.parent(this). Passing the current child again just detaches it and reattaches it.
     */
    public void setWeekly(PWeekly node) {
        if (_weekly_ != null) {
            _weekly_.parent(null);
        }
        if (node != null) {
            if (node.parent() != null) {
                node.parent().removeChild(node);
            }
            node.parent(this);
        }
        _weekly_ = node;
    }

    public String toString() {
        return "" + toString(_weekly_);
    }

    void removeChild(Node child) {
        if (_weekly_ == child) {
            _weekly_ = null;
            return;
        }
    }

    /**
     * Matching is by identity; the cast throws ClassCastException if newChild is not a PWeekly.
     */
    void replaceChild(Node oldChild, Node newChild) {
        if (_weekly_ == oldChild) {
            setWeekly((PWeekly) newChild);
            return;
        }
    }
}
