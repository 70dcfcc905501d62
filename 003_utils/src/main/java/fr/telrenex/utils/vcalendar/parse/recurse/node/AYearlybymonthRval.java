/*
 * PRval node holding a PYearlybymonth child followed by a PEnddate child. Its constructor, clone
 * and replaceChild attach both through setters that maintain parent links; apply passes it to
 * Analysis.caseAYearlybymonthRval, and toString joins the two children in that order.
 */
package fr.telrenex.utils.vcalendar.parse.recurse.node;

import fr.telrenex.utils.vcalendar.parse.recurse.analysis.Analysis;

public final class AYearlybymonthRval extends PRval {
    private PYearlybymonth _yearlybymonth_;
    private PEnddate _enddate_;

    public AYearlybymonthRval() {
    }

    public AYearlybymonthRval(PYearlybymonth _yearlybymonth_, PEnddate _enddate_) {
        setYearlybymonth(_yearlybymonth_);
        setEnddate(_enddate_);
    }

    /**
     * The copied children are attached to the new node by the two-argument constructor.
     */
    public Object clone() {
        return new AYearlybymonthRval((PYearlybymonth) cloneNode(_yearlybymonth_), (PEnddate) cloneNode(_enddate_));
    }

    public void apply(Switch sw) {
        ((Analysis) sw).caseAYearlybymonthRval(this);
    }

    public PYearlybymonth getYearlybymonth() {
        return _yearlybymonth_;
    }

    public void setYearlybymonth(PYearlybymonth node) {
        if (_yearlybymonth_ != null) {
            _yearlybymonth_.parent(null);
        }
        if (node != null) {
            if (node.parent() != null) {
                node.parent().removeChild(node);
            }
            node.parent(this);
        }
        _yearlybymonth_ = node;
    }

    public PEnddate getEnddate() {
        return _enddate_;
    }

    /**
     * Detaching the previous PEnddate first means setEnddate(null) frees the old child; the new
     * node is removed from any former parent before it is adopted here.
     */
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
        return "" + toString(_yearlybymonth_) + toString(_enddate_);
    }

    void removeChild(Node child) {
        if (_yearlybymonth_ == child) {
            _yearlybymonth_ = null;
            return;
        }
        if (_enddate_ == child) {
            _enddate_ = null;
            return;
        }
    }

    /**
     * Checks the yearlybymonth slot before the enddate slot, by identity. A match is replaced
     * through the setter, and the cast throws ClassCastException if newChild has the wrong type.
     */
    void replaceChild(Node oldChild, Node newChild) {
        if (_yearlybymonth_ == oldChild) {
            setYearlybymonth((PYearlybymonth) newChild);
            return;
        }
        if (_enddate_ == oldChild) {
            setEnddate((PEnddate) newChild);
            return;
        }
    }
}
