/*
 * Reads the library and driver versions from the shared manager, opens the first touchpad id
 * found, then passes one packet object to every read and prints it after each, stopping once a
 * read returns false.
 */
package net.selmetra.jsynaptics;

import java.util.Arrays;

/**
 * Example: gets the device manager, lists the device ids, opens the touchpad, prints its name
 * and ranges, then prints every packet it reads.
 */
public class TouchpadExample {
    public static void main(String[] args) throws Exception {
        DeviceManager manager = DeviceManager.getInstance();
        System.out.println("library " + manager.getNativeLibVersionString()
                + ", driver 0x" + Long.toHexString(manager.getDriverVersion()));
        long[] ids = manager.getDeviceIds(ConnectionType.ANY, DeviceType.TOUCHPAD);
        System.out.println("touchpad ids: " + Arrays.toString(ids));

        // ids[0] needs at least one id; an empty array throws ArrayIndexOutOfBoundsException here.
        Device touchpad = manager.getDevice(ids[0]);
        System.out.println(touchpad.getDeviceName() + " (" + touchpad.getConnectionType()
                + " " + touchpad.getDeviceType() + ")");
        System.out.println("total range " + touchpad.getTotalRange()
                + ", max pressure " + touchpad.getMaxZ());

        Packet packet = touchpad.createEmptyPacket();
        // The same packet is reused for every call, with 100 as its wait argument.
        while (touchpad.waitForNextPacket(packet, 100)) {
            System.out.println("#" + packet.getPacketID() + " " + packet.getRawPosition()
                    + " fingers " + packet.getFingerState()
                    + " buttons " + packet.getButtonState());
        }
    }
}
