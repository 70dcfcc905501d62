/*
 * Holds a single TTransp token as one alternative of the simple-property node type; the setter
 * keeps the token's parent link on this node, and the visitor dispatch goes to caseATranspSimprop.
 */
package fr.telrenex.utils.vcalendar.parse.node;

import fr.telrenex.utils.vcalendar.parse.analysis.Analysis;

public final class ATranspSimprop extends PSimprop
{
    private TTransp _transp_;

    public ATranspSimprop()
    {
    }

    public ATranspSimprop(
        TTransp _transp_)
    {
        setTransp(_transp_);

    }

    public Object clone()
    {
        return new ATranspSimprop(
            (TTransp) cloneNode(_transp_));
    }

    public void apply(Switch sw)
    {
        ((Analysis) sw).caseATranspSimprop(this);
    }

    public TTransp getTransp()
    {
        return _transp_;
    }

    /**
     * The old token loses its parent, and the new one leaves its former parent before it is
     * adopted here.
     */
    public void setTransp(TTransp node)
    {
        if(this._transp_ != null)
        {
            this._transp_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._transp_ = node;
    }

    public String toString()
    {
        return ""
            + toString(this._transp_);
    }

    void removeChild(Node child)
    {
        // Remove child
        if(this._transp_ == child)
        {
            this._transp_ = null;
            return;
        }

    }

    /**
     * Swapping to null clears the slot through the setter.
     */
    void replaceChild(Node oldChild, Node newChild)
    {
        // Replace child
        if(this._transp_ == oldChild)
        {
            setTransp((TTransp) newChild);
            return;
        }

    }

}
