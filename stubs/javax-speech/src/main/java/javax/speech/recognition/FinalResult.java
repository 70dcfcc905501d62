/* Stand-in for the Java Speech API 1.0 (javax.speech): only what 001_speech uses. */
package javax.speech.recognition;

import java.applet.AudioClip;

public interface FinalResult extends Result {
	boolean isTrainingInfoAvailable();

	void releaseTrainingInfo();

	void tokenCorrection(String[] correctTokens, ResultToken fromToken, ResultToken toToken, int correctionType);

	boolean isAudioAvailable();

	AudioClip getAudio();

	AudioClip getAudio(ResultToken fromToken, ResultToken toToken);

	void releaseAudio();
}
