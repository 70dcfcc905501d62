/*
 * Singleton Cast that checks the argument is a Node; other objects throw ClassCastException, while
 * null passes.
 */
package fr.telrenex.utils.vcalendar.parse.recurse.node;

public class NodeCast implements Cast {
    public static final NodeCast instance = new NodeCast();

    private NodeCast() {
    }

    public Object cast(Object o) {
        return (Node) o;
    }
}
