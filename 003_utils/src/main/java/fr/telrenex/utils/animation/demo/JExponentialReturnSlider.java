/*
 * Return slider whose spring-back to zero is driven by an exponential animation thread. The thread
 * writes each animated value into the slider and flags the animation's start and end.
 */
package fr.telrenex.utils.animation.demo;

import fr.telrenex.utils.animation.ExponentialAnimationThread;

import java.net.URL;

public class JExponentialReturnSlider extends JReturnSlider
{
	public JExponentialReturnSlider(int animlength)
	{
		super(animlength);
	}

	public JExponentialReturnSlider(int animlength, int orientation)
	{
		super(animlength, orientation);
	}

	public JExponentialReturnSlider(int animlength, int orientation,
			int scale)
	{
		super(animlength, orientation, scale);
	}

	public JExponentialReturnSlider(int animlength, int orientation,
			int scale, boolean activatesound, URL soundURL)
	{
		super(animlength, orientation, scale, activatesound, soundURL);
	}

	@Override
	protected void createAnimationThread()
	{
		// Called from the base constructor after animLength is set and before the thread is
		// started, so only base-class state is ready here.
		animThread = new fr.telrenex.utils.animation.ExponentialAnimationThread(animLength)
		{

			@Override
			public void transmitAnimationValue(double value)
			{
				JExponentialReturnSlider.this.setValue((int) Math.round(value));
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
