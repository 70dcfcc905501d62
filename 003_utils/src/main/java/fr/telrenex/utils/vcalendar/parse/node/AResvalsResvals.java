/*
 * Node for the PResvals rule holding one PResvalstmp child, which in turn can hold a PResval;
 * setResvalstmp keeps the child's parent link matched to the field, and clone copies the child
 * through cloneNode.
 */
package fr.telrenex.utils.vcalendar.parse.node;

import fr.telrenex.utils.vcalendar.parse.analysis.Analysis;

public final class AResvalsResvals extends PResvals
{
    private PResvalstmp _resvalstmp_;

    public AResvalsResvals()
    {
    }

    public AResvalsResvals(
        PResvalstmp _resvalstmp_)
    {
        setResvalstmp(_resvalstmp_);

    }

    public Object clone()
    {
        return new AResvalsResvals(
            (PResvalstmp) cloneNode(_resvalstmp_));
    }

    /**
     * Visitor entry point; the cast requires the Switch to be an Analysis.
     */
    public void apply(Switch sw)
    {
        ((Analysis) sw).caseAResvalsResvals(this);
    }

    public PResvalstmp getResvalstmp()
    {
        return _resvalstmp_;
    }

    public void setResvalstmp(PResvalstmp node)
    {
        if(_resvalstmp_ != null)
        {
            _resvalstmp_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        _resvalstmp_ = node;
    }

    public String toString()
    {
        return ""
            + toString(_resvalstmp_);
    }

    void removeChild(Node child)
    {
        if(_resvalstmp_ == child)
        {
            _resvalstmp_ = null;
            return;
        }

    }

    /**
     * Replacement runs through setResvalstmp, so a newChild already in another tree is removed
     * there first, and a null newChild empties the slot.
     */
    void replaceChild(Node oldChild, Node newChild)
    {
        if(_resvalstmp_ == oldChild)
        {
            setResvalstmp((PResvalstmp) newChild);
            return;
        }

    }
}
