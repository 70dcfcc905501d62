/*
 * Tree node for one PSimprop alternative holding a single TOrgname token child; the setter keeps
 * the child's parent link and this field consistent, and clone, removeChild and replaceChild all
 * route changes through that setter or the field.
 */
package fr.telrenex.utils.vcalendar.parse.node;

import fr.telrenex.utils.vcalendar.parse.analysis.Analysis;

public final class AOrgnameSimprop extends PSimprop
{
    private TOrgname _orgname_;

    public AOrgnameSimprop()
    {
    }

    public AOrgnameSimprop(
        TOrgname _orgname_)
    {
        setOrgname(_orgname_);

    }

    public Object clone()
    {
        return new AOrgnameSimprop(
            (TOrgname) cloneNode(_orgname_));
    }

    /**
     * Double dispatch: the switch must be an Analysis, otherwise the cast throws
     * ClassCastException.
     */
    public void apply(Switch sw)
    {
        ((Analysis) sw).caseAOrgnameSimprop(this);
    }

    public TOrgname getOrgname()
    {
        return _orgname_;
    }

    public void setOrgname(TOrgname node)
    {
        if(_orgname_ != null)
        {
            _orgname_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                // Detaching from the old parent must come first, since after parent(this) below
                // the old owner could no longer be found through node.parent().
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        _orgname_ = node;
    }

    public String toString()
    {
        return ""
            + toString(_orgname_);
    }

    void removeChild(Node child)
    {
        if(_orgname_ == child)
        {
            _orgname_ = null;
            return;
        }

    }

    void replaceChild(Node oldChild, Node newChild)
    {
        if(_orgname_ == oldChild)
        {
            setOrgname((TOrgname) newChild);
            return;
        }

    }
}
