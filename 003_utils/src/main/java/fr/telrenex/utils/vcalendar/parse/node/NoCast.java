/*
 * A shared singleton Cast that hands back its argument unchanged, null included.
 */
package fr.telrenex.utils.vcalendar.parse.node;

public class NoCast implements Cast
{
  private NoCast()
  {
  }

  public static final NoCast instance = new NoCast();


  public Object cast(Object o)
  {
    return o;
  }
}
