/* Stand-in for the Java Speech API 1.0 (javax.speech): only what 001_speech uses. */
package javax.speech;

import java.util.EventObject;

/** An event of a speech engine, with its id. */
public class SpeechEvent extends EventObject {
	protected int id;

	public SpeechEvent(Object source, int id) {
		super(source);
		this.id = id;
	}

	public int getId() {
		return id;
	}
}
