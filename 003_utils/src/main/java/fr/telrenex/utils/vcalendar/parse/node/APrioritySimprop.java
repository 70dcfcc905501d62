/*
 * Node for the PSimprop alternative that holds a TPriority token; the constructor, clone and
 * replaceChild all store the child through setPriority, which maintains the parent link.
 */
package fr.telrenex.utils.vcalendar.parse.node;

import fr.telrenex.utils.vcalendar.parse.analysis.Analysis;

public final class APrioritySimprop extends PSimprop
{
    private TPriority _priority_;

    public APrioritySimprop()
    {
    }

    public APrioritySimprop(
        TPriority _priority_)
    {
        setPriority(_priority_);

    }

    /**
     * Builds a fresh node around the cloneNode copy of the token, attached through the
     * constructor's setter call.
     */
    public Object clone()
    {
        return new APrioritySimprop(
            (TPriority) cloneNode(_priority_));
    }

    public void apply(Switch sw)
    {
        ((Analysis) sw).caseAPrioritySimprop(this);
    }

    public TPriority getPriority()
    {
        return _priority_;
    }

    public void setPriority(TPriority node)
    {
        if(_priority_ != null)
        {
            _priority_.parent(null);
        }

        if(node != null)
        {
            // Checked because a detached token has no parent to remove it from.
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        _priority_ = node;
    }

    public String toString()
    {
        return ""
            + toString(_priority_);
    }

    /**
     * Clears the slot only when child is the stored token, compared by identity rather than
     * equals.
     */
    void removeChild(Node child)
    {
        if(_priority_ == child)
        {
            _priority_ = null;
            return;
        }

    }

    void replaceChild(Node oldChild, Node newChild)
    {
        if(_priority_ == oldChild)
        {
            setPriority((TPriority) newChild);
            return;
        }

    }
}
