/*
 * Another PCatval alternative, wrapping one TPhonecall token; visitors reach it through apply, and
 * tree edits reach the token through setPhonecall, removeChild and replaceChild.
 */
package fr.telrenex.utils.vcalendar.parse.node;

import fr.telrenex.utils.vcalendar.parse.analysis.Analysis;

public final class APhonecallCatval extends PCatval
{
    private TPhonecall _phonecall_;

    public APhonecallCatval()
    {
    }

    public APhonecallCatval(
        TPhonecall _phonecall_)
    {
        setPhonecall(_phonecall_);

    }

    public Object clone()
    {
        return new APhonecallCatval(
            (TPhonecall) cloneNode(_phonecall_));
    }

    public void apply(Switch sw)
    {
        ((Analysis) sw).caseAPhonecallCatval(this);
    }

    public TPhonecall getPhonecall()
    {
        return _phonecall_;
    }

    /**
     * Accepts null to empty the slot: the old token is unlinked and the field becomes null.
     */
    public void setPhonecall(TPhonecall node)
    {
        if(_phonecall_ != null)
        {
            _phonecall_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        _phonecall_ = node;
    }

    public String toString()
    {
        return ""
            + toString(_phonecall_);
    }

    void removeChild(Node child)
    {
        if(_phonecall_ == child)
        {
            _phonecall_ = null;
            return;
        }

    }

    /**
     * Does nothing unless oldChild is the stored token; otherwise newChild is cast to TPhonecall,
     * throwing ClassCastException for other types, and installed by the setter.
     */
    void replaceChild(Node oldChild, Node newChild)
    {
        if(_phonecall_ == oldChild)
        {
            setPhonecall((TPhonecall) newChild);
            return;
        }

    }
}
