/* Stand-in for fr.weldalor.swingstates (a Swing state-machine toolkit): only what 004_FlowStates uses. */
package fr.weldalor.swingstates.canvas;

import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.font.FontRenderContext;
import java.awt.geom.Rectangle2D;

/**
 * A text shape; its geometry is the text's box, filled with the text in the fill paint.
 */
public class CText extends CShape {
	private String text;
	private Font font;
	private float ascent;

	public CText(double x, double y, String text, Font font) {
		super(new Rectangle2D.Double());
		this.text = text;
		this.font = font;
		FontRenderContext frc = new FontRenderContext(null, true, true);
		Rectangle2D box = font.getStringBounds(text, frc);
		ascent = font.getLineMetrics(text, frc).getAscent();
		shape = new Rectangle2D.Double(0, 0, box.getWidth(), box.getHeight());
		setOutlined(false);
		transform.translate(x, y);
	}

	void paintShape(Graphics2D g) {
		if (getFillPaint() != null) {
			g.setPaint(getFillPaint());
			g.setFont(font);
			g.drawString(text, 0, ascent);
		}
	}
}
