/*
 * Node for the PResvalstmp rule wrapping one PResval subtree such as AProjectorResval, and itself
 * the child stored by AResvalsResvals; parent links along that chain are set by each node's
 * setter.
 */
package fr.telrenex.utils.vcalendar.parse.node;

import fr.telrenex.utils.vcalendar.parse.analysis.Analysis;

public final class AResvalResvalstmp extends PResvalstmp
{
    private PResval _resval_;

    public AResvalResvalstmp()
    {
    }

    public AResvalResvalstmp(
        PResval _resval_)
    {
        setResval(_resval_);

    }

    public Object clone()
    {
        return new AResvalResvalstmp(
            (PResval) cloneNode(_resval_));
    }

    public void apply(Switch sw)
    {
        ((Analysis) sw).caseAResvalResvalstmp(this);
    }

    public PResval getResval()
    {
        return _resval_;
    }

    /**
     * Storing a subtree already held elsewhere moves it: the former parent's removeChild clears
     * that reference before this node claims it.
     */
    public void setResval(PResval node)
    {
        if(_resval_ != null)
        {
            _resval_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        _resval_ = node;
    }

    public String toString()
    {
        return ""
            + toString(_resval_);
    }

    /**
     * Clears only the field; resetting the child's parent is up to the caller.
     */
    void removeChild(Node child)
    {
        if(_resval_ == child)
        {
            _resval_ = null;
            return;
        }

    }

    void replaceChild(Node oldChild, Node newChild)
    {
        if(_resval_ == oldChild)
        {
            setResval((PResval) newChild);
            return;
        }

    }
}
