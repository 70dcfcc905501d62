/* Stand-in for the Java Speech API 1.0 (javax.speech): only what 001_speech uses. */
package javax.speech.recognition;

import java.util.EventListener;

public interface ResultListener extends EventListener {
	void resultCreated(ResultEvent e);

	void grammarFinalized(ResultEvent e);

	void resultUpdated(ResultEvent e);

	void resultAccepted(ResultEvent e);

	void resultRejected(ResultEvent e);
}
