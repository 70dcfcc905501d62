package fr.telrenex.utils.color;

import java.awt.Color;

/**
 * __________________________________________________________
 * Set of utility methods for manipulating java.awt.Color: interpolation,
 * equality testing, ARGB packing/unpacking and component processing.
 * __________________________________________________________
 */
public class ColorUtils {

	/**
	 * __________________________________________________________
	 * Red component flag.
	 * __________________________________________________________
	 */
	public static final int RED_COMPONENT = 1;

	/**
	 * __________________________________________________________
	 * Green component flag.
	 * __________________________________________________________
	 */
	public static final int GREEN_COMPONENT = 1 << 1;

	/**
	 * __________________________________________________________
	 * Blue component flag.
	 * __________________________________________________________
	 */
	public static final int BLUE_COMPONENT = 1 << 2;

	/**
	 * __________________________________________________________
	 * Alpha component flag.
	 * __________________________________________________________
	 */
	public static final int ALPHA_COMPONENT = 1 << 3;
	
	/**
	 * __________________________________________________________
	 * Alpha mask in a integer RGBA representation
	 * __________________________________________________________
	 */
	public static final int ALPHA_MASK = 0xFF000000;
	
	/**
	 * __________________________________________________________
	 * Red mask in a integer RGBA representation
	 * __________________________________________________________
	 */
	public static final int RED_MASK = 0xFF0000;
	
	/**
	 * __________________________________________________________
	 * Green mask in a integer RGBA representation
	 * __________________________________________________________
	 */
	public static final int GREEN_MASK = 0xFF00;
	
	/**
	 * __________________________________________________________
	 * Blue mask in a integer RGBA representation
	 * __________________________________________________________
	 */
	public static final int BLUE_MASK = 0xFF;
	
	/**
	 * Scratch buffers reused by every mix call; their contents mean something only within one
	 * call.
	 */
	static final float[] cc1 = new float[4];
	static final float[] cc2 = new float[4];

	/**
	 * def <tt>Color interpolation</tt> : Interpole de manière linéaire entre deux couleur suivant un facteur.
	 * 
	 * <ul>
	 * <li><code>s = 0.0f</code> ==> <b><code>color</code></b><code>&lt;-- c1</code></li>
	 * <li><code>s = 1.0f</code> ==> <b><code>color</code></b><code>&lt;-- c2</code></li>
	 * <li><code>s = 0.5f</code> ==> <b><code>color</code></b><code>&lt;-- couleur mid-way (R=(R1+R2)/2, G = (G1+G2)/2, ...)</code></li>
	 * </ul>
	 * 
	 * @param c1 De la couleur.
	 * @param c2 A la couleur.
	 * @param s Le facteur dans l'intervalle [0,1]
	 * @return La couleur mixé.
	 */
	public static Color mix(Color c1, Color c2, float s) {
		// At or past the ends the input instance itself is returned, not a new Color.
		if (s >= 1.0f){ 
			return c2;
		}
		if (s <= 0.0f){
			 return c1;
		}
		c1.getRGBComponents(cc1);
		c2.getRGBComponents(cc2);
		// Blends each float component, alpha included: red (1,0,0,1) to blue (0,0,1,1) at s=0.25
		// gives (0.75,0,0.25,1).
		return new Color((cc2[0] - cc1[0]) * s + cc1[0], (cc2[1] - cc1[1]) * s
				+ cc1[1], (cc2[2] - cc1[2]) * s + cc1[2], (cc2[3] - cc1[3])
				* s
				+ cc1[3]);
	}

	/**
	 * def <tt>Color equality test</tt> : compare deux couleurs suivant s'il l'on désire prendre ou non en compte le facteur de transparence.
	 * 
	 * @param a Une couleur.
	 * @param b Une autre couleur.
	 * @param testAlpha Prendre en compte le facteur de transparence.
	 * @return True si les deux couleurs sont égales.
	 */
	public static boolean equals(Color a, Color b, boolean testAlpha) {
		if (a != null && b != null) {
			if (testAlpha)
				return a.equals(b);
			else {
				if (a.getRed() == b.getRed() && a.getGreen() == b.getGreen()
						&& a.getBlue() == b.getBlue())
					return true;
			}
			return false;
		}
		return a == b;
	}

