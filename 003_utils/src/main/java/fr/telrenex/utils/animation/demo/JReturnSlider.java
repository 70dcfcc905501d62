package fr.telrenex.utils.animation.demo;

import fr.telrenex.utils.animation.AnimationThread;

import java.applet.Applet;
import java.applet.AudioClip;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.net.URL;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedList;

import javax.swing.JLabel;
import javax.swing.JSlider;
import javax.swing.SwingConstants;
import javax.swing.Timer;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * A JReturnSlider is a JSlider with some cool animation behaviour.
 * <p>
 * Extending this class you can choose to implement a specific animation mode :
 * Linear, Oscillate or Exponential animation. In order to specify this behaviour
 * you have to :
 * <ul>
 * <li>define an anonymous subclass of the corresponding AnimationThread,</li>
 * <li>implement the abstract method
 * {@link #createAnimationThread() createAnimationThread()} which allows you to
 * create this implementation of AnimationThread, and</li>
 * <li>update <b>inAnimate</b> from the AnimationThread's start and end
 * notifications (this will allow the JReturnSlider to provide the correct
 * behaviour while in animation).</li>
 * </ul>
 */
public abstract class JReturnSlider extends JSlider
{
	/**
	 * Animation flag. Set to true if the system is currently in animation.
	 * 
	 */
	protected boolean inAnimate = false;
	/**
	 * Animation Thread used to process this JReturnSlider animation :-).
	 * 
	 */
	protected AnimationThread animThread;
	/**
	 * Fires increments repeatedly while the mouse button is held on the slider.
	 */
	private Timer timer;
	private boolean sound = false;
	private AudioClip theSound;
	/**
	 * Timer delay in ms at the start of each press.
	 */
	private int initialDelay = 600;
	/**
	 * Magnitude added per tick; reset to 1 on each press and only raised by fireStateChanged,
	 * never lowered, during a press.
	 */
	private int increment = 1;
	private LinkedList<ChangeListener> incrementListeners = new LinkedList<ChangeListener>();
	/**
	 * Shortest timer delay in ms; once the computed delay drops below this, the increment grows
	 * instead.
	 */
	private int threshold = 60;
	protected int animLength = 200;
	// smaller ratio gives faster acceleration
	private double speedRatio = 4;

	/**
	 * Creates a vertical jReturnSlider with the specified animLength.
	 * 
	 * @param animlength
	 *            the duration of the animation, expressed in milliseconds.
	 * @see #createAnimationThread()
	 */
	public JReturnSlider(int animlength)
	{
		// Order matters: animLength must be set before createAnimationThread, which reads it, and
		// setScale and setValue already trigger fireStateChanged before the timer exists.
		super();
		setOrientation(SwingConstants.VERTICAL);
		animLength = animlength;
		setExtent(1);
		setScale(20);
		setValue(0);
		createAnimationThread();
		animThread.start();
		createMouseListener();
		createTimer();
		Hashtable<Integer, JLabel> labels = new Hashtable<Integer, JLabel>();
		// Labels every 5 over the default scale: -20, -15, ... 20. Later setScale calls do not
		// rebuild them.
		for (int i = getMinimum(); i <= getMaximum() + 1; i += 5)
		{
			labels.put(new Integer(i), new JLabel(String.valueOf(i)));
		}
		setLabelTable(labels);
		// Spacing equal to the maximum gives ticks only at -max, 0 and max.
		setMajorTickSpacing(getMaximum());
		setPaintTicks(true);
		setPaintTrack(true);
	}

	/**
	 * Creates a JReturnSlider with the given animation length and orientation.
	 * 
	 * @param animlength
	 *            the duration of the animation, expressed in milliseconds.
	 * @param orientation
	 *            the orientation (JSlider.HORIZONTAL or JSlider.VERTICAL).
	 * @see #createAnimationThread()
	 */
	public JReturnSlider(int animlength, int orientation)
	{
		this(animlength);
		// Overrides the vertical default set by the one-argument constructor.
		setOrientation(orientation);
	}

	/**
	 * Creates a JReturnSlider with the given animation length, orientation and
	 * maximum (the JReturnSlider's minimim will automatically be set to the
	 * negative of <b>scale</b>).
	 * 
	 * @param animlength
	 *            the duration of the animation, expressed in milliseconds.
	 * @param orientation
	 *            the orientation (JSlider.HORIZONTAL or JSlider.VERTICAL).
	 * @param scale
	 *            the maximum value of the slider.
	 * @see #createAnimationThread()
	 */
	public JReturnSlider(int animlength, int orientation, int scale)
	{
		this(animlength, orientation);
		setScale(scale);
	}

	/**
	 * Creates a JReturnSlider with the given animation length, orientation and
	 * maximum (the JReturnSlider's minimim will automatically be set to the
	 * negative of <b>scale</b>). Associates the given sound file with the
	 * slider. If activatesound is true, the sound will be played at the end of
	 * the slider automatic return.
	 * 
	 * @param animlength
	 *            the duration of the animation, expressed in milliseconds.
	 * @param orientation
	 *            the orientation (JSlider.HORIZONTAL or JSlider.VERTICAL).
	 * @param scale
	 *            the maximum value of the slider.
	 * @param activatesound
	 *            if true, the sound will be played at the end of the slider
	 *            automatic return.
	 * @param soundURL
	 *            the URL of the sound file that will be played for activation
	 * @see #createAnimationThread()
	 */
	public JReturnSlider(int animlength, int orientation, int scale,
	                     boolean activatesound, URL soundURL)
	{
		this(animlength, orientation, scale);
		setSound(activatesound, soundURL);

	}

	/**
	 * Should we play the associated sound ?
	 * 
	 * @param activatesound
	 *            if true, the sound will be played as a slider activation
	 * @see #setSound(boolean, URL)
	 */
	public void activateSoundSound(boolean activatesound)
	{
		sound = activatesound;
	}

	/**
	 * @see #activateSoundSound(boolean)
	 */
	public void setSound(boolean activatesound, URL soundURL)
	{
		// The flag is set even when no clip is loaded; a null URL or a failed load leaves any
		// previous clip in place.
		sound = activatesound;
		if (soundURL != null)
		{
			try
			{
				theSound = Applet.newAudioClip(soundURL);
			}
			catch (Exception e)
			{
				System.out.println("Error while loading sound... "
				                           + e.getMessage());
			}
		}
	}

	/**
	 * Add the given ChangeListener to the internal list of objects that will be
	 * notified of changes in the value of <b>increment</b>. ChangeListener is
	 * explicitly used insteas of directly calling the
	 * {@link #getIncrement() getIncrement()} method so that every ChangeListener
	 * may define its own interpretation of an application-specific increment.
	 * 
	 * @param l
	 *            the ChangeListener.
	 * @see fr.telrenex.utils.animation.demo.JReturnSlider#getIncrement()
	 */
	public void addIncrementListener(ChangeListener l)
	{
		incrementListeners.add(l);
	}

	/**
	 * @see fr.telrenex.utils.animation.demo.JReturnSlider#addIncrementListener(javax.swing.event.ChangeListener)
	 */
	public void removeIncrementListener(ChangeListener l)
	{
		incrementListeners.remove(l);
	}

	/**
	 * Remove all incrementListener of this slider.
	 */
	public void removeAllIncrementListener()
	{
		incrementListeners.clear();
	}

	/**
	 * Gets the current increment, explicitly including the sign (for directed
	 * increments).
	 * 
	 * @return The current increment, including the relevant sign for directed
	 *         increments.
	 * @see fr.telrenex.utils.animation.demo.JReturnSlider#addIncrementListener(javax.swing.event.ChangeListener)
	 */
	public int getIncrement()
	{
		if (getValue() != 0)
		{
			// Sign of the value times the increment: value -7 with increment 3 gives -3; a centred
			// slider gives 0.
			return (Math.abs(getValue()) / getValue()) * increment;
		}
		return 0;
	}

	public double getSpeedRatio()
	{
		return speedRatio;
	}

	/**
	 * Modifies the speed ration factor for this slider
	 * <p>
	 * <b>a smaller ratio gives faster acceleration</b>
	 * <p>
	 * Default is 4
	 * 
	 * @param ratio
	 *            the new ratio
	 */
	public void setSpeedRatio(double ratio)
	{
		speedRatio = ratio;
	}

	/**
	 * Creates the AnimationThread which will be used to process animation and
	 * assigns it to <b>animThread</b>. This AnimationThread MUST keep
	 * <b>inAnimate</b> up to date.
	 */
	protected abstract void createAnimationThread();

	private void createTimer()
	{
		// Swing timers fire on the event dispatch thread, so increment listeners run there.
		timer = new Timer(initialDelay, new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				fireIncrement();
			}
		});
	}

	private void createMouseListener()
	{
		addMouseListener(new MouseListener()
		{
			public void mouseReleased(MouseEvent e)
			{
				// Stopping first ensures no increment fires after the release.
				timer.stop();
				if (theSound != null && sound)
					theSound.play();
				// Hands the current value to the animation thread, which moves the slider through
				// transmitAnimationValue.
				animThread.startAnimation(getValue(), 0, false, 0);
			}

			public void mousePressed(MouseEvent e)
			{
				// Each press starts slow, whatever speed the previous press reached.
				increment = 1;
				timer.setDelay(initialDelay);
				timer.start();
			}

			public void mouseExited(MouseEvent e)
			{
			}

			public void mouseEntered(MouseEvent e)
			{
			}

			public void mouseClicked(MouseEvent e)
			{
				// A double-click toggles sound on or off.
				if (e.getClickCount() == 2)
					sound = !sound;
			}
		});
	}

	/**
	 * Does not call super, so ChangeListeners registered through JSlider are not notified of value
	 * changes; only the timer is retuned.
	 */
	@Override
	public void fireStateChanged()
	{
		// we accelerate timer by a cubic factor
		int val = Math.abs(getValue());
		double tmp = 0.0d;
		// Null while the constructor's setScale and setValue run, before createTimer.
		if (timer != null)
			tmp = timer.getDelay();
		// At value 0 the delay and increment are left unchanged.
		if (timer != null && val != 0)
		{
			// we take the "+1.0" as an inverted derivative linear pivot
			tmp = initialDelay / (Math.pow((val - 1.0d) / speedRatio, 3) + 1.0d);
			if (tmp >= threshold)
				timer.setDelay((int) Math.round(tmp));
			else
			{
				timer.setDelay(threshold);
				// Keeps the rate roughly on the curve: v=13 computes 21.4 ms, so the delay is 60
				// and the increment round(60 / 21.4) = 3; v=20 gives 11.
				increment = (int) Math.round(threshold / tmp);
			}
		}
	}

	/**
	 * Notifies all the incrementListeners that the value of <b>increment</b>
	 * has changed.
	 * 
	 * @see fr.telrenex.utils.animation.demo.JReturnSlider#addIncrementListener(javax.swing.event.ChangeListener)
	 * @see fr.telrenex.utils.animation.demo.JReturnSlider#getIncrement()
	 */
	public void fireIncrement()
	{
		Iterator i = incrementListeners.iterator();
		while (i.hasNext())
			((ChangeListener) i.next()).stateChanged(new ChangeEvent(this));
	}

	/**
	 * Sets the JReturnSlider's current value to <b>n</b>. This allows you to
	 * change programmatically the current state of the slider. This method does
	 * not trigger animation, nor does it notify the increment listeners, and it
	 * does not play any sound.
	 * 
	 * @param n
	 *            the new value for the slider
	 */
	@Override
	public void setValue(int n)
	{
		super.setValue(n);
	}

	/**
	 * Set the <b>scale</b> of the slider. Equivalent to -abs(scale) and
	 * abs(scale) as min and max of the slider.
	 * 
	 * @param scale
	 *            the new range for the slider.
	 * @see fr.telrenex.utils.animation.demo.JReturnSlider#setMinimum(int)
	 * @see fr.telrenex.utils.animation.demo.JReturnSlider#setMaximum(int)
	 */
	public void setScale(int scale)
	{
		// Taking the absolute value makes -5 and 5 give the same range, -5..5.
		int m = Math.abs(scale);
		// Uses the super setters because the overrides below are no-ops.
		super.setMaximum(m);
		super.setMinimum(-1 * m);
		setMajorTickSpacing(getMaximum());
	}

	/**
	 * Deactivated method : does nothing.
	 * 
	 * @param minimum
	 *            unused.
	 */
	@Override
	public void setMinimum(int minimum)
	{
		// No-op so the range can only change through setScale and stays symmetric.
		;
	}

	/**
	 * Deactivated method : does nothing.
	 * 
	 * @param maximum
	 *            unused.
	 */
	@Override
	public void setMaximum(int maximum)
	{
		;
	}

}
