/*
 * A time node made of a TQuatredigits token followed by a TEndmarker token; its text is the two
 * tokens concatenated in that order. Both setters detach the replaced token and take the new one
 * from any previous parent. clone rebuilds the pair through the constructor, so the cloned tokens
 * are attached to the new node.
 */
package fr.telrenex.utils.vcalendar.parse.recurse.node;

import fr.telrenex.utils.vcalendar.parse.recurse.analysis.Analysis;

public final class ATime extends PTime
{
    private TQuatredigits _quatredigits_;
    private TEndmarker _endmarker_;

    public ATime()
    {
    }

    public ATime(
        TQuatredigits _quatredigits_,
        TEndmarker _endmarker_)
    {
        setQuatredigits(_quatredigits_);
        setEndmarker(_endmarker_);
    }

    public Object clone()
    {
        return new ATime(
            (TQuatredigits) cloneNode(this._quatredigits_),
            (TEndmarker) cloneNode(this._endmarker_));
    }

    /**
     * Dispatch goes to caseATime on the Analysis; other Switch types throw ClassCastException.
     */
    public void apply(Switch sw)
    {
        ((Analysis) sw).caseATime(this);
    }

    public TQuatredigits getQuatredigits()
    {
        return this._quatredigits_;
    }

    /**
     * Clearing the old token's parent before adopting the new one keeps the replaced token from
     * still pointing at this time.
     */
    public void setQuatredigits(TQuatredigits node)
    {
        if(this._quatredigits_ != null)
        {
            this._quatredigits_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._quatredigits_ = node;
    }

    public TEndmarker getEndmarker()
    {
        return this._endmarker_;
    }

    /**
     * If the end marker belongs to another node, that node drops it before it is re-parented here,
     * so one token is not held by two times.
     */
    public void setEndmarker(TEndmarker node)
    {
        if(this._endmarker_ != null)
        {
            this._endmarker_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._endmarker_ = node;
    }

    public String toString()
    {
        return ""
            + toString(this._quatredigits_)
            + toString(this._endmarker_);
    }

    /**
     * Compares by reference: an equal but distinct token does not match, and an unknown child is
     * ignored.
     */
    void removeChild(Node child)
    {
        if(this._quatredigits_ == child)
        {
            this._quatredigits_ = null;
            return;
        }

        if(this._endmarker_ == child)
        {
            this._endmarker_ = null;
            return;
        }

    }

    /**
     * Uses the setters so the old token's parent is cleared and the new one adopted; null clears
     * the slot.
     */
    void replaceChild(Node oldChild, Node newChild)
    {
        if(this._quatredigits_ == oldChild)
        {
            setQuatredigits((TQuatredigits) newChild);
            return;
        }

        if(this._endmarker_ == oldChild)
        {
            setEndmarker((TEndmarker) newChild);
            return;
        }

    }
}
