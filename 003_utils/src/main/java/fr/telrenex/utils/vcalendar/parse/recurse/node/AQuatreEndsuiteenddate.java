/*
 * Tree node for a PEndsuiteenddate holding one four-digit token. It shares its token type with
 * AQuatreDigits, but Analysis visits it in caseAQuatreEndsuiteenddate. The setter keeps the
 * token's parent link pointing here.
 */
package fr.telrenex.utils.vcalendar.parse.recurse.node;

import fr.telrenex.utils.vcalendar.parse.recurse.analysis.Analysis;

@SuppressWarnings("nls")
public final class AQuatreEndsuiteenddate extends PEndsuiteenddate {
    private TQuatredigits _quatredigits_;

    public AQuatreEndsuiteenddate() {
    }

    public AQuatreEndsuiteenddate(final TQuatredigits _quatredigits_) {
        setQuatredigits(_quatredigits_);

    }

    @Override
    public Object clone() {
        // Clones the token so the copy owns a separate child.
        return new AQuatreEndsuiteenddate(
            (TQuatredigits) cloneNode(this._quatredigits_));
    }

    /**
     * The Switch must be an Analysis; any other kind fails the cast.
     */
    @Override
    public void apply(final Switch sw) {
        ((Analysis) sw).caseAQuatreEndsuiteenddate(this);
    }

    public TQuatredigits getQuatredigits() {
        return this._quatredigits_;
    }

    public void setQuatredigits(final TQuatredigits node) {
        // The outgoing token is unlinked before it is replaced.
        if (this._quatredigits_ != null) {
            this._quatredigits_.parent(null);
        }

        // A token held elsewhere is taken out of its old parent before it is linked here.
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
            // Replacing by identity goes through the setter, so parent links stay in step; a null
            // newChild empties the slot.
            setQuatredigits((TQuatredigits) newChild);
            return;
        }

    }

}
