/*
 * Parse-tree node that pairs a PValueeq child with a PPvalueval child under a PParam. The setters
 * keep parent links consistent in both directions. removeChild and replaceChild let either slot be
 * emptied or swapped, clone rebuilds the pair from copies, and apply hands the node to an Analysis
 * visitor.
 */
package fr.telrenex.utils.vcalendar.parse.node;

import fr.telrenex.utils.vcalendar.parse.analysis.Analysis;

public final class AValueParam extends PParam
{
    private PValueeq _valueeq_;
    private PPvalueval _pvalueval_;

    public AValueParam()
    {
        // Constructor
    }

    public AValueParam(
        @SuppressWarnings("hiding") PValueeq _valueeq_,
        @SuppressWarnings("hiding") PPvalueval _pvalueval_)
    {
        // Constructor
        setValueeq(_valueeq_);

        setPvalueval(_pvalueval_);

    }

    /**
     * Copies each child with cloneNode and passes the copies to the two-argument constructor,
     * whose setters attach them to the new node, so the original tree is left untouched.
     */
    @Override
    public Object clone()
    {
        return new AValueParam(
            (PValueeq) cloneNode(this._valueeq_),
            (PPvalueval) cloneNode(this._pvalueval_));
    }

    public void apply(Switch sw)
    {
        ((Analysis) sw).caseAValueParam(this);
    }

    public PValueeq getValueeq()
    {
        return this._valueeq_;
    }

    /**
     * Order matters: the current child is released first, then the incoming node is pulled out of
     * its old parent before being claimed, so a node is never listed under two parents. Passing
     * null just empties the slot.
     */
    public void setValueeq(PValueeq node)
    {
        if(this._valueeq_ != null)
        {
            this._valueeq_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._valueeq_ = node;
    }

    public PPvalueval getPvalueval()
    {
        return this._pvalueval_;
    }

    public void setPvalueval(PPvalueval node)
    {
        if(this._pvalueval_ != null)
        {
            this._pvalueval_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._pvalueval_ = node;
    }

    @Override
    public String toString()
    {
        return ""
            + toString(this._valueeq_)
            + toString(this._pvalueval_);
    }

    @Override
    void removeChild(Node child)
    {
        // Remove child
        if(this._valueeq_ == child)
        {
            this._valueeq_ = null;
            return;
        }

        if(this._pvalueval_ == child)
        {
            this._pvalueval_ = null;
            return;
        }

    }

    @Override
    void replaceChild(Node oldChild, Node newChild)
    {
        // Replace child
        if(this._valueeq_ == oldChild)
        {
            setValueeq((PValueeq) newChild);
            return;
        }

        if(this._pvalueval_ == oldChild)
        {
            setPvalueval((PPvalueval) newChild);
            return;
        }

    }
}
