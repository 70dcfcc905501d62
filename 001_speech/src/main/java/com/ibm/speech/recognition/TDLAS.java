/*
 * Thread that serves audio to the engine over a loopback socket. The constructor builds an SDL
 * whose write sends data to the accepted connection only while started, and otherwise counts and
 * drops it. It opens that SDL with the TDL's format when one is given, binds a server socket on a
 * free loopback port, and starts the thread. run accepts one connection, starts the TDL, builds an
 * AC from it and the SDL, then reads one-byte engine commands: 0 stops sending, 1 starts it, and
 * end of stream ends the thread.
 */
package com.ibm.speech.recognition;

import com.ibm.speech.util.AC;
import com.ibm.speech.util.FMT;
import com.ibm.speech.util.Log;
import com.ibm.speech.util.SDL;
import com.ibm.speech.util.TDL;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

class TDLAS extends Thread implements AS
{
  /**
   * 4410 samples of 2 bytes each give 8820 bytes per buffer.
   */
  final int samplesPerBuffer = 4410, bytesPerSample = 2, bytesPerBuffer = samplesPerBuffer * bytesPerSample;
  ServerSocket serverSocket;
  Socket socket;
  InputStream in;
  OutputStream out;
  TDL tdl;
  AC coupler;
  SDL sdl;
    
  SDL getSDL()
  {
    return sdl;
  }
  
  /**
   * The system chooses the port, so peers learn where to connect from this method.
   */
  public int getPort()
  {
    return serverSocket.getLocalPort();
  }
    
  public void run()
  {
    try
    {
      Log.aud("R", "serverSocket.accept() ... ");
      socket = serverSocket.accept();
      Log.aud("R", "... accepted");
      Log.aud("R", "socket.getLocalPort() " + socket.getLocalPort());
      Log.aud("R", "socket.getPort() " + socket.getPort());
      {
	in = socket.getInputStream();
	out = socket.getOutputStream();
      }
      if (tdl != null)
      {
	tdl.start();
	coupler = new AC(tdl, sdl);
      }
      while (true)
      {
      try {
	while (true)
	{
	  int i = in.read();
	  if (i < 0)
	  {
	    Log.aud("R", "EOF on audio stream - quitting");
	    return;
	  }
	  if (i == 0)
	  {
	    Log.aud("R", "got stop from engine");
	    sdl.stop();
	  }
	  else if (i == 1)
	  {
	    Log.aud("R", "got start from engine");
	    sdl.start();
	  }
	  else
	  {
	    Log.aud("R", "got unknown");
	  }
	}
      } catch(EOFException e) {
	Log.aud("R", "EOF on audio stream - quitting");
	return;
      } catch(Exception e) {
	e.printStackTrace();
	return;
      }
      }
    }
    catch(Exception e)
    {
      e.printStackTrace();
    }
    finally
    {
      try
      {
	if (socket != null)
	  socket.close();
      }
      catch(IOException e)
      {
	e.printStackTrace();
      }
    }
  }
 
  
  TDLAS(TDL tdl) throws Exception
  {
    sdl = new SDL()
    {
      FMT fmt;
      // Starts as true, so data written before the engine sends a start byte is skipped rather
      // than sent to the still-unset out. It is volatile because start and stop run on the socket
      // thread while write may run on another thread.
      volatile boolean stopped = true;
      int recv = 0, skip = 0;
      
      
      public int write(byte[] barray, int offset, int buflen)
      {
	if (!stopped)
	{
	  try
	  {
	    recv += buflen;
	    Log.audn("R", "recv " + recv + " (" + buflen + ") skip " + skip + " ... ");
	    out.write(barray, 0, buflen * 2); // 16 bit 
	    out.flush();
	    Log.naud("sent");
	    return buflen;
	  }
	  catch(IOException e)
	  {
	    e.printStackTrace();
	    return 0;
	  }
	}
	else
	{
	  // While stopped, data is counted in skip and reported as fully taken.
	  skip += buflen;
	  Log.aud("R", "recv " + recv + " skip " + skip + " (" + buflen + ")");
	  return buflen;
	}
      }
      
      
      public void stop()
      {
	stopped = true;
      }
      
      public void start()
      {
	stopped = false;
      }
      
      public void close()
      {
      }
      
      public void open(FMT fmt) throws Exception
      {
	Log.aud("R", "open requests engine format " + fmt);
	this.fmt = fmt;
      }
      
      public FMT getFormat()
      {
	return fmt;
      }
      
      public void flush()
      {
      }
    };
    
    if (Log.getStartTime() == 0)
      Log.setStartTime(System.currentTimeMillis());
    this.tdl = tdl;
    if (tdl != null)
      sdl.open(tdl.getFormat());
    // Port 0 lets the system pick a free port, and backlog 0 means the default backlog. Binding to
    // loopback accepts only local connections.
    serverSocket = new ServerSocket(0, 0, InetAddress.getLoopbackAddress());
    this.start();
  }
}
