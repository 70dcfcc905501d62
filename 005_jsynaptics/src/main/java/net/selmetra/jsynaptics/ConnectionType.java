package net.selmetra.jsynaptics;

/**
 * An enumeration of connection types.
 */
public enum ConnectionType {
    COM,
    PS2,
    USB,
    /**
     * ANY is the default filter used by DeviceManager.getDeviceIds().
     */
    ANY
}
