/*
 * Shows three self-returning sliders, linear, oscillating and exponential, that all feed one
 * running total in a label. Holding a slider away from zero makes it fire repeatedly, each time
 * adding its signed increment, so above zero counts up and below counts down. Closing the window
 * exits the JVM.
 */
package fr.telrenex.utils.animation.demo;

import java.awt.FlowLayout;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class Demo extends JFrame
{
	
	/**
	 * Running total shared by the three listeners; each adds its slider's increment and then
	 * refreshes the label.
	 */
	int value = 0;
	
	public Demo()
	{
		super("Animation Threads demo");
		addWindowListener(new WindowAdapter()
		{
			@Override
			public void windowClosing(WindowEvent e)
			{
				System.exit(0);
			}
		});
		
		getContentPane().setLayout(new FlowLayout());
		
		final JLabel label = new JLabel(String.valueOf(value));
		
		// Orientation 1 is SwingConstants.VERTICAL, and scale 20 gives a range of -20 to 20. Sound
		// starts off, but a double-click on the slider toggles it.
		final JLinearReturnSlider linearSlider = new JLinearReturnSlider(500,1, 20, false, Demo.class.getResource("res/fart58.wav"));
		linearSlider.setToolTipText("Linear animation demo");
		getContentPane().add(linearSlider);
		linearSlider.addIncrementListener(new ChangeListener()
		{
			public void stateChanged(ChangeEvent e)
			{
				value += linearSlider.getIncrement();
				label.setText(String.valueOf(value));
			}
		});

		
		final JOscillateReturnSlider oscillateSlider = new JOscillateReturnSlider(1500, 1,20,false, Demo.class.getResource("res/boing2.wav"));
		getContentPane().add(oscillateSlider);
		oscillateSlider.setToolTipText("Oscillation animation demo");
		oscillateSlider.addIncrementListener(new ChangeListener()
		{
			public void stateChanged(ChangeEvent e)
			{
				value += oscillateSlider.getIncrement();
				label.setText(String.valueOf(value));
			}
		});
		
		
		// A null sound URL loads no clip, so this slider stays silent even if its sound is toggled
		// on.
		final JExponentialReturnSlider exponentialSlider = new JExponentialReturnSlider(500,1, 20, false,null);
		getContentPane().add(exponentialSlider);
		exponentialSlider.setToolTipText("Exponential animation demo");
		exponentialSlider.addIncrementListener(new ChangeListener()
		{
			public void stateChanged(ChangeEvent e)
			{
				value += exponentialSlider.getIncrement();
				label.setText(String.valueOf(value));
			}
		});

		
		getContentPane().add(label);
		
};
	
	
	public static void main(String[] args)
	{
		Demo demo = new Demo();
		demo.setSize(250, 250);
		demo.setVisible(true);
	}


}