	/**
	 * def <tt> RGB Unpacker</tt> : Expression de la couleur ARGB sous la forme de 4 entiers de 0 à 255.
	 * 
	 * @param packedColor La couleur entière.
	 * @param arrayColor La couleur représenter sous forme d'un tableau de 4 entiers. Le tableau doit être de taille 4.
	 * @see #packARGB(int[]) 
	 */
	public static void getARGB(int packedColor, int[] arrayColor) {
		// Arrays of any other length are left unchanged.
		if(arrayColor.length == 4) {
			// Index 0 is alpha: 0x80FF0000 unpacks to {128, 255, 0, 0}.
			arrayColor[0] = (packedColor >>> 24) & 0xFF;
			arrayColor[1] = (packedColor >>> 16) & 0xFF; 
			arrayColor[2] = (packedColor >>> 8) & 0xFF;
			arrayColor[3] = (packedColor >>> 0) & 0xFF;
		}
	}

	/**
	 * def <tt> RGB Packer</tt> : Transformation de la couleur ARGB donnée sous la forme de 4 entiers de 0 à 255 en un entier.
	 * (premier octet = alpha)
	 * 
	 * @param color La couleur représenter sous forme d'un tableau de 4 entiers. Le tableau doit être de taille 4.
	 * @return la couleur entière.
	 * @see #getARGB(int, int[])
	 */
	public static int packARGB(int[] color) {
		// Entries must be 0..255; larger values are not masked and spill into the neighbouring
		// byte. Example: {255, 16, 32, 48} packs to 0xFF102030.
		int packed = color[3];
		packed |= color[2] << 8;
		packed |= color[1] << 16;
		packed |= color[0] << 24;
		return packed;
	}

	/**
	 * def <tt>Color component processing method</tt> : Ramène un composant de couleur dans l'intervalle {@code [0,1]}.
	 * 
	 * @param f Une composante de couleur.
	 * @return la composante de couleur dans l'intervalle {@code [0,1]}.
	 * @see #getARGB(int, int[])
	 */
	public static float checkForColorComponent(float f) {
		// NaN fails both tests and is returned as NaN.
		if (f < 0)
			return 0;
		else if (f > 1)
			return 1.0f;
		else
			return f;
	}
	
	/**
	 * def <tt>Color interpolation</tt> : Multiplie un facteur d'atténuation aux composantes secondaires d'une couleur.
	 * 
	 * @param c Une couleur.
	 * @param stronger Le facteur d'atténuation.
	 * @return La couleur obtenue.
	 */
	public static Color changeMinorComponents(Color c, float stronger) {
		// Scales every component that is not major and keeps alpha: (200,100,50) with 0.5 gives
		// (200,50,25); a gray scales all three.
		int cr = c.getRed();
		int cg = c.getGreen();
		int cb = c.getBlue();
		int ca = c.getAlpha();
		int temp = getMajorComponent(c);
		if((temp&RED_COMPONENT)==RED_COMPONENT &&(temp&GREEN_COMPONENT)==GREEN_COMPONENT &&(temp&BLUE_COMPONENT)==BLUE_COMPONENT){
			//si les trois composantes sont majeures (gris), on les multiplie toutes les trois.
			return new Color(mulComponent(cr,stronger),mulComponent(cg,stronger),mulComponent(cb,stronger),ca);
		} 
		else{
			if((temp&RED_COMPONENT)==RED_COMPONENT &&(temp&GREEN_COMPONENT)==GREEN_COMPONENT){
				return new Color(cr,cg,mulComponent(cb,stronger),ca);
			} 
			else{
				if((temp&RED_COMPONENT)==RED_COMPONENT &&(temp&BLUE_COMPONENT)==BLUE_COMPONENT){
					return new Color(cr,mulComponent(cg,stronger),cb,ca);
				} 
				else{
					if((temp&GREEN_COMPONENT)==GREEN_COMPONENT &&(temp&BLUE_COMPONENT)==BLUE_COMPONENT){
						return new Color(mulComponent(cr,stronger),cg,cb,ca);
					} 
					else{
						if((temp&RED_COMPONENT)==RED_COMPONENT){
							return new Color(cr,mulComponent(cg,stronger),mulComponent(cb,stronger),ca);
						} 
						else{
							if((temp&GREEN_COMPONENT)==GREEN_COMPONENT){
								return new Color(mulComponent(cr,stronger),cg,mulComponent(cb,stronger),ca);
							} 
							else{
								if((temp&BLUE_COMPONENT)==BLUE_COMPONENT){
									return new Color(mulComponent(cr,stronger),mulComponent(cg,stronger), cb,ca);
								} 
							}
						}
					}
				}
			}
		}
		return c; // cas ou aucune composante majeure...
	}
	
