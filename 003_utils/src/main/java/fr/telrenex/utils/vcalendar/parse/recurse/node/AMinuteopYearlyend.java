/*
 * Wraps a single minute-op child so that it can stand as a yearly end. The setter keeps the
 * child's parent link pointing here.
 */
package fr.telrenex.utils.vcalendar.parse.recurse.node;

import fr.telrenex.utils.vcalendar.parse.recurse.analysis.Analysis;

public final class AMinuteopYearlyend extends PYearlyend
{
  private PMinuteop _minuteop_;

  public AMinuteopYearlyend()
  {
  }

  public AMinuteopYearlyend(
    PMinuteop _minuteop_)
  {
    setMinuteop(_minuteop_);

  }

  public Object clone()
  {
    return new AMinuteopYearlyend(
      (PMinuteop) cloneNode(_minuteop_));
  }

  public void apply(Switch sw)
  {
    ((Analysis) sw).caseAMinuteopYearlyend(this);
  }

  public PMinuteop getMinuteop()
  {
    return _minuteop_;
  }

  /**
   * The node is detached from any earlier parent before adoption, so it cannot be reachable from
   * two places. Null only clears the slot.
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

  public String toString()
  {
    return ""
      + toString(_minuteop_);
  }

  void removeChild(Node child)
  {
    if(_minuteop_ == child)
    {
      _minuteop_ = null;
      return;
    }

  }

  /**
   * Replacement is routed through the setter, so the old child loses its parent link and the new
   * one gains this node.
   */
  void replaceChild(Node oldChild, Node newChild)
  {
    if(_minuteop_ == oldChild)
    {
      setMinuteop((PMinuteop) newChild);
      return;
    }

  }
}
