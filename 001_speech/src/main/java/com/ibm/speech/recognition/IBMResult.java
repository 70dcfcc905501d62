package com.ibm.speech.recognition;

import java.applet.AudioClip;
import java.util.Vector;

import javax.speech.recognition.FinalResult;
import javax.speech.recognition.Grammar;
import javax.speech.recognition.Result;
import javax.speech.recognition.ResultEvent;
import javax.speech.recognition.ResultListener;
import javax.speech.recognition.ResultToken;

/**
 * The implementation of Result interface. This is a superclass of ruleResult and dictationResult. 
 */

abstract class IBMResult implements Result, FinalResult
{
	IBMGrammar			grammar;				// Grammar used for recognition

	int					state							= Result.UNFINALIZED;	// State
	boolean				audioAvailable					= true;	// True if audio is available
	
	boolean trainingInfoAvailable = true;	// True if training info is available for this result

	Vector finalizedTokens, unfinalizedTokens;

	String unfinalized;

	Vector resultListeners = new Vector();	// ResultListeners
	int last = 0;	// Previous number of finalized tokens.
	boolean unfinalizedTextChanged = false;

	public void addResultListener(ResultListener l) {
		resultListeners.addElement(l);
	}

	public void removeResultListener(ResultListener l) {
		resultListeners.removeElement(l);
	}

	public int numTokens() {
		return finalizedTokens.size();
	}

	public ResultToken getBestToken(int i) {
		return (ResultToken) finalizedTokens.elementAt(i);
	}

	public ResultToken[] getBestTokens() {
		int n = numTokens();
		ResultToken[] ra = new ResultToken[n];
		for (int i = 0; i < n; i++)
			ra[i] = getBestToken(i);
		return ra;
	}

	public ResultToken[] getUnfinalizedTokens() {
		ResultToken[] ra = new ResultToken[unfinalizedTokens.size()];
		unfinalizedTokens.copyInto(ra);
		return ra;
	}

	public Grammar getGrammar() {
		return grammar;
	}
	
	/*
	 * Return audio for tokens first..last (inclusive)
	 */
	private AudioClip getAudio(int first, int last) {
		// The token range is inclusive. first 2 and last 4 give three tags, and an empty result
		// (0, -1) gives an empty array.
		int[] ta = new int[last-first+1];
		for (int i=first;i <= last; i++) {
			IBMResultToken tok = (IBMResultToken) finalizedTokens.elementAt(i);
			ta[i-first] = tok.tag;
		}
		return new IBMAudioClip(grammar.getIBMRecognizer(),ta);
	}

	/*
	 * Return the AudioClip corresponding to two result tokens.
	 */
	public AudioClip getAudio(ResultToken s, ResultToken e) {
		// Both tokens must be finalized tokens of this result, because inx is their position in
		// finalizedTokens.
		int start = ((IBMResultToken)s).inx;
		int end = ((IBMResultToken)e).inx;
		if (!audioAvailable)
			return null;
		return getAudio(start,end);
	}

	public AudioClip getAudio() {
		if (!audioAvailable)
			return null;
		return getAudio(0,finalizedTokens.size()-1); // audio for entire result
	}

	public boolean isAudioAvailable() {
		return audioAvailable;
	}

	public boolean isTrainingInfoAvailable() {
		return trainingInfoAvailable;
	}

	public void releaseAudio() {
		// todo
	}

	public void releaseTrainingInfo() {
		// todo
	}

	public void tokenCorrection(String[] correction, ResultToken start, ResultToken end, int state) {
		// todo
	}

	protected void setGrammar(IBMGrammar g){
		grammar = g;
		// Audio availability follows the recognizer property read when the grammar is set.
		audioAvailable = grammar.getRecognizer().getRecognizerProperties().isResultAudioProvided();
	}

	void addFinalized(IBMResultToken rt) {	// Add finalized result token
		// The index is the position the token is about to take, so it is read before the append.
		rt.setResult(this,finalizedTokens.size());	// who, index
		finalizedTokens.addElement(rt);
	}

	void addUnfinalized(IBMResultToken rt) {	// Add unfinalized result token
		rt.setResult(this,-1);	// who, index for unfinalized token
		// The first unfinalized token after an update replaces the old list. Tokens that follow in
		// the same round are appended.
		if (!unfinalizedTextChanged)
			unfinalizedTokens.removeAllElements();
		unfinalizedTextChanged = true;
		unfinalizedTokens.addElement(rt);
	}

	ResultEvent sendRecognitionUpdateEvent() {
		// If no unfinalized token arrived since the last update, the list is emptied so old text
		// is not reported again.
		if (!unfinalizedTextChanged)
			unfinalizedTokens.removeAllElements();

		// The finalized flag is true only when tokens were added since the previous update. For
		// example, last 2 and size 3 gives true, then last becomes 3.
		boolean tf = finalizedTokens.size() > last;
		last = finalizedTokens.size();

		ResultEvent re = new ResultEvent(this,ResultEvent.RESULT_UPDATED,tf,unfinalizedTextChanged);
		sendResultEvent(re,resultListeners);
		// Reset so that the next round starts a new unfinalized list.
		unfinalizedTextChanged = false;
		return re;
	}
	ResultEvent sendCompletedEvent(boolean accepted) {
		// A result with no finalized tokens is always rejected, even when accepted is passed as
		// true.
		accepted = accepted && finalizedTokens.size() > 0;
		state = accepted ? Result.ACCEPTED : Result.REJECTED;
		int id = accepted ? ResultEvent.RESULT_ACCEPTED : ResultEvent.RESULT_REJECTED;
		ResultEvent re = new ResultEvent(this,id,true,true);
		sendResultEvent(re,resultListeners);
		return re;
	}
	/*
	 * These may be stored in a result, a recognizer, or when there is no result
	 *	with the grammar until the finalization occurs
	 */
	static void sendResultEvent(ResultEvent re, Vector listeners) {
		// Listeners run on the caller's thread in list order. A listener exception is not caught,
		// and unknown ids are ignored.
		for (int j=0;j < listeners.size();j++) {
			ResultListener rl = (ResultListener) listeners.elementAt(j);
			if (re.getId() == ResultEvent.RESULT_CREATED) rl.resultCreated(re);
			else if (re.getId() == ResultEvent.GRAMMAR_FINALIZED) rl.grammarFinalized(re);
			else if (re.getId() == ResultEvent.RESULT_UPDATED) rl.resultUpdated(re);
			else if (re.getId() == ResultEvent.RESULT_ACCEPTED) rl.resultAccepted(re);
			else if (re.getId() == ResultEvent.RESULT_REJECTED) rl.resultRejected(re);
		}
	}
	public int getResultState() {
		return state;
	}
	static void dbg(String s) {
		IBMRecognizer.dbg(s);
	}
	protected IBMResult() {
		finalizedTokens = new Vector();
		unfinalizedTokens = new Vector();
	}
}
