/*
 * An exported RMI factory that creates recognition engine objects for clients. getFactory looks up
 * a remote instance by server name under a fixed key.
 */
package com.ibm.speech.recognition;

import java.net.MalformedURLException;
import java.rmi.Naming;
import java.rmi.NotBoundException;
import java.rmi.RemoteException;
import java.rmi.UnknownHostException;
import java.rmi.server.UnicastRemoteObject;

public final class FactoryImpl extends UnicastRemoteObject implements Factory {

    private static Class factoryImplClass;

    /**
     * The key is this class's fully qualified name; the Class object is loaded once and cached in
     * factoryImplClass.
     */
    static String key = (factoryImplClass != null ? factoryImplClass : (factoryImplClass = classForName("com.ibm.speech.recognition.FactoryImpl"))).getName();

    public FactoryImpl() throws RemoteException {
        super();
        RecoImpl.loadLibraries();
    }

    static Factory getFactory(String serverName) throws NotBoundException, MalformedURLException, UnknownHostException, RemoteException {
        // For server "localhost" the URL is //localhost/com.ibm.speech.recognition.FactoryImpl.
        String url = "//" + serverName + "/" + key;
        dbg("looking up " + url);
        return (Factory) Naming.lookup(url);
    }

    public Reco makeReco() throws RemoteException {
// Requests a garbage collection and pending finalization before each new engine is created.
System.gc();
System.runFinalization();
        Reco reco = new RecoImpl();
        System.out.println("made Reco engine " + reco);
        return reco;
    }

    static void dbg(String s) {
        IBMRecognizer.dbg(s);
    }

    static Class classForName(String s) {
        try {
            return Class.forName(s);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
