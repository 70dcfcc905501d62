package fr.telrenex.utils.maths;

/**
 * Orders objects for {@link Sort}: <code>compare(a, b)</code> gives 1 when a goes before b,
 * 0 when they are equal and -1 otherwise.
 */
public interface Comparator {
	int compare(Object a, Object b);
}
