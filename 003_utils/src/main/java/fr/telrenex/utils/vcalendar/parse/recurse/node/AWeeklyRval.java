/*
 * Tree node of the PRval kind that pairs a PWeekly child with a PEnddate child. Each slot has a
 * setter that keeps parent links consistent, and the constructor, clone and replaceChild all go
 * through those setters; apply dispatches to Analysis.caseAWeeklyRval.
 */
package fr.telrenex.utils.vcalendar.parse.recurse.node;

import fr.telrenex.utils.vcalendar.parse.recurse.analysis.Analysis;

public final class AWeeklyRval extends PRval {
    private PWeekly _weekly_;
    private PEnddate _enddate_;

    public AWeeklyRval() {
    }

    public AWeeklyRval(PWeekly _weekly_, PEnddate _enddate_) {
        setWeekly(_weekly_);
        setEnddate(_enddate_);
    }

    /**
     * The constructor's setters attach the cloned children to the new node.
     */
    public Object clone() {
        return new AWeeklyRval((PWeekly) cloneNode(_weekly_), (PEnddate) cloneNode(_enddate_));
    }

    public void apply(Switch sw) {
        ((Analysis) sw).caseAWeeklyRval(this);
    }

    public PWeekly getWeekly() {
        return _weekly_;
    }

    /**
     * Example: moving a PWeekly from another AWeeklyRval calls that node's removeChild, which
     * clears its _weekly_, before this node becomes the parent.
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

    public PEnddate getEnddate() {
        return _enddate_;
    }

    public void setEnddate(PEnddate node) {
        if (_enddate_ != null) {
            _enddate_.parent(null);
        }
        if (node != null) {
            if (node.parent() != null) {
                node.parent().removeChild(node);
            }
            node.parent(this);
        }
        _enddate_ = node;
    }

    public String toString() {
        return "" + toString(_weekly_) + toString(_enddate_);
    }

    /**
     * Clears only the field that holds this exact object and leaves the child's parent link for
     * the caller to reset; a child found in neither slot changes nothing.
     */
    void removeChild(Node child) {
        if (_weekly_ == child) {
            _weekly_ = null;
            return;
        }
        if (_enddate_ == child) {
            _enddate_ = null;
            return;
        }
    }

    void replaceChild(Node oldChild, Node newChild) {
        if (_weekly_ == oldChild) {
            setWeekly((PWeekly) newChild);
            return;
        }
        if (_enddate_ == oldChild) {
            setEnddate((PEnddate) newChild);
            return;
        }
    }
}
