/* Stand-in for the Java Speech API 1.0 (javax.speech): only what 001_speech uses. */
package javax.speech.recognition;

public interface Result {
	int UNFINALIZED = 300;
	int ACCEPTED = 301;
	int REJECTED = 302;

	int getResultState();

	Grammar getGrammar();

	int numTokens();

	ResultToken getBestToken(int i);

	ResultToken[] getBestTokens();

	ResultToken[] getUnfinalizedTokens();

	void addResultListener(ResultListener listener);

	void removeResultListener(ResultListener listener);
}
