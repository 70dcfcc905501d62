/*
 * Node holding one PVal child for the PPalarmparts rule; clone copies the child with cloneNode and
 * rebuilds through the constructor, so the copy is parented to the new node.
 */
package fr.telrenex.utils.vcalendar.parse.node;

import fr.telrenex.utils.vcalendar.parse.analysis.Analysis;

public final class APalarmparts extends PPalarmparts
{
    private PVal _val_;

    public APalarmparts()
    {
    }

    public APalarmparts(
        PVal _val_)
    {
        setVal(_val_);

    }

    public Object clone()
    {
        return new APalarmparts(
            (PVal) cloneNode(_val_));
    }

    public void apply(Switch sw)
    {
        ((Analysis) sw).caseAPalarmparts(this);
    }

    public PVal getVal()
    {
        return _val_;
    }

    /**
     * Passing the node already stored works: its parent is first set to null, so no removeChild
     * call happens, and it is then linked back to this.
     */
    public void setVal(PVal node)
    {
        if(_val_ != null)
        {
            _val_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        _val_ = node;
    }

    public String toString()
    {
        return ""
            + toString(_val_);
    }

    void removeChild(Node child)
    {
        if(_val_ == child)
        {
            _val_ = null;
            return;
        }

    }

    /**
     * A newChild that is not a PVal throws ClassCastException.
     */
    void replaceChild(Node oldChild, Node newChild)
    {
        if(_val_ == oldChild)
        {
            setVal((PVal) newChild);
            return;
        }

    }
}
