/*
 * Tree node for a PRval made of a daily rule followed by an end-date node. The setters attach each
 * child here after removing it from its old parent. The constructor, clone and replaceChild all
 * use them, and toString emits the daily part before the end date.
 */
package fr.telrenex.utils.vcalendar.parse.recurse.node;

import fr.telrenex.utils.vcalendar.parse.recurse.analysis.Analysis;

public final class ADailyRval extends PRval
{
    private PDaily _daily_;
    private PEnddate _enddate_;

    public ADailyRval()
    {
	// Constructor
    }

    public ADailyRval(
        PDaily _daily_,
        PEnddate _enddate_)
    {
	// Constructor
	setDaily(_daily_);
	setEnddate(_enddate_);
    }

    public Object clone()
    {
	return new ADailyRval(
            (PDaily) cloneNode(_daily_),
            (PEnddate) cloneNode(_enddate_));
    }

    /**
     * Only an Analysis can be passed; any other Switch throws ClassCastException.
     */
    public void apply(Switch sw)
    {
	((Analysis) sw).caseADailyRval(this);
    }

    public PDaily getDaily()
    {
	return _daily_;
    }

    public void setDaily(PDaily node)
    {
	if(_daily_ != null)
	{
	    _daily_.parent(null);
	}

	if(node != null)
	{
	    // Without this removal the old parent would keep a field pointing at a node that now
	    // belongs here.
	    if(node.parent() != null)
	    {
		node.parent().removeChild(node);
	    }

	    node.parent(this);
	}

	_daily_ = node;
    }

    public PEnddate getEnddate()
    {
	return _enddate_;
    }

    public void setEnddate(PEnddate node)
    {
	if(_enddate_ != null)
	{
	    _enddate_.parent(null);
	}

	if(node != null)
	{
	    if(node.parent() != null)
	    {
		node.parent().removeChild(node);
	    }

	    node.parent(this);
	}

	_enddate_ = node;
    }

    public String toString()
    {
	return ""
	    + toString(_daily_)
	    + toString(_enddate_);
    }

    void removeChild(Node child)
    {
	if(_daily_ == child)
	{
	    _daily_ = null;
	    return;
	}

	if(_enddate_ == child)
	{
	    _enddate_ = null;
	    return;
	}

    }

    /**
     * Dispatching through the setters means a null newChild empties the slot and a newChild of the
     * wrong type throws ClassCastException.
     */
    void replaceChild(Node oldChild, Node newChild)
    {
	if(_daily_ == oldChild)
	{
	    setDaily((PDaily) newChild);
	    return;
	}

	if(_enddate_ == oldChild)
	{
	    setEnddate((PEnddate) newChild);
	    return;
	}

    }
}
