/* Stand-in for the Java Speech API 1.0 (javax.speech): only what 001_speech uses. */
package javax.speech.recognition;

import javax.speech.EngineListener;

public interface RecognizerListener extends EngineListener {
	void changesCommitted(RecognizerEvent e);

	void recognizerSuspended(RecognizerEvent e);

	void recognizerProcessing(RecognizerEvent e);

	void focusGained(RecognizerEvent e);

	void focusLost(RecognizerEvent e);
}
