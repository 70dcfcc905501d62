package fr.weldalor.insitu.FlowStates.examples.menus;

import fr.weldalor.swingstates.canvas.CShape;
import fr.weldalor.swingstates.canvas.CText;
import fr.weldalor.swingstates.canvas.Canvas;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Paint;
import java.awt.PaintContext;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.Arc2D;
import java.awt.geom.Area;
import java.awt.geom.Ellipse2D;
import java.awt.geom.GeneralPath;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.ColorModel;
import java.awt.image.Raster;
import java.awt.image.WritableRaster;

/**
 * Ring menu: an annulus between innerRadius and radius, cut into one slice per item, with a drop
 * shadow and an optional radial gradient.
 */
public class CircularMenuLayout extends MenuLayout {

	protected int radius = 100;
	protected int innerRadius = 30;
	protected int shadowOffset = 5;
	protected boolean gradient = true;
	protected String[] items;

	public CircularMenuLayout(Canvas canvas, int radius, int innerRadius,
			boolean gradient, String[] items) {
		super(canvas);
		this.radius = radius;
		this.innerRadius = innerRadius;
		this.gradient = gradient;
		this.gradient = gradient;
		this.items = items;
		computeShapes();
	}

	private void computeShapes() {
		
		// Clears shapes from a previous build so that setRadius does not stack duplicates. The old
		// parent is tagged tagWhole too.
		canvas.removeShapes(tagWhole);
		
		// All geometry is built around the origin.
		Ellipse2D outerCircle = new Ellipse2D.Double(-1 * radius,
				-1 * radius, radius * 2, radius * 2);
		Ellipse2D innerCircle = new Ellipse2D.Double(-1 * innerRadius,
				-1 * innerRadius, innerRadius * 2, innerRadius * 2);
		Area bgArea = new Area(outerCircle);

		bgArea.subtract(new Area(innerCircle));

		// With the default offset of 5 the shadow shifts by 4 in x and 5 in y. Subtracting the
		// ring leaves only the crescent that shows past its edge.
		AffineTransform shadowTF = AffineTransform.getTranslateInstance(
				shadowOffset / 1.25, shadowOffset);
		Area shadowArea = new Area(shadowTF.createTransformedShape(bgArea));
		shadowArea.subtract(bgArea);

		// An empty items array yields a ring and shadow with no slices. A null array throws.
		int length = items.length;
		Shape[] itemsShapes = new Shape[length];
		// A single item takes the whole ring, because even-odd filling of both circles leaves the
		// hole empty.
		if (length == 1) {
			GeneralPath gp2 = new GeneralPath(GeneralPath.WIND_EVEN_ODD);
			gp2.append(outerCircle, false);
			gp2.append(innerCircle, false);
			itemsShapes[0] = gp2;
		} else {
			// For 4 items each slice spans 90 degrees. arcRotater steps in the same screen
			// direction as Arc2D's increasing angles.
			double degreesPerPiece = 360.0 / length;
			AffineTransform arcRotater = AffineTransform.getRotateInstance(
					-1 * ((2 * Math.PI) / length), 0, 0);
			// Rotated once per slice, this stays equal to innerArc's start point for slice i.
			Point2D drawPointFastReuse = new Point2D.Double(innerRadius, 0);
			Point2D containPointFastReuse = new Point2D.Double(radius, 0);

			for (int i = 0; i < length; i++) {
				GeneralPath piece = new GeneralPath(GeneralPath.WIND_EVEN_ODD);
				piece.reset();
				piece.moveTo((float) drawPointFastReuse.getX(),
						(float) drawPointFastReuse.getY());
				Arc2D outerArc = new Arc2D.Double(outerCircle.getBounds2D(),
						i * degreesPerPiece, degreesPerPiece, Arc2D.OPEN);
				Arc2D innerArc = new Arc2D.Double(innerCircle.getBounds2D(),
						i * degreesPerPiece, degreesPerPiece, Arc2D.OPEN);
				piece.lineTo((float) outerArc.getStartPoint().getX(),
						(float) outerArc.getStartPoint().getY());
				piece.append(outerArc, true);
				piece.lineTo((float) innerArc.getEndPoint().getX(),
						(float) innerArc.getEndPoint().getY());
				piece.append(innerArc, false);
				piece.moveTo((float) innerArc.getStartPoint().getX(),
						(float) innerArc.getStartPoint().getY());
				piece
						.lineTo((float) drawPointFastReuse.getX(),
								(float) drawPointFastReuse.getY());
				piece.closePath();
				itemsShapes[i] = piece;
				drawPointFastReuse = arcRotater.transform(drawPointFastReuse,
						null);
				containPointFastReuse = arcRotater.transform(
						containPointFastReuse, null);
			}
		}
		
		// A 10x10 dot at the origin. Every shape built below is attached as its child.
		parent = canvas.newEllipse(-5, -5, 10, 10);
		parent.addTag(parentShape).addTag(tagBg).setFillPaint(backgroundColor);
		parent.addTo(canvas);
		Paint actualBGPaint;
		if (gradient) {
			actualBGPaint = new RoundGradientPaint(0, 0, Color.WHITE,
					new Point2D.Double(innerRadius, radius), backgroundColor);
		} else {
			actualBGPaint = backgroundColor;
		}
		BasicStroke anotherStroke = new BasicStroke(4);

		// Added to the canvas before the ring and slices, so they are drawn over it.
		CShape sh = new CShape(shadowArea);
		sh.addTo(canvas);
		sh.setOutlined(false).setFillPaint(shadowColor).addTag(tagWhole);
		parent.addChild(sh);
		bgShape = new CShape(bgArea);
		bgShape.addTo(canvas);
		bgShape.addTag(tagWhole).setOutlined(false);
		bgShape.setFillPaint(actualBGPaint);

		parent.addChild(bgShape);

		for (int i = 0; i < length; i++) {
			// Turns each slice by half a slice, 45 degrees for 4 items, so slice 0 is centred on
			// the positive x axis rather than starting there.
			AffineTransform offsetRotater = AffineTransform.getRotateInstance(
					2 * Math.PI / length / 2, 0, 0);
			CShape slice = new CShape(offsetRotater
					.createTransformedShape(itemsShapes[i]));
			slice.addTo(canvas).addTag(tagWhole).addTag(tagItemBg).addTag(
					new MenuItem(items[i])).setFillPaint(itemsBackgroundColor)
					.setOutlinePaint(borderColor).setStroke(anotherStroke);

			// Labels are unpickable so picks land on the slice, whose MenuItem tag names the item.
			// A single-item ring centres its label in the hole.
			CText text = (CText) canvas.newText(0, 0, items[i], FONT).setPickable(
					false).addTag(tagWhole).addTag(tagLabels)
					.setReferencePoint(0.5, 0.5).translateTo(slice.getCenterX(),
							slice.getCenterY()).setFillPaint(fontColor);
			parent.addChild(text).addChild(slice);
		}

		parent.addTag(tagWhole);
		// Each label is added after its slice, so a later slice could cover an earlier label.
		// Raising all labels prevents this.
		tagLabels.aboveAll();

	}

