/*
 * Pairs a PEncodingeq child with a PPencodingval child as one PParam variant. Both setters follow
 * the same order: release the current child, have the incoming node's former parent drop it
 * through removeChild, then point it here. toString emits the two children in that fixed order.
 * removeChild and replaceChild test the PEncodingeq slot first.
 */
package fr.telrenex.utils.vcalendar.parse.node;

import fr.telrenex.utils.vcalendar.parse.analysis.Analysis;

public final class AEncodingParam extends PParam
{
    private PEncodingeq _encodingeq_;
    private PPencodingval _pencodingval_;

    public AEncodingParam()
    {
    }

    public AEncodingParam(
        PEncodingeq _encodingeq_,
        PPencodingval _pencodingval_)
    {
        setEncodingeq(_encodingeq_);

        setPencodingval(_pencodingval_);

    }

    public Object clone()
    {
        // Each child is copied through cloneNode and passed to the constructor, whose setters
        // attach the copies to the new node rather than to this one.
        return new AEncodingParam(
            (PEncodingeq) cloneNode(_encodingeq_),
            (PPencodingval) cloneNode(_pencodingval_));
    }

    public void apply(Switch sw)
    {
        ((Analysis) sw).caseAEncodingParam(this);
    }

    public PEncodingeq getEncodingeq()
    {
        return _encodingeq_;
    }

    /**
     * Passing null empties the slot after the old child's parent link has been cleared.
     */
    public void setEncodingeq(PEncodingeq node)
    {
        if(_encodingeq_ != null)
        {
            _encodingeq_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        _encodingeq_ = node;
    }

    public PPencodingval getPencodingval()
    {
        return _pencodingval_;
    }

    public void setPencodingval(PPencodingval node)
    {
        if(_pencodingval_ != null)
        {
            _pencodingval_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        _pencodingval_ = node;
    }

    public String toString()
    {
        return ""
            + toString(_encodingeq_)
            + toString(_pencodingval_);
    }

    void removeChild(Node child)
    {
        if(_encodingeq_ == child)
        {
            _encodingeq_ = null;
            return;
        }

        if(_pencodingval_ == child)
        {
            _pencodingval_ = null;
            return;
        }

    }

    /**
     * A newChild whose type does not match the matched slot fails the cast with
     * ClassCastException. A null newChild clears the slot through the setter.
     */
    void replaceChild(Node oldChild, Node newChild)
    {
        if(_encodingeq_ == oldChild)
        {
            setEncodingeq((PEncodingeq) newChild);
            return;
        }

        if(_pencodingval_ == oldChild)
        {
            setPencodingval((PPencodingval) newChild);
            return;
        }

    }
}
