/*
 * A Sync that runs each Runnable at once on the calling thread and ignores the sync thread; it
 * prints a debug line when constructed if any of the three debug properties is set.
 */
package com.ibm.speech.util;

/***********************************************************************************
Just runs runnable directly.
***********************************************************************************/

public class NoSync implements Sync
{
    static boolean dbgFlag = 
        System.getProperty("com.ibm.speech.debug") != null ||
        System.getProperty("com.ibm.speech.recognition.debug") != null ||
        System.getProperty("com.ibm.speech.synthesis.debug") != null;

    public void setSyncThread(Thread t) {}

    public void run(Runnable runnable)
    {
        runnable.run();
    }

    static void dbg(String s)
    {
        if (dbgFlag)
        {
            System.out.println(s);
        }
    }

    public NoSync()
    {
        dbg("NoSync");
    }
}
