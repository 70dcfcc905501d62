/*
 * Holds a sample rate and a bit depth with no setters, and compares two instances by both fields.
 */
package com.ibm.speech.util;

public class FMT
{
	private float rate;
	private int bits;

	public float getRate()			{ return rate; }
	public int getBits()			{ return bits; }
	
	public boolean equals(FMT fmt)
	{
		return fmt != null &&
			fmt.rate == rate &&
			fmt.bits == bits;
	}
	
	public String toString()
	{
		// A rate of 22050 and 16 bits prints as [16 bit, 22.05 kHz].
		return "[" + bits + " bit, " + ((double)rate) / 1000 + " kHz]";
	}
	
	public FMT(float rate, int bits)
	{
		this.rate = rate;
		this.bits = bits;
	}

}
