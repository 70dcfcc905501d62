/*
 * Contract for a one-step conversion of an object, implemented by NoCast and NodeCast.
 */
package fr.telrenex.utils.vcalendar.parse.recurse.node;

public interface Cast {
    public Object cast(Object o);
}
