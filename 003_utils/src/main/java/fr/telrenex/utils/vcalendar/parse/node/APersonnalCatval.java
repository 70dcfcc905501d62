/*
 * Node for a PCatval alternative carrying a single TPersonal token child; setPersonal and
 * removeChild are the only writers of the field, and the setter keeps the token's parent pointing
 * at this node.
 */
package fr.telrenex.utils.vcalendar.parse.node;

import fr.telrenex.utils.vcalendar.parse.analysis.Analysis;

public final class APersonnalCatval extends PCatval
{
    private TPersonal _personal_;

    public APersonnalCatval()
    {
    }

    public APersonnalCatval(
        TPersonal _personal_)
    {
        setPersonal(_personal_);

    }

    public Object clone()
    {
        return new APersonnalCatval(
            (TPersonal) cloneNode(_personal_));
    }

    /**
     * Dispatches to caseAPersonnalCatval on the visitor, which must be an Analysis for the cast to
     * succeed.
     */
    public void apply(Switch sw)
    {
        ((Analysis) sw).caseAPersonnalCatval(this);
    }

    public TPersonal getPersonal()
    {
        return _personal_;
    }

    public void setPersonal(TPersonal node)
    {
        if(_personal_ != null)
        {
            _personal_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                // A token that already belongs to another node is detached there first, so this
                // path never leaves one token held by two parents.
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        _personal_ = node;
    }

    public String toString()
    {
        return ""
            + toString(_personal_);
    }

    void removeChild(Node child)
    {
        if(_personal_ == child)
        {
            _personal_ = null;
            return;
        }

    }

    void replaceChild(Node oldChild, Node newChild)
    {
        if(_personal_ == oldChild)
        {
            setPersonal((TPersonal) newChild);
            return;
        }

    }
}
