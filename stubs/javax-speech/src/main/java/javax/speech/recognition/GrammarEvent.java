/* Stand-in for the Java Speech API 1.0 (javax.speech): only what 001_speech uses. */
package javax.speech.recognition;

import javax.speech.SpeechEvent;

public class GrammarEvent extends SpeechEvent {
	public static final int GRAMMAR_CHANGES_COMMITTED = 200;
	public static final int GRAMMAR_ACTIVATED = 201;
	public static final int GRAMMAR_DEACTIVATED = 202;

	protected GrammarException grammarException;

	/**
	 * Ignores enabledChanged and definitionChanged, which the real event keeps and reports.
	 */
	public GrammarEvent(Grammar source, int id, boolean enabledChanged, boolean definitionChanged,
			GrammarException grammarException) {
		super(source, id);
		this.grammarException = grammarException;
	}

	public GrammarException getGrammarException() {
		return grammarException;
	}
}
