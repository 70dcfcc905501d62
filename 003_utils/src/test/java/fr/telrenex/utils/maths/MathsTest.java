/*
 * Checks a few numeric utilities: quick sort order under a custom Comparator, an RGB to XYZ round
 * trip, projecting a point onto a segment and finding its nearest end, growing a shape about its
 * bounds, and expanding a line whose two ends are the same point.
 */
package fr.telrenex.utils.maths;

import static org.junit.jupiter.api.Assertions.*;

import fr.telrenex.utils.color.ColorSpaceConverter;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;
import java.awt.geom.Point2D;
import java.time.Duration;
import java.util.Arrays;
import java.util.Vector;
import org.junit.jupiter.api.Test;

class MathsTest {
	@Test
	void quickSortPutsFirstWhatComparesAsOne() {
		Vector<Integer> v = new Vector<Integer>(Arrays.asList(3, 1, 2, 5, 4));
		Sort.quick(v, new Comparator() {
			public int compare(Object a, Object b) {
				// The signum of a - b makes the larger value compare as 1, and the expected result
				// is descending, so that value is placed first.
				return Integer.signum((Integer) a - (Integer) b);
			}
		});
		assertEquals(Arrays.asList(5, 4, 3, 2, 1), v);
	}

	@Test
	void colourSpaceRoundTrip() {
		double[] xyz = new double[3];
		double[] rgb = new double[3];
		ColorSpaceConverter.RGBtoXYZ(1, .5, .25, xyz, ColorSpaceConverter.D65);
		ColorSpaceConverter.XYZtoRGB(xyz[0], xyz[1], xyz[2], rgb, ColorSpaceConverter.D65);
		// Both conversions use the D65 white point, and each channel must come back within 1e-3.
		assertArrayEquals(new double[] {1, .5, .25}, rgb, 1e-3);
	}

	@Test
	void projectionAndNearestEndOfASegment() {
		Line2D l = new Line2D.Double(0, 0, 10, 0);
		Point2D p = MathUtils.orthogonalProjection(new Point2D.Double(3, 4), l);
		assertEquals(3, p.getX(), 1e-9);
		assertEquals(0, p.getY(), 1e-9);
		assertTrue(MathUtils.insideSegment(l, p));
		// (12, 3) lies past the end at (10, 0), so that end is the nearer one.
		assertEquals(new Point2D.Double(10, 0), MathUtils.getNearestEnd(l, new Point2D.Double(12, 3)));
	}

	@Test
	void shapesGrowAboutTheirBoundsAndAPointExpandsWithoutHanging() {
		Rectangle2D grown = MathUtils.growShape(new Rectangle2D.Double(10, 20, 10, 10), 4, 4).getBounds2D();
		// Worked example: growing 10x10 at (10, 20) by 4 and 4 gives 14x14 at (8, 18), 2 on each
		// side.
		assertEquals(new Rectangle2D.Double(8, 18, 14, 14), grown);
		Point2D p = new Point2D.Double(5, 5);
		// A zero-length line; the preemptive timeout stops the call if it never returns.
		assertTimeoutPreemptively(Duration.ofSeconds(5), () -> MathUtils.expandLine(p, p, 10));
	}
}
