/*
 * Carries an error that the engine reports to JSAPI listeners as an EngineErrorEvent.
 */
package com.ibm.speech.util;

import javax.speech.Engine;
import javax.speech.EngineErrorEvent;

/**
 * An error that the engine reports.
 */
public class IBMEngineErrorEvent extends EngineErrorEvent
{
    public IBMEngineErrorEvent(Engine source, int id, Throwable problem, long oldEngineState, long newEngineState)
    {
        // All values are passed unchanged to EngineErrorEvent.
        super(source, id, problem, oldEngineState, newEngineState);
    }
}
