package net.selmetra.jsynaptics;

/**
 * An enumeration of device manager change types that
 * indicate particular types of changes made to the device manager.
 */
public enum  DeviceManagerChangeType {
    /**
     * Returned by waitForChange after the native change index has been mapped.
     */
    CONFIGURATION_CHANGED,
    DEVICE_ADDED,
    DEVICE_REMOVED,
    PS2_DEVICE_DISABLED,
    PS2_DEVICE_COMPATIBILITY
}
