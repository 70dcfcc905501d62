/* Stand-in for the Java Speech API 1.0 (javax.speech): only what 001_speech uses. */
package javax.speech.recognition;

import javax.speech.AudioListener;

public interface RecognizerAudioListener extends AudioListener {
	void audioLevel(RecognizerAudioEvent e);

	void speechStarted(RecognizerAudioEvent e);

	void speechStopped(RecognizerAudioEvent e);
}
