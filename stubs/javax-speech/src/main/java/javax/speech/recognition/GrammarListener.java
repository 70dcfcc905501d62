/* Stand-in for the Java Speech API 1.0 (javax.speech): only what 001_speech uses. */
package javax.speech.recognition;

import java.util.EventListener;

public interface GrammarListener extends EventListener {
	void grammarChangesCommitted(GrammarEvent e);

	void grammarActivated(GrammarEvent e);

	void grammarDeactivated(GrammarEvent e);
}