	/**
	 * Changes only the ring's fill, chosen as in computeShapes. The slices keep
	 * itemsBackgroundColor.
	 */
	public void setBackgroundColor(Color backgroundColor) {
		this.backgroundColor = backgroundColor;
		Paint actualBGPaint;
		if (gradient) {
			actualBGPaint = new RoundGradientPaint(0, 0, Color.WHITE,
					new Point2D.Double(innerRadius, radius), backgroundColor);
		} else {
			actualBGPaint = backgroundColor;
		}
		bgShape.setFillPaint(actualBGPaint);
	}

	/**
	 * Radial paint running from pointColor at the focus to the background colour at the length of
	 * the radius vector. Here the vector is (innerRadius, radius), so the defaults give about
	 * 104.4.
	 */
	class RoundGradientPaint implements Paint {
		protected Point2D e1;
		protected Point2D mRadius;

		protected Color mPointColor;
		protected Color mBackgroundColor;

		/**
		 * Constructor.
		 * 
		 * @param x1
		 *            X coordinate of the focus point of gradient
		 * @param y1
		 *            Y coordinate of the focus point of gradient
		 * @param pointColor
		 *            Point color in gradient
		 * @param radius
		 *            Radius of the gradient
		 * @param backgroundColor
		 *            Background color in gradient
		 */
		public RoundGradientPaint(double x1, double y1, Color pointColor,
				Point2D radius, Color backgroundColor) {
			// If the radius is smaller than the distance to the focus point all
			// points will have the outmost color
			if (radius.distance(0, 0) <= 0) {
				// Thrown when the radius vector has zero length, for example when innerRadius and
				// radius are both 0.
				throw new IllegalArgumentException(
						"Radius must be greater than 0.");
			}
			e1 = new Point2D.Double(x1, y1);

			mPointColor = pointColor;

			mRadius = radius;
			mBackgroundColor = backgroundColor;
		}

