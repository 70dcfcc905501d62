/*
 * Tree node wrapping a single TCinqdigits token as one form of PDigits. Its setter adopts the
 * token after detaching it from any former parent, and the constructor, clone and replaceChild
 * reuse that setter.
 */
package fr.telrenex.utils.vcalendar.parse.recurse.node;

import fr.telrenex.utils.vcalendar.parse.recurse.analysis.Analysis;

public final class ACinqDigits extends PDigits
{
    private TCinqdigits _cinqdigits_;

    public ACinqDigits()
    {
	// Constructor
    }

    public ACinqDigits(
        TCinqdigits _cinqdigits_)
    {
	// Constructor
	setCinqdigits(_cinqdigits_);
    }

    public Object clone()
    {
	return new ACinqDigits(
            (TCinqdigits) cloneNode(_cinqdigits_));
    }

    /**
     * Throws ClassCastException when given a Switch other than an Analysis.
     */
    public void apply(Switch sw)
    {
	((Analysis) sw).caseACinqDigits(this);
    }

    public TCinqdigits getCinqdigits()
    {
	return _cinqdigits_;
    }

    public void setCinqdigits(TCinqdigits node)
    {
	if(_cinqdigits_ != null)
	{
	    _cinqdigits_.parent(null);
	}

	if(node != null)
	{
	    if(node.parent() != null)
	    {
		node.parent().removeChild(node);
	    }

	    node.parent(this);
	}

	_cinqdigits_ = node;
    }

    public String toString()
    {
	return ""
	    + toString(_cinqdigits_);
    }

    /**
     * Nulls the field only when child is the very same object; otherwise it does nothing.
     */
    void removeChild(Node child)
    {
	if(_cinqdigits_ == child)
	{
	    _cinqdigits_ = null;
	    return;
	}

    }

    void replaceChild(Node oldChild, Node newChild)
    {
	if(_cinqdigits_ == oldChild)
	{
	    setCinqdigits((TCinqdigits) newChild);
	    return;
	}

    }
}