	/**
	 * def <tt>Color component processing method</tt> : Multiplie une composant de couleur en checkant le dépassement.
	 * 
	 * @param colcomp Un entier  dans l'intervalle {@code [0,n]} , par exemple extrait d'une composante rgb.
	 * @param m Ce par quoi on multiplie la composante {@code [0,n]} (i.e typiquement une fraction).
	 * @return La composante de couleur {@code [0,n]}.
	 * @see #addAmountToComponent(int, int) 
	 */
	public static int mulComponent(int colcomp, float m) {
		// The result is clamped to 0..255: 200 * 1.5 = 300 gives 255, and a negative factor gives
		// 0.
		int res = Math.round(colcomp * m);
		if (res > 255)
			return 255;
		else if (res < 0)
			return 0;
		else
			return res;
	}
	
	/**
	 * def <tt>Color component processing method</tt> : Ajoute une composant de couleur en checkant le dépassement (overflow).
	 * 
	 * @param colcomp Un entier  dans l'intervalle {@code [0,n]} , par exemple extrait d'une composante rgb.
	 * @param a Ce que l'on rajoute (à une composante {@code [0,n]} )
	 * @return La composante de couleur {@code [0,n]}.
	 * @see #mulComponent(int, float) 
	 */
	public static int addAmountToComponent(int colcomp, int a) {
		// The sum is clamped to 0..255: 250 + 10 gives 255, and 5 - 10 gives 0.
		int res = colcomp + a;
		if (res > 255)
			return 255;
		else if (res < 0)
			return 0;
		else
			return res;
	}
	
	/**
	 * def <tt>Color component processing method</tt> : Récupère les composantes majeures d'une couleur.
	 * 
	 * @param c Une couleur.
	 * @return L'entier calculé qui contient les composantes majeures
	 * @see #changeMinorComponents(Color, float) 
	 */	
	public static int getMajorComponent(Color c){
		// Returns a bit set of the largest of red, green and blue; alpha is ignored.
		int result = 0;
		int cr = c.getRed();
		int cg = c.getGreen();
		int cb = c.getBlue();
		if(cr==cg && cr == cb){
			result |= RED_COMPONENT;
			result |= GREEN_COMPONENT;
			result |= BLUE_COMPONENT;
			return result; //pour un gris, les trois composantes sont majeures.
		} else {
			if(cr > cg && cr > cb){
				result |= RED_COMPONENT;
				return result;
			} else {
				if(cg > cr && cg > cb){
					result |= GREEN_COMPONENT;
					return result;
				} else {
					if(cb > cr && cb > cg){
						result |= BLUE_COMPONENT;
						return result;
					} else {
						// Reached only when exactly two components tie for the largest, e.g.
						// (200,200,50) gives RED_COMPONENT | GREEN_COMPONENT.
						if(cr == cg){
							if(cr > cb){
								result = RED_COMPONENT | GREEN_COMPONENT;
								return result;
							} else {
								result = BLUE_COMPONENT;
								return result;
							}
						} else {
							if(cr == cb){
								if(cr > cg){
									result = RED_COMPONENT
											| BLUE_COMPONENT;
									return result;
								} else {
									result = GREEN_COMPONENT;
									return result;
								}
							} else {
								if(cb == cg){
									if(cb > cr){
										result = BLUE_COMPONENT
												| GREEN_COMPONENT;
										return result;
									} else {
										result = RED_COMPONENT;
										return result;
									}
								} else {
									result = BLUE_COMPONENT;
									return result;
								}
							}
						}
					}
				}
			}
		}
	}
}
