/*
 * Adapts a RemoteOutput, such as one returned by Reco.serverOpen, to OutputStream by passing each
 * write, flush and close straight to it.
 */
package com.ibm.speech.recognition;

import java.io.IOException;
import java.io.OutputStream;

class RemoteOutputStream extends OutputStream
{
  RemoteOutput ro;
    
  public void close() throws IOException { ro.close(); }
  public void flush() throws IOException { ro.flush(); }
  public void write(byte[] b) throws IOException { ro.write(b); }
  public void write(byte[] b, int off, int len) throws IOException { ro.write(b, off, len); }
  public void write(int b) throws IOException { ro.write(b); }
  RemoteOutputStream(RemoteOutput ro)
  {
    this.ro = ro;
  }
}
