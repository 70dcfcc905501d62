/* Stand-in for the Java Speech API 1.0 (javax.speech): only what 001_speech uses. */
package javax.speech.recognition;

import javax.speech.SpeechException;

public class GrammarException extends SpeechException {
	public GrammarException() {
	}

	public GrammarException(String message) {
		super(message);
	}
}
