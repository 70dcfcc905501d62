/* Stand-in for the Java Speech API 1.0 (javax.speech): only what 001_speech uses. */
package javax.speech;

import java.util.Vector;

/** The modes an engine central offers. */
public class EngineList extends Vector<Object> {
}
