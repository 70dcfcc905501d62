/* Stand-in for the Java Speech API 1.0 (javax.speech): only what 001_speech uses. */
package javax.speech.recognition;

import java.io.Serializable;

/** A part of a rule grammar. */
public abstract class Rule implements Serializable {
	public abstract Rule copy();

	public abstract String toString();
}
