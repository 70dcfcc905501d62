package com.ibm.speech.recognition;

import java.rmi.RemoteException;

import javax.speech.recognition.FinalRuleResult;
import javax.speech.recognition.GrammarException;
import javax.speech.recognition.ResultStateError;
import javax.speech.recognition.ResultToken;
import javax.speech.recognition.RuleGrammar;
import javax.speech.recognition.RuleParse;

/**
 * Implementation of a Result when using a Rule Grammar.
 */
class IBMRuleResult extends IBMResult implements FinalRuleResult
{
	ResultInfo alternatesInfo = null;	// Alternates information, filled in on first use
	private boolean alternatesComplete = false;	// true once the engine query has succeeded
	/**
	 * This field hides IBMResult.state. getResultState() reads the inherited field.
	 */
	int state;
	String ruleName;

	/*
	 * Find semantic tags for grammar associated with this result.
	 */
	public String[] getTags() {
		// Requires that we know the grammar associated with this result.
		// Get the top result
		RuleParse p = null;
		// The best result is parsed against this result's grammar. A parse failure yields null
		// tags.
		try {p = ((RuleGrammar)getGrammar()).parse(this,0,null);}
		catch (GrammarException e) {e.printStackTrace();}
		return p == null ? null : p.getTags();
	}
	
	/*
	 * Find the number of alternates.
	 */
	public int getNumberGuesses() throws ResultStateError
	{
		state = getResultState();
		if (state == UNFINALIZED)
			throw new ResultStateError(); 

		// The alternates are fetched from the engine once and reused by every later getter.
		if (!alternatesComplete) getAlternatesInfo();
		return alternatesInfo.numberGuesses;
	}
	/*
	 * Find tokens associated with the i'th alternate. We first call getAlternatesInfo
	 * which fills in all information.
	 */
	public ResultToken[] getAlternativeTokens(int i) throws ResultStateError
	{
		state = getResultState();
		if (state == UNFINALIZED)
			throw new ResultStateError(); 

		if (!alternatesComplete) getAlternatesInfo();
		// An index outside 0..numberGuesses-1 gives null rather than an exception.
		return i >= 0 && i < alternatesInfo.numberGuesses ? alternatesInfo.alternativeTokens[i] : null;
	}
	/*
	 * Find rule name for the i'th alternate. We first call getAlternatesInfo
	 * which fills in all information.
	 */
	public String getRuleName(int i) throws ResultStateError
	{
		state = getResultState();
		if (state == UNFINALIZED)
			throw new ResultStateError(); 

		if (!alternatesComplete) getAlternatesInfo();
		return i >= 0 && i < alternatesInfo.numberGuesses ? alternatesInfo.ruleNames[i] : null;
	}
	/*
	 * Find rule grammar for the i'th alternate.
	 * We first call getAlternatesInfo which fills in all information.
	 */
	public RuleGrammar getRuleGrammar(int i) throws ResultStateError
	{
		state = getResultState();
		if (state == UNFINALIZED)
			throw new ResultStateError(); 

		if (!alternatesComplete) getAlternatesInfo();
		return i >= 0 && i < alternatesInfo.numberGuesses ? alternatesInfo.ruleGrammars[i] : null;
	}
	/*
	 * Get alternate token information from the engine. The engine reports
	 * vocabulary names, which are mapped into ruleName and ruleGrammar.
	 * Only alternates from rule grammars are kept; slot 0 is the best result.
	 */
	private void getAlternatesInfo() {
		// The holder is stored before the engine query. If the query fails, this holder keeps
		// only the best result and is rebuilt on the next call.
		alternatesInfo = new ResultInfo();	// new empty holder
		alternatesInfo.numberGuesses = 1;
		alternatesInfo.alternativeTokens[0] = getBestTokens();
		alternatesInfo.ruleGrammars[0] = (RuleGrammar) getGrammar();
		alternatesInfo.ruleNames[0] = ruleName;
		try
		{
			// First is best result.
			int j = 1;
			IBMRecognizer r = grammar.getIBMRecognizer();
			ResultInfo info = new ResultInfo(); // need holder for subset
			r.reco.queryPhraseAlternatives(info,info.vocabNames,info.alternativeTokens);
			for (int i = 0; i < info.numberGuesses; i++)
			{
				IBMGrammar g = r.getGrammarByEngineName(info.vocabNames[i]);
				// Alternates from non-rule grammars, or from names that match no grammar, are
				// skipped. Three engine alternates, one of them dictation, give numberGuesses 3:
				// the best plus two.
				if (g instanceof IBMRuleGrammar)
				{
					alternatesInfo.ruleGrammars[j] = (IBMRuleGrammar) g;
					alternatesInfo.ruleNames[j] = r.getRuleByEngineName(info.vocabNames[i]);
					ResultToken[] toklist = info.alternativeTokens[i];
					for (int k = 0; k < toklist.length; k++)
						((IBMResultToken) toklist[k]).setResult(this, k);
					alternatesInfo.alternativeTokens[j] = toklist;
					j++;
				}
			}
			// The count includes slot 0, the best result.
			alternatesInfo.numberGuesses = j;
			alternatesComplete = true;
		}
		catch (RemoteException ex) {
			ex.printStackTrace();
		}
	}
}
