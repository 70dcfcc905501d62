/*
 * Holds a tree node with two ordered children, a PResvals followed by a PResval, and keeps each
 * child's parent link in step with the field that holds it. The setters, replaceChild and the
 * two-argument constructor all go through the same detach-then-attach steps, so a node moved here
 * is first taken out of its previous parent. apply hands the node to an Analysis visitor, and
 * clone builds a new instance from cloned children.
 */
package fr.telrenex.utils.vcalendar.parse.node;

import fr.telrenex.utils.vcalendar.parse.analysis.Analysis;

@SuppressWarnings("nls")
public final class AResvalsResvalstmp extends PResvalstmp
{
    private PResvals _resvals_;
    private PResval _resval_;

    public AResvalsResvalstmp()
    {
        // Constructor
    }

    public AResvalsResvalstmp(
        @SuppressWarnings("hiding") PResvals _resvals_,
        @SuppressWarnings("hiding") PResval _resval_)
    {
        // Constructor
        setResvals(_resvals_);

        setResval(_resval_);

    }

    /**
     * Each child is copied through cloneNode, and the two-argument constructor attaches the
     * copies, so the result has its own parent links.
     */
    public Object clone()
    {
        return new AResvalsResvalstmp(
            (PResvals) cloneNode(this._resvals_),
            (PResval) cloneNode(this._resval_));
    }

    /**
     * The switch must be an Analysis; any other Switch fails with a ClassCastException.
     */
    public void apply(Switch sw)
    {
        ((Analysis) sw).caseAResvalsResvalstmp(this);
    }

    public PResvals getResvals()
    {
        return this._resvals_;
    }

    public void setResvals(PResvals node)
    {
        if(this._resvals_ != null)
        {
            this._resvals_.parent(null);
        }

        if(node != null)
        {
            // A node already attached elsewhere is first removed from its old parent, so that
            // parent stops holding it.
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._resvals_ = node;
    }

    public PResval getResval()
    {
        return this._resval_;
    }

    public void setResval(PResval node)
    {
        if(this._resval_ != null)
        {
            this._resval_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._resval_ = node;
    }


	public String toString()
    {
        return ""
            + toString(this._resvals_)
            + toString(this._resval_);
    }

    /**
     * Matches by identity and clears only the first field that holds the child; the child's own
     * parent link is left for the caller to reset.
     */
    void removeChild(Node child)
    {
        // Remove child
        if(this._resvals_ == child)
        {
            this._resvals_ = null;
            return;
        }

        if(this._resval_ == child)
        {
            this._resval_ = null;
            return;
        }

    }

    void replaceChild(Node oldChild, Node newChild)
    {
        // Replace child
        if(this._resvals_ == oldChild)
        {
            setResvals((PResvals) newChild);
            return;
        }

        if(this._resval_ == oldChild)
        {
            setResval((PResval) newChild);
            return;
        }

    }
}
