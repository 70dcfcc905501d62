/*
 * Tree node keeping an ordered list of PDaynumber children in a typed linked list built with
 * Daynumber_Cast. The list is filled from a plain List or by unrolling a chain of X1PDaynumber
 * links that ends in an X2PDaynumber. removeChild and replaceChild change the list in place.
 */
package fr.telrenex.utils.vcalendar.parse.recurse.node;

import fr.telrenex.utils.vcalendar.parse.recurse.analysis.Analysis;

import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;

public final class ADaynumberlist extends PDaynumberlist
{
    private final LinkedList _daynumber_ = new TypedLinkedList(new Daynumber_Cast());

    public ADaynumberlist()
    {
	// Constructor
    }

    public ADaynumberlist(
        List _daynumber_)
    {
	// Constructor
	{
	    this._daynumber_.clear();
	    this._daynumber_.addAll(_daynumber_);
	}

    }

    public ADaynumberlist(
        XPDaynumber _daynumber_)
    {
	// Constructor
	{
	    if(_daynumber_ != null)
	    {
		// Walking from the outer link inward with addFirst puts the X2PDaynumber's element first:
		// a chain holding c, then b, then a ends as [a, b, c].
		while(_daynumber_ instanceof X1PDaynumber)
		{
		    this._daynumber_.addFirst(((X1PDaynumber) _daynumber_).getPDaynumber());
		    _daynumber_ = ((X1PDaynumber) _daynumber_).getXPDaynumber();
		}

		this._daynumber_.addFirst(((X2PDaynumber) _daynumber_).getPDaynumber());
	    }
	}

    }

    public Object clone()
    {
	return new ADaynumberlist(
            cloneList(this._daynumber_));
    }

    public void apply(Switch sw)
    {
	((Analysis) sw).caseADaynumberlist(this);
    }

    public LinkedList getDaynumber()
    {
	return _daynumber_;
    }

    public void setDaynumber(List list)
    {
	_daynumber_.clear();
	_daynumber_.addAll(list);
    }

    public String toString()
    {
	return ""
	    + toString(_daynumber_);
    }

    /**
     * List.remove drops the first element equal to child; a non-member leaves the list unchanged.
     */
    void removeChild(Node child)
    {
	if(_daynumber_.remove(child))
	{
	    return;
	}

    }

    void replaceChild(Node oldChild, Node newChild)
    {
	for(ListIterator i = _daynumber_.listIterator(); i.hasNext();)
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

    private class Daynumber_Cast implements Cast
    {
	/**
	 * Casts to PDaynumber, so any other object throws ClassCastException. A node owned by another
	 * parent is removed there first, and then its parent is set to this list's node unless it
	 * already is.
	 */
	public Object cast(Object o)
	{
	    PDaynumber node = (PDaynumber) o;

	    if((node.parent() != null) &&
                (node.parent() != ADaynumberlist.this))
	    {
		node.parent().removeChild(node);
	    }

	    if((node.parent() == null) ||
                (node.parent() != ADaynumberlist.this))
	    {
		node.parent(ADaynumberlist.this);
	    }

	    return node;
	}
    }
}
