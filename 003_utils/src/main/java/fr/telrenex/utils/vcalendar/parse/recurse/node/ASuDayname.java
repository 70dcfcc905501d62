/*
 * Tree node for a PDayname holding one su token. The setter keeps the token's parent link pointing
 * here, and clone, toString and the removal methods act only on that child.
 */
package fr.telrenex.utils.vcalendar.parse.recurse.node;

import fr.telrenex.utils.vcalendar.parse.recurse.analysis.Analysis;

@SuppressWarnings("nls")
public final class ASuDayname extends PDayname {
    private TSu _su_;

    public ASuDayname() {
    }

    public ASuDayname(final TSu _su_) {
        // The setter moves the token out of any former parent.
        setSu(_su_);

    }

    @Override
    public Object clone() {
        return new ASuDayname(
            (TSu) cloneNode(this._su_));
    }

    /**
     * An Analysis receives this node in caseASuDayname; any other Switch fails the cast.
     */
    @Override
    public void apply(final Switch sw) {
        ((Analysis) sw).caseASuDayname(this);
    }

    public TSu getSu() {
        return this._su_;
    }

    public void setSu(final TSu node) {
        if (this._su_ != null) {
            this._su_.parent(null);
        }

        // The incoming token is detached from any other parent, so it belongs to one tree only.
        if (node != null) {
            if (node.parent() != null) {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._su_ = node;
    }

    @Override
    public String toString() {
        return ""
            + toString(this._su_);
    }

    @Override
    void removeChild(final Node child) {
        // Remove child
        if (this._su_ == child) {
            this._su_ = null;
            return;
        }

    }

    @Override
    void replaceChild(final Node oldChild, final Node newChild) {
        // Replace child
        if (this._su_ == oldChild) {
            // A null newChild clears the slot; a newChild of another type throws
            // ClassCastException.
            setSu((TSu) newChild);
            return;
        }

    }

}
