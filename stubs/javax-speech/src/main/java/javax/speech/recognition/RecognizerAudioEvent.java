/* Stand-in for the Java Speech API 1.0 (javax.speech): only what 001_speech uses. */
package javax.speech.recognition;

import javax.speech.AudioEvent;

public class RecognizerAudioEvent extends AudioEvent {
	public static final int SPEECH_STARTED = 1100;
	public static final int SPEECH_STOPPED = 1101;
	public static final int AUDIO_LEVEL = 1102;

	protected float audioLevel;

	public RecognizerAudioEvent(Recognizer source, int id, float audioLevel) {
		super(source, id);
		this.audioLevel = audioLevel;
	}

	public float getAudioLevel() {
		return audioLevel;
	}
}
