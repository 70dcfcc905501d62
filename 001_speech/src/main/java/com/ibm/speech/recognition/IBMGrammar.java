package com.ibm.speech.recognition;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Vector;

import javax.speech.recognition.Grammar;
import javax.speech.recognition.GrammarEvent;
import javax.speech.recognition.GrammarException;
import javax.speech.recognition.GrammarListener;
import javax.speech.recognition.Recognizer;
import javax.speech.recognition.ResultEvent;
import javax.speech.recognition.ResultListener;

/**
 * The IBM implementation of Grammar. This is a superclass of ruleGrammar and dictationGrammar.
 */
abstract class IBMGrammar implements Grammar
{
	IBMRecognizer		recognizer;			// recognizer associated with grammar
	String				name;				// name of this grammar
	int					activationMode	= 900;
	boolean				active			= false;	// Grammar is active
	boolean					activeButForFocus = false;	// Grammar is active (exclusive of focus)
	Vector				grammarListeners	= new Vector();		// GrammarListener's
	Vector				resultListeners		= new Vector();		// ResultListener's
	IBMResult result;		// Active result.

	boolean activationChange = false;	// True if last commit changed activation
	boolean	definitionChange = false;	// True if last commit changed definition
	
	
	public String getName()
	{
		return name;
	}
	
	public Recognizer getRecognizer()
	{
		return recognizer;
	}
	
	public boolean isActive()
	{
		// LISTENING is checked again here, so a stale active flag reads false once the engine
		// leaves LISTENING.
		return active && recognizer.testEngineState(Recognizer.LISTENING);
	}
	
	public int getActivationMode()
	{
		return activationMode; 
	}
	
	public void addGrammarListener(GrammarListener gl)
	{
		grammarListeners.addElement(gl);
	}
	
	public void removeGrammarListener(GrammarListener gl)
	{
		grammarListeners.removeElement(gl);
	}
	
	/*
	 * Send a GRAMMAR_ACTIVATED, GRAMMAR_DEACTIVATED or GRAMMAR_CHANGES_COMMITTED event
	 */
	void deliverGrammarEvent(final int id, final GrammarException gex) {
		// The count is taken before the Runnable is queued, so the loop visits only the first n
		// listeners. With no listeners, no event or Runnable is created.
		final int n = grammarListeners.size();
		if (n == 0)
			return;
		
		recognizer.sync.run(new Runnable() {
			public void run() {
				// The event is built when the Runnable runs. It therefore carries the
				// activationChange and definitionChange values of that moment, not those at the
				// call.
				GrammarEvent ge = new GrammarEvent(IBMGrammar.this,id,activationChange,definitionChange,gex);

				for (int i = 0; i < n && i < grammarListeners.size(); i++) {
					GrammarListener gl = (GrammarListener) grammarListeners.elementAt(i);
					// A listener that throws is logged, and the remaining listeners still get the
					// event.
					try {
					    if (id == GrammarEvent.GRAMMAR_CHANGES_COMMITTED) gl.grammarChangesCommitted(ge);
					    else if (id == GrammarEvent.GRAMMAR_ACTIVATED) gl.grammarActivated(ge);
					    else if (id == GrammarEvent.GRAMMAR_DEACTIVATED) gl.grammarDeactivated(ge);
					} catch (ClassCastException ee) {
						// listener missing interface
					} catch (Exception ee) {
						ee.printStackTrace();
					}
				}
			}
		});
	}

	void computeActivation() {
		// A grammar counts as active only when it is active apart from focus and the recognizer is
		// in the LISTENING state.
		boolean newActive = activeButForFocus && recognizer.testEngineState(Recognizer.LISTENING);
		// This is set before any event is delivered, so the event can report whether activation
		// changed.
		activationChange = active != newActive;
		if (!active && newActive)
			deliverGrammarEvent(GrammarEvent.GRAMMAR_ACTIVATED,null);
		if (active && !newActive)
			deliverGrammarEvent(GrammarEvent.GRAMMAR_DEACTIVATED,null);
			
		// This is updated only after the transition has been compared, so each flip sends exactly
		// one ACTIVATED or DEACTIVATED event.
		active = newActive;
	}
	
	public void addResultListener(ResultListener rl)
	{
		resultListeners.addElement(rl);
	}
	
	public void removeResultListener(ResultListener rl)
	{
		resultListeners.removeElement(rl);
	}

    abstract public boolean isEnabled();
    
    abstract public void setEnabled(boolean enable);
    
	abstract public void setActivationMode(int mode) throws IllegalArgumentException;
	
	abstract void commitChanges() throws GrammarException;
	
	/*
	 * The default just returns; subclasses may override this.
	 */
	void writeVendorGrammar(OutputStream s) throws IOException
	{
	}
	
	abstract void needResult();

	protected void needResult(Class resultClass)
	{
		// A result is made only while none exists. Later calls add no result and send no events.
		if (result == null)
		{
			// make a result object
			try
			{
				result = (IBMResult) resultClass.newInstance();
			}
			catch (Exception ex)
			{
				ex.printStackTrace();
			}
			result.setGrammar(this);
			recognizer.recognizing();
			// send resultCreated event
			ResultEvent re = new ResultEvent(result,ResultEvent.RESULT_CREATED);
			IBMResult.sendResultEvent(re,recognizer.resultListeners);
			// send grammarFinalized event
			re = new ResultEvent(result,ResultEvent.GRAMMAR_FINALIZED);
			IBMResult.sendResultEvent(re,resultListeners);
			IBMResult.sendResultEvent(re,recognizer.resultListeners);
		}
	}

	/*
	 * Called when the engine reports a token as finalized.
	 * This method creates the result object if needed.
	 */
	void finalized(IBMResultToken token)
	{
		// The result must exist before the token is added, so the first finalized token creates
		// it.
		needResult();
		result.addFinalized(token);
	}

	/*
	 * Return reference to IBMRecognizer for this Grammar, typed as
	 * IBMRecognizer rather than javax.speech.recognition.Recognizer
	 */
	IBMRecognizer getIBMRecognizer()
	{
		return recognizer;
	}

	static void dbg(String s)
	{
		IBMRecognizer.dbg(s);
	}
	
	static void dbgx(String s)
	{
		IBMRecognizer.dbgx(s);
	}
	
	IBMGrammar(IBMRecognizer r, String n) {
		recognizer = r;
		name = n;
	}

}
