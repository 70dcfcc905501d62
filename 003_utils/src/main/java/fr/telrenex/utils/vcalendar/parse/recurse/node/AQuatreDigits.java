/*
 * Tree node for a PDigits made of a single four-digit token. The setter keeps that token's parent
 * link pointing here. clone, toString and replaceChild all act on that one child.
 */
package fr.telrenex.utils.vcalendar.parse.recurse.node;

import fr.telrenex.utils.vcalendar.parse.recurse.analysis.Analysis;

@SuppressWarnings("nls")
public final class AQuatreDigits extends PDigits {
    private TQuatredigits _quatredigits_;

    public AQuatreDigits() {
    }

    public AQuatreDigits(final TQuatredigits _quatredigits_) {
        // The setter detaches the token from any former parent before adopting it.
        setQuatredigits(_quatredigits_);

    }

    @Override
    public Object clone() {
        return new AQuatreDigits(
            (TQuatredigits) cloneNode(this._quatredigits_));
    }

    /**
     * Sends the node to caseAQuatreDigits; the Switch must be an Analysis, or the cast throws.
     */
    @Override
    public void apply(final Switch sw) {
        ((Analysis) sw).caseAQuatreDigits(this);
    }

    public TQuatredigits getQuatredigits() {
        return this._quatredigits_;
    }

    public void setQuatredigits(final TQuatredigits node) {
        if (this._quatredigits_ != null) {
            this._quatredigits_.parent(null);
        }

        // A token that already has a parent is removed from it first, so it is moved rather than
        // shared.
        if (node != null) {
            if (node.parent() != null) {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._quatredigits_ = node;
    }

    @Override
    public String toString() {
        return ""
            + toString(this._quatredigits_);
    }

    @Override
    void removeChild(final Node child) {
        // Remove child
        if (this._quatredigits_ == child) {
            this._quatredigits_ = null;
            return;
        }

    }

    @Override
    void replaceChild(final Node oldChild, final Node newChild) {
        // Replace child
        if (this._quatredigits_ == oldChild) {
            // Identity match; the setter unlinks the old token, and a null newChild leaves the
            // slot empty.
            setQuatredigits((TQuatredigits) newChild);
            return;
        }

    }

}
