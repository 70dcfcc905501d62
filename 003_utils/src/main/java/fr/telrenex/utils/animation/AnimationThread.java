package fr.telrenex.utils.animation;

/**
 * A long-lived daemon thread that plays animations on request. It idles between requests;
 * <code>startAnimation</code> returns at once. For each request it calls
 * <code>notifyAnimationStart()</code>, then <code>transmitAnimationValue(v)</code> every frame
 * for <code>animLength</code> ms, the last value being exactly the target, then
 * <code>notifyAnimationEnd()</code>. A new request replaces a running animation. Subclasses give
 * the curve.
 */
public abstract class AnimationThread extends Thread
{
	/** time between two frames, in ms */
	public static final int FRAME_DELAY = 20;

	protected int animLength;
	private double from, to;
	private boolean loop;
	private long delay;
	private boolean requested = false;

	public AnimationThread(int animLength)
	{
		super("Animation thread");
		this.animLength = animLength;
		setDaemon(true);
	}

	/**
	 * Asks for an animation from <code>from</code> to <code>to</code>, after <code>delay</code>
	 * ms; with <code>loop</code> it plays again until the next request.
	 */
	public synchronized void startAnimation(double from, double to, boolean loop, long delay)
	{
		this.from = from;
		this.to = to;
		this.loop = loop;
		this.delay = delay;
		requested = true;
		notifyAll();
	}

	/** the value of the curve at <code>progress</code>, from 0 (start) to 1 (end) */
	protected abstract double curve(double from, double to, double progress);

	public abstract void transmitAnimationValue(double value);

	public void notifyAnimationStart()
	{
	}

	public void notifyAnimationEnd()
	{
	}

	public void run()
	{
		try
		{
			while (true)
			{
				double start, end;
				boolean again;
				long wait;
				synchronized (this)
				{
					while (!requested)
						wait();
					requested = false;
					start = from;
					end = to;
					again = loop;
					wait = delay;
				}
				if (wait > 0)
					Thread.sleep(wait);
				notifyAnimationStart();
				while (play(start, end) && again && !isRequested())
					;
				notifyAnimationEnd();
			}
		}
		catch (InterruptedException e)
		{
			// the thread ends
		}
	}

	private synchronized boolean isRequested()
	{
		return requested;
	}

	/** plays one animation; false when a new request cut it short */
	private boolean play(double start, double end) throws InterruptedException
	{
		int frames = Math.max(1, animLength / FRAME_DELAY);
		for (int i = 1; i <= frames; i++)
		{
			if (isRequested())
				return false;
			transmitAnimationValue(i == frames ? end : curve(start, end, (double) i / frames));
			if (i < frames)
				Thread.sleep(FRAME_DELAY);
		}
		return true;
	}
}
