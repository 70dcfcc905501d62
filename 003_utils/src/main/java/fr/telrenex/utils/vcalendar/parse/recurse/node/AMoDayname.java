/*
 * Holds a single TMo token as one alternative of a day name. The setter keeps the token's parent
 * link in step with the slot.
 */
package fr.telrenex.utils.vcalendar.parse.recurse.node;

import fr.telrenex.utils.vcalendar.parse.recurse.analysis.Analysis;

public final class AMoDayname extends PDayname
{
  private TMo _mo_;

  public AMoDayname()
  {
  }

  public AMoDayname(
    TMo _mo_)
  {
    setMo(_mo_);

  }

  public Object clone()
  {
    return new AMoDayname(
      (TMo) cloneNode(_mo_));
  }

  public void apply(Switch sw)
  {
    ((Analysis) sw).caseAMoDayname(this);
  }

  public TMo getMo()
  {
    return _mo_;
  }

  /**
   * The old token is unlinked first. The new token is then pulled from any earlier parent before
   * this node adopts it.
   */
  public void setMo(TMo node)
  {
    if(_mo_ != null)
    {
      _mo_.parent(null);
    }

    if(node != null)
    {
      if(node.parent() != null)
      {
        node.parent().removeChild(node);
      }

      node.parent(this);
    }

    _mo_ = node;
  }

  public String toString()
  {
    return ""
      + toString(_mo_);
  }

  void removeChild(Node child)
  {
    if(_mo_ == child)
    {
      _mo_ = null;
      return;
    }

  }

  /**
   * The cast throws ClassCastException if newChild is not a TMo.
   */
  void replaceChild(Node oldChild, Node newChild)
  {
    if(_mo_ == oldChild)
    {
      setMo((TMo) newChild);
      return;
    }

  }
}
