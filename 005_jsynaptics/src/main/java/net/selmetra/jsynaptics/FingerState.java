/*
 * Lists finger proximity, pressure, tap, drag and gesture states as plain constants without fields
 * or behaviour.
 */
package net.selmetra.jsynaptics;

public enum FingerState {
    FINGER_IN_PROXIMITY,
    FINGER_TOUCHING,
    FINGER_TOUCHING_HEAVY,
    FINGER_PRESSING_HARD,
    POSSIBLE_TAP,
    TAP,
    DRAG,
    DRAG_LOCK,
    PRIMARY_GESTURE,
    SECONDARY_GESTURE,
    AUXILIARY_GESTURE,
    SOME_FINGER_MOTION,
    FINGER_MOVING
}
