/*
 * Models one minute-based recurrence rule: a TM token followed by an interval and a duration, each
 * stored in its own slot. Every setter keeps the child's parent link in step with the slot that
 * holds it. The constructor, clone and replaceChild all go through those setters, so a child is
 * always adopted the same way. removeChild and replaceChild let another node, or a tree rewrite,
 * drop or swap one slot. apply hands the node to an Analysis visitor.
 */
package fr.telrenex.utils.vcalendar.parse.recurse.node;

import fr.telrenex.utils.vcalendar.parse.recurse.analysis.Analysis;

public final class AMinuteop extends PMinuteop
{
  private TM _m_;
  private PInterval _interval_;
  private PDuration _duration_;

  public AMinuteop()
  {
  }

  public AMinuteop(
    TM _m_,
    PInterval _interval_,
    PDuration _duration_)
  {
    setM(_m_);

    setInterval(_interval_);

    setDuration(_duration_);

  }

  public Object clone()
  {
    return new AMinuteop(
      (TM) cloneNode(_m_),
      (PInterval) cloneNode(_interval_),
      (PDuration) cloneNode(_duration_));
  }

  /**
   * The cast requires the Switch to be an Analysis; any other Switch throws ClassCastException
   * here.
   */
  public void apply(Switch sw)
  {
    ((Analysis) sw).caseAMinuteop(this);
  }

  public TM getM()
  {
    return _m_;
  }

  /**
   * The steps run in order: unlink the current child, take the incoming node out of its previous
   * parent, then adopt it. Skipping the middle step would leave the node held by two parents.
   * Passing null only empties the slot.
   */
  public void setM(TM node)
  {
    if(_m_ != null)
    {
      _m_.parent(null);
    }

    if(node != null)
    {
      if(node.parent() != null)
      {
        node.parent().removeChild(node);
      }

      node.parent(this);
    }

    _m_ = node;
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

  public String toString()
  {
    return ""
      + toString(_m_)
      + toString(_interval_)
      + toString(_duration_);
  }

  /**
   * Matches by identity and checks the slots in field order. It clears only the field and leaves
   * the child's own parent link to the caller. A node that is not a child here is ignored.
   */
  void removeChild(Node child)
  {
    if(_m_ == child)
    {
      _m_ = null;
      return;
    }

    if(_interval_ == child)
    {
      _interval_ = null;
      return;
    }

    if(_duration_ == child)
    {
      _duration_ = null;
      return;
    }

  }

  /**
   * Delegating to the setter means the replacement is adopted and the old child is unlinked. The
   * cast throws ClassCastException if newChild does not fit that slot.
   */
  void replaceChild(Node oldChild, Node newChild)
  {
    if(_m_ == oldChild)
    {
      setM((TM) newChild);
      return;
    }

    if(_interval_ == oldChild)
    {
      setInterval((PInterval) newChild);
      return;
    }

    if(_duration_ == oldChild)
    {
      setDuration((PDuration) newChild);
      return;
    }

  }
}
