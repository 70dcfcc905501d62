/*
 * Keeps an ordered list of PMonth nodes, which can be filled from a plain List or from a nested
 * XPMonth chain. The list is created with a Month_Cast, whose cast method moves each month node
 * under this list.
 */
package fr.telrenex.utils.vcalendar.parse.recurse.node;

import fr.telrenex.utils.vcalendar.parse.recurse.analysis.Analysis;

import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;

public final class AMonthlist extends PMonthlist
{
  /**
   * The list is final, so setMonth and the constructors change its contents in place rather than
   * swapping the list.
   */
  private final LinkedList _month_ = new TypedLinkedList(new Month_Cast());

  public AMonthlist()
  {
  }

  public AMonthlist(
    List _month_)
  {
    this._month_.clear();
    this._month_.addAll(_month_);
  }

  /**
   * Walks a right-nested chain. Each X1PMonth supplies a month and the rest of the chain, and the
   * chain ends in an X2PMonth. Adding at the front reverses the walk order: X1(m3, X1(m2, X2(m1)))
   * gives [m1, m2, m3]. A null chain yields an empty list.
   */
  public AMonthlist(
    XPMonth _month_)
  {
    if(_month_ != null)
    {
      while(_month_ instanceof X1PMonth)
      {
        this._month_.addFirst(((X1PMonth) _month_).getPMonth());
        _month_ = ((X1PMonth) _month_).getXPMonth();
      }
      this._month_.addFirst(((X2PMonth) _month_).getPMonth());
    }

  }

  public Object clone()
  {
    return new AMonthlist(
      cloneList(_month_));
  }

  public void apply(Switch sw)
  {
    ((Analysis) sw).caseAMonthlist(this);
  }

  public LinkedList getMonth()
  {
    return _month_;
  }

  public void setMonth(List list)
  {
    _month_.clear();
    _month_.addAll(list);
  }

  public String toString()
  {
    return ""
      + toString(_month_);
  }

  void removeChild(Node child)
  {
    if(_month_.remove(child))
    {
      return;
    }

  }

  /**
   * Only the first identical element is handled. A non-null newChild replaces it in place, while a
   * null newChild removes it. Unlike removeChild, this also clears the old child's parent link.
   */
  void replaceChild(Node oldChild, Node newChild)
  {
    ListIterator i = _month_.listIterator();

    while(i.hasNext())
    {
      if(i.next() == oldChild)
      {
        if(newChild != null)
        {
          i.set(newChild);
          oldChild.parent(null);
          return;
        }

        i.remove();
        oldChild.parent(null);
        return;
      }
    }

  }

  /**
   * Takes the node away from any other parent, then makes this list's owner its parent. A node
   * already owned here is returned as is. A non-PMonth throws ClassCastException.
   */
  private class Month_Cast implements Cast
    {
      public Object cast(Object o)
      {
        PMonth node = (PMonth) o;

        if((node.parent() != null) &&
           (node.parent() != AMonthlist.this))
        {
          node.parent().removeChild(node);
        }

        if((node.parent() == null) ||
           (node.parent() != AMonthlist.this))
        {
          node.parent(AMonthlist.this);
        }

        return node;
      }
    }
}
