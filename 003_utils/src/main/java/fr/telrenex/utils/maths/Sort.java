/*
 * Sorts a Vector in place with a recursive Hoare-style quicksort around the middle element,
 * keeping items whose compare against the pivot returns exactly 1 ahead of it.
 */
package fr.telrenex.utils.maths;

import java.util.Vector;

public class Sort {
	
	public static void quick(Vector objs, Comparator c) {
		// An empty or one-element vector makes hi0 no greater than lo0, so no swap is made.
		quickSort(objs, 0, objs.size()-1, c);
	}
	
	/**
		Sort the given vector of object with the Comparator comparator
	*/
	private static void quickSort(Vector objs, int lo0, int hi0, Comparator c) {
		int lo = lo0;
		int hi = hi0;
		if (hi0 > lo0) {
			Object mid = objs.elementAt((lo0 + hi0) / 2);
			while (lo <= hi) {
				while((lo < hi0) && (c.compare(objs.elementAt(lo),mid) == 1)) {
					++lo;
				}
				while((hi > lo0) && (c.compare(mid,objs.elementAt(hi)) == 1)) {
					--hi;
				}
				if (lo <= hi) {
					Object tmp = objs.elementAt(lo);
					objs.setElementAt(objs.elementAt(hi), lo);
					objs.setElementAt(tmp, hi);
					++lo;
					--hi;
				}
			}
			if (lo0 < hi) {
			    quickSort(objs, lo0, hi,c);
			}
			if (lo < hi0) {
				quickSort(objs, lo, hi0, c);
			}
		}	
	}

	
}
