/* Stand-in for the input-configuration toolkit fr.telrenex.reactiveinput (the host that runs devices): only what 004_FlowStates uses. */
package fr.telrenex.reactiveinput;

/**
 * What an opened device runs each time its inputs receive a signal.
 */
public interface Processor {
	void update();
}
