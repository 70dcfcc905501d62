/*
 * Extends a value by one more TNoncrlf token. Its PVal child can itself be an ASuiteVal, so a
 * longer value nests to the left: v followed by tokens x and y is held as ASuiteVal(ASuiteVal(v,
 * x), y), and toString yields the text of v, x and y in that order.
 */
package fr.telrenex.utils.vcalendar.parse.node;

import fr.telrenex.utils.vcalendar.parse.analysis.Analysis;

@SuppressWarnings("nls")
public final class ASuiteVal extends PVal
{
    private PVal _val_;
    private TNoncrlf _noncrlf_;

    public ASuiteVal()
    {
        // Constructor
    }

    public ASuiteVal(
        @SuppressWarnings("hiding") PVal _val_,
        @SuppressWarnings("hiding") TNoncrlf _noncrlf_)
    {
        // Constructor
        setVal(_val_);

        setNoncrlf(_noncrlf_);

    }

    public Object clone()
    {
        return new ASuiteVal(
            (PVal) cloneNode(this._val_),
            (TNoncrlf) cloneNode(this._noncrlf_));
    }

    /**
     * The switch must implement Analysis.
     */
    public void apply(Switch sw)
    {
        ((Analysis) sw).caseASuiteVal(this);
    }

    public PVal getVal()
    {
        return this._val_;
    }

    /**
     * The nested value is moved here from any former parent before it is adopted.
     */
    public void setVal(PVal node)
    {
        if(this._val_ != null)
        {
            this._val_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._val_ = node;
    }

    public TNoncrlf getNoncrlf()
    {
        return this._noncrlf_;
    }

    public void setNoncrlf(TNoncrlf node)
    {
        if(this._noncrlf_ != null)
        {
            this._noncrlf_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._noncrlf_ = node;
    }


	/**
	 * The nested value is printed before the trailing token, which keeps the input order.
	 */
	public String toString()
    {
        return ""
            + toString(this._val_)
            + toString(this._noncrlf_);
    }

    void removeChild(Node child)
    {
        // Remove child
        if(this._val_ == child)
        {
            this._val_ = null;
            return;
        }

        if(this._noncrlf_ == child)
        {
            this._noncrlf_ = null;
            return;
        }

    }

    /**
     * Checks the value child before the token, and the first identity match is replaced through
     * its setter.
     */
    void replaceChild(Node oldChild, Node newChild)
    {
        // Replace child
        if(this._val_ == oldChild)
        {
            setVal((PVal) newChild);
            return;
        }

        if(this._noncrlf_ == oldChild)
        {
            setNoncrlf((TNoncrlf) newChild);
            return;
        }

    }
}
