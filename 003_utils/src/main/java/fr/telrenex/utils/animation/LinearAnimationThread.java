/*
 * Gives AnimationThread a straight-line curve, so every frame moves the value by the same step
 * toward the target.
 */
package fr.telrenex.utils.animation;

/**
 * An animation at constant speed.
 */
public abstract class LinearAnimationThread extends AnimationThread
{
	public LinearAnimationThread(int animLength)
	{
		super(animLength);
	}

	protected double curve(double from, double to, double progress)
	{
		return from + (to - from) * progress;
	}
}
