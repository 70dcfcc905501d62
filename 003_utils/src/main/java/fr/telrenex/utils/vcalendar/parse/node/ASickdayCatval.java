/*
 * Wraps one TSickday token as an alternative of PCatval and keeps the token's parent pointing at
 * this node while it is held. Construction with a token, setSickday and replaceChild all go
 * through the same detach-then-attach sequence.
 */
package fr.telrenex.utils.vcalendar.parse.node;

import fr.telrenex.utils.vcalendar.parse.analysis.Analysis;

@SuppressWarnings("nls")
public final class ASickdayCatval extends PCatval
{
    private TSickday _sickday_;

    public ASickdayCatval()
    {
        // Constructor
    }

    public ASickdayCatval(
        @SuppressWarnings("hiding") TSickday _sickday_)
    {
        // Constructor
        setSickday(_sickday_);

    }

    /**
     * The token is copied with cloneNode, and the new node's constructor attaches the copy.
     */
    public Object clone()
    {
        return new ASickdayCatval(
            (TSickday) cloneNode(this._sickday_));
    }

    public void apply(Switch sw)
    {
        ((Analysis) sw).caseASickdayCatval(this);
    }

    public TSickday getSickday()
    {
        return this._sickday_;
    }

    public void setSickday(TSickday node)
    {
        if(this._sickday_ != null)
        {
            this._sickday_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._sickday_ = node;
    }


	/**
	 * Returns whatever toString yields for the single token; the leading empty string forces
	 * string concatenation.
	 */
	public String toString()
    {
        return ""
            + toString(this._sickday_);
    }

    void removeChild(Node child)
    {
        // Remove child
        if(this._sickday_ == child)
        {
            this._sickday_ = null;
            return;
        }

    }

    void replaceChild(Node oldChild, Node newChild)
    {
        // Replace child
        if(this._sickday_ == oldChild)
        {
            setSickday((TSickday) newChild);
            return;
        }

    }
}
