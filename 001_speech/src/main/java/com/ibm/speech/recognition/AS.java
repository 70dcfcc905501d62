/*
 * Lets a caller ask an audio source for the local port it listens on.
 */
package com.ibm.speech.recognition;

interface AS {

    public int getPort();

}
