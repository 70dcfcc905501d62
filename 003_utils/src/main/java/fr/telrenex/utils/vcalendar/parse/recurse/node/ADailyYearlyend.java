/*
 * Tree node letting a PYearlyend be a single PDaily child. setDaily removes that child from any
 * earlier parent and adopts it, and the constructor, clone and replaceChild all call it.
 */
package fr.telrenex.utils.vcalendar.parse.recurse.node;

import fr.telrenex.utils.vcalendar.parse.recurse.analysis.Analysis;

public final class ADailyYearlyend extends PYearlyend
{
    private PDaily _daily_;

    public ADailyYearlyend()
    {
	// Constructor
    }

    public ADailyYearlyend(
        PDaily _daily_)
    {
	// Constructor
	setDaily(_daily_);
    }

    public Object clone()
    {
	return new ADailyYearlyend(
            (PDaily) cloneNode(_daily_));
    }

    /**
     * The cast to Analysis throws ClassCastException for any other kind of Switch.
     */
    public void apply(Switch sw)
    {
	((Analysis) sw).caseADailyYearlyend(this);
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
	    if(node.parent() != null)
	    {
		node.parent().removeChild(node);
	    }

	    node.parent(this);
	}

	_daily_ = node;
    }

    public String toString()
    {
	return ""
	    + toString(_daily_);
    }

    void removeChild(Node child)
    {
	if(_daily_ == child)
	{
	    _daily_ = null;
	    return;
	}

    }

    /**
     * Acts only when oldChild is the current child; setDaily then releases it and adopts newChild,
     * which must be a PDaily.
     */
    void replaceChild(Node oldChild, Node newChild)
    {
	if(_daily_ == oldChild)
	{
	    setDaily((PDaily) newChild);
	    return;
	}

    }
}
