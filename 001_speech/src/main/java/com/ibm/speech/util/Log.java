/*
 * Writes time-stamped lines to audio.log only when the audiolog system property was set as the
 * class loaded; otherwise every write method does nothing. Timestamps are milliseconds since the
 * value given to setStartTime, which is zero until then.
 */
package com.ibm.speech.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;

public class Log
{
    static PrintWriter audWriter;
    static long startTime;

    static
    {
        if (System.getProperty("com.ibm.speech.recognition.audiolog") != null)
        {
            try
            {
                FileOutputStream fos = new FileOutputStream(new File("audio.log"));
                audWriter = new PrintWriter(fos, true);
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
    }

    public static void setStartTime(long t)
    {
        startTime = t;
    }

    public static long getStartTime()
    {
        return startTime;
    }

    final static String zeroes = "00000000";
    public static String tmString()
    {
        String s = String.valueOf(System.currentTimeMillis() - startTime);
        // Pads to eight digits, so 1234 ms becomes 00001234; longer values are left as they are.
        if (s.length() < zeroes.length())
            s = zeroes.substring(s.length()) + s;
        return s;
    }

    public static void aud(String who, String what)
    {
        if (audWriter != null)
        {
            audWriter.println(tmString() + ": " + who + ": " + what);
        }
    }

    public static void audn(String who, String what)
    {
        if (audWriter != null)
        {
            audWriter.print(tmString() + ": " + who + ": " + what);
            // The writer's autoflush does not cover print, so the partial line is flushed by hand.
            audWriter.flush();
        }
    }

    public static void naud(String what)
    {
        if (audWriter != null)
        {
            audWriter.println(what);
        }
    }
}
