/*
 * Pairs a monthly-by-day rule with an end date as one recurrence value. Each child is held in its
 * own slot, and the setters keep that child's parent link pointing at this node.
 */
package fr.telrenex.utils.vcalendar.parse.recurse.node;

import fr.telrenex.utils.vcalendar.parse.recurse.analysis.Analysis;

public final class AMonthlybydayRval extends PRval
{
  private PMonthlybyday _monthlybyday_;
  private PEnddate _enddate_;

  public AMonthlybydayRval()
  {
  }

  public AMonthlybydayRval(
    PMonthlybyday _monthlybyday_,
    PEnddate _enddate_)
  {
    setMonthlybyday(_monthlybyday_);

    setEnddate(_enddate_);

  }

  /**
   * The copies returned by cloneNode are adopted by the constructor's setters, so the new node
   * becomes their parent.
   */
  public Object clone()
  {
    return new AMonthlybydayRval(
      (PMonthlybyday) cloneNode(_monthlybyday_),
      (PEnddate) cloneNode(_enddate_));
  }

  public void apply(Switch sw)
  {
    ((Analysis) sw).caseAMonthlybydayRval(this);
  }

  public PMonthlybyday getMonthlybyday()
  {
    return _monthlybyday_;
  }

  /**
   * The old rule is unlinked first. The incoming rule is then removed from any previous parent and
   * adopted. Null leaves the slot empty.
   */
  public void setMonthlybyday(PMonthlybyday node)
  {
    if(_monthlybyday_ != null)
    {
      _monthlybyday_.parent(null);
    }

    if(node != null)
    {
      if(node.parent() != null)
      {
        node.parent().removeChild(node);
      }

      node.parent(this);
    }

    _monthlybyday_ = node;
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
      + toString(_monthlybyday_)
      + toString(_enddate_);
  }

  /**
   * Compares by identity and clears only the matching field. A node held in neither slot is
   * ignored.
   */
  void removeChild(Node child)
  {
    if(_monthlybyday_ == child)
    {
      _monthlybyday_ = null;
      return;
    }

    if(_enddate_ == child)
    {
      _enddate_ = null;
      return;
    }

  }

  /**
   * The setters do the parent bookkeeping, so the old child is unlinked and the replacement
   * adopted.
   */
  void replaceChild(Node oldChild, Node newChild)
  {
    if(_monthlybyday_ == oldChild)
    {
      setMonthlybyday((PMonthlybyday) newChild);
      return;
    }

    if(_enddate_ == oldChild)
    {
      setEnddate((PEnddate) newChild);
      return;
    }

  }
}
