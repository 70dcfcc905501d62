/*
 * Tree node of the PYearlybymonth kind whose five children, in order, are a TYm, a PInterval, a
 * PMonthlist, a PDuration and a PYearlyend. Each child has a getter and a setter; the setters keep
 * the tree's parent links consistent, and the constructor, clone and replaceChild reuse them.
 * toString joins the children in this order, and apply calls Analysis.caseAYearlybymonth on the
 * node.
 */
package fr.telrenex.utils.vcalendar.parse.recurse.node;

import fr.telrenex.utils.vcalendar.parse.recurse.analysis.Analysis;

public final class AYearlybymonth extends PYearlybymonth {
    private TYm _ym_;
    private PInterval _interval_;
    private PMonthlist _monthlist_;
    private PDuration _duration_;
    private PYearlyend _yearlyend_;

    public AYearlybymonth() {
    }

    /**
     * Children are set in field order; any argument may be null, which leaves that slot empty
     * without touching parent links.
     */
    public AYearlybymonth(TYm _ym_, PInterval _interval_, PMonthlist _monthlist_, PDuration _duration_, PYearlyend _yearlyend_) {
        setYm(_ym_);
        setInterval(_interval_);
        setMonthlist(_monthlist_);
        setDuration(_duration_);
        setYearlyend(_yearlyend_);
    }

    /**
     * The five clones are handed to the constructor, whose setters make the new node their parent.
     */
    public Object clone() {
        return new AYearlybymonth((TYm) cloneNode(_ym_), (PInterval) cloneNode(_interval_), (PMonthlist) cloneNode(_monthlist_), (PDuration) cloneNode(_duration_), (PYearlyend) cloneNode(_yearlyend_));
    }

    public void apply(Switch sw) {
        ((Analysis) sw).caseAYearlybymonth(this);
    }

    public TYm getYm() {
        return _ym_;
    }

    public void setYm(TYm node) {
        if (_ym_ != null) {
            _ym_.parent(null);
        }
        if (node != null) {
            if (node.parent() != null) {
                node.parent().removeChild(node);
            }
            node.parent(this);
        }
        _ym_ = node;
    }

    public PInterval getInterval() {
        return _interval_;
    }

    public void setInterval(PInterval node) {
        if (_interval_ != null) {
            _interval_.parent(null);
        }
        if (node != null) {
            if (node.parent() != null) {
                node.parent().removeChild(node);
            }
            node.parent(this);
        }
        _interval_ = node;
    }

    public PMonthlist getMonthlist() {
        return _monthlist_;
    }

    /**
     * If node is already the child of another node, that parent's removeChild runs first. For
     * example, a PMonthlist taken from another AYearlybymonth leaves that node's _monthlist_ null.
     */
    public void setMonthlist(PMonthlist node) {
        if (_monthlist_ != null) {
            _monthlist_.parent(null);
        }
        if (node != null) {
            if (node.parent() != null) {
                node.parent().removeChild(node);
            }
            node.parent(this);
        }
        _monthlist_ = node;
    }

    public PDuration getDuration() {
        return _duration_;
    }

    public void setDuration(PDuration node) {
        if (_duration_ != null) {
            _duration_.parent(null);
        }
        if (node != null) {
            if (node.parent() != null) {
                node.parent().removeChild(node);
            }
            node.parent(this);
        }
        _duration_ = node;
    }

    public PYearlyend getYearlyend() {
        return _yearlyend_;
    }

    public void setYearlyend(PYearlyend node) {
        if (_yearlyend_ != null) {
            _yearlyend_.parent(null);
        }
        if (node != null) {
            if (node.parent() != null) {
                node.parent().removeChild(node);
            }
            node.parent(this);
        }
        _yearlyend_ = node;
    }

    /**
     * Children are rendered in field order, ym first and yearlyend last.
     */
    public String toString() {
        return "" + toString(_ym_) + toString(_interval_) + toString(_monthlist_) + toString(_duration_) + toString(_yearlyend_);
    }

    /**
     * Only the first field, in declaration order, that holds the same object as child is set to
     * null; an unmatched child changes nothing.
     */
    void removeChild(Node child) {
        if (_ym_ == child) {
            _ym_ = null;
            return;
        }
        if (_interval_ == child) {
            _interval_ = null;
            return;
        }
        if (_monthlist_ == child) {
            _monthlist_ = null;
            return;
        }
        if (_duration_ == child) {
            _duration_ = null;
            return;
        }
        if (_yearlyend_ == child) {
            _yearlyend_ = null;
            return;
        }
    }

    /**
     * Uses the setter for the matched slot, so the replaced child is detached via parent(null) and
     * newChild is moved here from any former parent. A newChild of the wrong type for the slot
     * throws ClassCastException at the cast, and a null newChild empties the slot.
     */
    void replaceChild(Node oldChild, Node newChild) {
        if (_ym_ == oldChild) {
            setYm((TYm) newChild);
            return;
        }
        if (_interval_ == oldChild) {
            setInterval((PInterval) newChild);
            return;
        }
        if (_monthlist_ == oldChild) {
            setMonthlist((PMonthlist) newChild);
            return;
        }
        if (_duration_ == oldChild) {
            setDuration((PDuration) newChild);
            return;
        }
        if (_yearlyend_ == oldChild) {
            setYearlyend((PYearlyend) newChild);
            return;
        }
    }
}
