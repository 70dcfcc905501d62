/*
 * Holds two ordered sequences of children, PNonaltsemi nodes followed by TNonsemi tokens, each in
 * a TypedLinkedList given a Cast that type-checks an element and makes this node its parent. The
 * list constructor copies given lists in, while the other constructor flattens right-nested X1/X2
 * chains into the lists. removeChild and replaceChild search the first list and then the second,
 * stopping at the first hit, and toString joins both lists in that order.
 */
package fr.telrenex.utils.vcalendar.parse.node;

import fr.telrenex.utils.vcalendar.parse.analysis.Analysis;

import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;

@SuppressWarnings("nls")
public final class AStrnosemi extends PStrnosemi
{
    /**
     * Final, so the list objects are only cleared and refilled, never replaced, and references
     * returned by the getters stay live.
     */
    private final LinkedList _nonaltsemi_ = new TypedLinkedList(new Nonaltsemi_Cast());
    private final LinkedList _nonsemi_ = new TypedLinkedList(new Nonsemi_Cast());

    public AStrnosemi()
    {
        // Constructor
    }

    public AStrnosemi(
        @SuppressWarnings("hiding") List _nonaltsemi_,
        @SuppressWarnings("hiding") List _nonsemi_)
    {
        // Constructor
        setNonaltsemi(_nonaltsemi_);

        setNonsemi(_nonsemi_);

    }

    public AStrnosemi(
        @SuppressWarnings("hiding") XPNonaltsemi _nonaltsemi_,
        @SuppressWarnings("hiding") XTNonsemi _nonsemi_)
    {
        // Constructor
        if(_nonaltsemi_ != null)
        {
            // Walks the chain from its head and pushes each element to the front, so X1(a, X1(b,
            // X2(c))) gives [c, b, a]. The chain must end in an X2, or the cast after the loop
            // throws; a null chain leaves the list empty.
            while(_nonaltsemi_ instanceof X1PNonaltsemi) {
              this._nonaltsemi_.addFirst(((X1PNonaltsemi) _nonaltsemi_).getPNonaltsemi());
              _nonaltsemi_ = ((X1PNonaltsemi) _nonaltsemi_).getXPNonaltsemi();
            }

            this._nonaltsemi_.addFirst(((X2PNonaltsemi) _nonaltsemi_).getPNonaltsemi());
        }

        if(_nonsemi_ != null)
        {
            while(_nonsemi_ instanceof X1TNonsemi) {
              this._nonsemi_.addFirst(((X1TNonsemi) _nonsemi_).getTNonsemi());
              _nonsemi_ = ((X1TNonsemi) _nonsemi_).getXTNonsemi();
            }

            this._nonsemi_.addFirst(((X2TNonsemi) _nonsemi_).getTNonsemi());
        }

    }


    /**
     * Both lists are copied with cloneList and handed to the list constructor, which refills the
     * new node's own lists.
     */
    public Object clone()
    {
        return new AStrnosemi(
            cloneList(this._nonaltsemi_),
            cloneList(this._nonsemi_));
    }

    public void apply(Switch sw)
    {
        ((Analysis) sw).caseAStrnosemi(this);
    }

    public LinkedList getNonaltsemi()
    {
        return this._nonaltsemi_;
    }

    /**
     * Clears and then adds every element of the given list, so the old contents are fully
     * replaced; the target is the typed list built with Nonaltsemi_Cast.
     */
    public void setNonaltsemi(List list)
    {
        this._nonaltsemi_.clear();
        this._nonaltsemi_.addAll(list);
    }

    public LinkedList getNonsemi()
    {
        return this._nonsemi_;
    }

    public void setNonsemi(List list)
    {
        this._nonsemi_.clear();
        this._nonsemi_.addAll(list);
    }


	public String toString()
    {
        return ""
            + toString(this._nonaltsemi_)
            + toString(this._nonsemi_);
    }

    /**
     * Tries the first list and then the second, removing only the first matching element from
     * whichever list holds it.
     */
    void removeChild(Node child)
    {
        // Remove child
        if(this._nonaltsemi_.remove(child))
        {
            return;
        }

        if(this._nonsemi_.remove(child))
        {
            return;
        }

    }

    /**
     * Compares elements by identity. A non-null newChild takes oldChild's slot, while null removes
     * that slot, and either way oldChild loses its parent link.
     */
    void replaceChild(Node oldChild, Node newChild)
    {
        // Replace child
        {
            ListIterator i = this._nonaltsemi_.listIterator();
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

        {
            ListIterator i = this._nonsemi_.listIterator();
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

    }

    /**
     * Makes each element a PNonaltsemi owned by this node: one with another parent is first
     * removed from it, one already owned here is left as it is, and a wrong type fails the cast.
     */
    private class Nonaltsemi_Cast implements Cast
    {
        public Object cast(Object o)
        {
            PNonaltsemi node = (PNonaltsemi) o;

            if((node.parent() != null) &&
                (node.parent() != AStrnosemi.this))
            {
                node.parent().removeChild(node);
            }

            if((node.parent() == null) ||
                (node.parent() != AStrnosemi.this))
            {
                node.parent(AStrnosemi.this);
            }

            return node;
        }
    }

    /**
     * Same steps as Nonaltsemi_Cast, applied to TNonsemi tokens.
     */
    private class Nonsemi_Cast implements Cast
    {
        public Object cast(Object o)
        {
            TNonsemi node = (TNonsemi) o;

            if((node.parent() != null) &&
                (node.parent() != AStrnosemi.this))
            {
                node.parent().removeChild(node);
            }

            if((node.parent() == null) ||
                (node.parent() != AStrnosemi.this))
            {
                node.parent(AStrnosemi.this);
            }

            return node;
        }
    }
}
