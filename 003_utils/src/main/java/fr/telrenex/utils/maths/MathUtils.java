package fr.telrenex.utils.maths;

import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.GeneralPath;
import java.awt.geom.Line2D;
import java.awt.geom.PathIterator;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

/**
 * Geometry helpers on java.awt.geom. expandLine and its helpers share the static points below as
 * scratch space, so each call overwrites the previous results.
 */
public class MathUtils {
	
	/**
	 * Quarter and three-quarter turns, used to rotate a point on the line out to either side of
	 * it.
	 */
	public static final double pi2 = Math.PI/2.;
	public static final double tpi2 = 3.*pi2;
	
	/* cache and memory temporary points */
	private static Point2D cacheTop = new Point2D.Double(0., 0.);
	private static Point2D cacheDown = new Point2D.Double(0., 0.);
	private static Point2D top = new Point2D.Double(0., 0.);
	private static Point2D down = new Point2D.Double(0., 0.);
	private static Point2D m = new Point2D.Double(0., 0.);
	private static AffineTransform rot = new AffineTransform();
	
	
	/**
		Expand a line to a given width and return a fit to the expand shape
	*/
	public static GeneralPath expandLine(Line2D l, double size) {
		return expandLine(l.getP1(), l.getP2(), size);
	}
	
	/**
	 * The quadrilateral has cacheTop and cacheDown beside start, and top and down beside end. Its
	 * corners come from the static points, so computeUpAndDown must run first.
	 */
	public static GeneralPath expandLine(Point2D start, Point2D end, double size) {
		computeUpAndDown(size, start, end);
	
		GeneralPath fit = new GeneralPath();
		
		fit.moveTo((float)cacheTop.getX(), (float)cacheTop.getY());
		fit.lineTo((float)top.getX(), (float)top.getY());
		fit.lineTo((float)down.getX(), (float)down.getY());
		fit.lineTo((float)cacheDown.getX(), (float)cacheDown.getY());
		fit.lineTo((float)cacheTop.getX(), (float)cacheTop.getY());
		fit.closePath();
		
		return fit;
	}
	
	
	/**
		Compute the translate points to expand line
	*/
	private static void computeUpAndDown(double size, Point2D prev, Point2D p) {
		// m is size/2 from p toward prev. Turning it about p gives the corners on each side of p.
		// A null result means the segment is shorter than size/2.
		m = pointOnSegmentDistance(p, prev, size/2.);
		if (m != null) {
			rot.setToRotation(tpi2, p.getX(), p.getY());
			top = rot.transform(m, top);
		
			rot.setToRotation(pi2, p.getX(), p.getY());
			down = rot.transform(m, down);
		}
		else {
			// m now holds null and the fallback writes into m, so it needs a fresh point.
			m = new Point2D.Double(0., 0.);
			oldComputeUpAndDown(size, prev, p);
		}
		
		m = pointOnSegmentDistance(prev, p, size/2.);
		if (m != null) {
			rot.setToRotation(pi2, prev.getX(), prev.getY());
			cacheTop = rot.transform(m, cacheTop);
		
			rot.setToRotation(tpi2, prev.getX(), prev.getY());
			cacheDown = rot.transform(m, cacheDown);
		}
		else {
			m = new Point2D.Double(0., 0.);
			cacheTop = null;
			oldComputeUpAndDown(size, prev, p);
		}
	}
	
	/**
	 * Walks from p along prev - p in steps of a tenth of its length until at least size/2 away,
	 * which can pass beyond prev. Example: length 4 and size 10 stop at i = 1.3, which is 5.2 from
	 * p rather than 5.
	 */
	private static void oldComputeUpAndDown(double size, Point2D prev, Point2D p) {
		Line2D l = new Line2D.Double(prev, p);
		double alpha = prev.getX() - p.getX(), beta = prev.getY() - p.getY();
		double i = 0, s2 = (alpha == 0 && beta == 0) ? 0 : size/2.;
		double dist = 0;
		
		m.setLocation(p.getX()+alpha, p.getY()+beta);
		if (insideSegment(l, m)) {
			while (dist < s2) {
				m.setLocation(p.getX()+i*alpha, p.getY()+i*beta);
				dist = m.distance(p);
				i += 0.1;
			}
		
			rot.setToRotation(tpi2, p.getX(), p.getY());
			top = rot.transform(m, top);
		
			rot.setToRotation(pi2, p.getX(), p.getY());
			down = rot.transform(m, down);
		}
		else {
			while (dist < s2) {
				m.setLocation(p.getX()+i*alpha, p.getY()+i*beta);
				dist = m.distance(p);
				i -= 0.1;
			}
		
			rot.setToRotation(pi2, p.getX(), p.getY());
			top = rot.transform(m, top);
		
			rot.setToRotation(tpi2, p.getX(), p.getY());
			down = rot.transform(m, down);
		}
		
		if (cacheTop == null) {
			l = new Line2D.Double(p, prev);
			alpha = p.getX() - prev.getX(); beta = p.getY() - prev.getY();
			i = 0; dist = 0;
		
			m.setLocation(prev.getX()+alpha, prev.getY()+beta);
			if (insideSegment(l, m)) {
				// Compute a first approximation
				while (dist < s2) {
					m.setLocation(prev.getX()+i*alpha, prev.getY()+i*beta);
					dist = m.distance(prev);
					i += 0.1;
				}
			
				rot.setToRotation(pi2, prev.getX(), prev.getY());
				cacheTop = rot.transform(m, cacheTop);
			
				rot.setToRotation(tpi2, prev.getX(), prev.getY());
				cacheDown = rot.transform(m, cacheDown);
			}
			else {
				while (dist < s2) {
					m.setLocation(prev.getX()+i*alpha, prev.getY()+i*beta);
					dist = m.distance(prev);
					i -= 0.1;
				}
			
				rot.setToRotation(tpi2, prev.getX(), prev.getY());
				cacheTop = rot.transform(m, cacheTop);
			
				rot.setToRotation(pi2, prev.getX(), prev.getY());
				cacheDown = rot.transform(m, cacheDown);
			}
		}
	}
	
	
	public static boolean doubleEquals(double a, double b, double delta) {
		if (a >= b-delta && a <= b+delta)
			return true;
	
		return false;	
	}
	
