/*
 * Holds one TEducation child as a PCatval variant and keeps the child's parent link in step with
 * the field. setEducation is the only place that links a child in. The constructor, clone and
 * replaceChild all route through it, so the parent pointer is always updated the same way.
 */
package fr.telrenex.utils.vcalendar.parse.node;

import fr.telrenex.utils.vcalendar.parse.analysis.Analysis;

public final class AEducationCatval extends PCatval
{
    private TEducation _education_;

    public AEducationCatval()
    {
    }

    public AEducationCatval(
        TEducation _education_)
    {
        // The setter is used instead of a direct assignment so that the passed node leaves any
        // former parent and points back at this one.
        setEducation(_education_);
    }

    public Object clone()
    {
        return new AEducationCatval(
            (TEducation) cloneNode(_education_));
    }

    public void apply(Switch sw)
    {
        ((Analysis) sw).caseAEducationCatval(this);
    }

    public TEducation getEducation()
    {
        return _education_;
    }

    public void setEducation(TEducation node)
    {
        if(_education_ != null)
        {
            _education_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        _education_ = node;
    }

    public String toString()
    {
        return ""
            + toString(_education_);
    }

    void removeChild(Node child)
    {
        if(_education_ == child)
        {
            _education_ = null;
            return;
        }

    }

    void replaceChild(Node oldChild, Node newChild)
    {
        if(_education_ == oldChild)
        {
            setEducation((TEducation) newChild);
            return;
        }

    }
}
