package com.ibm.speech.recognition;

import java.io.IOException;
import java.rmi.Remote;

/**
 * An output stream to a file of the engine's host, written through RemoteOutputStream.
 */
interface RemoteOutput extends Remote
{
  void close() throws IOException;
  void flush() throws IOException;
  void write(byte[] b) throws IOException;
  void write(byte[] b, int off, int len) throws IOException;
  void write(int b) throws IOException;
}
