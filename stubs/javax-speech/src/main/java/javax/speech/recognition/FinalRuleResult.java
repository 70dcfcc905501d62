/* Stand-in for the Java Speech API 1.0 (javax.speech): only what 001_speech uses. */
package javax.speech.recognition;

public interface FinalRuleResult extends FinalResult {
	int getNumberGuesses() throws ResultStateError;

	ResultToken[] getAlternativeTokens(int nBest) throws ResultStateError;

	RuleGrammar getRuleGrammar(int nBest) throws ResultStateError;

	String getRuleName(int nBest) throws ResultStateError;

	String[] getTags() throws ResultStateError;
}
