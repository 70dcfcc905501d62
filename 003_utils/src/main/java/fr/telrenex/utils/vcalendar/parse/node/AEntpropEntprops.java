/*
 * Single-PEntprop form of PEntprops, where the chain that AEntpropsEntprops builds through its own
 * PEntprops child comes to an end.
 */
package fr.telrenex.utils.vcalendar.parse.node;

import fr.telrenex.utils.vcalendar.parse.analysis.Analysis;

public final class AEntpropEntprops extends PEntprops
{
    private PEntprop _entprop_;

    public AEntpropEntprops()
    {
    }

    public AEntpropEntprops(
        PEntprop _entprop_)
    {
        setEntprop(_entprop_);
    }

    public Object clone()
    {
        return new AEntpropEntprops(
            (PEntprop) cloneNode(_entprop_));
    }

    /**
     * Double dispatch: the visitor must be an Analysis or the cast throws ClassCastException, and
     * it then receives this node through its dedicated case method.
     */
    public void apply(Switch sw)
    {
        ((Analysis) sw).caseAEntpropEntprops(this);
    }

    public PEntprop getEntprop()
    {
        return _entprop_;
    }

    public void setEntprop(PEntprop node)
    {
        if(_entprop_ != null)
        {
            _entprop_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        _entprop_ = node;
    }

    public String toString()
    {
        return ""
            + toString(_entprop_);
    }

    /**
     * Only drops the reference. The child's parent link is left for the caller, and every setter
     * shown here re-points it right after calling this.
     */
    void removeChild(Node child)
    {
        if(_entprop_ == child)
        {
            _entprop_ = null;
            return;
        }

    }

    void replaceChild(Node oldChild, Node newChild)
    {
        if(_entprop_ == oldChild)
        {
            setEntprop((PEntprop) newChild);
            return;
        }

    }
}
