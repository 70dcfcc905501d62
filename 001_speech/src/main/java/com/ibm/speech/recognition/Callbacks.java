package com.ibm.speech.recognition;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Callbacks - the callbacks from the server to the client.
 *
 * This interface is implemented by the client.  It is called by
 * the server to call the client when events occur.
 */

interface Callbacks extends Remote {

    public void connected(Thread thread) throws RemoteException;

    /**
     * Every method from here on declares RemoteException, because each is a call made across RMI
     * from the server.
     */
    public void ping() throws RemoteException ;

    public void focus(boolean focus) throws RemoteException;
    public void audio(boolean audio) throws RemoteException;
    public void volume(int volume) throws RemoteException;
    public void speech(boolean speech) throws RemoteException;
    public void decoder(boolean decoder) throws RemoteException;
    /**
     * Results arrive as IBMResultToken arrays, so that class must be serializable for this call to
     * go through RMI.
     */
    public void firm(String suggext, IBMResultToken[] results) throws RemoteException;
    public void word(String word, String suggestedNewWord) throws RemoteException;
    public void infirm(String words, String extns) throws RemoteException;
    public void text(String text) throws RemoteException;
    public void phrase(String text, boolean nonumbers) throws RemoteException;
    public void completed() throws RemoteException;
    public void error(Throwable exception) throws RemoteException;

}
