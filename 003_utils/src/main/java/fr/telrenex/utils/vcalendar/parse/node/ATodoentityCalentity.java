/*
 * Wraps one to-do entity as a calendar-entity alternative, keeping one PTodoentity child whose
 * parent link the setter keeps pointing here.
 */
package fr.telrenex.utils.vcalendar.parse.node;

import fr.telrenex.utils.vcalendar.parse.analysis.Analysis;

public final class ATodoentityCalentity extends PCalentity
{
    private PTodoentity _todoentity_;

    public ATodoentityCalentity()
    {
    }

    public ATodoentityCalentity(
        PTodoentity _todoentity_)
    {
        setTodoentity(_todoentity_);

    }

    public Object clone()
    {
        return new ATodoentityCalentity(
            (PTodoentity) cloneNode(_todoentity_));
    }

    public void apply(Switch sw)
    {
        ((Analysis) sw).caseATodoentityCalentity(this);
    }

    public PTodoentity getTodoentity()
    {
        return _todoentity_;
    }

    /**
     * Unlinks the previous entity, detaches the new one from its former parent, then adopts it;
     * null empties the slot.
     */
    public void setTodoentity(PTodoentity node)
    {
        if(this._todoentity_ != null)
        {
            this._todoentity_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._todoentity_ = node;
    }

    public String toString()
    {
        return ""
            + toString(this._todoentity_);
    }

    void removeChild(Node child)
    {
        // Remove child
        if(this._todoentity_ == child)
        {
            this._todoentity_ = null;
            return;
        }

    }

    /**
     * Only acts when oldChild is the held entity; a replacement of another type fails the cast.
     */
    void replaceChild(Node oldChild, Node newChild)
    {
        // Replace child
        if(this._todoentity_ == oldChild)
        {
            setTodoentity((PTodoentity) newChild);
            return;
        }

    }

}
