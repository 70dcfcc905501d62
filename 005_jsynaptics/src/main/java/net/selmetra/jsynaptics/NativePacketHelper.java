package net.selmetra.jsynaptics;

import java.util.Arrays;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;

class NativePacketHelper {
    private NativePacketHelper() {
    }

    /**
     * A list of all possible finger states, useful for converting indexes to
     * and from {@link FingerState} elements.
     */
    private static final List<FingerState> fingerStates
            = Collections.unmodifiableList(Arrays.asList(
            FingerState.FINGER_IN_PROXIMITY, FingerState.FINGER_TOUCHING,
            FingerState.FINGER_TOUCHING_HEAVY, FingerState.FINGER_PRESSING_HARD,
            FingerState.POSSIBLE_TAP, FingerState.TAP, FingerState.DRAG,
            FingerState.DRAG_LOCK, FingerState.PRIMARY_GESTURE,
            FingerState.SECONDARY_GESTURE, FingerState.AUXILIARY_GESTURE,
            FingerState.SOME_FINGER_MOTION, FingerState.FINGER_MOVING
    ));

    /**
     * Returns an <code>EnumSet</code> containing the finger states represented
     * by the indices given, which may be returned by a native finger-state
     * query.
     *
     * @param states the finger-state indices specified
     * @return an <code>EnumSet</code> containing the specified finger states
     */
    public static EnumSet<FingerState> getFingerStates(int[] states) {
        // A null or empty index array gives an empty set. An index above 12 throws.
        return NativeHelper.getValues(FingerState.class, fingerStates, states);
    }

    public static int[] getIndices(EnumSet<FingerState> fStates) {
        return NativeHelper.getIndices(fingerStates, fStates);
    }
}
