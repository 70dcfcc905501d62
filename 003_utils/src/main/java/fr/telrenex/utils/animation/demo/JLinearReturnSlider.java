/*
 * Return slider whose release animates its value back to zero along a linear path, copying each
 * rounded animated value into the slider.
 */
package fr.telrenex.utils.animation.demo;

import fr.telrenex.utils.animation.LinearAnimationThread;

import java.net.URL;

public class JLinearReturnSlider extends JReturnSlider
{

	public JLinearReturnSlider(int animlength)
	{
		super(animlength);
	}

	public JLinearReturnSlider(int animlength, int orientation)
	{
		super(animlength, orientation);
	}

	public JLinearReturnSlider(int animlength, int orientation, int scale)
	{
		super(animlength, orientation, scale);

	}

	public JLinearReturnSlider(int animlength, int orientation, int scale,
	                           boolean activatesound, URL soundURL)
	{
		super(animlength, orientation, scale, activatesound, soundURL);
	}

	@Override
	protected void createAnimationThread()
	{
		animThread = new LinearAnimationThread(animLength)
		{
			@Override
			public void transmitAnimationValue(double value)
			{
				// Math.round picks the nearest step, so 2.5 becomes 3 and -2.5 becomes -2, since
				// halves round up.
				JLinearReturnSlider.this.setValue((int) Math.round(value));

			}

			@Override
			public void notifyAnimationStart()
			{
				// Keeps inAnimate current, as the base class's contract requires.
				inAnimate = true;
			}

			@Override
			public void notifyAnimationEnd()
			{
				inAnimate = false;
			}
		};
	}

}
