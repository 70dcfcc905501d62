/*
 * Holds one TUrl token as an alternative of the parameter-value node type; the setter keeps the
 * token's parent link on this node.
 */
package fr.telrenex.utils.vcalendar.parse.node;

import fr.telrenex.utils.vcalendar.parse.analysis.Analysis;

public final class AUrlPvalueval extends PPvalueval
{
    private TUrl _url_;

    public AUrlPvalueval()
    {
    }

    public AUrlPvalueval(
        TUrl _url_)
    {
        setUrl(_url_);

    }

    public Object clone()
    {
        return new AUrlPvalueval(
            (TUrl) cloneNode(_url_));
    }

    public void apply(Switch sw)
    {
        ((Analysis) sw).caseAUrlPvalueval(this);
    }

    public TUrl getUrl()
    {
        return _url_;
    }

    /**
     * The old token is released and the new one is detached from its previous parent before it is
     * adopted.
     */
    public void setUrl(TUrl node)
    {
        if(this._url_ != null)
        {
            this._url_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._url_ = node;
    }

    public String toString()
    {
        return ""
            + toString(this._url_);
    }

    void removeChild(Node child)
    {
        // Remove child
        if(this._url_ == child)
        {
            this._url_ = null;
            return;
        }

    }

    /**
     * A non-TUrl replacement fails the cast; null clears.
     */
    void replaceChild(Node oldChild, Node newChild)
    {
        // Replace child
        if(this._url_ == oldChild)
        {
            setUrl((TUrl) newChild);
            return;
        }

    }

}
