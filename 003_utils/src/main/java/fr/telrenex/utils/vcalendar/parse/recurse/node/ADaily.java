/*
 * Tree node for a daily rule built from five children: a TD token, then interval, time list,
 * duration and minute-operation nodes. Each setter detaches the incoming node from its old parent
 * before adopting it, and the constructor, clone and replaceChild all reuse the setters. apply
 * passes the node to an Analysis visitor, and toString joins the children in that same order.
 */
package fr.telrenex.utils.vcalendar.parse.recurse.node;

import fr.telrenex.utils.vcalendar.parse.recurse.analysis.Analysis;

public final class ADaily extends PDaily
{
    private TD _d_;
    private PInterval _interval_;
    private PTimelist _timelist_;
    private PDuration _duration_;
    private PMinuteop _minuteop_;

    public ADaily()
    {
	// Constructor
    }

    public ADaily(
        TD _d_,
        PInterval _interval_,
        PTimelist _timelist_,
        PDuration _duration_,
        PMinuteop _minuteop_)
    {
	// Constructor
	setD(_d_);
	// Every child goes through its setter, so nodes passed in are pulled out of whatever tree held
	// them before.
	setInterval(_interval_);
	setTimelist(_timelist_);
	setDuration(_duration_);
	setMinuteop(_minuteop_);
    }

    public Object clone()
    {
	// Each child is passed through cloneNode and the results are adopted by the new node through
	// its constructor, in field order.
	return new ADaily(
            (TD) cloneNode(_d_),
            (PInterval) cloneNode(_interval_),
            (PTimelist) cloneNode(_timelist_),
            (PDuration) cloneNode(_duration_),
            (PMinuteop) cloneNode(_minuteop_));
    }

    public void apply(Switch sw)
    {
	((Analysis) sw).caseADaily(this);
    }

    public TD getD()
    {
	return _d_;
    }

    public void setD(TD node)
    {
	// The outgoing child is sent parent(null) before the field is overwritten.
	if(_d_ != null)
	{
	    _d_.parent(null);
	}

	if(node != null)
	{
	    // A node still attached elsewhere is first removed from that parent; in the node classes
	    // here, removeChild nulls the matching field or list entry.
	    if(node.parent() != null)
	    {
		node.parent().removeChild(node);
	    }

	    node.parent(this);
	}

	_d_ = node;
    }

    public PInterval getInterval()
    {
	return _interval_;
    }

    public void setInterval(PInterval node)
    {
	if(_interval_ != null)
	{
	    _interval_.parent(null);
	}

	if(node != null)
	{
	    if(node.parent() != null)
	    {
		node.parent().removeChild(node);
	    }

	    node.parent(this);
	}

	_interval_ = node;
    }

    public PTimelist getTimelist()
    {
	return _timelist_;
    }

    public void setTimelist(PTimelist node)
    {
	if(_timelist_ != null)
	{
	    _timelist_.parent(null);
	}

	if(node != null)
	{
	    if(node.parent() != null)
	    {
		node.parent().removeChild(node);
	    }

	    node.parent(this);
	}

	_timelist_ = node;
    }

    public PDuration getDuration()
    {
	return _duration_;
    }

    public void setDuration(PDuration node)
    {
	if(_duration_ != null)
	{
	    _duration_.parent(null);
	}

	if(node != null)
	{
	    if(node.parent() != null)
	    {
		node.parent().removeChild(node);
	    }

	    node.parent(this);
	}

	_duration_ = node;
    }

    public PMinuteop getMinuteop()
    {
	return _minuteop_;
    }

    public void setMinuteop(PMinuteop node)
    {
	if(_minuteop_ != null)
	{
	    _minuteop_.parent(null);
	}

	if(node != null)
	{
	    if(node.parent() != null)
	    {
		node.parent().removeChild(node);
	    }

	    node.parent(this);
	}

	_minuteop_ = node;
    }

    public String toString()
    {
	return ""
	    + toString(_d_)
	    + toString(_interval_)
	    + toString(_timelist_)
	    + toString(_duration_)
	    + toString(_minuteop_);
    }

    /**
     * Identity checks run in field order and stop at the first match; only the field is cleared,
     * and the removed child's parent link is not touched.
     */
    void removeChild(Node child)
    {
	if(_d_ == child)
	{
	    _d_ = null;
	    return;
	}

	if(_interval_ == child)
	{
	    _interval_ = null;
	    return;
	}

	if(_timelist_ == child)
	{
	    _timelist_ = null;
	    return;
	}

	if(_duration_ == child)
	{
	    _duration_ = null;
	    return;
	}

	if(_minuteop_ == child)
	{
	    _minuteop_ = null;
	    return;
	}

    }

    /**
     * Dispatches to the matching setter, so newChild is adopted and the old child released; a
     * mismatched type throws ClassCastException and an unknown oldChild is ignored.
     */
    void replaceChild(Node oldChild, Node newChild)
    {
	if(_d_ == oldChild)
	{
	    setD((TD) newChild);
	    return;
	}

	if(_interval_ == oldChild)
	{
	    setInterval((PInterval) newChild);
	    return;
	}

	if(_timelist_ == oldChild)
	{
	    setTimelist((PTimelist) newChild);
	    return;
	}

	if(_duration_ == oldChild)
	{
	    setDuration((PDuration) newChild);
	    return;
	}

	if(_minuteop_ == oldChild)
	{
	    setMinuteop((PMinuteop) newChild);
	    return;
	}

    }
}
