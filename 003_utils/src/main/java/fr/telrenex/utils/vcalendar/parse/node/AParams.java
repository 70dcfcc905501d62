/*
 * Node for the PParams rule with two children, a TSemic token followed by a PParamlist, and
 * toString emits them in that order. Each child has its own setter that keeps parent links
 * consistent, while removeChild and replaceChild test the two fields in turn and stop at the first
 * match.
 */
package fr.telrenex.utils.vcalendar.parse.node;

import fr.telrenex.utils.vcalendar.parse.analysis.Analysis;

public final class AParams extends PParams
{
    private TSemic _semic_;
    private PParamlist _paramlist_;

    public AParams()
    {
    }

    /**
     * Either argument may be null; each non-null one is taken from any former parent by its
     * setter.
     */
    public AParams(
        TSemic _semic_,
        PParamlist _paramlist_)
    {
        setSemic(_semic_);

        setParamlist(_paramlist_);

    }

    public Object clone()
    {
        return new AParams(
            (TSemic) cloneNode(_semic_),
            (PParamlist) cloneNode(_paramlist_));
    }

    public void apply(Switch sw)
    {
        ((Analysis) sw).caseAParams(this);
    }

    public TSemic getSemic()
    {
        return _semic_;
    }

    public void setSemic(TSemic node)
    {
        if(_semic_ != null)
        {
            _semic_.parent(null);
        }

        if(node != null)
        {
            // Without this removal the former parent would still hold the node in one of its
            // fields while the node points here.
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        _semic_ = node;
    }

    public PParamlist getParamlist()
    {
        return _paramlist_;
    }

    public void setParamlist(PParamlist node)
    {
        if(_paramlist_ != null)
        {
            _paramlist_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        _paramlist_ = node;
    }

    public String toString()
    {
        return ""
            + toString(_semic_)
            + toString(_paramlist_);
    }

    /**
     * A child that matches neither field is ignored; a match clears the field but leaves the
     * child's parent link unchanged.
     */
    void removeChild(Node child)
    {
        if(_semic_ == child)
        {
            _semic_ = null;
            return;
        }

        if(_paramlist_ == child)
        {
            _paramlist_ = null;
            return;
        }

    }

    void replaceChild(Node oldChild, Node newChild)
    {
        if(_semic_ == oldChild)
        {
            setSemic((TSemic) newChild);
            return;
        }

        if(_paramlist_ == oldChild)
        {
            setParamlist((PParamlist) newChild);
            return;
        }

    }
}
