/* Stand-in for the Java Speech API 1.0 (javax.speech): only what 001_speech uses. */
package javax.speech;

public class SpeechError extends Error {
	public SpeechError() {
	}

	public SpeechError(String message) {
		super(message);
	}
}
