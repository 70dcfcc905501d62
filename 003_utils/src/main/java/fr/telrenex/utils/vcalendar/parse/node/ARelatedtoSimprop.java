/*
 * Node for the PSimprop alternative with one TRelatedto token; it exposes the token through a
 * getter, changes it only via setRelatedto or removeChild, and dispatches visitors to
 * caseARelatedtoSimprop.
 */
package fr.telrenex.utils.vcalendar.parse.node;

import fr.telrenex.utils.vcalendar.parse.analysis.Analysis;

public final class ARelatedtoSimprop extends PSimprop
{
    private TRelatedto _relatedto_;

    public ARelatedtoSimprop()
    {
    }

    public ARelatedtoSimprop(
        TRelatedto _relatedto_)
    {
        setRelatedto(_relatedto_);

    }

    public Object clone()
    {
        return new ARelatedtoSimprop(
            (TRelatedto) cloneNode(_relatedto_));
    }

    public void apply(Switch sw)
    {
        ((Analysis) sw).caseARelatedtoSimprop(this);
    }

    public TRelatedto getRelatedto()
    {
        return _relatedto_;
    }

    public void setRelatedto(TRelatedto node)
    {
        if(_relatedto_ != null)
        {
            _relatedto_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                // Takes the token out of its previous owner's field before claiming it.
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        _relatedto_ = node;
    }

    /**
     * The leading empty string makes the expression a String concatenation of the toString(Node)
     * result for the child.
     */
    public String toString()
    {
        return ""
            + toString(_relatedto_);
    }

    void removeChild(Node child)
    {
        if(_relatedto_ == child)
        {
            _relatedto_ = null;
            return;
        }

    }

    /**
     * Identity match only; the setter does the detaching and linking of newChild.
     */
    void replaceChild(Node oldChild, Node newChild)
    {
        if(_relatedto_ == oldChild)
        {
            setRelatedto((TRelatedto) newChild);
            return;
        }

    }
}
