/*
 * Lists every recognizer mode, allocates a US English recognizer with dictation, and prints one
 * line for each utterance it accepts or rejects. The first argument is the file of utterances, one
 * a line; the second, if given, is a JSGF file loaded as a rule grammar. A semaphore counts the
 * results, so main waits for as many results as there are non-blank lines, or at most 30 seconds.
 */
package com.ibm.speech.example;

import com.ibm.speech.recognition.IBMEngineCentral;
import java.io.BufferedReader;
import java.io.FileReader;
import java.util.Locale;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;
import javax.speech.EngineCreate;
import javax.speech.EngineList;
import javax.speech.EngineModeDesc;
import javax.speech.recognition.DictationGrammar;
import javax.speech.recognition.FinalRuleResult;
import javax.speech.recognition.GrammarException;
import javax.speech.recognition.Recognizer;
import javax.speech.recognition.RecognizerModeDesc;
import javax.speech.recognition.Result;
import javax.speech.recognition.ResultEvent;
import javax.speech.recognition.ResultListener;
import javax.speech.recognition.ResultToken;
import javax.speech.recognition.RuleGrammar;
import javax.speech.recognition.RuleParse;
import javax.speech.recognition.SpeakerProfile;

/**
 * Example: lists the recognizer modes, allocates a US English recognizer with dictation and,
 * when a JSGF file is given, a rule grammar, then prints what it recognizes of the utterances
 * of the text file given first (one a line, read by the stand-in engine).
 *
 * Usage: RecognizerExample UTTERANCES [GRAMMAR.gram]; it ends with status 1 when either cannot be
 * read.
 */
public class RecognizerExample {
	public static void main(String[] args) throws Exception {
		// The file of utterances is named through this system property before any engine is
		// created.
		System.setProperty("com.ibm.speech.recognition.stub.input", args[0]);
		// An empty RecognizerModeDesc matches every mode.
		EngineList modes = new IBMEngineCentral().createEngineList(new RecognizerModeDesc());
		for (Object o : modes) {
			RecognizerModeDesc mode = (RecognizerModeDesc) o;
			System.out.print("mode: " + mode.getModeName() + ", " + mode.getLocale() + ", dictation "
					+ mode.isDictationGrammarSupported() + ", speakers");
			for (SpeakerProfile p : mode.getSpeakerProfiles())
				System.out.print(" '" + p.getId() + "'");
			System.out.println();
		}
		EngineModeDesc chosen = (EngineModeDesc) new IBMEngineCentral()
				.createEngineList(new RecognizerModeDesc(Locale.US, Boolean.TRUE)).get(0);
		Recognizer recognizer = (Recognizer) ((EngineCreate) chosen).createEngine();
		recognizer.allocate();

		DictationGrammar dictation = recognizer.getDictationGrammar(null);
		dictation.setEnabled(true);
		// Each non-blank line is expected to give exactly one accepted or rejected result.
		int utterances = 0;
		try {
			if (args.length > 1) {
				RuleGrammar rules = recognizer.loadJSGF(new FileReader(args[1]));
				rules.setEnabled(true);
			}
			BufferedReader in = new BufferedReader(new FileReader(args[0]));
			for (String line; (line = in.readLine()) != null;)
				if (line.trim().length() > 0) utterances++;
			in.close();
		} catch (Exception e) {
			// a grammar that does not load, or utterances that cannot be read
			System.err.println(e);
			// The recognizer is deallocated before the exit with status 1.
			recognizer.deallocate();
			System.exit(1);
		}

		final Semaphore done = new Semaphore(0);
		recognizer.addResultListener(new ResultListener() {
			public void resultCreated(ResultEvent e) {
			}

			public void grammarFinalized(ResultEvent e) {
			}

			public void resultUpdated(ResultEvent e) {
			}

			public void resultAccepted(ResultEvent e) {
				Result r = (Result) e.getSource();
				if (r instanceof FinalRuleResult) {
					try {
						// nBest 0 and a null rule name make parse use the best guess and the rule
						// stored on the result.
						RuleParse parse = ((RuleGrammar) r.getGrammar()).parse((FinalRuleResult) r, 0, null);
						System.out.println("rule <" + parse.getRuleName() + ">: " + spoken(r.getBestTokens()) + " tags "
								+ java.util.Arrays.toString(parse.getTags()));
					} catch (GrammarException ex) {
						ex.printStackTrace();
					}
				} else {
					System.out.println("dictation: " + written(r.getBestTokens()));
				}
				// One permit is released per result, matching the count taken from the file.
				done.release();
			}

			public void resultRejected(ResultEvent e) {
				System.out.println("rejected");
				done.release();
			}
		});
		// Grammar changes must be committed before the engine uses them; focus and resume then
		// start listening.
		recognizer.commitChanges();
		recognizer.requestFocus();
		recognizer.resume();
		// The outcome of tryAcquire is ignored, so the recognizer is deallocated even when results
		// are missing.
		done.tryAcquire(utterances, 30, TimeUnit.SECONDS);
		recognizer.deallocate();
		System.exit(0);
	}

	static String spoken(ResultToken[] tokens) {
		StringBuilder b = new StringBuilder();
		for (ResultToken t : tokens)
			b.append(b.length() > 0 ? " " : "").append(t.getSpokenText());
		return b.toString();
	}

	/** the written text, spaced as the tokens' hints say */
	static String written(ResultToken[] tokens) {
		StringBuilder b = new StringBuilder();
		for (ResultToken t : tokens) {
			// A token with ATTACH_PREVIOUS gets no space before it: "hello", "world", "period"
			// written as "hello", "world", "." give "hello world.".
			if (b.length() > 0 && (t.getSpacingHint() & ResultToken.ATTACH_PREVIOUS) == 0)
				b.append(' ');
			b.append(t.getWrittenText());
		}
		return b.toString();
	}
}
