/*
 * Node for a PPencodingval alternative holding one TQuotedprintable token; it can be placed under
 * an APencodingvalGentype through setPencodingval. Its setter keeps the token's parent and the
 * field in step, and removeChild and replaceChild act only when given the stored token.
 */
package fr.telrenex.utils.vcalendar.parse.node;

import fr.telrenex.utils.vcalendar.parse.analysis.Analysis;

public final class AQuotedprintablePencodingval extends PPencodingval
{
    private TQuotedprintable _quotedprintable_;

    public AQuotedprintablePencodingval()
    {
    }

    public AQuotedprintablePencodingval(
        TQuotedprintable _quotedprintable_)
    {
        setQuotedprintable(_quotedprintable_);

    }

    /**
     * The copy gets its own token from cloneNode, attached to the new node by the constructor.
     */
    public Object clone()
    {
        return new AQuotedprintablePencodingval(
            (TQuotedprintable) cloneNode(_quotedprintable_));
    }

    public void apply(Switch sw)
    {
        ((Analysis) sw).caseAQuotedprintablePencodingval(this);
    }

    public TQuotedprintable getQuotedprintable()
    {
        return _quotedprintable_;
    }

    /**
     * The removeChild call on the old parent must happen before parent(this), because afterwards
     * node.parent() would return this node.
     */
    public void setQuotedprintable(TQuotedprintable node)
    {
        if(_quotedprintable_ != null)
        {
            _quotedprintable_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        _quotedprintable_ = node;
    }

    public String toString()
    {
        return ""
            + toString(_quotedprintable_);
    }

    void removeChild(Node child)
    {
        if(_quotedprintable_ == child)
        {
            _quotedprintable_ = null;
            return;
        }

    }

    void replaceChild(Node oldChild, Node newChild)
    {
        if(_quotedprintable_ == oldChild)
        {
            setQuotedprintable((TQuotedprintable) newChild);
            return;
        }

    }
}
