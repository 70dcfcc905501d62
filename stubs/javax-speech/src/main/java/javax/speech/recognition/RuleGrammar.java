/* Stand-in for the Java Speech API 1.0 (javax.speech): only what 001_speech uses. */
package javax.speech.recognition;

public interface RuleGrammar extends Grammar {
	/** the parse of the nth guess of a result by ruleName (null: the result's rule) */
	RuleParse parse(FinalRuleResult result, int nBest, String ruleName) throws GrammarException;
}