	/**
		Select the point in the origine (o) segment 
		with the given distance
	*/
	public static Point2D pointOnSegmentDistance(Point2D o, Point2D e, double d) {
		double dx1 = e.getX() - o.getX(), dy1 = e.getY() - o.getY();
		
		// A segment within 0.1 of horizontal is treated as exactly horizontal, so the result keeps
		// o's y. Example: o (0,0), e (10,0.05), d 5 gives (5,0).
		if (doubleEquals(dy1, 0, 0.1)) {
			if (d <= Math.abs(dx1)) {
				if (dx1 >= 0) {
					return new Point2D.Double(o.getX()+d, o.getY());
				}
				else {
					return new Point2D.Double(o.getX()-d, o.getY());
				}
			}
			else
				return null;
		}
		if (doubleEquals(dx1, 0, 0.1)) {
			if (d <= Math.abs(dy1)) {
				if (dy1 >= 0) {
					return new Point2D.Double(o.getX(), o.getY()+d);
				}
				else
					return new Point2D.Double(o.getX(), o.getY()-d);
			}
			else
				return null;
		}
		
		// Scales e - o by d/length. Example: o (0,0), e (3,4), d 2.5 gives (1.5,2). Here a
		// negative d gives null.
		double numerateurK = d, denominateurK = Math.sqrt(dx1*dx1+dy1*dy1);
		
		if (numerateurK <= 0 && denominateurK < 0) {
			numerateurK *= -1; denominateurK *= -1;
		}
		
		if (numerateurK < 0 || denominateurK <= 0) {
			return null;
		}
		else if (numerateurK > denominateurK) {
			return null;
		}
		else
			return new Point2D.Double((dx1*numerateurK/denominateurK)+o.getX(), (dy1*numerateurK/denominateurK)+o.getY());
	}
	
	public static double scalar(double x1, double y1, double x2, double y2) {
		return x1*x2+y1*y2;
	}
	
	/**
		Transform the point to polar coordinate
		Store the r and angle coordinates in polar
	*/
	public static void toPolar(Point2D p, Point2D polar) {
		double x = p.getX(), y = p.getY();
		double r=0, angle=0;
		r = Math.sqrt(x*x+y*y);
		
		if (r > 0)
			angle = Math.acos(x/r);
		else
			angle = 0;
			
		// acos only covers 0 to π, so below the x axis the angle is mirrored into [0, 2π).
		// Example: (0,-1) gives 3π/2. The x of polar holds r and its y holds the angle.
		if (y < 0) {
			angle = Math.PI*2 - angle;
		}
		
		polar.setLocation(r, angle);
	}
	
	
	/**
		Compute the scalar product for 2 vectors
	*/
	public static double scalar(Line2D l1, Line2D l2) {
		// Each line is taken as the vector P1 - P2.
		return scalar(l1.getP1().getX()-l1.getP2().getX(), l1.getP1().getY()-l1.getP2().getY(),
			l2.getP1().getX()-l2.getP2().getX(), l2.getP1().getY()-l2.getP2().getY());
	}
	
	/**
		Compute the angle for 2 vectors
	*/
	public static double angle(Line2D l1, Line2D l2) {
		double scalar = scalar(l1, l2);
		double ll1 = l1.getP1().distance(l1.getP2());
		double ll2 = l2.getP1().distance(l2.getP2());
		
		// A zero-length line divides by zero and gives NaN.
		double cos = scalar/(ll1*ll2);
		
		return Math.acos(cos);
	}
	
	/**
		Transform an potentially curved shape to broken line shape with a given root square deviation
	*/
	public static Shape flattenShape(Shape s, double flateness) {
		GeneralPath result = null;
		if (s != null) {
			result = new GeneralPath();
			// A null shape gives null. The flattening iterator yields only straight segments, each
			// within flateness of the curve.
			result.append(s.getPathIterator(null, flateness), true);
		}
		
		return result;
	}
	
