/*
 * Holds one TInline child as a PPvalueval variant. The constructor, clone and replaceChild all
 * store the child through setInline, so the child's parent link and this field stay in step.
 */
package fr.telrenex.utils.vcalendar.parse.node;

import fr.telrenex.utils.vcalendar.parse.analysis.Analysis;

public final class AInlinePvalueval extends PPvalueval
{
    private TInline _inline_;

    public AInlinePvalueval()
    {
    }

    public AInlinePvalueval(
        TInline _inline_)
    {
        setInline(_inline_);
    }

    public Object clone()
    {
        return new AInlinePvalueval(
            (TInline) cloneNode(_inline_));
    }

    public void apply(Switch sw)
    {
        ((Analysis) sw).caseAInlinePvalueval(this);
    }

    public TInline getInline()
    {
        return _inline_;
    }

    /**
     * Order matters: the incoming node is removed from its old parent before being pointed here,
     * otherwise that parent would still hold it.
     */
    public void setInline(TInline node)
    {
        if(_inline_ != null)
        {
            _inline_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        _inline_ = node;
    }

    public String toString()
    {
        return ""
            + toString(_inline_);
    }

    /**
     * Identity comparison; any other node is ignored without error.
     */
    void removeChild(Node child)
    {
        if(_inline_ == child)
        {
            _inline_ = null;
            return;
        }

    }

    void replaceChild(Node oldChild, Node newChild)
    {
        if(_inline_ == oldChild)
        {
            setInline((TInline) newChild);
            return;
        }

    }
}
