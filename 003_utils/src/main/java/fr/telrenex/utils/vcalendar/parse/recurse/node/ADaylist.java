/*
 * Tree node holding an ordered list of PDay children, built either from a plain List or from a
 * chain of X1PDay links ending in an X2PDay. The typed list is built with Day_Cast, whose cast
 * method adopts each element it is given.
 */
package fr.telrenex.utils.vcalendar.parse.recurse.node;

import fr.telrenex.utils.vcalendar.parse.recurse.analysis.Analysis;

import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;

public final class ADaylist extends PDaylist
{
    private final LinkedList _day_ = new TypedLinkedList(new Day_Cast());

    public ADaylist()
    {
	// Constructor
    }

    public ADaylist(
        List _day_)
    {
	// Constructor
	{
	    this._day_.clear();
	    this._day_.addAll(_day_);
	}

    }

    public ADaylist(
        XPDay _day_)
    {
	// Constructor
	{
	    if(_day_ != null)
	    {
		// Each X1PDay holds one day and the rest of the chain. Adding at the front while walking
		// inward reverses the walk, so X1(c, X1(b, X2(a))) yields [a, b, c]. A chain ending in
		// anything but an X2PDay throws ClassCastException.
		while(_day_ instanceof X1PDay)
		{
		    this._day_.addFirst(((X1PDay) _day_).getPDay());
		    _day_ = ((X1PDay) _day_).getXPDay();
		}

		this._day_.addFirst(((X2PDay) _day_).getPDay());
	    }
	}

    }

    public Object clone()
    {
	return new ADaylist(
            cloneList(this._day_));
    }

    public void apply(Switch sw)
    {
	((Analysis) sw).caseADaylist(this);
    }

    public LinkedList getDay()
    {
	return _day_;
    }

    /**
     * Clears before copying, so passing the very list returned by getDay leaves it empty.
     */
    public void setDay(List list)
    {
	_day_.clear();
	_day_.addAll(list);
    }

    public String toString()
    {
	return ""
	    + toString(_day_);
    }

    void removeChild(Node child)
    {
	if(_day_.remove(child))
	{
	    return;
	}

    }

    void replaceChild(Node oldChild, Node newChild)
    {
	for(ListIterator i = _day_.listIterator(); i.hasNext();)
	{
	    // Matches by identity and keeps the position: a non-null newChild takes the old slot and a
	    // null one removes it. Either way the old child is sent parent(null).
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

    private class Day_Cast implements Cast
    {
	public Object cast(Object o)
	{
	    PDay node = (PDay) o;

	    if((node.parent() != null) &&
                (node.parent() != ADaylist.this))
	    {
		node.parent().removeChild(node);
	    }

	    if((node.parent() == null) ||
                (node.parent() != ADaylist.this))
	    {
		node.parent(ADaylist.this);
	    }

	    return node;
	}
    }
}