	/**
		Add a size to a source shape (if parameter are negative this function
		get the shape smaller)
	*/
	public static Shape growShape(Shape s, double x, double y) {
		Shape result = null;
		if (s != null) {
			Rectangle2D bds = s.getBounds2D();
			// The scale is about the bounds' corner, then half the growth is shifted off, so the
			// shape grows evenly about its bounds. The width becomes w + x: w 10 and x 4 give a
			// factor of 1.4. A zero width or height divides by zero.
			double x2 = x/(-2), y2 = y/(-2);
			double w = bds.getWidth(), rw = (w+x)/w;
			double h = bds.getHeight(), rh = (h+y)/h;
			AffineTransform at = AffineTransform.getTranslateInstance(bds.getX()+x2, bds.getY()+y2);
			at.scale(rw, rh);
			at.translate(-bds.getX(), -bds.getY());
			result = at.createTransformedShape(s);
		}
		
		return result;
	}
	
	/**
		Compute the closest point on a shape from a given point
		A quality parameter can be add to transform the curve shape in a line shape
	*/
	public static Point2D closestPointOnShape(Shape s, Point2D p, double flatteness) {
		Line2D line = MathUtils.closestLineOfShape(p, s, flatteness);
		
		// Closest line
		if (line != null) {
			Point2D proj = MathUtils.orthogonalProjection(p, line);
			// A projection past either end is replaced by the nearer end, which is the segment's
			// closest point.
			if (MathUtils.insideSegment(line, proj) == true) {
				return proj;
			}
			else
				return MathUtils.getNearestEnd(line, proj);
		}
		
		return null;
	}
	
	/**
		Test if a point is inside a line
	*/
	public static boolean insideSegment(Line2D l, Point2D p) {
		if (l != null && p != null) {
			// The two end distances may exceed the length by 0.01, so near points pass. Example:
			// (5,0.2) against (0,0)-(10,0) sums to about 10.008.
			if (p.distance(l.getP1()) + p.distance(l.getP2()) <= l.getP1().distance(l.getP2()) + 0.01)
				return true;
		}
		
		return false;
	}
	
	/**
		Return the nearest end point from p
	*/
	public static Point2D getNearestEnd(Line2D l, Point2D p) {
		if (p != null && l != null) {
			double d1 = p.distance(l.getP1());
			if (p.distance(l.getP2()) < d1) {
				return l.getP2();
			}
			else
				return l.getP1();
		}
		
		return null;
	}
	
	/**
		Compute the Orthogonal Projection from a point to a given line
	*/
	public static Point2D orthogonalProjection(Point2D p, Line2D l) {
		// Projects onto the infinite line, without clamping. A zero-length line makes N zero and
		// the result NaN.
		double X = l.getP1().getX()-l.getP2().getX();
		double Y = l.getP1().getY()-l.getP2().getY();
		double N = X*X + Y*Y;
		double A = p.getX()-l.getP2().getX();
		double B = p.getY()-l.getP2().getY();
		double Scal = A * X + B * Y;

		return new Point2D.Double(l.getP2().getX() + Scal*X/N , l.getP2().getY() + Scal*Y/N);
	}
	
	/**
		Compute the closest line from a given point in a shape
	*/
	public static Line2D closestLineOfShape(Point2D p, Shape s, double flatteness) {
		Line2D result = null;
		if (p != null && s != null) {
			double[] points = new double[6];
			// If no segment is nearer than 600000000, or the shape has none, the result is
			// (0,0)-(0,0).
			double minDist = 600000000, dist = 0;
			Line2D theLine = new Line2D.Double(), line = new Line2D.Double();
			Point2D begin = null, last = new Point2D.Double(0.,0.), current = new Point2D.Double(0.,0.);
			
			// The flattened iterator returns only MOVETO, LINETO and CLOSE, so curves need no
			// case.
			for (PathIterator it = s.getPathIterator(null, flatteness); !it.isDone(); it.next()) {
				switch (it.currentSegment(points)) {
					case PathIterator.SEG_MOVETO :
						// Each move starts a subpath and sets begin, which CLOSE joins back to
						// and then resets.
						begin = new Point2D.Double(points[0], points[1]);
						last.setLocation(points[0], points[1]);
						
						break;
					case PathIterator.SEG_LINETO :
						current.setLocation(points[0], points[1]);
						line.setLine(last.getX(), last.getY(), current.getX(), current.getY());
						dist = line.ptSegDist(p);
						if (dist < minDist) {
							theLine.setLine(last.getX(), last.getY(), current.getX(), current.getY());
							minDist = dist;
						}
						last.setLocation(current);
						
						break;
					case PathIterator.SEG_CLOSE :
						line.setLine(last.getX(), last.getY(), begin.getX(), begin.getY());
						dist = line.ptSegDist(p);
						// Skip a closing segment of null length
						if (!(begin.distance(last) < 1E-6)) {
							if (dist < minDist) {
								theLine.setLine(last.getX(), last.getY(), begin.getX(), begin.getY());
								minDist = dist;							
							}
						}
						begin = null;
						
						break;
				}
			}
			
			result = theLine;
		}
		
		return result;
	}
	
	
}
