/*
 * PRval node pairing a PYearlybyday child with a PEnddate child, in that order for toString. The
 * constructor, clone and replaceChild fill both slots through their setters, which maintain parent
 * links, and apply dispatches to Analysis.caseAYearlybydayRval.
 */
package fr.telrenex.utils.vcalendar.parse.recurse.node;

import fr.telrenex.utils.vcalendar.parse.recurse.analysis.Analysis;

public final class AYearlybydayRval extends PRval {
    private PYearlybyday _yearlybyday_;
    private PEnddate _enddate_;

    public AYearlybydayRval() {
    }

    public AYearlybydayRval(PYearlybyday _yearlybyday_, PEnddate _enddate_) {
        setYearlybyday(_yearlybyday_);
        setEnddate(_enddate_);
    }

    public Object clone() {
        return new AYearlybydayRval((PYearlybyday) cloneNode(_yearlybyday_), (PEnddate) cloneNode(_enddate_));
    }

    /**
     * A Switch that is not an Analysis makes the cast throw ClassCastException.
     */
    public void apply(Switch sw) {
        ((Analysis) sw).caseAYearlybydayRval(this);
    }

    public PYearlybyday getYearlybyday() {
        return _yearlybyday_;
    }

    /**
     * Three steps in order: unlink the current child, remove the incoming node from its former
     * parent's slot, then set this node as its parent. Skipping the middle step would leave the
     * node listed under two parents.
     */
    public void setYearlybyday(PYearlybyday node) {
        if (_yearlybyday_ != null) {
            _yearlybyday_.parent(null);
        }
        if (node != null) {
            if (node.parent() != null) {
                node.parent().removeChild(node);
            }
            node.parent(this);
        }
        _yearlybyday_ = node;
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
        return "" + toString(_yearlybyday_) + toString(_enddate_);
    }

    /**
     * Uses identity comparison, not equals; the slot is nulled but the removed child keeps its
     * parent reference.
     */
    void removeChild(Node child) {
        if (_yearlybyday_ == child) {
            _yearlybyday_ = null;
            return;
        }
        if (_enddate_ == child) {
            _enddate_ = null;
            return;
        }
    }

    void replaceChild(Node oldChild, Node newChild) {
        if (_yearlybyday_ == oldChild) {
            setYearlybyday((PYearlybyday) newChild);
            return;
        }
        if (_enddate_ == oldChild) {
            setEnddate((PEnddate) newChild);
            return;
        }
    }
}
