/*
 * Shared singleton Cast that returns its argument unchanged, null included.
 */
package fr.telrenex.utils.vcalendar.parse.recurse.node;

public class NoCast implements Cast {
    public static final NoCast instance = new NoCast();

    private NoCast() {
    }

    public Object cast(Object o) {
        return o;
    }
}
