/*
 * Tree node for one day-number form made of a TDeuxdigits token, a PPlusorminus node and a
 * TEndmarker token. The setters keep parent links in step, and the constructor, clone and
 * replaceChild all go through them; apply hands the node to an Analysis visitor.
 */
package fr.telrenex.utils.vcalendar.parse.recurse.node;

import fr.telrenex.utils.vcalendar.parse.recurse.analysis.Analysis;

public final class AAdayDaynumber extends PDaynumber
{
    private TDeuxdigits _deuxdigits_;
    private PPlusorminus _plusorminus_;
    private TEndmarker _endmarker_;

    public AAdayDaynumber()
    {
	// Constructor
    }

    public AAdayDaynumber(
        TDeuxdigits _deuxdigits_,
        PPlusorminus _plusorminus_,
        TEndmarker _endmarker_)
    {
	// Constructor
	setDeuxdigits(_deuxdigits_);
	setPlusorminus(_plusorminus_);
	setEndmarker(_endmarker_);
    }

    public Object clone()
    {
	return new AAdayDaynumber(
            (TDeuxdigits) cloneNode(_deuxdigits_),
            (PPlusorminus) cloneNode(_plusorminus_),
            (TEndmarker) cloneNode(_endmarker_));
    }

    /**
     * Any Switch that is not an Analysis makes this cast throw ClassCastException.
     */
    public void apply(Switch sw)
    {
	((Analysis) sw).caseAAdayDaynumber(this);
    }

    public TDeuxdigits getDeuxdigits()
    {
	return _deuxdigits_;
    }

    public void setDeuxdigits(TDeuxdigits node)
    {
	if(_deuxdigits_ != null)
	{
	    _deuxdigits_.parent(null);
	}

	if(node != null)
	{
	    // Detaching the node from its former parent first keeps one node from being held by two
	    // parents at once.
	    if(node.parent() != null)
	    {
		node.parent().removeChild(node);
	    }

	    node.parent(this);
	}

	_deuxdigits_ = node;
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
	// Joins the three children's text in field order: digits, sign, end marker.
	return ""
	    + toString(_deuxdigits_)
	    + toString(_plusorminus_)
	    + toString(_endmarker_);
    }

    /**
     * Clears only the first field that matches by identity and leaves the child's own parent link
     * alone; a node that is not a child is ignored.
     */
    void removeChild(Node child)
    {
	if(_deuxdigits_ == child)
	{
	    _deuxdigits_ = null;
	    return;
	}

	if(_plusorminus_ == child)
	{
	    _plusorminus_ = null;
	    return;
	}

	if(_endmarker_ == child)
	{
	    _endmarker_ = null;
	    return;
	}

    }

    /**
     * Going through the setters sends parent(null) to the old child and adopts newChild; a
     * newChild of the wrong type throws ClassCastException, while null just empties the slot.
     */
    void replaceChild(Node oldChild, Node newChild)
    {
	if(_deuxdigits_ == oldChild)
	{
	    setDeuxdigits((TDeuxdigits) newChild);
	    return;
	}

	if(_plusorminus_ == oldChild)
	{
	    setPlusorminus((PPlusorminus) newChild);
	    return;
	}

	if(_endmarker_ == oldChild)
	{
	    setEndmarker((TEndmarker) newChild);
	    return;
	}

    }
}
