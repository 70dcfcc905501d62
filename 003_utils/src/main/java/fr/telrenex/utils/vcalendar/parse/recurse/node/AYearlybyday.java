/*
 * Tree node of the PYearlybyday kind with five ordered children: a TYd, a PInterval, a PDaylist, a
 * PDuration and a PYearlyend. Each child is stored through its own setter, which detaches the
 * previous child and takes the new one away from any former parent, so construction, clone and
 * replaceChild all keep parent links in step. toString concatenates the children in that same
 * field order, and apply sends the node to Analysis.caseAYearlybyday.
 */
package fr.telrenex.utils.vcalendar.parse.recurse.node;

import fr.telrenex.utils.vcalendar.parse.recurse.analysis.Analysis;

public final class AYearlybyday extends PYearlybyday {
    private TYd _yd_;
    private PInterval _interval_;
    private PDaylist _daylist_;
    private PDuration _duration_;
    private PYearlyend _yearlyend_;

    public AYearlybyday() {
    }

    /**
     * Any argument may be null; a setter given null skips the parent bookkeeping and simply stores
     * it.
     */
    public AYearlybyday(TYd _yd_, PInterval _interval_, PDaylist _daylist_, PDuration _duration_, PYearlyend _yearlyend_) {
        setYd(_yd_);
        setInterval(_interval_);
        setDaylist(_daylist_);
        setDuration(_duration_);
        setYearlyend(_yearlyend_);
    }

    /**
     * Each child is cloned separately and reattached to the new node by the five-argument
     * constructor.
     */
    public Object clone() {
        return new AYearlybyday((TYd) cloneNode(_yd_), (PInterval) cloneNode(_interval_), (PDaylist) cloneNode(_daylist_), (PDuration) cloneNode(_duration_), (PYearlyend) cloneNode(_yearlyend_));
    }

    public void apply(Switch sw) {
        ((Analysis) sw).caseAYearlybyday(this);
    }

    public TYd getYd() {
        return _yd_;
    }

    /**
     * Order matters: the old TYd is released before the new node is attached, so setYd(null) just
     * empties the slot and frees its former occupant.
     */
    public void setYd(TYd node) {
        if (_yd_ != null) {
            _yd_.parent(null);
        }
        if (node != null) {
            if (node.parent() != null) {
                node.parent().removeChild(node);
            }
            node.parent(this);
        }
        _yd_ = node;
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

    public PDaylist getDaylist() {
        return _daylist_;
    }

    public void setDaylist(PDaylist node) {
        if (_daylist_ != null) {
            _daylist_.parent(null);
        }
        if (node != null) {
            if (node.parent() != null) {
                node.parent().removeChild(node);
            }
            node.parent(this);
        }
        _daylist_ = node;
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
     * Pieces appear in field order, yd first and yearlyend last.
     */
    public String toString() {
        return "" + toString(_yd_) + toString(_interval_) + toString(_daylist_) + toString(_duration_) + toString(_yearlyend_);
    }

    /**
     * Fields are tested in declaration order and only the first identity match is cleared; the
     * child's own parent link is left as is.
     */
    void removeChild(Node child) {
        if (_yd_ == child) {
            _yd_ = null;
            return;
        }
        if (_interval_ == child) {
            _interval_ = null;
            return;
        }
        if (_daylist_ == child) {
            _daylist_ = null;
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
     * Replacing goes through the slot's setter, so the old child gets parent(null) and newChild
     * leaves its previous parent. newChild must fit that slot's type or the cast throws
     * ClassCastException. Example: replaceChild(oldDaylist, null) empties the daylist slot.
     */
    void replaceChild(Node oldChild, Node newChild) {
        if (_yd_ == oldChild) {
            setYd((TYd) newChild);
            return;
        }
        if (_interval_ == oldChild) {
            setInterval((PInterval) newChild);
            return;
        }
        if (_daylist_ == oldChild) {
            setDaylist((PDaylist) newChild);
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
