package fr.telrenex.utils.animation;

/**
 * An animation that slows down exponentially as it nears its target.
 */
public abstract class ExponentialAnimationThread extends AnimationThread
{
	public ExponentialAnimationThread(int animLength)
	{
		super(animLength);
	}

	protected double curve(double from, double to, double progress)
	{
		return to + (from - to) * Math.exp(-5 * progress);
	}
}
