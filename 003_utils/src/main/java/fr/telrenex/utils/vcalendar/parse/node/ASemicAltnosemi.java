/*
 * Wraps one TSemic token as an alternative of PAltnosemi and keeps that token's parent link
 * pointing here. apply sends the node to the Analysis visitor's matching case; clone rebuilds it
 * around a cloned token.
 */
package fr.telrenex.utils.vcalendar.parse.node;

import fr.telrenex.utils.vcalendar.parse.analysis.Analysis;

@SuppressWarnings("nls")
public final class ASemicAltnosemi extends PAltnosemi
{
    private TSemic _semic_;

    public ASemicAltnosemi()
    {
        // Constructor
    }

    public ASemicAltnosemi(
        @SuppressWarnings("hiding") TSemic _semic_)
    {
        // Constructor
        setSemic(_semic_);

    }

    public Object clone()
    {
        return new ASemicAltnosemi(
            (TSemic) cloneNode(this._semic_));
    }

    public void apply(Switch sw)
    {
        ((Analysis) sw).caseASemicAltnosemi(this);
    }

    public TSemic getSemic()
    {
        return this._semic_;
    }

    /**
     * The order matters: the old token is released before the new one is detached from its former
     * parent, and only then is the new token adopted.
     */
    public void setSemic(TSemic node)
    {
        if(this._semic_ != null)
        {
            this._semic_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._semic_ = node;
    }


	public String toString()
    {
        return ""
            + toString(this._semic_);
    }

    void removeChild(Node child)
    {
        // Remove child
        if(this._semic_ == child)
        {
            this._semic_ = null;
            return;
        }

    }

    /**
     * Delegates to setSemic, so the outgoing token's parent is cleared and the incoming one is
     * re-parented.
     */
    void replaceChild(Node oldChild, Node newChild)
    {
        // Replace child
        if(this._semic_ == oldChild)
        {
            setSemic((TSemic) newChild);
            return;
        }

    }
}
