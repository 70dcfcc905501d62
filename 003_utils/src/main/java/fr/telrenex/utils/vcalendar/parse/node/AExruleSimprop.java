/*
 * Holds one TExrule child as a PSimprop variant, with setExrule keeping that child's parent link
 * pointed at this node.
 */
package fr.telrenex.utils.vcalendar.parse.node;

import fr.telrenex.utils.vcalendar.parse.analysis.Analysis;

public final class AExruleSimprop extends PSimprop
{
    private TExrule _exrule_;

    public AExruleSimprop()
    {
    }

    public AExruleSimprop(
        TExrule _exrule_)
    {
        setExrule(_exrule_);
    }

    /**
     * The child is copied through cloneNode and attached to the new node through the constructor's
     * call to setExrule.
     */
    public Object clone()
    {
        return new AExruleSimprop(
            (TExrule) cloneNode(_exrule_));
    }

    public void apply(Switch sw)
    {
        ((Analysis) sw).caseAExruleSimprop(this);
    }

    public TExrule getExrule()
    {
        return _exrule_;
    }

    public void setExrule(TExrule node)
    {
        if(_exrule_ != null)
        {
            _exrule_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        _exrule_ = node;
    }

    public String toString()
    {
        // The leading empty string forces String concatenation, so the result is the child's
        // rendering from toString(Node).
        return ""
            + toString(_exrule_);
    }

    /**
     * Clears the field without touching the child's parent link. The setter of the new owner
     * re-points that link right after calling this.
     */
    void removeChild(Node child)
    {
        if(_exrule_ == child)
        {
            _exrule_ = null;
            return;
        }

    }

    void replaceChild(Node oldChild, Node newChild)
    {
        if(_exrule_ == oldChild)
        {
            setExrule((TExrule) newChild);
            return;
        }

    }
}
