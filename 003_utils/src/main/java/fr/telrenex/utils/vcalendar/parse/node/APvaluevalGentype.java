/*
 * Node for the PGentype alternative whose one child is a PPvalueval subtree; setPvalueval owns the
 * linking of that child and is used by the constructor, clone and replaceChild.
 */
package fr.telrenex.utils.vcalendar.parse.node;

import fr.telrenex.utils.vcalendar.parse.analysis.Analysis;

public final class APvaluevalGentype extends PGentype
{
    private PPvalueval _pvalueval_;

    public APvaluevalGentype()
    {
    }

    public APvaluevalGentype(
        PPvalueval _pvalueval_)
    {
        setPvalueval(_pvalueval_);

    }

    public Object clone()
    {
        return new APvaluevalGentype(
            (PPvalueval) cloneNode(_pvalueval_));
    }

    /**
     * Calls caseAPvaluevalGentype on the visitor; the Switch must be an Analysis.
     */
    public void apply(Switch sw)
    {
        ((Analysis) sw).caseAPvaluevalGentype(this);
    }

    public PPvalueval getPvalueval()
    {
        return _pvalueval_;
    }

    public void setPvalueval(PPvalueval node)
    {
        // Unlinks the outgoing child so it no longer reports this node as its parent.
        if(_pvalueval_ != null)
        {
            _pvalueval_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        _pvalueval_ = node;
    }

    public String toString()
    {
        return ""
            + toString(_pvalueval_);
    }

    /**
     * No match leaves the node unchanged; a match nulls the field without touching the child's
     * parent link.
     */
    void removeChild(Node child)
    {
        if(_pvalueval_ == child)
        {
            _pvalueval_ = null;
            return;
        }

    }

    void replaceChild(Node oldChild, Node newChild)
    {
        if(_pvalueval_ == oldChild)
        {
            setPvalueval((PPvalueval) newChild);
            return;
        }

    }
}
