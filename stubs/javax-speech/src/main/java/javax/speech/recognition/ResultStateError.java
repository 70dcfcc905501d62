/* Stand-in for the Java Speech API 1.0 (javax.speech): only what 001_speech uses. */
package javax.speech.recognition;

import javax.speech.SpeechError;

/** A call on a result in a state that does not allow it. */
public class ResultStateError extends SpeechError {
	public ResultStateError() {
	}
}
