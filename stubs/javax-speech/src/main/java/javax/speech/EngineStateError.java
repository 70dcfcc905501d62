/* Stand-in for the Java Speech API 1.0 (javax.speech): only what 001_speech uses. */
package javax.speech;

/** A call made in an engine state that does not allow it. */
public class EngineStateError extends SpeechError {
	public EngineStateError(String message) {
		super(message);
	}
}
