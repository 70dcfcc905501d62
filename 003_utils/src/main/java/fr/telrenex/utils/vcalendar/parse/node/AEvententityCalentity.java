/*
 * Wraps one PEvententity as a PCalentity variant. setEvententity is the single attachment point
 * used by the constructor, clone and replaceChild, so the wrapped node's parent points back here
 * while it sits in the field.
 */
package fr.telrenex.utils.vcalendar.parse.node;

import fr.telrenex.utils.vcalendar.parse.analysis.Analysis;

public final class AEvententityCalentity extends PCalentity
{
    private PEvententity _evententity_;

    public AEvententityCalentity()
    {
    }

    public AEvententityCalentity(
        PEvententity _evententity_)
    {
        setEvententity(_evententity_);
    }

    public Object clone()
    {
        return new AEvententityCalentity(
            (PEvententity) cloneNode(_evententity_));
    }

    public void apply(Switch sw)
    {
        ((Analysis) sw).caseAEvententityCalentity(this);
    }

    public PEvententity getEvententity()
    {
        return _evententity_;
    }

    /**
     * Releases the current child before adopting the new one. If the new node belonged elsewhere,
     * its former parent drops its reference through removeChild.
     */
    public void setEvententity(PEvententity node)
    {
        if(_evententity_ != null)
        {
            _evententity_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        _evententity_ = node;
    }

    public String toString()
    {
        return ""
            + toString(_evententity_);
    }

    void removeChild(Node child)
    {
        if(_evententity_ == child)
        {
            _evententity_ = null;
            return;
        }

    }

    /**
     * Matches by identity, not equals. An unrelated node is ignored without error.
     */
    void replaceChild(Node oldChild, Node newChild)
    {
        if(_evententity_ == oldChild)
        {
            setEvententity((PEvententity) newChild);
            return;
        }

    }
}
