/* Stand-in for the Java Speech API 1.0 (javax.speech): only what 001_speech uses. */
package javax.speech;

public class SpeechException extends Exception {
	public SpeechException() {
	}

	public SpeechException(String message) {
		super(message);
	}
}
