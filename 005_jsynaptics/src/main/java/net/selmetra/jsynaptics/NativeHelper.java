/*
 * Generic helpers that map between values and their positions in fixed lists or arrays, plus the
 * error-code table that native error numbers index into.
 */
package net.selmetra.jsynaptics;

import java.util.Arrays;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;

class NativeHelper {
    private NativeHelper() {
    }

    private static final int[] EMPTY_INT_ARRAY = new int[0];

    public static <E, A extends E> int getIndex(A[] list, E val) {
        for (int i = 0; i < list.length; i++) {
            // Compares by identity, not equals, and returns the first match, or -1 when none
            // matches.
            if (list[i] == val) return i;
        }
        return -1;
    }

    public static <E> E getValue(List<? extends E> list, int idx) {
        // For a list of 8, idx 8 or -1 returns null instead of throwing.
        if (idx < 0 || idx > list.size() - 1) return null;
        return list.get(idx);
    }

    public static <E extends Enum<E>> int[] getIndices(List<? super E> list,
            EnumSet<? extends E> specified) {
        // The same zero-length array is returned for every null or empty request.
        if (specified == null || specified.isEmpty()) {
            return EMPTY_INT_ARRAY;
        }

        int[] states = new int[specified.size()];
        int i = 0;
        for (E cur : specified) {
            // An element not found in list becomes -1.
            states[i] = list.indexOf(cur);
            i++;
        }
        return states;
    }

    public static <E extends Enum<E>> EnumSet<E>
            getValues(Class<E> setClass, List<? extends E> list, int[] idx) {
        EnumSet<E> specified = EnumSet.noneOf(setClass);
        if (idx == null || idx.length == 0) return specified;

        for (int i : idx) {
            // Unlike getValue, an out-of-range index throws from list.get instead of being turned
            // into null.
            E value = list.get(i);
            specified.add(value);
        }
        return specified;
    }

    /**
     * Native errno 0 is ACCESS_DENIED and 7 is OUT_OF_SEQUENCE; 8 or higher, or any negative
     * number, yields null.
     */
    private static List<ErrorCode> errorCodes
            = Collections.unmodifiableList(Arrays.asList(
            ErrorCode.ACCESS_DENIED, ErrorCode.FAILED, ErrorCode.INVALID_ID,
            ErrorCode.INVALID_ARGUMENT, ErrorCode.NOT_FOUND,
            ErrorCode.NOT_IMPLEMENTED, ErrorCode.OUT_OF_MEMORY,
            ErrorCode.OUT_OF_SEQUENCE));

    public static ErrorCode getErrorCode(int errno) {
        return getValue(errorCodes, errno);
    }
}
