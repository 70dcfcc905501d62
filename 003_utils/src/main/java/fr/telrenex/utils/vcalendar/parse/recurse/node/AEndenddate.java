/*
 * A PEndenddate node holding three ordered children: a TT, a TSixdigits and a PSuiteenddate. Each
 * has a setter that clears the old child's parent, detaches the new child from any former parent
 * and then links it here. The constructors, clone and replaceChild all rely on those setters.
 * toString concatenates the three in declaration order, and apply dispatches the node to its
 * Analysis case method.
 */
package fr.telrenex.utils.vcalendar.parse.recurse.node;

import fr.telrenex.utils.vcalendar.parse.recurse.analysis.Analysis;

@SuppressWarnings("nls")
public final class AEndenddate extends PEndenddate
{
    private TT _t_;
    private TSixdigits _sixdigits_;
    private PSuiteenddate _suiteenddate_;

    public AEndenddate()
    {
        // Constructor
    }

    /**
     * Any argument may be null, which leaves that slot empty; the no-argument constructor leaves
     * all three empty.
     */
    public AEndenddate(
        @SuppressWarnings("hiding") TT _t_,
        @SuppressWarnings("hiding") TSixdigits _sixdigits_,
        @SuppressWarnings("hiding") PSuiteenddate _suiteenddate_)
    {
        // Constructor
        setT(_t_);

        setSixdigits(_sixdigits_);

        setSuiteenddate(_suiteenddate_);

    }

    @Override
    public Object clone()
    {
        // Copies are made in field order and handed to the three-argument constructor, which
        // attaches each to the new node.
        return new AEndenddate(
            (TT) cloneNode(this._t_),
            (TSixdigits) cloneNode(this._sixdigits_),
            (PSuiteenddate) cloneNode(this._suiteenddate_));
    }

    public void apply(Switch sw)
    {
        ((Analysis) sw).caseAEndenddate(this);
    }

    public TT getT()
    {
        return this._t_;
    }

    public void setT(TT node)
    {
        if (this._t_ != null)
        {
            this._t_.parent(null);
        }

        if (node != null)
        {
            if (node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._t_ = node;
    }

    public TSixdigits getSixdigits()
    {
        return this._sixdigits_;
    }

    public void setSixdigits(TSixdigits node)
    {
        if (this._sixdigits_ != null)
        {
            this._sixdigits_.parent(null);
        }

        if (node != null)
        {
            if (node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._sixdigits_ = node;
    }

    public PSuiteenddate getSuiteenddate()
    {
        return this._suiteenddate_;
    }

    /**
     * Example: moving a PSuiteenddate from node X into node Y calls X.removeChild, which nulls X's
     * _suiteenddate_, then sets its parent to Y. Y's previous PSuiteenddate, if any, is left with
     * no parent.
     */
    public void setSuiteenddate(PSuiteenddate node)
    {
        if (this._suiteenddate_ != null)
        {
            this._suiteenddate_.parent(null);
        }

        if (node != null)
        {
            if (node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._suiteenddate_ = node;
    }

    @Override
    public String toString()
    {
        return ""
            + toString(this._t_)
            + toString(this._sixdigits_)
            + toString(this._suiteenddate_);
    }

    @Override
    void removeChild(@SuppressWarnings("unused") Node child)
    {
        // Remove child
        if (this._t_ == child)
        {
            this._t_ = null;
            return;
        }

        if (this._sixdigits_ == child)
        {
            this._sixdigits_ = null;
            return;
        }

        // Checks run TT, TSixdigits, PSuiteenddate and stop at the first identity match; the
        // child's own parent link is not touched.
        if (this._suiteenddate_ == child)
        {
            this._suiteenddate_ = null;
            return;
        }

    }

    @Override
    void replaceChild(@SuppressWarnings("unused") Node oldChild,
            @SuppressWarnings("unused") Node newChild)
    {
        // Replace child
        if (this._t_ == oldChild)
        {
            setT((TT) newChild);
            return;
        }

        if (this._sixdigits_ == oldChild)
        {
            setSixdigits((TSixdigits) newChild);
            return;
        }

        if (this._suiteenddate_ == oldChild)
        {
            // Delegating to setSuiteenddate keeps the parent links of both oldChild and newChild
            // correct. The cast throws if newChild is not a PSuiteenddate.
            setSuiteenddate((PSuiteenddate) newChild);
            return;
        }

    }

}
