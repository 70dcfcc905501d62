/*
 * Tree node for a PDigits made of a single six-digit token. It sits beside AQuatreDigits, which
 * holds a four-digit token. The setter keeps the token's parent link pointing here, and clone
 * copies it.
 */
package fr.telrenex.utils.vcalendar.parse.recurse.node;

import fr.telrenex.utils.vcalendar.parse.recurse.analysis.Analysis;

@SuppressWarnings("nls")
public final class ASixDigits extends PDigits {
    private TSixdigits _sixdigits_;

    public ASixDigits() {
    }

    public ASixDigits(final TSixdigits _sixdigits_) {
        // The setter detaches the token from any former parent before linking it.
        setSixdigits(_sixdigits_);

    }

    @Override
    public Object clone() {
        // The copy gets its own clone of the token.
        return new ASixDigits(
            (TSixdigits) cloneNode(this._sixdigits_));
    }

    /**
     * The cast requires an Analysis; it then handles the node in caseASixDigits.
     */
    @Override
    public void apply(final Switch sw) {
        ((Analysis) sw).caseASixDigits(this);
    }

    public TSixdigits getSixdigits() {
        return this._sixdigits_;
    }

    public void setSixdigits(final TSixdigits node) {
        if (this._sixdigits_ != null) {
            this._sixdigits_.parent(null);
        }

        // A token owned by another node is removed there first.
        if (node != null) {
            if (node.parent() != null) {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._sixdigits_ = node;
    }

    @Override
    public String toString() {
        return ""
            + toString(this._sixdigits_);
    }

    @Override
    void removeChild(final Node child) {
        // Remove child
        if (this._sixdigits_ == child) {
            this._sixdigits_ = null;
            return;
        }

    }

    @Override
    void replaceChild(final Node oldChild, final Node newChild) {
        // Replace child
        if (this._sixdigits_ == oldChild) {
            // The old token is unlinked through the setter; a null newChild leaves the slot empty.
            setSixdigits((TSixdigits) newChild);
            return;
        }

    }

}
