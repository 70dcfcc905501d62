/* Stand-in for fr.weldalor.swingstates (a Swing state-machine toolkit): only what 004_FlowStates uses. */
package fr.weldalor.swingstates.canvas;

/**
 * A tag that holds the shapes it was added to.
 */
public class CExtensionalTag extends CTag {
	public CExtensionalTag() {
	}
}
