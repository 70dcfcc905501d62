/*
 * Tree node of the PMonthlyend kind that holds one PWeekly child and keeps that child's parent
 * link consistent through setWeekly. The constructor, clone and replaceChild all go through
 * setWeekly, and apply hands the node to an Analysis visitor.
 */
package fr.telrenex.utils.vcalendar.parse.recurse.node;

import fr.telrenex.utils.vcalendar.parse.recurse.analysis.Analysis;

public final class AWeeklyMonthlyend extends PMonthlyend {
    private PWeekly _weekly_;

    public AWeeklyMonthlyend() {
    }

    public AWeeklyMonthlyend(PWeekly _weekly_) {
        setWeekly(_weekly_);
    }

    public Object clone() {
        return new AWeeklyMonthlyend((PWeekly) cloneNode(_weekly_));
    }

    /**
     * sw must be an Analysis; any other Switch makes the cast throw ClassCastException.
     */
    public void apply(Switch sw) {
        ((Analysis) sw).caseAWeeklyMonthlyend(this);
    }

    public PWeekly getWeekly() {
        return _weekly_;
    }

    /**
     * Detach the old child, pull the new one out of any previous parent, then adopt it, so a node
     * is not left listed under two parents.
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

    void replaceChild(Node oldChild, Node newChild) {
        if (_weekly_ == oldChild) {
            setWeekly((PWeekly) newChild);
            return;
        }
    }
}
