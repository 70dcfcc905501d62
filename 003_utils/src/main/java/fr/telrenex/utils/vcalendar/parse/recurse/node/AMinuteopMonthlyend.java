/*
 * Wraps a single minute-op child so that it can stand as a monthly end. The setter moves the child
 * out of any earlier parent and points its parent link at this node.
 */
package fr.telrenex.utils.vcalendar.parse.recurse.node;

import fr.telrenex.utils.vcalendar.parse.recurse.analysis.Analysis;

public final class AMinuteopMonthlyend extends PMonthlyend
{
  private PMinuteop _minuteop_;

  public AMinuteopMonthlyend()
  {
  }

  public AMinuteopMonthlyend(
    PMinuteop _minuteop_)
  {
    setMinuteop(_minuteop_);

  }

  public Object clone()
  {
    return new AMinuteopMonthlyend(
      (PMinuteop) cloneNode(_minuteop_));
  }

  public void apply(Switch sw)
  {
    ((Analysis) sw).caseAMinuteopMonthlyend(this);
  }

  public PMinuteop getMinuteop()
  {
    return _minuteop_;
  }

  /**
   * The previous child is unlinked before the new one is adopted. A null argument leaves the slot
   * empty.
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
   * Only acts when oldChild is the held node. A null newChild clears the slot through the setter.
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
