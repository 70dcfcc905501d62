/* Stand-in for the Java Speech API 1.0 (javax.speech): only what 001_speech uses. */
package javax.speech;

import java.util.EventListener;

public interface AudioListener extends EventListener {
}
