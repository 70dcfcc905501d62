/*
 * Node for a PResval alternative wrapping one TProjector token; it can itself sit under an
 * AResvalResvalstmp, whose setResval links it there.
 */
package fr.telrenex.utils.vcalendar.parse.node;

import fr.telrenex.utils.vcalendar.parse.analysis.Analysis;

public final class AProjectorResval extends PResval
{
    private TProjector _projector_;

    public AProjectorResval()
    {
    }

    public AProjectorResval(
        TProjector _projector_)
    {
        setProjector(_projector_);

    }

    public Object clone()
    {
        return new AProjectorResval(
            (TProjector) cloneNode(_projector_));
    }

    public void apply(Switch sw)
    {
        ((Analysis) sw).caseAProjectorResval(this);
    }

    public TProjector getProjector()
    {
        return _projector_;
    }

    /**
     * For example, moving token t from node A to node B: B calls A.removeChild(t), clearing A's
     * field, then sets t's parent to B and stores t.
     */
    public void setProjector(TProjector node)
    {
        if(_projector_ != null)
        {
            _projector_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        _projector_ = node;
    }

    public String toString()
    {
        return ""
            + toString(_projector_);
    }

    void removeChild(Node child)
    {
        if(_projector_ == child)
        {
            _projector_ = null;
            return;
        }

    }

    /**
     * Casts newChild to TProjector, so a replacement of another type fails with
     * ClassCastException.
     */
    void replaceChild(Node oldChild, Node newChild)
    {
        if(_projector_ == oldChild)
        {
            setProjector((TProjector) newChild);
            return;
        }

    }
}
