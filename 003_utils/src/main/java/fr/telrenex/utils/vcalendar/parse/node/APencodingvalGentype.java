/*
 * Node for a PGentype alternative whose single child is a PPencodingval subtree, for example an
 * AQuotedprintablePencodingval; setPencodingval keeps the child's parent link in step with the
 * field and the other members go through it.
 */
package fr.telrenex.utils.vcalendar.parse.node;

import fr.telrenex.utils.vcalendar.parse.analysis.Analysis;

public final class APencodingvalGentype extends PGentype
{
    private PPencodingval _pencodingval_;

    public APencodingvalGentype()
    {
    }

    public APencodingvalGentype(
        PPencodingval _pencodingval_)
    {
        setPencodingval(_pencodingval_);

    }

    public Object clone()
    {
        return new APencodingvalGentype(
            (PPencodingval) cloneNode(_pencodingval_));
    }

    public void apply(Switch sw)
    {
        ((Analysis) sw).caseAPencodingvalGentype(this);
    }

    public PPencodingval getPencodingval()
    {
        return _pencodingval_;
    }

    /**
     * Order matters: the old child is unlinked, the new one is removed from its prior parent, then
     * linked here, and only then stored.
     */
    public void setPencodingval(PPencodingval node)
    {
        if(_pencodingval_ != null)
        {
            _pencodingval_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        _pencodingval_ = node;
    }

    public String toString()
    {
        return ""
            + toString(_pencodingval_);
    }

    /**
     * Returns without effect when child is not the stored node; a match nulls the field but does
     * not reset the child's parent.
     */
    void removeChild(Node child)
    {
        if(_pencodingval_ == child)
        {
            _pencodingval_ = null;
            return;
        }

    }

    void replaceChild(Node oldChild, Node newChild)
    {
        if(_pencodingval_ == oldChild)
        {
            setPencodingval((PPencodingval) newChild);
            return;
        }

    }
}
