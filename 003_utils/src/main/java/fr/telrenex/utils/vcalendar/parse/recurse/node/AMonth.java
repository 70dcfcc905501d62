/*
 * Represents a month entry made of a TDeuxdigits token followed by a TEndmarker token. Both are
 * stored in slots whose parent links this node maintains through its setters.
 */
package fr.telrenex.utils.vcalendar.parse.recurse.node;

import fr.telrenex.utils.vcalendar.parse.recurse.analysis.Analysis;

public final class AMonth extends PMonth
{
  private TDeuxdigits _deuxdigits_;
  private TEndmarker _endmarker_;

  public AMonth()
  {
  }

  public AMonth(
    TDeuxdigits _deuxdigits_,
    TEndmarker _endmarker_)
  {
    setDeuxdigits(_deuxdigits_);

    setEndmarker(_endmarker_);

  }

  public Object clone()
  {
    return new AMonth(
      (TDeuxdigits) cloneNode(_deuxdigits_),
      (TEndmarker) cloneNode(_endmarker_));
  }

  public void apply(Switch sw)
  {
    ((Analysis) sw).caseAMonth(this);
  }

  public TDeuxdigits getDeuxdigits()
  {
    return _deuxdigits_;
  }

  /**
   * Adopting a token that already belongs elsewhere first removes it from that parent. Null leaves
   * the slot empty after the old token is unlinked.
   */
  public void setDeuxdigits(TDeuxdigits node)
  {
    if(_deuxdigits_ != null)
    {
      _deuxdigits_.parent(null);
    }

    if(node != null)
    {
      if(node.parent() != null)
      {
        node.parent().removeChild(node);
      }

      node.parent(this);
    }

    _deuxdigits_ = node;
  }

  public TEndmarker getEndmarker()
  {
    return _endmarker_;
  }

  public void setEndmarker(TEndmarker node)
  {
    if(_endmarker_ != null)
    {
      _endmarker_.parent(null);
    }

    if(node != null)
    {
      if(node.parent() != null)
      {
        node.parent().removeChild(node);
      }

      node.parent(this);
    }

    _endmarker_ = node;
  }

  /**
   * Concatenates the two children's text in field order: digits first, then end marker.
   */
  public String toString()
  {
    return ""
      + toString(_deuxdigits_)
      + toString(_endmarker_);
  }

  /**
   * Matches by identity. Only the field is cleared; the child's parent link is not touched here.
   */
  void removeChild(Node child)
  {
    if(_deuxdigits_ == child)
    {
      _deuxdigits_ = null;
      return;
    }

    if(_endmarker_ == child)
    {
      _endmarker_ = null;
      return;
    }

  }

  /**
   * A null newChild empties the slot through the setter.
   */
  void replaceChild(Node oldChild, Node newChild)
  {
    if(_deuxdigits_ == oldChild)
    {
      setDeuxdigits((TDeuxdigits) newChild);
      return;
    }

    if(_endmarker_ == oldChild)
    {
      setEndmarker((TEndmarker) newChild);
      return;
    }

  }
}
