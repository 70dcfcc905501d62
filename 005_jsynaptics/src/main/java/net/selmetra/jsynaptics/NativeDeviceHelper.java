/*
 * Converts between sets of ButtonState and integer index arrays for native code, using two
 * different tables: one without the ANY entries for sending states and one with them for reading
 * states back. Because the tables diverge from position 7 onward, the same index names different
 * buttons in each direction.
 */
package net.selmetra.jsynaptics;

import java.util.Arrays;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;

class NativeDeviceHelper {
    private NativeDeviceHelper() {
    }

    /**
     * These 25 entries are used only when encoding; EXT1_PRESSED sits at 7 here and
     * VIRTUAL_LEFT_PRESSED at 15.
     */
    private static final List<ButtonState> flagButtonStates
            = Collections.unmodifiableList(Arrays.asList(
            ButtonState.LEFT_PRESSED, ButtonState.MIDDLE_PRESSED,
            ButtonState.RIGHT_PRESSED, ButtonState.FOUR_PRESSED,
            ButtonState.FIVE_PRESSED, ButtonState.UP_PRESSED,
            ButtonState.DOWN_PRESSED, ButtonState.EXT1_PRESSED,
            ButtonState.EXT2_PRESSED, ButtonState.EXT3_PRESSED,
            ButtonState.EXT4_PRESSED, ButtonState.EXT5_PRESSED,
            ButtonState.EXT6_PRESSED, ButtonState.EXT7_PRESSED,
            ButtonState.EXT8_PRESSED, ButtonState.VIRTUAL_LEFT_PRESSED,
            ButtonState.VIRTUAL_MIDDLE_PRESSED, ButtonState.VIRTUAL_RIGHT_PRESSED,
            ButtonState.VIRTUAL_FOUR_PRESSED, ButtonState.VIRTUAL_FIVE_PRESSED,
            ButtonState.LEFT_REPORTED, ButtonState.MIDDLE_REPORTED,
            ButtonState.RIGHT_REPORTED, ButtonState.FOUR_REPORTED,
            ButtonState.FIVE_REPORTED
            // ANY_PRESSED, VIRTUAL_ANY_PRESSED and ANY_REPORTED are not
            // listed as flags
    ));

    /**
     * These 28 entries are used only when decoding; ANY_PRESSED takes 7, which pushes EXT1_PRESSED
     * to 8, VIRTUAL_ANY_PRESSED is 21 and ANY_REPORTED is 27.
     */
    private static final List<ButtonState> maskButtonStates
            = Collections.unmodifiableList(Arrays.asList(
            ButtonState.LEFT_PRESSED, ButtonState.MIDDLE_PRESSED,
            ButtonState.RIGHT_PRESSED, ButtonState.FOUR_PRESSED,
            ButtonState.FIVE_PRESSED, ButtonState.UP_PRESSED,
            ButtonState.DOWN_PRESSED, ButtonState.ANY_PRESSED,
            ButtonState.EXT1_PRESSED, ButtonState.EXT2_PRESSED,
            ButtonState.EXT3_PRESSED, ButtonState.EXT4_PRESSED,
            ButtonState.EXT5_PRESSED, ButtonState.EXT6_PRESSED,
            ButtonState.EXT7_PRESSED, ButtonState.EXT8_PRESSED,
            ButtonState.VIRTUAL_LEFT_PRESSED, ButtonState.VIRTUAL_MIDDLE_PRESSED,
            ButtonState.VIRTUAL_RIGHT_PRESSED, ButtonState.VIRTUAL_FOUR_PRESSED,
            ButtonState.VIRTUAL_FIVE_PRESSED, ButtonState.VIRTUAL_ANY_PRESSED,
            ButtonState.LEFT_REPORTED, ButtonState.MIDDLE_REPORTED,
            ButtonState.RIGHT_REPORTED, ButtonState.FOUR_REPORTED,
            ButtonState.FIVE_REPORTED, ButtonState.ANY_REPORTED
    ));

    public static int[] getButtonStateIndices(EnumSet<ButtonState> states) {
        // Indices come out in enum declaration order; any ANY state in the set maps to -1, and a
        // null or empty set gives an empty array.
        return NativeHelper.getIndices(flagButtonStates, states);
    }

    public static EnumSet<ButtonState> getButtonStates(int[] states) {
        // Each index must lie within 0 to 27, because an outside value makes List.get throw;
        // repeated indices add a single state.
        return NativeHelper.getValues(ButtonState.class, maskButtonStates,
                states);
    }
}
