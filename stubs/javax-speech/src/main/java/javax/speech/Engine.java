/* Stand-in for the Java Speech API 1.0 (javax.speech): only what 001_speech uses. */
package javax.speech;

public interface Engine {
	long DEALLOCATED = 1L << 0;
	long ALLOCATED = 1L << 1;
	long ALLOCATING_RESOURCES = 1L << 2;
	long DEALLOCATING_RESOURCES = 1L << 3;
	long PAUSED = 1L << 8;
	long RESUMED = 1L << 9;

	long getEngineState();

	boolean testEngineState(long state);

	void waitEngineState(long state) throws InterruptedException;

	/**
	 * The real allocate declares the checked EngineException; this stub declares none.
	 */
	void allocate();

	void deallocate();

	void pause();

	void resume();

	AudioManager getAudioManager();

	VocabManager getVocabManager();

	EngineProperties getEngineProperties();

	EngineModeDesc getEngineModeDesc();

	void addEngineListener(EngineListener listener);

	void removeEngineListener(EngineListener listener);
}
