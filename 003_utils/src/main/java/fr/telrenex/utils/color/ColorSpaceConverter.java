/*
 * Converts colours between HSB, packed RGB and CIE XYZ. HSB conversions delegate to
 * java.awt.Color, while XYZ and RGB are linked by two fixed 3x3 matrices applied row by row for
 * the D65 white point. Each method writes into a caller-supplied array, and an unknown white point
 * or a wrong array length leaves that array unchanged.
 */
package fr.telrenex.utils.color;

import fr.telrenex.utils.maths.Matrix;

import java.awt.Color;

public class ColorSpaceConverter {
	public static final int D65 = 0;
	private static Matrix XYZtoRGBM = new Matrix(new double[][] {
			{  3.240479, -1.53715,  -0.498535 },
			{ -0.969256,  1.875992,  0.041556 },		
			{  0.055648, -0.204043,  1.057311 }
	});	
	private static Matrix RGBtoXYZM = new Matrix(new double[][] {
			{  0.412453,  0.35758,   0.180423 },
			{  0.212671,  0.71516,   0.072169 },		
			{  0.019334,  0.119193,  0.950227 }
	});
	
	/**
	 * Fills a four-element array as alpha, red, green, blue, with alpha always 255 from
	 * Color.HSBtoRGB; an array of any other length is left unchanged.
	 */
	public static void HSBtoRGB(float hue,float saturation,float brightness,int[] result) {
		ColorUtils.getARGB(Color.HSBtoRGB(hue, saturation, brightness), result);
	}
	public static void RGBtoHSB(int r,int g,int b,float []HSBvals) {
		Color.RGBtoHSB(r,g,b,HSBvals);
	}
	public static void XYZtoRGB(double X,double Y,double Z,double []result,int whitePoint) {
		if(result.length == 3){
			switch (whitePoint){
		case D65 :
			// Each output is clamped to [0,1], so out-of-gamut XYZ input is cut off rather than
			// reported.
			result[0] = ColorUtils.checkForColorComponent((float) (XYZtoRGBM.getElementCopy(0,0)*X
                    +XYZtoRGBM.getElementCopy(0,1)*Y
                    +XYZtoRGBM.getElementCopy(0,2)*Z));
			result[1] = ColorUtils.checkForColorComponent((float) (XYZtoRGBM.getElementCopy(1,0)*X
                    +XYZtoRGBM.getElementCopy(1,1)*Y
                    +XYZtoRGBM.getElementCopy(1,2)*Z));
			result[2] = ColorUtils.checkForColorComponent((float) (XYZtoRGBM.getElementCopy(2,0)*X
                    +XYZtoRGBM.getElementCopy(2,1)*Y
                    +XYZtoRGBM.getElementCopy(2,2)*Z));			
			break;
		}
		}
	}
	public static void RGBtoXYZ(double R,double G, double B, double [] result,int whitePoint) {
	if(result.length == 3){
		switch (whitePoint){
			case D65:
				// Unclamped; for white R=G=B=1 the rows sum to X=0.950456, Y=1.0, Z=1.088754.
				result[0] = RGBtoXYZM.getElementCopy(0,0)*R
				           +RGBtoXYZM.getElementCopy(0,1)*G
				          +RGBtoXYZM.getElementCopy(0,2)*B;
				result[1] = RGBtoXYZM.getElementCopy(1,0)*R
				           +RGBtoXYZM.getElementCopy(1,1)*G
				          +RGBtoXYZM.getElementCopy(1,2)*B;
				result[2] = RGBtoXYZM.getElementCopy(2,0)*R
				           +RGBtoXYZM.getElementCopy(2,1)*G
				          +RGBtoXYZM.getElementCopy(2,2)*B;
				break;
			}
		}		
	}
}
