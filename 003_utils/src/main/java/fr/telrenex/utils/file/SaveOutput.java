/*
 * Copies console output into a log file or stream. start saves the current System.out and
 * System.err, installs a SaveOutput around each, and stores the log in static fields that both
 * share. Every write goes to the log and, unless exclusive, also to the wrapped console stream.
 * stop restores the saved streams and closes the log, so it must follow start.
 */
package fr.telrenex.utils.file;

import java.io.BufferedOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;

/**
 * Allows to redirect output to a file without truncating 
 * the console log.
 * 
 */
public class SaveOutput extends PrintStream {

	  private static OutputStream logStream;
	  private static PrintStream oldStdout;
	  private static PrintStream oldStderr;
	  private boolean exclusive = false;
     
	  SaveOutput(PrintStream stream, boolean exclusive) {
		  super(stream);
		  this.exclusive = exclusive;
	  }

	  /**
	   * Opens or truncates logName through a buffered stream, so logged text may only appear after
	   * a flush or stop.
	   */
	  public static SaveOutput start(String logName, boolean exclusive) throws IOException {
		  return start(new PrintStream(new BufferedOutputStream(new FileOutputStream(logName))), exclusive);
	  }

	  public static SaveOutput start(PrintStream logPStream, boolean exclusive) {
		  oldStdout = System.out;
		  oldStderr = System.err;
		  logStream = logPStream;
		  SaveOutput tmp = new SaveOutput(System.out, exclusive);
		  System.setOut(tmp);
		  System.setErr(new SaveOutput(System.err, exclusive));
		  return tmp;
	  }

	  public static void stop()  {
		  System.setOut(oldStdout);
		  System.setErr(oldStderr);
		  try{logStream.close();}catch(Exception e){ e.printStackTrace(); }
	  }


	  @Override
	  public  void write(int b) {
		  try { logStream.write(b); }catch(Exception e){ e.printStackTrace(); setError();  }
		  if (!exclusive)
			  super.write(b);
	  }

	  @Override
	  public  void write(byte[] buf, int off, int len) {
		  try { logStream.write(buf, off, len); } catch(Exception e){ e.printStackTrace(); setError();}
		  if (!exclusive)
			  super.write(buf, off, len);
	  }

	  @Override
	  public  void flush() {
		  // The console side is flushed even in exclusive mode.
		  try { logStream.flush(); } catch(Exception e){ e.printStackTrace(); setError();}
		  super.flush();
	  }
}
