/*
 * Listens to a recognizer's engine, result and audio events and records them in two queues that
 * tests read with a 10-second timeout. Engine events become lines "engine " plus the event id,
 * partial results become "updated" lines and audio levels become "level" lines, while accepted and
 * rejected results go into their own queue. recognizer creates a US English recognizer with all
 * three listeners added.
 */
package com.ibm.speech.recognition;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Locale;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import javax.speech.EngineErrorEvent;
import javax.speech.EngineEvent;
import javax.speech.recognition.*;

/** Records what a recognizer reports, as lines such as "engine 501" or "accepted". */
class Events implements RecognizerListener, ResultListener, RecognizerAudioListener {
	final LinkedBlockingQueue<String> lines = new LinkedBlockingQueue<String>();
	/**
	 * Accepted and rejected results both arrive here; a test tells them apart by the result's
	 * state.
	 */
	final LinkedBlockingQueue<Result> results = new LinkedBlockingQueue<Result>();
	/**
	 * The highest audio level seen so far; volatile because events arrive on another thread than
	 * the test's.
	 */
	volatile float level;

	/** a US English recognizer with these events recorded */
	static Recognizer recognizer(Events events) {
		RecognizerModeDesc mode = (RecognizerModeDesc) new IBMEngineCentral()
				.createEngineList(new RecognizerModeDesc(Locale.US, Boolean.TRUE)).get(0);
		Recognizer r = (Recognizer) ((IBMRecognizerModeDesc) mode).createEngine();
		r.addEngineListener(events);
		r.addResultListener(events);
		r.getAudioManager().addAudioListener(events);
		return r;
	}

	/** the next line, skipping the others until one starts with prefix */
	String next(String prefix) throws InterruptedException {
		// Lines that do not start with prefix are dropped, and each poll waits up to 10 seconds.
		for (String line; (line = lines.poll(10, TimeUnit.SECONDS)) != null;)
			if (line.startsWith(prefix)) return line;
		fail("no " + prefix);
		// fail throws, so this return is only there because the method must return a value.
		return null;
	}

	Result result() throws InterruptedException {
		Result r = results.poll(10, TimeUnit.SECONDS);
		assertNotNull(r, "no result");
		return r;
	}

	void engine(EngineEvent e) { lines.add("engine " + e.getId()); }
	public void engineAllocated(EngineEvent e) { engine(e); }
	public void engineAllocatingResources(EngineEvent e) { engine(e); }
	public void engineDeallocated(EngineEvent e) { engine(e); }
	public void engineDeallocatingResources(EngineEvent e) { engine(e); }
	public void enginePaused(EngineEvent e) { engine(e); }
	public void engineResumed(EngineEvent e) { engine(e); }
	public void engineError(EngineErrorEvent e) { engine(e); }
	public void changesCommitted(RecognizerEvent e) { engine(e); }
	public void recognizerSuspended(RecognizerEvent e) { engine(e); }
	public void recognizerProcessing(RecognizerEvent e) { engine(e); }
	public void focusGained(RecognizerEvent e) { engine(e); }
	public void focusLost(RecognizerEvent e) { engine(e); }
	public void resultCreated(ResultEvent e) { }
	public void grammarFinalized(ResultEvent e) { }
	public void resultUpdated(ResultEvent e) {
		ResultToken[] t = ((Result) e.getSource()).getUnfinalizedTokens();
		// Records the spoken text of the last unfinalized token, or nothing when there is none.
		lines.add("updated " + (t.length > 0 ? t[t.length - 1].getSpokenText() : ""));
	}
	public void resultAccepted(ResultEvent e) { results.add((Result) e.getSource()); }
	public void resultRejected(ResultEvent e) { results.add((Result) e.getSource()); }
	/**
	 * The maximum is kept before the line is added, so once a test reads a "level" line the peak
	 * level seen so far is already stored.
	 */
	public void audioLevel(RecognizerAudioEvent e) { level = Math.max(level, e.getAudioLevel()); lines.add("level"); }
	public void speechStarted(RecognizerAudioEvent e) { }
	public void speechStopped(RecognizerAudioEvent e) { }
}
