/*
 * Tree node for a day entry holding a TTroisdigits token followed by a TEndmarker token. Both
 * setters detach an incoming token from its old parent and release the token they replace, and the
 * constructor, clone and replaceChild reuse them. toString prints the digits and then the marker.
 */
package fr.telrenex.utils.vcalendar.parse.recurse.node;

import fr.telrenex.utils.vcalendar.parse.recurse.analysis.Analysis;

public final class ADay extends PDay
{
    private TTroisdigits _troisdigits_;
    private TEndmarker _endmarker_;

    public ADay()
    {
	// Constructor
    }

    public ADay(
        TTroisdigits _troisdigits_,
        TEndmarker _endmarker_)
    {
	// Constructor
	setTroisdigits(_troisdigits_);
	setEndmarker(_endmarker_);
    }

    public Object clone()
    {
	return new ADay(
            (TTroisdigits) cloneNode(_troisdigits_),
            (TEndmarker) cloneNode(_endmarker_));
    }

    /**
     * Requires an Analysis; any other Switch throws ClassCastException here.
     */
    public void apply(Switch sw)
    {
	((Analysis) sw).caseADay(this);
    }

    public TTroisdigits getTroisdigits()
    {
	return _troisdigits_;
    }

    public void setTroisdigits(TTroisdigits node)
    {
	if(_troisdigits_ != null)
	{
	    _troisdigits_.parent(null);
	}

	if(node != null)
	{
	    // A token already owned elsewhere is first removed there, so it is not left in two places.
	    if(node.parent() != null)
	    {
		node.parent().removeChild(node);
	    }

	    node.parent(this);
	}

	_troisdigits_ = node;
    }

    public TEndmarker getEndmarker()
    {
	return _endmarker_;
    }

    public void setEndmarker(TEndmarker node)
    {
	if(_endmarker_ != null)
	{
	    _endmarker_.parent(null);
	}

	if(node != null)
	{
	    if(node.parent() != null)
	    {
		node.parent().removeChild(node);
	    }

	    node.parent(this);
	}

	_endmarker_ = node;
    }

    public String toString()
    {
	return ""
	    + toString(_troisdigits_)
	    + toString(_endmarker_);
    }

    /**
     * Fields are compared by identity in order; an argument that is not a child changes nothing.
     */
    void removeChild(Node child)
    {
	if(_troisdigits_ == child)
	{
	    _troisdigits_ = null;
	    return;
	}

	if(_endmarker_ == child)
	{
	    _endmarker_ = null;
	    return;
	}

    }

    /**
     * A null newChild empties the matched slot through the setter.
     */
    void replaceChild(Node oldChild, Node newChild)
    {
	if(_troisdigits_ == oldChild)
	{
	    setTroisdigits((TTroisdigits) newChild);
	    return;
	}

	if(_endmarker_ == oldChild)
	{
	    setEndmarker((TEndmarker) newChild);
	    return;
	}

    }
}
