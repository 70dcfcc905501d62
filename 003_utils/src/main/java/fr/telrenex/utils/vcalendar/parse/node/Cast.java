/*
 * A single-method conversion hook that takes and returns Object; NoCast and NodeCast implement it.
 */
package fr.telrenex.utils.vcalendar.parse.node;

public interface Cast
{
    public Object cast(Object o);
}
