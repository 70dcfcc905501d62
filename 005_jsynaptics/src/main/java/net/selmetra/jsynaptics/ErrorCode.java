package net.selmetra.jsynaptics;

/**
 * An enumeration of error codes. For more information, consult the
 * Synaptics library documentation.
 */
public enum ErrorCode {
    ACCESS_DENIED,
    FAILED,
    /**
     * Device creation turns this code into IllegalArgumentException instead of DriverException.
     */
    INVALID_ID,
    INVALID_ARGUMENT,
    NOT_FOUND,
    NOT_IMPLEMENTED,
    OUT_OF_MEMORY,
    OUT_OF_SEQUENCE
}
