package net.selmetra.jsynaptics;

/**
 * Argument checks shared by the public methods of this package.
 */
final class DefensiveTools {
    private DefensiveTools() {
    }

    static void checkNull(Object value, String name) {
        if (value == null) throw new NullPointerException(name);
    }

    static void checkRange(long value, String name, long min) {
        if (value < min) throw new IllegalArgumentException(name + " must be at least "
                + min + ": " + value);
    }
}
