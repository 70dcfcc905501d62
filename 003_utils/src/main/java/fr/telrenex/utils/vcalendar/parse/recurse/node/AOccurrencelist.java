/*
 * Holds an ordered list of occurrence nodes. Elements can come from a plain List or from a nested
 * chain of X1POccurrence links ending in an X2POccurrence. Occurrence_Cast moves each element it
 * is given into this node, detaching it from any other parent. clone copies the list element by
 * element, and replaceChild either swaps an element in place or drops it.
 */
package fr.telrenex.utils.vcalendar.parse.recurse.node;

import fr.telrenex.utils.vcalendar.parse.recurse.analysis.Analysis;

import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;

@SuppressWarnings("nls")
public final class AOccurrencelist extends POccurrencelist {
    /**
     * The list is built with Occurrence_Cast, which makes each element given to it a POccurrence
     * owned by this node.
     */
    private final LinkedList _occurrence_ =
        new TypedLinkedList(new Occurrence_Cast());

    public AOccurrencelist() {
    }

    /**
     * Clears the list, then appends every element of the given list in order.
     */
    public AOccurrencelist(final List _occurrence_) {
        this._occurrence_.clear();
        this._occurrence_.addAll(_occurrence_);
    }

    public AOccurrencelist(final XPOccurrence _occurrence_) {
        if (_occurrence_ != null) {

            // Unwind the nested chain, prepending each element
            XPOccurrence current = _occurrence_;

            // Walks the chain from its outer end inward and prepends each element, which puts them
            // back in source order. For example, X1(c, X1(b, X2(a))) gives [c], then [b, c], then
            // [a, b, c]. The last link must be an X2POccurrence, or the cast on the line below
            // throws.
            while (current instanceof X1POccurrence) {
                this._occurrence_.addFirst(((X1POccurrence) current)
                    .getPOccurrence());
                current = ((X1POccurrence) current).getXPOccurrence();
            }

            this._occurrence_.addFirst(((X2POccurrence) current)
                .getPOccurrence());

            return;
        }
    }

    @Override
    public Object clone() {
        return new AOccurrencelist(
            cloneList(this._occurrence_));
    }

    @Override
    public void apply(final Switch sw) {
        ((Analysis) sw).caseAOccurrencelist(this);
    }

    /**
     * Returns the live list itself, not a copy, so callers can change this node's children through
     * it.
     */
    public LinkedList getOccurrence() {
        return this._occurrence_;
    }

    public void setOccurrence(final List list) {
        this._occurrence_.clear();
        this._occurrence_.addAll(list);
    }

    @Override
    public String toString() {
        return ""
            + toString(this._occurrence_);
    }

    @Override
    void removeChild(final Node child) {
        // Remove child
        if (this._occurrence_.remove(child)) {
            return;
        }

    }

    @Override
    void replaceChild(final Node oldChild, final Node newChild) {
        // Replace child
        final ListIterator i = this._occurrence_.listIterator();
        while (i.hasNext()) {
            // Matches by identity. A non-null newChild takes the old element's position; a null
            // one removes that entry. Either way the old child is unlinked, and an oldChild that
            // is not in the list is ignored.
            if (i.next() == oldChild) {
                if (newChild != null) {
                    i.set(newChild);
                    oldChild.parent(null);
                    return;
                }

                i.remove();
                oldChild.parent(null);
                return;
            }
        }

    }

    private class Occurrence_Cast implements Cast {
        @Override
        public Object cast(final Object o) {
            // Any object that is not a POccurrence throws ClassCastException here.
            final POccurrence node = (POccurrence) o;

            // Only a foreign parent is asked to drop the node; a node already owned by this list
            // keeps its place.
            if ((node.parent() != null)
                && (node.parent() != AOccurrencelist.this)) {
                node.parent().removeChild(node);
            }

            if ((node.parent() == null) || (node.parent() != AOccurrencelist.this)) {
                node.parent(AOccurrencelist.this);
            }

            return node;
        }
    }
}
