/*
 * Models a monthly-by-day recurrence rule with five slots: a TMd token, an interval, a day-number
 * list, a duration and a monthly end. Each setter unlinks the previous child, takes the incoming
 * node away from any former parent and adopts it, so a node is held by one parent at a time. The
 * constructor, clone and replaceChild all funnel through these setters. removeChild clears a slot
 * without touching the removed node's parent link. toString joins the children's text in slot
 * order.
 */
package fr.telrenex.utils.vcalendar.parse.recurse.node;

import fr.telrenex.utils.vcalendar.parse.recurse.analysis.Analysis;

public final class AMonthlybyday extends PMonthlybyday
{
  private TMd _md_;
  private PInterval _interval_;
  private PDaynumberlist _daynumberlist_;
  private PDuration _duration_;
  private PMonthlyend _monthlyend_;

  public AMonthlybyday()
  {
  }

  /**
   * Each argument goes through its setter, so a node that already belongs to another tree is moved
   * here rather than shared. A null argument leaves its slot empty.
   */
  public AMonthlybyday(
    TMd _md_,
    PInterval _interval_,
    PDaynumberlist _daynumberlist_,
    PDuration _duration_,
    PMonthlyend _monthlyend_)
  {
    setMd(_md_);

    setInterval(_interval_);

    setDaynumberlist(_daynumberlist_);

    setDuration(_duration_);

    setMonthlyend(_monthlyend_);

  }

  /**
   * All five children go through cloneNode. The constructor's setters then adopt whatever is
   * returned, in the same slot order.
   */
  public Object clone()
  {
    return new AMonthlybyday(
      (TMd) cloneNode(_md_),
      (PInterval) cloneNode(_interval_),
      (PDaynumberlist) cloneNode(_daynumberlist_),
      (PDuration) cloneNode(_duration_),
      (PMonthlyend) cloneNode(_monthlyend_));
  }

  public void apply(Switch sw)
  {
    ((Analysis) sw).caseAMonthlybyday(this);
  }

  public TMd getMd()
  {
    return _md_;
  }

  /**
   * Detaching from the earlier parent calls that parent's removeChild, which nulls its field.
   * Adoption happens afterwards.
   */
  public void setMd(TMd node)
  {
    if(_md_ != null)
    {
      _md_.parent(null);
    }

    if(node != null)
    {
      if(node.parent() != null)
      {
        node.parent().removeChild(node);
      }

      node.parent(this);
    }

    _md_ = node;
  }

  public PInterval getInterval()
  {
    return _interval_;
  }

  public void setInterval(PInterval node)
  {
    if(_interval_ != null)
    {
      _interval_.parent(null);
    }

    if(node != null)
    {
      if(node.parent() != null)
      {
        node.parent().removeChild(node);
      }

      node.parent(this);
    }

    _interval_ = node;
  }

  public PDaynumberlist getDaynumberlist()
  {
    return _daynumberlist_;
  }

  /**
   * If the list currently fills another slot of this node, removeChild empties that slot before
   * the list is stored here.
   */
  public void setDaynumberlist(PDaynumberlist node)
  {
    if(_daynumberlist_ != null)
    {
      _daynumberlist_.parent(null);
    }

    if(node != null)
    {
      if(node.parent() != null)
      {
        node.parent().removeChild(node);
      }

      node.parent(this);
    }

    _daynumberlist_ = node;
  }

  public PDuration getDuration()
  {
    return _duration_;
  }

  public void setDuration(PDuration node)
  {
    if(_duration_ != null)
    {
      _duration_.parent(null);
    }

    if(node != null)
    {
      if(node.parent() != null)
      {
        node.parent().removeChild(node);
      }

      node.parent(this);
    }

    _duration_ = node;
  }

  public PMonthlyend getMonthlyend()
  {
    return _monthlyend_;
  }

  /**
   * The same unlink-then-adopt order as the other setters. Null just empties the monthly-end slot.
   */
  public void setMonthlyend(PMonthlyend node)
  {
    if(_monthlyend_ != null)
    {
      _monthlyend_.parent(null);
    }

    if(node != null)
    {
      if(node.parent() != null)
      {
        node.parent().removeChild(node);
      }

      node.parent(this);
    }

    _monthlyend_ = node;
  }

  public String toString()
  {
    return ""
      + toString(_md_)
      + toString(_interval_)
      + toString(_daynumberlist_)
      + toString(_duration_)
      + toString(_monthlyend_);
  }

  /**
   * Matches by identity in field order and clears only the first slot that holds the child. A node
   * held in none of the slots is ignored.
   */
  void removeChild(Node child)
  {
    if(_md_ == child)
    {
      _md_ = null;
      return;
    }

    if(_interval_ == child)
    {
      _interval_ = null;
      return;
    }

    if(_daynumberlist_ == child)
    {
      _daynumberlist_ = null;
      return;
    }

    if(_duration_ == child)
    {
      _duration_ = null;
      return;
    }

    if(_monthlyend_ == child)
    {
      _monthlyend_ = null;
      return;
    }

  }

  /**
   * Each branch casts newChild to the slot's type, so a mismatched replacement throws
   * ClassCastException. A null newChild empties the slot.
   */
  void replaceChild(Node oldChild, Node newChild)
  {
    if(_md_ == oldChild)
    {
      setMd((TMd) newChild);
      return;
    }

    if(_interval_ == oldChild)
    {
      setInterval((PInterval) newChild);
      return;
    }

    if(_daynumberlist_ == oldChild)
    {
      setDaynumberlist((PDaynumberlist) newChild);
      return;
    }

    if(_duration_ == oldChild)
    {
      setDuration((PDuration) newChild);
      return;
    }

    if(_monthlyend_ == oldChild)
    {
      setMonthlyend((PMonthlyend) newChild);
      return;
    }

  }
}
