/*
 * Runs a Runnable, on the caller's thread or on one the implementation chooses.
 */
package com.ibm.speech.util;

public interface Sync
{
    public void setSyncThread(Thread t);
    public void run(Runnable runnable);
}
