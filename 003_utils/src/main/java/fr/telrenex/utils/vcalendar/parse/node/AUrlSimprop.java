/*
 * Holds one TUrl token as a simple-property alternative, a separate node type from the
 * parameter-value form that uses the same token.
 */
package fr.telrenex.utils.vcalendar.parse.node;

import fr.telrenex.utils.vcalendar.parse.analysis.Analysis;

public final class AUrlSimprop extends PSimprop
{
    private TUrl _url_;

    public AUrlSimprop()
    {
    }

    public AUrlSimprop(
        TUrl _url_)
    {
        setUrl(_url_);

    }

    public Object clone()
    {
        return new AUrlSimprop(
            (TUrl) cloneNode(_url_));
    }

    public void apply(Switch sw)
    {
        ((Analysis) sw).caseAUrlSimprop(this);
    }

    public TUrl getUrl()
    {
        return _url_;
    }

    /**
     * Releases the previous token and moves the new one here from any former parent; null empties
     * the slot.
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
     * Acts only when oldChild is the stored token.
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
