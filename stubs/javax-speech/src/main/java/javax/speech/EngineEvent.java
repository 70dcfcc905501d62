/* Stand-in for the Java Speech API 1.0 (javax.speech): only what 001_speech uses. */
package javax.speech;

/** A change of an engine's state. */
public class EngineEvent extends SpeechEvent {
	public static final int ENGINE_ALLOCATED = 501;
	public static final int ENGINE_DEALLOCATED = 502;
	public static final int ENGINE_ALLOCATING_RESOURCES = 503;
	public static final int ENGINE_DEALLOCATING_RESOURCES = 504;
	public static final int ENGINE_PAUSED = 505;
	public static final int ENGINE_RESUMED = 506;

	public EngineEvent(Engine source, int id, long oldEngineState, long newEngineState) {
		super(source, id);
	}
}
