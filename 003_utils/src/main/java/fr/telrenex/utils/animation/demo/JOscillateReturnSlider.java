/*
 * Return slider that springs back to zero through an oscillating animation. It mirrors each
 * animated value into the slider, and the animation's start and end into inAnimate.
 */
package fr.telrenex.utils.animation.demo;

import fr.telrenex.utils.animation.OscillateAnimationThread;

import java.net.URL;

public class JOscillateReturnSlider extends JReturnSlider
{
	public JOscillateReturnSlider(int animlength)
	{
		super(animlength);
	}

	public JOscillateReturnSlider(int animlength, int orientation)
	{
		super(animlength, orientation);
	}

	public JOscillateReturnSlider(int animlength, int orientation, int scale)
	{
		super(animlength, orientation, scale);
	}

	public JOscillateReturnSlider(int animlength, int orientation, int scale,
	                              boolean activatesound, URL soundURL)
	{
		super(animlength, orientation, scale, activatesound, soundURL);
	}

	@Override
	protected void createAnimationThread()
	{
		// Built once in the base constructor with animLength already set; the base class then
		// starts the thread, and each mouse release animates from the current value to 0.
		animThread = new OscillateAnimationThread(animLength)
		{
			@Override
			public void transmitAnimationValue(double value)
			{
				JOscillateReturnSlider.this.setValue((int) Math.round(value));
			}

			@Override
			public void notifyAnimationStart()
			{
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
