/*
 * Wraps a single monthly-by-day rule so that it can stand as a yearly end. The setter makes sure
 * the rule has this node as its only parent.
 */
package fr.telrenex.utils.vcalendar.parse.recurse.node;

import fr.telrenex.utils.vcalendar.parse.recurse.analysis.Analysis;

public final class AMonthlybydayYearlyend extends PYearlyend
{
  private PMonthlybyday _monthlybyday_;

  public AMonthlybydayYearlyend()
  {
  }

  public AMonthlybydayYearlyend(
    PMonthlybyday _monthlybyday_)
  {
    setMonthlybyday(_monthlybyday_);

  }

  public Object clone()
  {
    return new AMonthlybydayYearlyend(
      (PMonthlybyday) cloneNode(_monthlybyday_));
  }

  public void apply(Switch sw)
  {
    ((Analysis) sw).caseAMonthlybydayYearlyend(this);
  }

  public PMonthlybyday getMonthlybyday()
  {
    return _monthlybyday_;
  }

  /**
   * Taking the node from its earlier parent first keeps it from being reachable from two trees. A
   * null argument only clears the slot after unlinking the old rule.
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

  public String toString()
  {
    return ""
      + toString(_monthlybyday_);
  }

  void removeChild(Node child)
  {
    if(_monthlybyday_ == child)
    {
      _monthlybyday_ = null;
      return;
    }

  }

  /**
   * Only acts when oldChild is the held rule. A null newChild clears the slot, and a wrong type
   * throws ClassCastException.
   */
  void replaceChild(Node oldChild, Node newChild)
  {
    if(_monthlybyday_ == oldChild)
    {
      setMonthlybyday((PMonthlybyday) newChild);
      return;
    }

  }
}
