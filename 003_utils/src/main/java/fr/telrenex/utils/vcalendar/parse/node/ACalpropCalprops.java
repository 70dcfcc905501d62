/*
 * Tree node for the PCalprops case that wraps one PCalprop. Its setter moves the child under this
 * node, removeChild and replaceChild match that child by identity, and clone wraps a cloned copy.
 */
package fr.telrenex.utils.vcalendar.parse.node;

import fr.telrenex.utils.vcalendar.parse.analysis.Analysis;

@SuppressWarnings("nls")
public final class ACalpropCalprops extends PCalprops
{
    private PCalprop _calprop_;

    @SuppressWarnings("unused")
	public ACalpropCalprops()
    {
    }

    @SuppressWarnings("unused")
	public ACalpropCalprops(
        @SuppressWarnings("hiding") PCalprop _calprop_)
    {
        setCalprop(_calprop_);

    }

    public Object clone()
    {
        return new ACalpropCalprops(
            (PCalprop) cloneNode(this._calprop_));
    }

    /**
     * The switch is cast to Analysis, so any other Switch throws ClassCastException; this node is
     * handed to caseACalpropCalprops.
     */
    public void apply(Switch sw)
    {
        ((Analysis) sw).caseACalpropCalprops(this);
    }

    public PCalprop getCalprop()
    {
        return this._calprop_;
    }

    /**
     * The old child's parent link is cleared and the new one is taken from its former parent,
     * keeping each link pointing one way.
     */
    public void setCalprop(PCalprop node)
    {
        if(this._calprop_ != null)
        {
            this._calprop_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._calprop_ = node;
    }

    public String toString()
    {
        return ""
            + toString(this._calprop_)
            + "";
    }

    /**
     * Clears the field without resetting the child's own parent link.
     */
    void removeChild(Node child)
    {
        if(this._calprop_ == child)
        {
            this._calprop_ = null;
            return;
        }

    }

    void replaceChild(Node oldChild, Node newChild)
    {
        if(this._calprop_ == oldChild)
        {
            setCalprop((PCalprop) newChild);
            return;
        }

    }
}
