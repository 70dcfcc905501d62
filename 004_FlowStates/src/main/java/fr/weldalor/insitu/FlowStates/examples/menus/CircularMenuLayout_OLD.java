/*
 * Builds a circular menu as a group of canvas shapes under a small parent ellipse at the origin. A
 * ring with outer radius 50 and inner radius 30 is computed but serves only as a clip. Each item
 * gets a pie wedge of angle 2π/n, rotated to its index and clipped to the ring, so the central
 * 30-unit disc stays empty. Each item also gets a label centred in its wedge, and every wedge and
 * label is added as a child of the parent.
 */
package fr.weldalor.insitu.FlowStates.examples.menus;

import fr.weldalor.swingstates.canvas.CEllipse;
import fr.weldalor.swingstates.canvas.CPolyLine;
import fr.weldalor.swingstates.canvas.CShape;
import fr.weldalor.swingstates.canvas.CText;
import fr.weldalor.swingstates.canvas.Canvas;

public class CircularMenuLayout_OLD extends MenuLayout {

    public CircularMenuLayout_OLD(Canvas canvas, String[] items) {
    	
    	super(canvas);

    	// Ajout du cercle d'annulation au centre du menu
    	parent = canvas.newEllipse(-5, -5, 10, 10);
    	parent.addTag(parentShape);
    	
    	
    	// Creation de l'anneau (zone du menu et zone d'annulation)
    	CShape outerCircle = new CEllipse(-50, -50, 100, 100);
    	CShape innerCircle = new CEllipse(-30, -30, 60, 60);
    	
    	CShape subtraction = outerCircle.getSubtraction(innerCircle);
    	
    	// Neither filled nor outlined, so the ring is invisible and acts only as a clip shape.
    	subtraction.setFilled(false).setOutlined(false);
    	
    	subtraction.addTag(tagWhole).setParent(parent);
    	
    	// With four items the angle is π/2, so the wedges start at 0, π/2, π and 3π/2.
    	double angle = 2 * Math.PI / items.length;
    	
    	for (int i = 0; i < items.length; i++) {
    		
    		CPolyLine arc = canvas.newPolyLine(0, 0)
    		.lineTo(50, 0)
    		.arcTo(0, -angle, 50, 50)
    		.close();
    	
	    	arc
	    		.addTag(tagWhole)
	    		.addTag(tagBg)
	    		.addTag(new MenuItem(items[i]))
	    		.setReferencePoint(0, 0)
	    		.rotateBy(i * angle)
	    		.setFillPaint(BG_COLOR_DEFAULT)
	    		.setOutlinePaint(BORDER_COLOR_DEFAULT)
	    		.setClip(subtraction);
	    	
	    	CText item_text = (CText) canvas.newText(0, 0, items[i], FONT)
			.setPickable(false).addTag(tagWhole).addTag(tagLabels)
			.setReferencePoint(0.5, 0.5).translateTo(Math.cos(i * angle +  angle / 2) * 40, Math.sin(i * angle +  angle / 2) * 40);
	    	
	    	parent.addChild(item_text).addChild(arc);
    	}
    	
    	parent.addTag(tagWhole);
    	// Labels are raised first, then the whole menu is raised above everything else.
    	tagLabels.aboveAll();
    	parent.aboveAll();
    }
}
