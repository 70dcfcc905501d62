/*
 * Wraps an OutputStream on the engine's host as an RMI remote object, so a client can write a file
 * there through RemoteOutput.
 */
package com.ibm.speech.recognition;

import java.io.IOException;
import java.io.OutputStream;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;

/**
 * Serves an output stream of the engine's host over RMI; it is unexported when closed.
 */
class RemoteOutputImpl extends UnicastRemoteObject implements RemoteOutput
{
  OutputStream os;

  public void close() throws IOException
  {
    os.close();
    // The object is unexported forcibly after the stream closes, so it stops accepting remote
    // calls even while one is running.
    UnicastRemoteObject.unexportObject(this, true);
  }
  public void flush() throws IOException { os.flush(); }
  public void write(byte[] b) throws IOException { os.write(b); }
  public void write(byte[] b, int off, int len) throws IOException { os.write(b, off, len); }
  public void write(int b) throws IOException { os.write(b); }

  RemoteOutputImpl(OutputStream os) throws RemoteException
  {
    this.os = os;
  }
}
