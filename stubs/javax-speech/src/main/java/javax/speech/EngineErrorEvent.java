/* Stand-in for the Java Speech API 1.0 (javax.speech): only what 001_speech uses. */
package javax.speech;

public class EngineErrorEvent extends EngineEvent {
	public static final int ENGINE_ERROR = 550;

	protected Throwable problem;

	public EngineErrorEvent(Engine source, int id, Throwable problem, long oldEngineState, long newEngineState) {
		super(source, id, oldEngineState, newEngineState);
		this.problem = problem;
	}

	public Throwable getEngineError() {
		return problem;
	}
}
