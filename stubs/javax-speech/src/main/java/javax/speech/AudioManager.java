/* Stand-in for the Java Speech API 1.0 (javax.speech): only what 001_speech uses. */
package javax.speech;

public interface AudioManager {
	void addAudioListener(AudioListener listener);

	void removeAudioListener(AudioListener listener);
}
