/*
 * Audio output line that AC writes bytes into; open takes the format.
 */
package com.ibm.speech.util;

public interface SDL
{
	public int write(byte[] b, int offs, int len);
    public void open(FMT fmt) throws Exception;
	public void start();
	public void stop();
	public void flush();
	public void close();
    public FMT getFormat();
}
