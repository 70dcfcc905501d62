/*
 * Holds an ordered list of PWeekday nodes and keeps each one's parent pointing at this list. The
 * list is created with a Weekday_Cast helper whose cast method moves a given weekday out of any
 * other parent and re-points it here. One constructor copies a plain List; the other unrolls a
 * nested X1PWeekday/X2PWeekday chain into the list in order.
 */
package fr.telrenex.utils.vcalendar.parse.recurse.node;

import fr.telrenex.utils.vcalendar.parse.recurse.analysis.Analysis;

import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;

public final class AWeekdaylist extends PWeekdaylist
{
    private final LinkedList _weekday_ = new TypedLinkedList(new Weekday_Cast());

    public AWeekdaylist()
    {
    }

    public AWeekdaylist(
        @SuppressWarnings("hiding") List _weekday_)
    {
        this._weekday_.clear();
        this._weekday_.addAll(_weekday_);
    }

    /**
     * Each X1PWeekday link adds its weekday at the front and moves on; the final link must be an
     * X2PWeekday or the cast throws. For X1(c, X1(b, X2(a))) the list becomes [a, b, c], and a
     * null chain leaves it empty.
     */
    public AWeekdaylist(
        @SuppressWarnings("hiding") XPWeekday _weekday_)
    {
        if(_weekday_ != null)
        {
            while(_weekday_ instanceof X1PWeekday)
            {
                this._weekday_.addFirst(((X1PWeekday) _weekday_).getPWeekday());
                _weekday_ = ((X1PWeekday) _weekday_).getXPWeekday();
            }
            this._weekday_.addFirst(((X2PWeekday) _weekday_).getPWeekday());

        }
    }

    public Object clone()
    {
        return new AWeekdaylist(
            cloneList(this._weekday_));
    }

    public void apply(Switch sw)
    {
        ((Analysis) sw).caseAWeekdaylist(this);
    }

    /**
     * Returns the live list itself, so callers that edit it change this node directly.
     */
    public LinkedList getWeekday()
    {
        return this._weekday_;
    }

    public void setWeekday(List list)
    {
        this._weekday_.clear();
        this._weekday_.addAll(list);
    }

    public String toString()
    {
        return ""
            + toString(this._weekday_);
    }

    /**
     * LinkedList.remove drops only the first element equal to child, using equals rather than
     * identity.
     */
    void removeChild(Node child)
    {
        if(this._weekday_.remove(child))
        {
            return;
        }

    }

    /**
     * Finds oldChild by identity and replaces only the first match; a null newChild removes the
     * entry instead. Either way oldChild's parent is cleared, and an absent oldChild leaves the
     * list unchanged.
     */
    void replaceChild(Node oldChild, Node newChild)
    {
        ListIterator i = this._weekday_.listIterator();
        while(i.hasNext())
        {
            if(i.next() == oldChild)
            {
                if(newChild != null)
                {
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

    private class Weekday_Cast
        implements Cast
    {

        public Object cast(Object o)
        {
            // A non-PWeekday element throws ClassCastException here, so the list only ever holds
            // weekdays.
            PWeekday node = (PWeekday) o;

            if((node.parent() != null) &&
                (node.parent() != AWeekdaylist.this))
            {
                node.parent().removeChild(node);
            }

            // removeChild in these node classes only clears the holder's reference, so after the
            // previous step the parent may still name the old holder; this test catches that and
            // re-points it.
            if((node.parent() == null) ||
                (node.parent() != AWeekdaylist.this))
            {
                node.parent(AWeekdaylist.this);
            }

            return node;
        }

    }
}
