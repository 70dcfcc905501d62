/*
 * Tree node for a PDayname holding one sa token. The setter keeps the token's parent link pointing
 * here, and clone, toString and the removal methods act only on that child.
 */
package fr.telrenex.utils.vcalendar.parse.recurse.node;

import fr.telrenex.utils.vcalendar.parse.recurse.analysis.Analysis;

@SuppressWarnings("nls")
public final class ASaDayname extends PDayname {
    private TSa _sa_;

    public ASaDayname() {
    }

    public ASaDayname(final TSa _sa_) {
        // The setter moves the token from any former parent.
        setSa(_sa_);

    }

    @Override
    public Object clone() {
        return new ASaDayname(
            (TSa) cloneNode(this._sa_));
    }

    /**
     * An Analysis receives this node in caseASaDayname; any other Switch fails the cast.
     */
    @Override
    public void apply(final Switch sw) {
        ((Analysis) sw).caseASaDayname(this);
    }

    public TSa getSa() {
        return this._sa_;
    }

    public void setSa(final TSa node) {
        if (this._sa_ != null) {
            this._sa_.parent(null);
        }

        // The incoming token is detached from any other parent first, so it sits in one tree only.
        if (node != null) {
            if (node.parent() != null) {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._sa_ = node;
    }

    @Override
    public String toString() {
        return ""
            + toString(this._sa_);
    }

    @Override
    void removeChild(final Node child) {
        // Remove child
        if (this._sa_ == child) {
            this._sa_ = null;
            return;
        }

    }

    @Override
    void replaceChild(final Node oldChild, final Node newChild) {
        // Replace child
        if (this._sa_ == oldChild) {
            // A null newChild clears the slot; a newChild of another type throws
            // ClassCastException.
            setSa((TSa) newChild);
            return;
        }

    }

}
