/*
 * A weekday node built from a day name followed by an end marker token. The day name is itself a
 * PDayname node, of which the Th, Tu and We forms are variants, so this node sits one level above
 * a single token. Both setters keep their child pointing back here, and toString yields the day
 * name then the end marker.
 */
package fr.telrenex.utils.vcalendar.parse.recurse.node;

import fr.telrenex.utils.vcalendar.parse.recurse.analysis.Analysis;

public final class AWeekday extends PWeekday
{
    private PDayname _dayname_;
    private TEndmarker _endmarker_;

    public AWeekday()
    {
    }

    public AWeekday(
        PDayname _dayname_,
        TEndmarker _endmarker_)
    {
        setDayname(_dayname_);
        setEndmarker(_endmarker_);
    }

    public Object clone()
    {
        return new AWeekday(
            (PDayname) cloneNode(this._dayname_),
            (TEndmarker) cloneNode(this._endmarker_));
    }

    /**
     * The Switch must be an Analysis; otherwise the cast throws before caseAWeekday runs.
     */
    public void apply(Switch sw)
    {
        ((Analysis) sw).caseAWeekday(this);
    }

    public PDayname getDayname()
    {
        return this._dayname_;
    }

    /**
     * Any PDayname variant fits here; it is removed from its previous holder, which then has a
     * null slot, and re-parented to this weekday.
     */
    public void setDayname(PDayname node)
    {
        if(this._dayname_ != null)
        {
            this._dayname_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._dayname_ = node;
    }

    public TEndmarker getEndmarker()
    {
        return this._endmarker_;
    }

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

    /**
     * Concatenation follows field order, so the day name's text always precedes the end marker's.
     */
    public String toString()
    {
        return ""
            + toString(this._dayname_)
            + toString(this._endmarker_);
    }

    /**
     * Tests run in field order and return at the first identity match; an unknown node changes
     * nothing.
     */
    void removeChild(Node child)
    {
        if(this._dayname_ == child)
        {
            this._dayname_ = null;
            return;
        }

        if(this._endmarker_ == child)
        {
            this._endmarker_ = null;
            return;
        }

    }

    /**
     * The cast chosen depends on the matched slot, so passing a PDayname for the end marker slot
     * throws ClassCastException.
     */
    void replaceChild(Node oldChild, Node newChild)
    {
        if(this._dayname_ == oldChild)
        {
            setDayname((PDayname) newChild);
            return;
        }

        if(this._endmarker_ == oldChild)
        {
            setEndmarker((TEndmarker) newChild);
            return;
        }

    }
}
