/*
 * RMI-exported recognizer whose engine operations are nearly all native methods in the ibmreco
 * library, so loadLibraries must run before any instance is built. make picks a local instance or
 * one from a remote factory, based on host properties. The four-argument connect runs the native
 * connect and then the native event loop on a dedicated thread, and blocks the caller only until
 * the connected callback has fired.
 */
package com.ibm.speech.recognition;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.MalformedURLException;
import java.rmi.NotBoundException;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;

import javax.speech.recognition.GrammarException;
import javax.speech.recognition.ResultToken;

final class RecoImpl
      extends UnicastRemoteObject
      implements Reco
{
    static boolean dbgFlag = false;
    
    int cpp_this;

    public static native String version();
    public static native void dbg(boolean flag);
    public static native void dbgFile(String fileName);
    public native boolean VV98();
    public native void audioHost(String host);
    public native void audioSource(String source);
    public native void saveAudio(boolean flag);
    public native void micOn();
    public native void micOff();
    public native void decoderOn();
    public native void decoderOff();
    public native void forceFinalize(boolean flag);
    public native void requestFocus();
    public native void releaseFocus();
    public native void defineGrammar(String name, String compiled, boolean activate) throws GrammarException;
    public native void defineVocab(String name, String[] words) throws GrammarException;
    public native void addToVocab(String vocab, String[] words);
    public native void removeFromVocab(String vocab, String[] words);
    public native void newContext(String[] grammars);
    public native void undefine(String name);
    public native void enable(String rule);
    public native void disable(String rule);
    public native void queryAlternates(int[] serials, ResultInfo ri, ResultToken[][] out);
    public native void queryPhraseAlternatives(ResultInfo ri, String[] words, ResultToken[][] out);
    public native void playWords(int[] serial);
    public native void discardSpeechData(int beginAt, int endAt);
    public native void compile(String grammarFile, String ceuxoFile);
    public native DM[] getDM();
    public native void train(String[] dictationFile);
    public native int engineTimeMillis();
    public native String VVbin();
    public native void deallocate();
    
    public void
    connect(final String userId, final String enrollId, final String task,
			final Callbacks cb) throws RemoteException, InterruptedException
    {
		final Object connected = new Object();
		// connects and then pumps engine events on its own thread; the caller waits until connected
		Thread t = new Thread("RecoEventThread") {
			public void run() {
				dbg("connect on thread " + Thread.currentThread().getName());
				connect(userId, enrollId, task);
				try {
					// a thread cannot go to a recognizer in another program
					cb.connected(cb instanceof IBMRecognizer ? this : null);
				} catch (RemoteException e) {
					e.printStackTrace();
				}
				synchronized (connected) {
					connected.notify();
				}
				// After it signals, this thread stays in the native event loop and delivers engine
				// events to cb.
				events(cb);
			}
		};
		// start and wait both run while the caller holds the monitor, and the new thread needs
		// that monitor to notify, so the notify cannot come before the caller is waiting.
		synchronized (connected) {
			t.start();
			connected.wait();
		}
    }
    
    final native void connect(String userId, String enrollId, String task);
    final native void events(Callbacks cb);
    /**
     * The host is looked up first in com.ibm.speech.recognition.host and then in
     * com.ibm.speech.host. If neither is set, a local RecoImpl is built.
     */
    static Reco make() throws RemoteException, NotBoundException, MalformedURLException {
		String r = System.getProperty("com.ibm.speech.recognition.host");
		if (r == null) r = System.getProperty("com.ibm.speech.host");
		if (r != null) dbg("reco host is " + r);
		return (r != null) ? FactoryImpl.getFactory(r).makeReco() : new RecoImpl();
    }
    public native String tempFile(String forUser);
    
    public RemoteOutput serverOpen(File tempFile) throws IOException {
		// FileOutputStream truncates an existing file, and the returned RemoteOutputImpl writes
		// through it on this side.
		FileOutputStream fos = new FileOutputStream(tempFile);
		return new RemoteOutputImpl(fos);
    }
    
    public void mkdir(File userdir) {
		// File.mkdir's boolean result is not passed back, and delete below likewise returns
		// nothing.
		userdir.mkdir();
    }

    public void delete(File file) {
		file.delete();
    }
    
    
	public void connect() throws RemoteException {
		dbg("connect on thread " + Thread.currentThread().getName());
		connect(null, null, null);
	}
    
    public native IBMEngineCentral.Default queryDefault();
    public native IBMEngineCentral.Task[] queryTasks();
    public native IBMEngineCentral.User[] queryUsers();
    public native IBMEngineCentral.EnrollId[] queryEnrollIds(String userid);
    public native String[] queryVocabs();
    private native void initialize();

    static void loadLibraries() {
		// Either property being present, with any value, turns debug output on.
		dbgFlag =
		System.getProperty("com.ibm.speech.debug") != null ||
		System.getProperty("com.ibm.speech.recognition.debug") != null;
	// vtbnfcjs is tried first. If it cannot be loaded, vtbnfc31 is loaded instead, and any failure
	// there propagates.
	try
	{
	    System.loadLibrary("vtbnfcjs");
	}
	catch (UnsatisfiedLinkError te)
	{
		System.loadLibrary("vtbnfc31");
	}
	System.loadLibrary("ibmreco");
	dbg("Java version is " + Version.version);
	dbg("DLL version is " + version());
	// The native library must report exactly the same string as Version.version, for example
	// 000328, or loading fails.
	if (!version().equals(Version.version))
		throw new RuntimeException("Java version " + Version.version + ", DLL version " + version());
	dbg(dbgFlag);
	final String s = System.getProperty("com.ibm.speech.recognition.dbgFile");
	if (s != null) dbgFile(s);
    }
    
    /**
     * Prints only when dbgFlag is set. That flag is set in loadLibraries, so messages sent before
     * it runs are dropped.
     */
    static void dbg(String s) {
		if (dbgFlag) System.out.println(s);
    }
    
    RecoImpl()
      throws RemoteException
    {
		// This is a native call, so it throws UnsatisfiedLinkError if ibmreco has not been loaded
		// yet.
		initialize();
    }
}
