/*
 * Implements a Java Speech API recognizer that drives a remote engine object made by RecoImpl, and
 * also serves as its own audio manager and as the Callbacks target the engine reports into. The
 * engine state is the bitwise OR of four fields for allocation, audio, decoder and focus. Each
 * change to one of them is made while holding the waiter monitor, delivers an event with the
 * previous state, and then wakes any threads blocked in the wait methods. Grammars live in
 * name-keyed Hashtables created by allocate, and most public grammar methods first block in
 * waitForAllocated. Engine callbacks look up a grammar by its engine name and pass the work to the
 * Sync object through a Runnable. commitChanges suspends decoding, commits dictation grammars,
 * checks vocabularies, commits rule grammars, recomputes activation, and then turns decoding back
 * on.
 */
package com.ibm.speech.recognition;

import com.ibm.speech.util.AWTSync;
import com.ibm.speech.util.IBMEngineErrorEvent;
import com.ibm.speech.util.Log;
import com.ibm.speech.util.NoSync;
import com.ibm.speech.util.Sync;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.rmi.server.UnicastRemoteObject;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.speech.AudioListener;
import javax.speech.AudioManager;
import javax.speech.EngineErrorEvent;
import javax.speech.EngineListener;
import javax.speech.EngineModeDesc;
import javax.speech.EngineProperties;
import javax.speech.EngineStateError;
import javax.speech.VocabManager;
import javax.speech.recognition.DictationGrammar;
import javax.speech.recognition.Grammar;
import javax.speech.recognition.GrammarException;
import javax.speech.recognition.Recognizer;
import javax.speech.recognition.RecognizerAudioEvent;
import javax.speech.recognition.RecognizerAudioListener;
import javax.speech.recognition.RecognizerEvent;
import javax.speech.recognition.RecognizerListener;
import javax.speech.recognition.RecognizerModeDesc;
import javax.speech.recognition.RecognizerProperties;
import javax.speech.recognition.Result;
import javax.speech.recognition.ResultListener;
import javax.speech.recognition.RuleGrammar;
import javax.speech.recognition.SpeakerManager;

