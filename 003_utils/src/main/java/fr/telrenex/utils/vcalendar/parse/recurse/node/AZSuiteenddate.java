/*
 * PSuiteenddate node holding one TZ child, which its constructor, clone and replaceChild set
 * through setZ so the parent link stays in step; apply calls Analysis.caseAZSuiteenddate.
 */
package fr.telrenex.utils.vcalendar.parse.recurse.node;

import fr.telrenex.utils.vcalendar.parse.recurse.analysis.Analysis;

public final class AZSuiteenddate extends PSuiteenddate {
    private TZ _z_;

    public AZSuiteenddate() {
    }

    public AZSuiteenddate(TZ _z_) {
        setZ(_z_);
    }

    public Object clone() {
        return new AZSuiteenddate((TZ) cloneNode(_z_));
    }

    public void apply(Switch sw) {
        ((Analysis) sw).caseAZSuiteenddate(this);
    }

    public TZ getZ() {
        return _z_;
    }

    /**
     * The old child is released first, the new child is taken from any previous parent, then it is
     * adopted; passing null only empties the slot.
     */
    public void setZ(TZ node) {
        if (_z_ != null) {
            _z_.parent(null);
        }
        if (node != null) {
            if (node.parent() != null) {
                node.parent().removeChild(node);
            }
            node.parent(this);
        }
        _z_ = node;
    }

    public String toString() {
        return "" + toString(_z_);
    }

    /**
     * Clears _z_ only when child is that same object; the child's parent link is left unchanged.
     */
    void removeChild(Node child) {
        if (_z_ == child) {
            _z_ = null;
            return;
        }
    }

    void replaceChild(Node oldChild, Node newChild) {
        if (_z_ == oldChild) {
            setZ((TZ) newChild);
            return;
        }
    }
}
