/*
 * Pairs a minute-op with an end date as one recurrence value. This node owns the parent link of
 * both children, and every change to them goes through the two setters.
 */
package fr.telrenex.utils.vcalendar.parse.recurse.node;

import fr.telrenex.utils.vcalendar.parse.recurse.analysis.Analysis;

public final class AMinuteopRval extends PRval
{
  private PMinuteop _minuteop_;
  private PEnddate _enddate_;

  public AMinuteopRval()
  {
  }

  public AMinuteopRval(
    PMinuteop _minuteop_,
    PEnddate _enddate_)
  {
    setMinuteop(_minuteop_);

    setEnddate(_enddate_);

  }

  /**
   * The constructor passes whatever cloneNode returns through the setters, so those nodes take the
   * new copy as their parent.
   */
  public Object clone()
  {
    return new AMinuteopRval(
      (PMinuteop) cloneNode(_minuteop_),
      (PEnddate) cloneNode(_enddate_));
  }

  public void apply(Switch sw)
  {
    ((Analysis) sw).caseAMinuteopRval(this);
  }

  public PMinuteop getMinuteop()
  {
    return _minuteop_;
  }

  /**
   * If the incoming node already sits in this node's other slot, calling removeChild on its parent
   * clears that slot first. One node therefore never fills both slots.
   */
  public void setMinuteop(PMinuteop node)
  {
    if(_minuteop_ != null)
    {
      _minuteop_.parent(null);
    }

    if(node != null)
    {
      if(node.parent() != null)
      {
        node.parent().removeChild(node);
      }

      node.parent(this);
    }

    _minuteop_ = node;
  }

  public PEnddate getEnddate()
  {
    return _enddate_;
  }

  public void setEnddate(PEnddate node)
  {
    if(_enddate_ != null)
    {
      _enddate_.parent(null);
    }

    if(node != null)
    {
      if(node.parent() != null)
      {
        node.parent().removeChild(node);
      }

      node.parent(this);
    }

    _enddate_ = node;
  }

  public String toString()
  {
    return ""
      + toString(_minuteop_)
      + toString(_enddate_);
  }

  /**
   * Compares by identity. It only nulls the matching field, and a node that matches neither slot
   * is ignored.
   */
  void removeChild(Node child)
  {
    if(_minuteop_ == child)
    {
      _minuteop_ = null;
      return;
    }

    if(_enddate_ == child)
    {
      _enddate_ = null;
      return;
    }

  }

  /**
   * A null newChild empties the matching slot, because both setters accept null.
   */
  void replaceChild(Node oldChild, Node newChild)
  {
    if(_minuteop_ == oldChild)
    {
      setMinuteop((PMinuteop) newChild);
      return;
    }

    if(_enddate_ == oldChild)
    {
      setEnddate((PEnddate) newChild);
      return;
    }

  }
}
