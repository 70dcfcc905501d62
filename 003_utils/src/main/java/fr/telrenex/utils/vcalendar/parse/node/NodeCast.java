/*
 * A singleton Cast that checks its argument is a Node, throwing ClassCastException otherwise; null
 * passes through.
 */
package fr.telrenex.utils.vcalendar.parse.node;

public class NodeCast implements Cast
{
  private NodeCast()
  {
  }

  public static final NodeCast instance = new NodeCast();


  public Object cast(Object o)
  {
    return(Node)o;
  }
}
