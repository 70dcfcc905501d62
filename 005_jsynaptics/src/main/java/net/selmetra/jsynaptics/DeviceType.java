package net.selmetra.jsynaptics;

/**
 * An enumeration of different types of devices.
 */
public enum DeviceType {
    MOUSE,
    WHEELMOUSE,
    FIVE_BUTTON_MOUSE,
    TOUCHPAD,
    TOUCHSTYK,
    TOUCHSCREEN,
    TRACKPOINT,
    CPAD,
    UNKNOWN,
    /**
     * ANY is the default filter in DeviceManager.getDeviceIds().
     */
    ANY
}
