/*
 * Tree node pairing a digit token with an end-occurrence part. The setters keep both children's
 * parent links pointing back here. clone, toString and the child-replacement methods visit the two
 * slots in the same order, digit first.
 */
package fr.telrenex.utils.vcalendar.parse.recurse.node;

import fr.telrenex.utils.vcalendar.parse.recurse.analysis.Analysis;

@SuppressWarnings("nls")
public final class AOccurrence extends POccurrence {
    private TDigit _digit_;
    private PEndoccurence _endoccurence_;

    public AOccurrence() {
    }

    public AOccurrence(
        final TDigit _digit_,
        final PEndoccurence _endoccurence_) {
        // Both arguments go through the setters, which detach them from any former parent; null
        // leaves a slot empty.
        setDigit(_digit_);

        setEndoccurence(_endoccurence_);

    }

    @Override
    public Object clone() {
        // Copies both children through cloneNode, so the new node shares no subtree with this one.
        return new AOccurrence(
            (TDigit) cloneNode(this._digit_),
            (PEndoccurence) cloneNode(this._endoccurence_));
    }

    @Override
    public void apply(final Switch sw) {
        ((Analysis) sw).caseAOccurrence(this);
    }

    public TDigit getDigit() {
        return this._digit_;
    }

    public void setDigit(final TDigit node) {
        if (this._digit_ != null) {
            this._digit_.parent(null);
        }

        // If the digit token already belongs to another node, it is removed there first, so it is
        // moved rather than shared.
        if (node != null) {
            if (node.parent() != null) {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._digit_ = node;
    }

    public PEndoccurence getEndoccurence() {
        return this._endoccurence_;
    }

    public void setEndoccurence(final PEndoccurence node) {
        if (this._endoccurence_ != null) {
            this._endoccurence_.parent(null);
        }

        if (node != null) {
            if (node.parent() != null) {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._endoccurence_ = node;
    }

    @Override
    public String toString() {
        return ""
            + toString(this._digit_)
            + toString(this._endoccurence_);
    }

    /**
     * The first identity match is cleared and the method returns; the child's parent link is not
     * reset here.
     */
    @Override
    void removeChild(final Node child) {
        // Remove child
        if (this._digit_ == child) {
            this._digit_ = null;
            return;
        }

        if (this._endoccurence_ == child) {
            this._endoccurence_ = null;
            return;
        }

    }

    /**
     * The setter called here unlinks the old child and adopts the new one; a newChild of the wrong
     * type fails the cast.
     */
    @Override
    void replaceChild(final Node oldChild, final Node newChild) {
        // Replace child
        if (this._digit_ == oldChild) {
            setDigit((TDigit) newChild);
            return;
        }

        if (this._endoccurence_ == oldChild) {
            setEndoccurence((PEndoccurence) newChild);
            return;
        }

    }

}
