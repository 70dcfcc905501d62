/*
 * Holds one THoliday child as a PCatval variant, like AEducationCatval, and keeps its parent link
 * consistent through setHoliday.
 */
package fr.telrenex.utils.vcalendar.parse.node;

import fr.telrenex.utils.vcalendar.parse.analysis.Analysis;

public final class AHolidayCatval extends PCatval
{
    private THoliday _holiday_;

    public AHolidayCatval()
    {
    }

    public AHolidayCatval(
        THoliday _holiday_)
    {
        setHoliday(_holiday_);
    }

    public Object clone()
    {
        return new AHolidayCatval(
            (THoliday) cloneNode(_holiday_));
    }

    /**
     * Dispatches to caseAHolidayCatval. The Switch must be an Analysis or the cast throws
     * ClassCastException.
     */
    public void apply(Switch sw)
    {
        ((Analysis) sw).caseAHolidayCatval(this);
    }

    public THoliday getHoliday()
    {
        return _holiday_;
    }

    public void setHoliday(THoliday node)
    {
        if(_holiday_ != null)
        {
            _holiday_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        _holiday_ = node;
    }

    public String toString()
    {
        return ""
            + toString(_holiday_);
    }

    void removeChild(Node child)
    {
        if(_holiday_ == child)
        {
            _holiday_ = null;
            return;
        }

    }

    /**
     * Delegates to setHoliday, which clears the old child's parent before adopting newChild. A
     * null newChild leaves the slot empty.
     */
    void replaceChild(Node oldChild, Node newChild)
    {
        if(_holiday_ == oldChild)
        {
            setHoliday((THoliday) newChild);
            return;
        }

    }
}
