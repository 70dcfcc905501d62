/* Stand-in for the Java Speech API 1.0 (javax.speech): only what 001_speech uses. */
package javax.speech;

import java.util.EventListener;

public interface EngineListener extends EventListener {
	void engineAllocated(EngineEvent e);

	void engineAllocatingResources(EngineEvent e);

	void engineDeallocated(EngineEvent e);

	void engineDeallocatingResources(EngineEvent e);

	void enginePaused(EngineEvent e);

	void engineResumed(EngineEvent e);

	void engineError(EngineErrorEvent e);
}