		/**
		 * Creates and returns a PaintContext used to generate a circular color
		 * gradient.
		 * 
		 * @param cm
		 *            {@inheritDoc}
		 * @param deviceBounds
		 *            {@inheritDoc}
		 * @param userBounds
		 *            {@inheritDoc}
		 * @param xform
		 *            {@inheritDoc}
		 * @param hints
		 *            {@inheritDoc}
		 * @return A circular gradient context.
		 */
		public PaintContext createContext(ColorModel cm, Rectangle deviceBounds,
				Rectangle2D userBounds, AffineTransform xform, RenderingHints hints) {
			// The focus is transformed as a point and the radius as a vector, so a translation
			// moves the centre without changing the size.
			Point2D transformedPoint = xform.transform(e1, null);
			Point2D transformedRadius = xform.deltaTransform(mRadius, null);
			return new RoundGradientContext(transformedPoint, mPointColor,
					transformedRadius, mBackgroundColor);
		}

		/**
		 * Returns the transparency. Returns either OPAQUE or TRANSLUCENT,
		 * depending on the alpha values of the two GradientPaint colors.
		 * 
		 * @return The transparency value.
		 * @see java.awt.Transparency
		 */
		public int getTransparency() {
			int a1 = mPointColor.getAlpha();
			int a2 = mBackgroundColor.getAlpha();
			// Both alphas lie in 0..255, so the AND equals 0xff only when both colours are fully
			// opaque.
			return (((a1 & a2) == 0xff) ? OPAQUE : TRANSLUCENT);
		}

	}

	public class RoundGradientContext implements PaintContext {
		protected Point2D mPoint;
		protected Point2D mRadius;
		protected Color color1;
		protected Color color2;

		public RoundGradientContext(Point2D point, Color c1, Point2D radius,
				Color c2) {
			mPoint = point;
			color1 = c1;
			mRadius = radius;
			color2 = c2;
		}

		/**
		 * Not needed for this example. (Release resources)
		 * 
		 */
		public void dispose() {
		}

		/**
		 * Return the color model.
		 * 
		 * @return The color model being used (RGB with transparency).
		 * @see java.awt.image.ColorModel
		 */
		public ColorModel getColorModel() {
			// The default RGB model has four bands, ordered red, green, blue, alpha. The sample
			// layout below depends on this order.
			return ColorModel.getRGBdefault();
		}

		/**
		 * Return a WritableRaster, which the caller can use directly, or which
		 * will be used as a source of information for constructing a
		 * BufferedImage. Uses the returned color model. This does not really
		 * need to be a WritableRaster if the transform is the identity and the
		 * caller does not use the raster to construct a BufferedImage, but
		 * there is no way to detect that fact here.
		 * 
		 * @param x
		 *            The x'th coordinate of the rectangle requested.
		 * @param y
		 *            The y'th coordinate of the rectangle requested.
		 * @param w
		 *            Width of the rectangle.
		 * @param h
		 *            Height of the rectangle.
		 * @return Return a WritableRaster which contains the circular color
		 *         gradient.
		 */
		public Raster getRaster(int x, int y, int w, int h) {
			WritableRaster raster = getColorModel().createCompatibleWritableRaster(
					w, h);

			// Four samples per pixel, in the band order of the default model.
			int[] data = new int[w * h * 4];
			for (int j = 0; j < h; j++) {
				for (int i = 0; i < w; i++) {
					// x and y are device coordinates of the requested tile, matching the
					// transformed focus.
					double distance = mPoint.distance(x + i, y + j);
					// 0 at the focus and 1 at the radius length, so 52.2 out of 104.4 gives 0.5.
					// Capping keeps points beyond the radius at the outer colour.
					double modifier = distance / mRadius.distance(0, 0);
					// Cap the modifier at 1
					if (modifier > 1) {
						modifier = 1;
					}
					int base = (j * w + i) * 4;
					// Linear blend per channel. The cast truncates, so results stay within 0..255.
					data[base + 0] = (int) (this.color1.getRed() + (modifier * (this.color2
							.getRed() - this.color1.getRed())));
					data[base + 1] = (int) (this.color1.getGreen() + (modifier * (this.color2
							.getGreen() - this.color1.getGreen())));
					data[base + 2] = (int) (this.color1.getBlue() + (modifier * (this.color2
							.getBlue() - this.color1.getBlue())));
					data[base + 3] = (int) (this.color1.getAlpha() + (modifier * (this.color2
							.getAlpha() - this.color1.getAlpha())));

				}
			}

			raster.setPixels(0, 0, w, h, data);
			return raster;
		}
	}

	public int getDeadZoneRadius() {
		return this.innerRadius;
	}

	public int getRadius() {
		return this.radius;
	}

	/**
	 * Rebuilds every shape, and a fresh parent is created at the origin.
	 */
	public void setRadius(int r) {
		this.radius = r;
		computeShapes();
	}

}
