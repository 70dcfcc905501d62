/*
 * Audio input line that AC reads bytes from; unlike SDL's write, read may throw IOException.
 */
package com.ibm.speech.util;

import java.io.IOException;

public interface TDL
{
	public int read(byte[] b, int offs, int len) throws IOException;
    public void open(FMT fmt) throws Exception;
	public void start();
	public void stop();
	public void flush();
	public void close();
    public FMT getFormat();
}
