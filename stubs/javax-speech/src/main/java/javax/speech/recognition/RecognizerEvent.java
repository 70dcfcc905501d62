/* Stand-in for the Java Speech API 1.0 (javax.speech): only what 001_speech uses. */
package javax.speech.recognition;

import javax.speech.EngineEvent;

public class RecognizerEvent extends EngineEvent {
	public static final int RECOGNIZER_PROCESSING = 1200;
	public static final int RECOGNIZER_SUSPENDED = 1202;
	public static final int CHANGES_COMMITTED = 1203;
	public static final int FOCUS_GAINED = 1204;
	public static final int FOCUS_LOST = 1205;

	protected GrammarException grammarException;

	public RecognizerEvent(Recognizer source, int id, long oldEngineState, long newEngineState,
			GrammarException grammarException) {
		// The stub EngineEvent discards both states; the real one returns them.
		super(source, id, oldEngineState, newEngineState);
		this.grammarException = grammarException;
	}

	public GrammarException getGrammarException() {
		return grammarException;
	}
}
