/*
 * Runs a Runnable either on the caller's thread or, when the caller is the registered sync thread,
 * on the AWT event-dispatch thread while the caller blocks until it finishes. run posts a
 * RunnableEvent carrying its own lock object to the system event queue; processEvent, invoked for
 * that event on the dispatch thread, runs the task and then notifies that lock.
 */
package com.ibm.speech.util;

import java.awt.EventQueue;

/***********************************************************************************
AWTSync is a Sync that forces events to occur on the AWTEvent-Queue thread.
***********************************************************************************/

public class AWTSync extends java.awt.Component implements Sync
{
    /**
     * Setting any one of the three debug properties turns on the console output of dbg.
     */
    static boolean dbgFlag = 
        System.getProperty("com.ibm.speech.debug") != null ||
        System.getProperty("com.ibm.speech.recognition.debug") != null ||
        System.getProperty("com.ibm.speech.synthesis.debug") != null;

    private static class RunnableEvent extends java.awt.event.ComponentEvent
    {
		private final AWTSync owner;
		RunnableEvent(AWTSync arg0, Runnable r)
		{
			super(arg0, 102);
			owner = arg0;
			done = new Object();
			runnable = r;
		}
		Runnable runnable;
		Object done;
    }

    EventQueue queue = java.awt.Toolkit.getDefaultToolkit().getSystemEventQueue();
    Thread syncThread = null;

    public void setSyncThread(Thread t)
    {
        syncThread = t;
        dbg("syncThread is " + t);
    }


    public void run(Runnable runnable)
    {
        if (Thread.currentThread() != syncThread)
        {
            dbg("not syncing");
            runnable.run();
        }
        else
        {
            dbg("syncing");
            RunnableEvent e = new RunnableEvent(this, runnable);
            // Posting while holding the lock means processEvent cannot take it and notify until
            // wait has released it, so the wake-up is not lost.
            synchronized (e.done)
            {
                queue.postEvent(e);
                try { e.done.wait(); } catch (Exception ze) { ze.printStackTrace(); }
            }
        }
    }

    /**
     * Runs on the event-dispatch thread and wakes the thread that posted the event, also when
     * the runnable throws.
     */
    protected void processEvent(java.awt.AWTEvent e)
    {
        RunnableEvent re = (RunnableEvent)e;
        synchronized (re.done)
        {
            try { (re.runnable).run(); }
            finally { re.done.notify(); }
        }
    }

    static void dbg(String s)
    {
        if (dbgFlag)
        {
            System.out.println(s);
        }
    }

    public AWTSync()
    {
        dbg("AWTSync");
        // enable all event types
        enableEvents(-1L);
    }
}
