/*
 * Translates between connection, device and device-manager-change enum constants and the integer
 * numbers that native code uses, where each value's number is its position in a fixed list.
 * Lookups by number go through NativeHelper.getValue, so an out-of-range number becomes null
 * instead of throwing.
 */
package net.selmetra.jsynaptics;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

class NativeDMHelper {
    private NativeDMHelper() {
    }

    /**
     * A list of the possible connection types to which a device manager or
     * device may be connected...
     */
    private static final List<ConnectionType> connectionTypes
            = Collections.unmodifiableList(Arrays.asList(
            ConnectionType.ANY, ConnectionType.COM, ConnectionType.PS2,
            ConnectionType.USB
    ));

    /**
     * A list of the possible device types that a device may be...
     */
    private static final List<DeviceType> deviceTypes
            = Collections.unmodifiableList(Arrays.asList(
            DeviceType.ANY, DeviceType.MOUSE, DeviceType.WHEELMOUSE,
            DeviceType.FIVE_BUTTON_MOUSE, DeviceType.TOUCHPAD,
            DeviceType.TOUCHSTYK, DeviceType.TOUCHSCREEN,
            DeviceType.TRACKPOINT, DeviceType.CPAD, DeviceType.UNKNOWN
    ));

    /**
     * Position is the native number: 0 is CONFIGURATION_CHANGED, 2 is DEVICE_REMOVED and 4 is
     * PS2_DEVICE_COMPATIBILITY.
     */
    private static List<DeviceManagerChangeType> changeTypes
            = Collections.unmodifiableList(Arrays.asList(
            DeviceManagerChangeType.CONFIGURATION_CHANGED,
            DeviceManagerChangeType.DEVICE_ADDED,
            DeviceManagerChangeType.DEVICE_REMOVED,
            DeviceManagerChangeType.PS2_DEVICE_DISABLED,
            DeviceManagerChangeType.PS2_DEVICE_COMPATIBILITY
    ));

    public static int getConnectionTypeIndex(ConnectionType t) {
        // Returns -1 for null or any constant not in the list, and USB gives 3.
        return connectionTypes.indexOf(t);
    }

    public static int getDeviceTypeIndex(DeviceType t) {
        return deviceTypes.indexOf(t);
    }

    public static DeviceManagerChangeType getDeviceManagerChangeType(int i) {
        // An index outside 0 to 4, such as 5 or -1, yields null.
        return NativeHelper.getValue(changeTypes, i);
    }

    public static ConnectionType getConnectionType(int i) {
        return NativeHelper.getValue(connectionTypes, i);
    }

    public static DeviceType getDeviceType(int i) {
        return NativeHelper.getValue(deviceTypes, i);
    }
}
