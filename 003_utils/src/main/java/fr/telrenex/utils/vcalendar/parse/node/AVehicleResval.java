/*
 * Parse-tree node for the PResval choice holding a TVehicle token; every change to the slot goes
 * through setVehicle, so parent links stay two-way.
 */
package fr.telrenex.utils.vcalendar.parse.node;

import fr.telrenex.utils.vcalendar.parse.analysis.Analysis;

public final class AVehicleResval extends PResval
{
    private TVehicle _vehicle_;

    public AVehicleResval()
    {
        // Constructor
    }

    public AVehicleResval(
        @SuppressWarnings("hiding") TVehicle _vehicle_)
    {
        // Constructor
        setVehicle(_vehicle_);

    }

    @Override
    public Object clone()
    {
        return new AVehicleResval(
            (TVehicle) cloneNode(this._vehicle_));
    }

    public void apply(Switch sw)
    {
        ((Analysis) sw).caseAVehicleResval(this);
    }

    public TVehicle getVehicle()
    {
        return this._vehicle_;
    }

    /**
     * Three steps in order: the old token's parent is cleared, the new token is removed from any
     * other parent, then it is parented here and stored.
     */
    public void setVehicle(TVehicle node)
    {
        if(this._vehicle_ != null)
        {
            this._vehicle_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._vehicle_ = node;
    }

    /**
     * The text is just the token's own text, via the inherited toString helper, prefixed with the
     * empty string so the result is a String.
     */
    @Override
    public String toString()
    {
        return ""
            + toString(this._vehicle_);
    }

    @Override
    void removeChild(Node child)
    {
        // Remove child
        if(this._vehicle_ == child)
        {
            this._vehicle_ = null;
            return;
        }

    }

    @Override
    void replaceChild(Node oldChild, Node newChild)
    {
        // Replace child
        if(this._vehicle_ == oldChild)
        {
            setVehicle((TVehicle) newChild);
            return;
        }

    }
}
