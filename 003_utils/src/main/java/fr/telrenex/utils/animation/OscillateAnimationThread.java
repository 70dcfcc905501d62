package fr.telrenex.utils.animation;

/**
 * An animation that overshoots its target and oscillates around it, damped like a spring.
 */
public abstract class OscillateAnimationThread extends AnimationThread
{
	public OscillateAnimationThread(int animLength)
	{
		super(animLength);
	}

	protected double curve(double from, double to, double progress)
	{
		return to + (from - to) * Math.exp(-4 * progress) * Math.cos(3 * 2 * Math.PI * progress);
	}
}
