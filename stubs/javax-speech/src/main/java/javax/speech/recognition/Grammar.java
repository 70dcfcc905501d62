/* Stand-in for the Java Speech API 1.0 (javax.speech): only what 001_speech uses. */
package javax.speech.recognition;

public interface Grammar {
	int RECOGNIZER_FOCUS = 900;
	int RECOGNIZER_MODAL = 901;
	int GLOBAL = 902;

	Recognizer getRecognizer();

	String getName();

	void setEnabled(boolean enabled);

	boolean isEnabled();

	void setActivationMode(int mode) throws IllegalArgumentException;

	int getActivationMode();

	boolean isActive();

	void addGrammarListener(GrammarListener listener);

	void removeGrammarListener(GrammarListener listener);

	void addResultListener(ResultListener listener);

	void removeResultListener(ResultListener listener);
}
