/*
 * Tree node of type PSuiteenddate made of a PPlusorminus sign node followed by a PEndsuiteenddate
 * node. Both setters detach incoming nodes from their old parent before adopting them, and the
 * constructor, clone and replaceChild reuse the setters. toString emits the sign before the rest.
 */
package fr.telrenex.utils.vcalendar.parse.recurse.node;

import fr.telrenex.utils.vcalendar.parse.recurse.analysis.Analysis;

public final class ADecSuiteenddate extends PSuiteenddate
{
    private PPlusorminus _plusorminus_;
    private PEndsuiteenddate _endsuiteenddate_;

    public ADecSuiteenddate()
    {
	// Constructor
    }

    public ADecSuiteenddate(
        PPlusorminus _plusorminus_,
        PEndsuiteenddate _endsuiteenddate_)
    {
	// Constructor
	setPlusorminus(_plusorminus_);
	setEndsuiteenddate(_endsuiteenddate_);
    }

    public Object clone()
    {
	return new ADecSuiteenddate(
            (PPlusorminus) cloneNode(_plusorminus_),
            (PEndsuiteenddate) cloneNode(_endsuiteenddate_));
    }

    /**
     * Passing a Switch that is not an Analysis throws ClassCastException.
     */
    public void apply(Switch sw)
    {
	((Analysis) sw).caseADecSuiteenddate(this);
    }

    public PPlusorminus getPlusorminus()
    {
	return _plusorminus_;
    }

    public void setPlusorminus(PPlusorminus node)
    {
	if(_plusorminus_ != null)
	{
	    _plusorminus_.parent(null);
	}

	if(node != null)
	{
	    if(node.parent() != null)
	    {
		node.parent().removeChild(node);
	    }

	    node.parent(this);
	}

	_plusorminus_ = node;
    }

    public PEndsuiteenddate getEndsuiteenddate()
    {
	return _endsuiteenddate_;
    }

    public void setEndsuiteenddate(PEndsuiteenddate node)
    {
	// The replaced child receives parent(null) before the field changes, even when node is null.
	if(_endsuiteenddate_ != null)
	{
	    _endsuiteenddate_.parent(null);
	}

	if(node != null)
	{
	    if(node.parent() != null)
	    {
		node.parent().removeChild(node);
	    }

	    node.parent(this);
	}

	_endsuiteenddate_ = node;
    }

    public String toString()
    {
	return ""
	    + toString(_plusorminus_)
	    + toString(_endsuiteenddate_);
    }

    /**
     * Only the field is nulled; the child's own parent link is left as it is.
     */
    void removeChild(Node child)
    {
	if(_plusorminus_ == child)
	{
	    _plusorminus_ = null;
	    return;
	}

	if(_endsuiteenddate_ == child)
	{
	    _endsuiteenddate_ = null;
	    return;
	}

    }

    /**
     * Tries the sign slot before the end slot; the matching setter casts newChild to that slot's
     * type, adopts it and releases the old child.
     */
    void replaceChild(Node oldChild, Node newChild)
    {
	if(_plusorminus_ == oldChild)
	{
	    setPlusorminus((PPlusorminus) newChild);
	    return;
	}

	if(_endsuiteenddate_ == oldChild)
	{
	    setEndsuiteenddate((PEndsuiteenddate) newChild);
	    return;
	}

    }
}