public class IBMRecognizer extends UnicastRemoteObject implements Callbacks,
		Recognizer, AudioManager {

	/**
	 * Set once when the class loads, if either system property is present with any value; it gates
	 * dbg and dbgx output and makes commitChanges keep the fsg directory.
	 */
	static boolean dbgFlag = false;

	static {
		dbgFlag = System.getProperty("com.ibm.speech.debug") != null
				|| System.getProperty("com.ibm.speech.recognition.debug") != null;
	}

	// ===========================================
	// State and events
	// ===========================================

	private Object waiter = this;

	/**
	 * Each field holds one constant from its own group, so after a successful allocate with no
	 * engine callbacks the value is ALLOCATED|PAUSED|SUSPENDED|FOCUS_OFF.
	 */
	public long getEngineState() {
		return allocateState | audioState | decoderState | focusState;
	}

	public boolean testEngineState(long s) {
		// True only when every bit of s is set, so s may mix groups, for example
		// ALLOCATED|RESUMED; an s of 0 always matches.
		return (s & getEngineState()) == s;
	}

	/**
	 * This works only because every state change calls notifyAll on waiter while holding it; an
	 * interrupt comes out as InterruptedException.
	 */
	public void waitEngineState(long s) throws InterruptedException {
		synchronized (waiter) {
			while (!testEngineState(s))
				waiter.wait();
		}
	}

	void pg() {
		// Prints the keys of both grammar tables, and only when debugging is enabled.
		dbg("grammarsByName:");
		Enumeration e = grammarsByName.keys();
		while (e.hasMoreElements()) {
			String key = (String) e.nextElement();
			dbg("  key '" + key + "'");
		}
		dbg("grammarsByEngineName:");
		e = grammarsByEngineName.keys();
		while (e.hasMoreElements()) {
			String key = (String) e.nextElement();
			dbg("  key '" + key + "'");
		}
	}

	/**
	 * A new instance starts deallocated, paused, suspended and without focus; the public
	 * no-argument constructor changes only allocateState.
	 */
	private long allocateState = DEALLOCATED;
	private long audioState = PAUSED;
	private long decoderState = SUSPENDED;
	private long focusState = FOCUS_OFF;

	/**
	 * Set by useDataSource, useTDL or getSDL; allocate reads it, so it must be set before allocate
	 * for the audio library copy and the audioHost string to happen.
	 */
	private AS audioServer;

	private void waitForAllocated() throws EngineStateError {
		// Fails at once when the engine is deallocated or being deallocated, waits while
		// allocation is still running, and then requires ALLOCATED, so a failed allocation also
		// ends in the last throw.
		if (testEngineState(DEALLOCATED))
			throw new EngineStateError("Engine deallocated");
		if (testEngineState(DEALLOCATING_RESOURCES))
			throw new EngineStateError("Engine deallocating");
		try {
			synchronized (waiter) {
				while (testEngineState(IBMRecognizer.ALLOCATING_RESOURCES))
					waiter.wait();
			}
		} catch (InterruptedException e) {
			// The interrupt status is restored and the wait is reported as an EngineStateError.
			Thread.currentThread().interrupt();
			throw new EngineStateError("Interrupted while waiting for allocation");
		}
		if (!testEngineState(IBMRecognizer.ALLOCATED))
			throw new EngineStateError("Engine not allocated");
	}

	// copy the audio library from the class path into the given directory
	private void copyAudioDll(String dir) {
		// A null or empty directory copies nothing and logs nothing.
		if (dir == null || dir.equals(""))
			return;

		String lib = "com/ibm/speech/recognition/lib/";
		String dll = "audjs.dll";
		String msg = "copied " + dll + " to " + dir;
		InputStream is = null;
		OutputStream os = null;
		try {
			is = ClassLoader.getSystemResourceAsStream(lib + dll);
			// Writes dir/audjs.dll and replaces any file already there.
			os = new FileOutputStream(new File(dir + "/" + dll));
			byte[] buf = new byte[1024];
			// Copies in 1024-byte chunks until read returns a negative count at end of stream.
			while (true) {
				int n = is.read(buf);
				if (n < 0) {
					os.close();
					is.close();
					break;
				}
				os.write(buf, 0, n);
			}
		} catch (IOException e) {
			// A failed copy is not thrown; it only changes the message passed to dbg and Log.aud.
			msg = "didn't copy " + dll + " (" + e.toString() + ")";
		} finally {
			try {
				if (os != null)
					os.close();
			} catch (IOException e) {
			}
			try {
				if (is != null)
					is.close();
			} catch (IOException e) {
			}
		}
		dbg(msg);
		Log.aud("R", msg);
	}

	// ==========================================
	// Allocation
	// ==========================================

	public void allocate() {
		dbg("IBMRecognizer.allocate");

		// Allocating during deallocation is an error, but a call while already allocated or
		// allocating returns silently.
		if (testEngineState(IBMRecognizer.DEALLOCATING_RESOURCES))
			throw new EngineStateError("allocate called while deallocating");

		if (!testEngineState(IBMRecognizer.DEALLOCATED))
			return;

		// The Sync object and the tables are rebuilt on each allocation because deallocate sets
		// them to null.
		sync = makeSync();

		grammarsByEngineName = new Hashtable();
		rulesByEngineName = new Hashtable();
		grammarsByName = new Hashtable();
		deletedRuleGrammars = new Hashtable();
		dictationMode = false;
		// With calledSuspend true, suspend sends no decoderOff until a commit has turned the
		// decoder on.
		calledSuspend = true;

		synchronized (waiter) {
			// The old state is captured before the field changes, so listeners receive the
			// transition, and notifyAll wakes waitForAllocated callers.
			long s = getEngineState();
			allocateState = ALLOCATING_RESOURCES;
			deliverEngineEvent(RecognizerEvent.ENGINE_ALLOCATING_RESOURCES, s,
					null);
			waiter.notifyAll();
		}

		try {
			reco = RecoImpl.make();

			VV98 = reco.VV98();
			dbg("VV98 " + VV98);

			// get engine time; use offset to convert our time to engine time
			timeOffset = System.currentTimeMillis() - reco.engineTimeMillis();

			dbg("VVbin " + reco.VVbin());

			if (audioServer != null) {
				copyAudioDll(reco.VVbin());

				Log.aud("T", new Date().toString());

				String myName = new StringBuffer().append("127.0.0.1")
						.append(":").append(audioServer.getPort()).toString();
				// Uses .dll when the file separator is a backslash and .so otherwise; copyAudioDll
				// always copies the .dll name.
				String so_dll = System.getProperty("file.separator").equals(
						"\\") ? ".dll" : ".so";

				String audjs = "audjs" + so_dll;
				String samplesPerSec = "";
				String channels = "";
				// baseTime minus timeOffset converts the log start into engine time: if local time
				// is 10000 ms, engine time is 4000 ms and baseTime is 9000, the offset is 6000 and
				// the engine time sent is 3000.
				long baseTime = Log.getStartTime();
				
				// format: "wav;audjs[.dll];basetime;host:port@enginetime"
				String audioHost = "wav"
						+ ";" + audjs
						+ ";" + baseTime
						+ ";" + myName
						+ "@" + (baseTime - timeOffset)
						;

				Log.aud("R", "audioHost: " + audioHost);

				reco.audioHost(audioHost);
			}

			// Passes this object so the engine can call the Callbacks methods further down.
			reco.connect(userId, enrollId, task, this);

		} catch (Exception e) {
			// Any failure returns the state to DEALLOCATED with an event and rethrows only the
			// message as a RuntimeException.
			e.printStackTrace();
			synchronized (waiter) {
				long s = getEngineState();
				allocateState = DEALLOCATED;
				deliverEngineEvent(RecognizerEvent.ENGINE_DEALLOCATED, s, null);
				waiter.notifyAll();
			}
			throw new RuntimeException(e.getMessage());
		}

		// ALLOCATED is published only after connect returns normally.
		synchronized (waiter) {
			long s = getEngineState();
			allocateState = ALLOCATED;
			deliverEngineEvent(RecognizerEvent.ENGINE_ALLOCATED, s, null);
			waiter.notifyAll();
		}
	}

	public void deallocate() {
		dbg("IBMRecognizer.deallocate");

		// Deallocating during allocation is an error, and the call does nothing unless the engine
		// is ALLOCATED.
		if (testEngineState(IBMRecognizer.ALLOCATING_RESOURCES))
			throw new EngineStateError("deallocate called while allocating");

		if (!testEngineState(IBMRecognizer.ALLOCATED))
			return;

		synchronized (waiter) {
			long s = getEngineState();
			allocateState = DEALLOCATING_RESOURCES;
			deliverEngineEvent(RecognizerEvent.ENGINE_DEALLOCATING_RESOURCES, s,
					null);
			waiter.notifyAll();
		}

		try {
			reco.deallocate();
		} catch (java.rmi.RemoteException e) {
			e.printStackTrace();
			throw new RuntimeException(e.getMessage());
		} finally {
			// Published whether or not the engine call failed, so the engine can be allocated
			// again.
			synchronized (waiter) {
				long s = getEngineState();
				allocateState = DEALLOCATED;
				deliverEngineEvent(RecognizerEvent.ENGINE_DEALLOCATED, s, null);
				waiter.notifyAll();
			}
		}

		// Clearing these makes the next allocate start from empty grammar tables with no current
		// dictation grammar.
		reco = null;
		grammarsByEngineName = null;
		rulesByEngineName = null;
		grammarsByName = null;
		deletedRuleGrammars = null;
		currentDictationGrammar = null;
		sync = null;
	}

	public void noSync(boolean n) {
		// Only makeSync reads this flag, so it takes effect at the next allocate.
		noSync = n;
	}

	private boolean noSync = false;

	Sync makeSync() {
		// NoSync is used when noSync is true and AWTSync otherwise; every event delivery and
		// grammar callback is passed to the chosen object's run.
		return noSync ? new NoSync() : (Sync) new AWTSync();
	}

	public void resume() {
		try {
			// Only asks the engine to turn the microphone on; audioState changes later, when the
			// engine calls audio(true). Remote failures are only printed.
			reco.micOn();
		} catch (java.rmi.RemoteException e) {
			e.printStackTrace();
		}
	}

	public void pause() {
		try {
			// The counterpart of resume; PAUSED is set only when the engine calls audio(false).
			reco.micOff();
		} catch (java.rmi.RemoteException e) {
			e.printStackTrace();
		}
	}

	// ================================================
	// Grammars
	// ================================================

	private static final String DICTATION_PREFIX = "dictation grammar ";
	/**
	 * Used when getDictationGrammar is given a null name.
	 */
	private static final String DEFAULT_DICTATION_GRAMMAR = "text";

	public DictationGrammar getDictationGrammar(String name) {
		waitForAllocated();

		// Returns null when the mode descriptor has no dictation support; mode must already be set
		// through setEngineModeDesc.
		if (!mode.isDictationGrammarSupported())
			return null;
		if (name == null)
			name = DEFAULT_DICTATION_GRAMMAR;

		boolean found = false;
		// builtins is the vocabulary list read in connected, so only engine-provided vocabularies
		// can become dictation grammars.
		for (int i = 0; i < builtins.length; i++) {
			if (builtins[i].equals(name)) {
				found = true;
				break;
			}
		}

		if (!found)
			return null;

		// For "text", the grammar is stored under "dictation grammar text" for API lookups and
		// under "text" for engine callbacks; later calls return the cached object.
		String gname = DICTATION_PREFIX + name;
		DictationGrammar g = (DictationGrammar) grammarsByName.get(gname);
		if (g == null) {
			g = new IBMDictationGrammar(this, gname, name);
			grammarsByName.put(gname, g);
			addGrammarEngineName(name, g, null);
		}

		return g;
	}

	// ================================================
	// RULE GRAMMARS
	// ================================================

	public RuleGrammar newRuleGrammar(String name)
			throws IllegalArgumentException {
		waitForAllocated();

		// A name already used by any grammar throws, so rule grammar names stay unique in
		// grammarsByName.
		if (grammarsByName.get(name) != null)
			throw new IllegalArgumentException("Grammar " + name
					+ " already exists");
		RuleGrammar g = new IBMRuleGrammar(this, name);
		addRuleGrammar((IBMRuleGrammar) g);
		return g;
	}

	public RuleGrammar getRuleGrammar(String name) {
		waitForAllocated();
		return (RuleGrammar) grammarsByName.get(name);
	}

	private RuleGrammar loadJSGF(java.io.Reader jsgf, LoadArgs args)
			throws java.io.IOException, GrammarException, SyntaxError {
		// The grammar is parsed from the reader and then registered under the name it carries, in
		// both tables.
		RuleGrammar g = new IBMRuleGrammar(this, jsgf, null, args);
		IBMRuleGrammar gg = (IBMRuleGrammar) g;
		addRuleGrammar(gg);
		return g;
	}

	RuleGrammar loadJSGF(String name, LoadArgs args)
			throws java.io.IOException, GrammarException, SyntaxError {
		dbg("loadJSGF(" + name + "," + args + ")");
		RuleGrammar rg = getRuleGrammar(name);
		// Without reload, an existing grammar is returned as is, and a missing one returns null
		// when loading is off; for example, an existing grammar with reload false is returned
		// unchanged.
		if ((rg != null || args.load == false) && args.reload == false)
			return rg;

		// The same args object is passed on, so from here on load reflects whether imports were
		// requested.
		args.load = args.loadImports;

		// A dotted name maps to a resource path, for example "a.b.Menu" becomes "a/b/Menu.gram".
		String n = name.replace('.', '/') + ".gram";
		InputStream is = null;
		URL url = null;

		// The grammar is looked up relative to args.url first and then on the system class path;
		// either failure is only logged.
		if (args.url != null) {
			try {
				url = new URL(args.url, n);
				is = url.openStream();
			} catch (Exception e) {
				dbg("not found via " + url);
			}
		}

		if (is == null) {
			try {
				url = ClassLoader.getSystemResource(n);
				is = url.openStream();
			} catch (Exception e) {
				dbg("not found via system resource");
			}
		}

		// Returns null when neither source yields a stream.
		if (is == null)
			return null;

		dbg("found via " + url);
		rg = loadJSGF(new java.io.InputStreamReader(is), args);

		// Each loaded grammar is appended to the caller's vector when one is given.
		if (rg != null && args.gs != null)
			args.gs.addElement(rg);

		return rg;
	}

	public RuleGrammar loadJSGF(java.io.Reader jsgf)
			throws java.io.IOException, GrammarException, SyntaxError {
		waitForAllocated();
		return loadJSGF(jsgf, LoadArgs.noLoad);
	}

	public RuleGrammar loadJSGF(URL url, String name)
			throws java.net.MalformedURLException, java.io.IOException,
			GrammarException {
		waitForAllocated();
		// Loads with reload set and without imports.
		return loadJSGF(url, name, true, false, null);
	}

	public RuleGrammar loadJSGF(URL url, String name, boolean rload,
			boolean loadImports, Vector imports)
			throws java.net.MalformedURLException, java.io.IOException,
			GrammarException {
		waitForAllocated();
		RuleGrammar rg = loadJSGF(name, new LoadArgs(url, true, rload,
				loadImports, imports));

		// Unlike the package method, this public form turns a missing grammar into a
		// GrammarException.
		if (rg == null)
			throw new GrammarException("Grammar " + name + " not found.");

		return rg;
	}

	public void deleteRuleGrammar(RuleGrammar g) {
		waitForAllocated();
		((IBMRuleGrammar) g).delete();
	}

	public RuleGrammar[] listRuleGrammars() {
		waitForAllocated();
		// Counts rule grammars in one pass and fills them in a second, so the array has exactly
		// their number and leaves dictation grammars out.
		int n_rgs = 0;

		Enumeration e = grammarsByName.elements();
		while (e.hasMoreElements()) {
			Object o = e.nextElement();
			if (o instanceof RuleGrammar)
				n_rgs++;
		}

		RuleGrammar[] rgs = new RuleGrammar[n_rgs];
		int i = 0;

		e = grammarsByName.elements();
		while (e.hasMoreElements()) {
			Object o = e.nextElement();
			if (o instanceof RuleGrammar)
				rgs[i++] = (RuleGrammar) o;
		}

		return rgs;
	}

	public void suspend() {
		waitForAllocated();
		try {
			// The calledSuspend guard sends decoderOff at most once between commits; decoderState
			// changes only when the engine calls decoder(false).
			if (calledSuspend == false) {
				reco.decoderOff();
				calledSuspend = true;
			}
		} catch (java.rmi.RemoteException e) {
			e.printStackTrace();
		}
	}

	public synchronized void commitChanges() throws GrammarException {
		dbg("IBMRecognizer.commitChanges");
		waitForAllocated();

		// Cleared on each commit; it keeps the last GrammarException from any grammar and is also
		// passed to the CHANGES_COMMITTED event in decoder().
		exceptionOccurred = null;

		try {
			suspend();

			// Recomputed on every commit: true when at least one enabled grammar is
			// RECOGNIZER_MODAL.
			modal = false;

			Enumeration e = grammarsByName.elements();
			while (e.hasMoreElements()) {
				// The cast requires every entry in grammarsByName to be an IBMGrammar.
				IBMGrammar g = (IBMGrammar) e.nextElement();
				if (g.getActivationMode() == Grammar.RECOGNIZER_MODAL
						&& g.isEnabled())
					modal = true;
			}

			// Reset on each commit; setDictationMode can set it to true again.
			dictationMode = false;

			// commit all dictation grammars

			e = grammarsByName.elements();
			while (e.hasMoreElements()) {
				Object o = e.nextElement();
				if (o instanceof IBMDictationGrammar) {
					try {
						((IBMGrammar) o).commitChanges();
					} catch (GrammarException ex) {
						// record exception for report
						exceptionOccurred = ex;
					}
				}
			}

			// check that any unknown words can be added to lexicon

			e = grammarsByName.elements();
			while (e.hasMoreElements()) {
				Object o = e.nextElement();
				if (o instanceof IBMRuleGrammar) {
					((IBMRuleGrammar) o).checkEngineVocabsValid();
				}
			}

			// commit all rule grammars

			e = grammarsByName.elements();
			while (e.hasMoreElements()) {
				Object o = e.nextElement();
				if (o instanceof IBMRuleGrammar) {
					try {
						((IBMGrammar) o).commitChanges();
					} catch (GrammarException ex) {
						// record exception for report
						exceptionOccurred = ex;
					}
				}
			}

			computeActivation();

			// The decoder is turned back on only after every grammar has committed and activation
			// is recomputed; calledSuspend is then cleared so the next suspend reaches the engine.
			reco.decoderOn();
			calledSuspend = false;

			// unless debugging, remove fsg dir and tmp file

			if (!dbgFlag && fsgDir != null) {
				// Removes the fsg directory and its ".tmp" sibling, and only when not debugging.
				reco.delete(fsgDir);
				reco.delete(new File(fsgDir + ".tmp"));
				fsgDir = null;
			}

		} catch (java.rmi.RemoteException e) {
			// A remote failure is printed, not thrown, and the recorded grammar exception below is
			// still reported.
			e.printStackTrace();
		}

		// One grammar's failure does not stop the others from committing; only the last exception
		// is thrown.
		if (exceptionOccurred != null)
			throw exceptionOccurred;

	}

	void computeActivation() {
		// Called after each commit and on every focus change, so each grammar's activation follows
		// both.
		Enumeration e = grammarsByName.elements();
		while (e.hasMoreElements()) {
			((IBMGrammar) e.nextElement()).computeActivation();
		}
	}

	public void forceFinalize(boolean flush) {
		waitForAllocated();
		try {
			// Passes the flush flag straight to the engine; remote failures are only printed.
			reco.forceFinalize(flush);
		} catch (java.rmi.RemoteException e) {
			e.printStackTrace();
		}
	}

	public void addEngineListener(EngineListener listener) {
		// Vector methods are synchronized; the same listener may be added twice, and removeElement
		// removes only its first occurrence.
		engineListeners.addElement(listener);
	}

	public void removeEngineListener(EngineListener listener) {
		engineListeners.removeElement(listener);
	}

	private void deliverEngineEvent(int id, long oldState,
			GrammarException gex) {
		dbg("deliverEngineEvent " + id + " " + Thread.currentThread());
		// The listener count is taken at call time, and the method returns before touching sync
		// when there are none.
		int n = engineListeners.size();
		if (n == 0)
			return;

		final int id_ = id;
		final long old_ = oldState;
		final GrammarException gex_ = gex;
		final int n_ = n;

		sync.run(new Runnable() {
			public void run() {
				// The state is read when the Runnable runs, not when the change happened, so the
				// event's new state can include later changes.
				long cur_ = getEngineState();

				RecognizerEvent e = new RecognizerEvent(IBMRecognizer.this,
						id_, cur_, old_, gex_);
				// Stops at the smaller of the saved count and the current size, so listeners
				// removed in the meantime cause no index error and listeners added later are
				// skipped.
				for (int i = 0; i < n_ && i < engineListeners.size(); i++) {
					EngineListener listener = (EngineListener) engineListeners
							.elementAt(i);
					try {
						// Recognizer-only events cast the listener; a plain EngineListener fails
						// the cast and is skipped by the empty catch.
						if (id_ == RecognizerEvent.ENGINE_RESUMED)
							listener.engineResumed(e);
						else if (id_ == RecognizerEvent.ENGINE_PAUSED)
							listener.enginePaused(e);
						else if (id_ == RecognizerEvent.ENGINE_ALLOCATING_RESOURCES)
							listener.engineAllocatingResources(e);
						else if (id_ == RecognizerEvent.ENGINE_ALLOCATED)
							listener.engineAllocated(e);
						else if (id_ == RecognizerEvent.ENGINE_DEALLOCATING_RESOURCES)
							listener.engineDeallocatingResources(e);
						else if (id_ == RecognizerEvent.ENGINE_DEALLOCATED)
							listener.engineDeallocated(e);
						else if (id_ == RecognizerEvent.CHANGES_COMMITTED) {
							((RecognizerListener) listener).changesCommitted(e);
						} else if (id_ == RecognizerEvent.RECOGNIZER_SUSPENDED)
							((RecognizerListener) listener)
									.recognizerSuspended(e);
						else if (id_ == RecognizerEvent.RECOGNIZER_PROCESSING)
							((RecognizerListener) listener)
									.recognizerProcessing(e);
						else if (id_ == RecognizerEvent.FOCUS_GAINED)
							((RecognizerListener) listener).focusGained(e);
						else if (id_ == RecognizerEvent.FOCUS_LOST)
							((RecognizerListener) listener).focusLost(e);

					} catch (ClassCastException e_) {
					}

				}
			}
		});
	}

	// =========================================
	// Audio and properties
	// =========================================

	public AudioManager getAudioManager() {
		return (AudioManager) this;
	}

	public void addAudioListener(AudioListener listener) {
		audioListeners.addElement(listener);
	}

	public void removeAudioListener(AudioListener listener) {
		audioListeners.removeElement(listener);
	}

	public void useDataSource(javax.media.protocol.DataSource src)
			throws Exception {
		// Replaces any earlier audio server; it is used at the next allocate.
		this.audioServer = new DataSourceAS(src);
	}

	public void useTDL(com.ibm.speech.util.TDL tdl) throws Exception {
		this.audioServer = new TDLAS(tdl);
	}

	public com.ibm.speech.util.SDL getSDL() throws Exception {
		// Creates a TDLAS with no TDL, installs it as the audio server and returns its SDL.
		TDLAS tdlas = new TDLAS(null);
		this.audioServer = tdlas;
		return tdlas.getSDL();
	}

	void deliverAudioEvent(int id) {
		int n = audioListeners.size();
		if (n == 0)
			return;

		final int id_ = id;
		final int n_ = n;

		sync.run(new Runnable() {
			public void run() {

				// level is read when the Runnable runs, so an AUDIO_LEVEL event carries the most
				// recent volume.
				RecognizerAudioEvent e = new RecognizerAudioEvent(
						IBMRecognizer.this, id_, level);
				for (int i = 0; i < n_; i++) {
					AudioListener listener = (AudioListener) audioListeners
							.elementAt(i);
					try {
						// Only RecognizerAudioListener implementations receive these events; other
						// AudioListeners fail the cast and are skipped.
						if (id_ == RecognizerAudioEvent.AUDIO_LEVEL)
							((RecognizerAudioListener) listener).audioLevel(e);
						else if (id_ == RecognizerAudioEvent.SPEECH_STARTED)
							((RecognizerAudioListener) listener)
									.speechStarted(e);
						else if (id_ == RecognizerAudioEvent.SPEECH_STOPPED)
							((RecognizerAudioListener) listener)
									.speechStopped(e);

					} catch (ClassCastException e_) {
					} catch (Exception e__) {
						e__.printStackTrace();
					}
				}
			}
		});
	}

	public void addResultListener(ResultListener listener) {
		resultListeners.addElement(listener);
	}

	public void removeResultListener(ResultListener listener) {
		resultListeners.removeElement(listener);
	}

	public EngineModeDesc getEngineModeDesc() {
		return mode;
	}

	void setEngineModeDesc(RecognizerModeDesc mode) {
		this.mode = mode;
	}

	public VocabManager getVocabManager() {
		// No vocabulary manager is provided; callers get null.
		return null;
	}

	public SpeakerManager getSpeakerManager() {
		return null;
	}

	public EngineProperties getEngineProperties() {
		return properties;
	}

	public RecognizerProperties getRecognizerProperties() {
		return properties;
	}

	public void writeVendorGrammar(OutputStream output, Grammar g)
			throws java.io.IOException {
		waitForAllocated();
		((IBMGrammar) g).writeVendorGrammar(output);
	}

	public Grammar readVendorGrammar(InputStream input) {
		waitForAllocated();
		X.ni();
		return null;
	}

	public Result readVendorResult(InputStream input) {
		waitForAllocated();
		X.ni();
		return null;
	}

	public void writeVendorResult(OutputStream output, Result result) {
		waitForAllocated();
		X.ni();
	}

	// =========================================================
	// Internal and Engine stuff
	// =========================================================

	String[] builtins;
	boolean calledSuspend = true;
	File fsgDir = null;
	boolean modal = false;
	GrammarException exceptionOccurred;
	Vector engineListeners = new Vector();
	Vector audioListeners = new Vector();
	float level = 0.0f;
	Vector resultListeners = new Vector();
	RecognizerModeDesc mode;
	Properties properties = new Properties();
	Reco reco;
	Hashtable grammarsByEngineName;
	Hashtable rulesByEngineName;
	Hashtable grammarsByName;
	Hashtable deletedRuleGrammars;
	Sync sync;
	boolean dictationMode = false;
	long timeOffset;
	boolean VV98 = false;
	String userId;
	String enrollId;
	String task;
	
	IBMDictationGrammar currentDictationGrammar = null;

	/**
	 * Registers the grammar under its own name in both tables, with no rule mapping.
	 */
	void addRuleGrammar(IBMRuleGrammar rg) {
		grammarsByName.put(rg.name, rg);
		addGrammarEngineName(rg.name, rg, null);
	}

	/**
	 * Removes the grammar by name from both grammar tables; rulesByEngineName is left unchanged.
	 */
	void removeRuleGrammar(IBMRuleGrammar rg) {
		grammarsByName.remove(rg.name);
		grammarsByEngineName.remove(rg.name);
	}

	void addGrammarEngineName(String name, Grammar g, String rule) {
		// A second registration under the same engine name replaces the first.
		grammarsByEngineName.put(name, g);
		if (rule != null)
			rulesByEngineName.put(name, rule);
	}

	IBMGrammar getGrammarByEngineName(String name) {
		// Returns null for names the engine reports but nothing registered; every callback then
		// returns without acting.
		IBMGrammar g = (IBMGrammar) grammarsByEngineName.get(name);
		if (g == null)
			dbg("unknown source '" + name + "'");
		return g;
	}

	String getRuleByEngineName(String name) {
		return (String) rulesByEngineName.get(name);
	}

	void setDictationMode(boolean m) {
		// Only ever sets true, and never when VV98 is true; commitChanges and allocate reset it to
		// false.
		if (m && !VV98)
			dictationMode = true;
	}

	public void requestFocus() {
		waitForAllocated();
		try {
			// Focus is only requested here; focusState changes when the engine calls focus().
			reco.requestFocus();
		} catch (java.rmi.RemoteException e) {
			e.printStackTrace();
		}
	}

	public void releaseFocus() {
		waitForAllocated();
		try {
			reco.releaseFocus();
		} catch (java.rmi.RemoteException e) {
			e.printStackTrace();
		}
	}

	public void error(Throwable b) {
		dbg("error(" + b + ")");
		final Throwable b_ = b;
		// The listener count is read on the calling thread, and nothing is delivered when it is
		// zero.
		final int n_ = engineListeners.size();

		if (n_ == 0)
			return;

		sync.run(new Runnable() {

			public void run() {
				IBMEngineErrorEvent e = new IBMEngineErrorEvent(
						IBMRecognizer.this, EngineErrorEvent.ENGINE_ERROR, b_, 0,
						0);
				// Each listener gets the same ENGINE_ERROR event with zero states; an exception
				// from one listener is printed and does not stop the rest.
				for (int i = 0; i < n_; i++) {
					EngineListener listener = (EngineListener) engineListeners
							.elementAt(i);
					try {
						listener.engineError(e);
					} catch (Exception ex) {
						ex.printStackTrace();
					}
				}
			}
		});
	}

	public void connected(Thread thread) throws java.rmi.RemoteException {
		dbg("connected(" + thread + ")");
		// Binds the sync thread first, then reads the builtin vocabulary names used by
		// getDictationGrammar, fills the DM table and starts the properties object.
		sync.setSyncThread(thread);

		builtins = reco.queryVocabs();
		dbg(builtins.length + " builtins:");
		for (int i = 0; i < builtins.length; i++) {
			dbg("  " + builtins[i]);
		}

		getDM();

		properties.go(this);
	}

	public void setSyncThread(Thread t) {
		sync.setSyncThread(t);
	}

	public void ping() {
	}

	public void focus(boolean state) {
		synchronized (waiter) {
			long s = getEngineState();
			// computeActivation runs under waiter right after the focus change, so grammar
			// activation follows focus before waiters wake.
			focusState = state ? FOCUS_ON : FOCUS_OFF;
			deliverEngineEvent(
					state ? RecognizerEvent.FOCUS_GAINED
							: RecognizerEvent.FOCUS_LOST, s, null);
			computeActivation();
			waiter.notifyAll();
		}
	}

	public void audio(boolean state) {
		synchronized (waiter) {
			long s = getEngineState();
			// RESUMED and PAUSED here are the only audioState changes, and they come from the
			// engine, not from resume or pause.
			audioState = state ? RESUMED : PAUSED;
			deliverEngineEvent(state ? RecognizerEvent.ENGINE_RESUMED
					: RecognizerEvent.ENGINE_PAUSED, s, null);
			waiter.notifyAll();
		}
	}

	public void volume(int level) {
		// The engine level is scaled by ten, for example 7 becomes 0.7f, before listeners are
		// told.
		this.level = level / 10.0f;
		deliverAudioEvent(RecognizerAudioEvent.AUDIO_LEVEL);
	}

	public void decoder(boolean resume) {
		synchronized (waiter) {
			long s = getEngineState();
			// Resuming sets LISTENING and reports CHANGES_COMMITTED with any exception from the
			// last commit; otherwise the state is SUSPENDED.
			decoderState = resume ? LISTENING : SUSPENDED;
			deliverEngineEvent(
					resume ? RecognizerEvent.CHANGES_COMMITTED
							: RecognizerEvent.RECOGNIZER_SUSPENDED, s,
					exceptionOccurred);

			try {
				waiter.notifyAll();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public void speech(boolean speechOn) {
		deliverAudioEvent(speechOn ? RecognizerAudioEvent.SPEECH_STARTED
				: RecognizerAudioEvent.SPEECH_STOPPED);

	}

	public void firm(final String source, final IBMResultToken[] tokens) {
		// Unknown sources are ignored, and tokens with empty spoken text are skipped inside the
		// Runnable.
		final IBMGrammar fg = getGrammarByEngineName(source);
		if (fg == null)
			return;

		sync.run(new Runnable() {
			public void run() {
				for (int i = 0; i < tokens.length; i++) {
					if (!tokens[i].getSpokenText().equals(""))
						fg.finalized(tokens[i]);
				}
			}
		});
	}

	public void word(String source, final String text) {
		// Empty text is ignored before any lookup; other text is split on whitespace, so "open the
		// file" yields three finalized tokens.
		if (text.equals(""))
			return;
		final IBMGrammar fg = getGrammarByEngineName(source);
		if (fg == null)
			return;

		sync.run(new Runnable() {
			public void run() {
				java.util.StringTokenizer st = new java.util.StringTokenizer(
						text);
				while (st.hasMoreTokens()) {
					String word = st.nextToken();
					fg.finalized(new IBMResultToken(word));
				}
			}
		});
	}

	public void infirm(String source, final String text) {
		// The cast requires the source to name a dictation grammar.
		final IBMDictationGrammar fg = (IBMDictationGrammar) getGrammarByEngineName(source);
		if (fg == null)
			return;

		sync.run(new Runnable() {
			public void run() {
				fg.unfinalized(text);
			}
		});
	}

	public void text(String source) {
		// Like infirm, this requires the source to be registered to a dictation grammar.
		final IBMDictationGrammar fg = (IBMDictationGrammar) getGrammarByEngineName(source);
		if (fg == null)
			return;

		sync.run(new Runnable() {
			public void run() {
				fg.text();
			}
		});
	}

	public void phrase(final String source, final boolean accept) {
		// The cast requires the source to name a rule grammar; its rule name comes from
		// rulesByEngineName and may be null.
		final IBMRuleGrammar rg = (IBMRuleGrammar) getGrammarByEngineName(source);
		if (rg == null)
			return;

		sync.run(new Runnable() {
			public void run() {
				// Pending dictation is finished before the phrase is handled, and the commit
				// afterwards applies any grammar changes made while handling it; a commit failure
				// is only printed.
				finalizeDictation();
				rg.phrase(getRuleByEngineName(source), accept);

				try {
					commitChanges();
				} catch (GrammarException e) {
					e.printStackTrace();
				}
			}
		});
	}

	public void completed() {
		// Checked on the calling thread; finalizeDictation checks again when the Runnable runs.
		if (currentDictationGrammar == null)
			return;
		sync.run(new Runnable() {
			public void run() {
				finalizeDictation();
			}
		});
	}

	void recognizing() {
		synchronized (waiter) {
			long s = getEngineState();
			// PROCESSING is set only here and is replaced at the next decoder() call.
			decoderState = PROCESSING;
			deliverEngineEvent(RecognizerEvent.RECOGNIZER_PROCESSING, s, null);
			waiter.notifyAll();
		}
	}

	private void finalizeDictation() {
		if (currentDictationGrammar != null) {
			currentDictationGrammar.finalized();
		}
		// Cleared even when nothing was pending, so each dictation result is finalized at most
		// once.
		currentDictationGrammar = null;
	}

	// ========================================
	// MEMORY STUFF
	// ========================================

	public void finalize() {
		// Only logs; it releases nothing.
		dbg("IBMRecognizer.finalize()");
	}

	// ==========================================
	// DM STUFF
	// ==========================================

	private Hashtable DMs = new Hashtable();

	private void getDM() {
		try {
			// The table is keyed by inputText, so a later entry with the same text replaces an
			// earlier one.
			DM[] dms = reco.getDM();
			for (int i = 0; i < dms.length; i++) {
				DMs.put(dms[i].inputText, dms[i]);
			}
		} catch (java.rmi.RemoteException e) {
			e.printStackTrace();
		}
	}

	DM getDM(String t) {
		// Returns null when no entry has that input text.
		return (DM) DMs.get(t);
	}

	// ===============================
	// DEBUG STUFF
	// ===============================

	static void dbg(String s) {
		// Prints a full line only when dbgFlag is set; dbgx prints without a newline.
		if (dbgFlag)
			System.out.println(s);
	}

	static void dbgx(String s) {
		if (dbgFlag)
			System.out.print(s);
	}

	// =================================================
	// Constructor
	// =================================================

	IBMRecognizer(String userId_, String enrollId_, String task_)
			throws java.rmi.RemoteException, java.rmi.NotBoundException,
			java.net.MalformedURLException {
		// Only stores the identifiers; allocate passes them to connect, and the state stays
		// DEALLOCATED until then.
		this.userId = userId_;
		this.enrollId = enrollId_;
		this.task = task_;
	}

	public IBMRecognizer() throws java.rmi.RemoteException {
		// Builds the same objects allocate would and marks allocation as ALLOCATED without
		// creating an engine, so a later allocate returns at once.
		sync = makeSync();
		grammarsByEngineName = new Hashtable();
		rulesByEngineName = new Hashtable();
		grammarsByName = new Hashtable();
		deletedRuleGrammars = new Hashtable();
		dictationMode = false;
		calledSuspend = true;
		allocateState = ALLOCATED;
	}

}
