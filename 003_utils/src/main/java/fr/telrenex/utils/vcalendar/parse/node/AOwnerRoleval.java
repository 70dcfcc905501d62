/*
 * Tree node for a PRoleval alternative wrapping one TOwner token; setOwner is the single place
 * that links or unlinks the child, and the constructor, clone and replaceChild all go through it.
 */
package fr.telrenex.utils.vcalendar.parse.node;

import fr.telrenex.utils.vcalendar.parse.analysis.Analysis;

public final class AOwnerRoleval extends PRoleval
{
    private TOwner _owner_;

    public AOwnerRoleval()
    {
    }

    public AOwnerRoleval(
        TOwner _owner_)
    {
        setOwner(_owner_);

    }

    public Object clone()
    {
        return new AOwnerRoleval(
            (TOwner) cloneNode(_owner_));
    }

    public void apply(Switch sw)
    {
        ((Analysis) sw).caseAOwnerRoleval(this);
    }

    public TOwner getOwner()
    {
        return _owner_;
    }

    public void setOwner(TOwner node)
    {
        // The previous child loses its parent link before the new one is stored, so it is not left
        // pointing at this node.
        if(_owner_ != null)
        {
            _owner_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        _owner_ = node;
    }

    public String toString()
    {
        return ""
            + toString(_owner_);
    }

    /**
     * Only clears the field; the child's parent link is left for the caller to reset.
     */
    void removeChild(Node child)
    {
        if(_owner_ == child)
        {
            _owner_ = null;
            return;
        }

    }

    void replaceChild(Node oldChild, Node newChild)
    {
        if(_owner_ == oldChild)
        {
            setOwner((TOwner) newChild);
            return;
        }

    }
}
