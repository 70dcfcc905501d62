/*
 * Node of kind PXword joining a TX token and a TWords token, and its text is theirs concatenated
 * in that order. Each setter keeps its child's parent link in step. removeChild and replaceChild
 * test the two slots in turn and stop at the first match.
 */
package fr.telrenex.utils.vcalendar.parse.node;

import fr.telrenex.utils.vcalendar.parse.analysis.Analysis;

public final class AXword extends PXword
{
    private TX _x_;
    private TWords _words_;

    public AXword()
    {
    }

    /**
     * The two setters adopt the tokens and re-parent them, taking each out of any node that held
     * it before.
     */
    public AXword(
        TX _x_,
        TWords _words_)
    {
        setX(_x_);

        setWords(_words_);

    }

    /**
     * Both tokens are cloned rather than shared, since the constructor's setters would otherwise
     * move them out of this node.
     */
    public Object clone()
    {
        return new AXword(
            (TX) cloneNode(_x_),
            (TWords) cloneNode(_words_));
    }

    public void apply(Switch sw)
    {
        ((Analysis) sw).caseAXword(this);
    }

    public TX getX()
    {
        return _x_;
    }

    /**
     * The old token is unlinked before the new one is taken from its former parent and attached
     * here.
     */
    public void setX(TX node)
    {
        if(_x_ != null)
        {
            _x_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        _x_ = node;
    }

    public TWords getWords()
    {
        return _words_;
    }

    public void setWords(TWords node)
    {
        if(_words_ != null)
        {
            _words_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        _words_ = node;
    }

    public String toString()
    {
        return ""
            + toString(_x_)
            + toString(_words_);
    }

    /**
     * Each slot is compared by identity, and a node held in neither slot is silently ignored.
     */
    void removeChild(Node child)
    {
        if(_x_ == child)
        {
            _x_ = null;
            return;
        }

        if(_words_ == child)
        {
            _words_ = null;
            return;
        }

    }

    /**
     * newChild is cast to the matched slot's type, so a replacement of the wrong kind throws
     * ClassCastException.
     */
    void replaceChild(Node oldChild, Node newChild)
    {
        if(_x_ == oldChild)
        {
            setX((TX) newChild);
            return;
        }

        if(_words_ == oldChild)
        {
            setWords((TWords) newChild);
            return;
        }

    }
}
