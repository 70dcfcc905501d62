/*
 * Tests the device manager against a single stub touchpad with id 1. It covers filtering of device
 * ids, device properties and acquisition, and the order and decoding of recorded packets. It also
 * covers synthesized motion, change notification and argument checks. All tests share one manager
 * obtained once, before any of them runs.
 */
package net.selmetra.jsynaptics;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class JSynapticsTest {
    static DeviceManager manager;

    @BeforeAll
    static void open() {
        manager = DeviceManager.getInstance();
    }

    @Test
    void deviceIdsFilteredByConnectionAndType() {
        assertArrayEquals(new long[] {1}, manager.getDeviceIds());
        // Filtering on both connection and type: a PS2 touchpad finds id 1, while USB of any type
        // and a mouse on any connection find none.
        assertArrayEquals(new long[] {1}, manager.getDeviceIds(ConnectionType.PS2, DeviceType.TOUCHPAD));
        assertArrayEquals(new long[0], manager.getDeviceIds(ConnectionType.USB, DeviceType.ANY));
        assertArrayEquals(new long[0], manager.getDeviceIds(ConnectionType.ANY, DeviceType.MOUSE));
    }

    @Test
    void openTouchpadAndReadItsProperties() {
        Device device = manager.getDevice(1);
        assertEquals(ConnectionType.PS2, device.getConnectionType());
        assertEquals(DeviceType.TOUCHPAD, device.getDeviceType());
        assertEquals("Stub TouchPad", device.getDeviceName());
        // The two ways of reading the plug-and-play id must agree.
        assertEquals(device.getPlugNPlayIDNative(), device.getPlugNPlayID());
        assertNotNull(device.getPlugNPlayID());
        assertEquals(5000, device.getTotalRange().getWidth());
        assertEquals(4000, device.getTotalRange().getHeight());
        assertEquals(255, device.getMaxZ());
        // Acquire and unacquire each report success and flip isAcquired.
        assertTrue(device.acquire());
        assertTrue(device.isAcquired());
        assertTrue(device.unacquire());
        assertFalse(device.isAcquired());
    }

    @Test
    void unknownDeviceIdIsAnIllegalArgument() {
        assertThrows(IllegalArgumentException.class, () -> manager.getDevice(42));
    }

    @Test
    void packetsComeInOrderWithDecodedStates() {
        Device device = manager.getDevice(1);
        Packet packet = device.createEmptyPacket();
        List<String> seen = new ArrayList<String>();
        long lastId = 0;
        // Drains packets until getNextPacket returns false; ids must strictly increase, and each
        // entry records raw x, pressure, finger state and button state.
        while (device.getNextPacket(packet)) {
            assertTrue(packet.getPacketID() > lastId);
            lastId = packet.getPacketID();
            seen.add(packet.getRawPosition().x + "," + packet.getRawPosition().pressure + " "
                    + packet.getFingerState() + " " + packet.getButtonState());
        }
        // Once drained there is no next packet id, and seven packets were recorded.
        assertNull(device.peekNextPacketId());
        assertEquals(7, seen.size());
        assertEquals("2000,10 [FINGER_IN_PROXIMITY] []", seen.get(0));
        assertEquals("2500,60 [FINGER_IN_PROXIMITY, FINGER_TOUCHING, SOME_FINGER_MOTION, FINGER_MOVING] []",
                seen.get(2));
        assertEquals("3000,200 [FINGER_IN_PROXIMITY, FINGER_TOUCHING, FINGER_TOUCHING_HEAVY, "
                + "FINGER_PRESSING_HARD] [LEFT_PRESSED, ANY_PRESSED, LEFT_REPORTED, ANY_REPORTED]",
                seen.get(4));
        // The last packet has pressure 0 and both state sets empty.
        assertEquals("3000,0 [] []", seen.get(6));
    }

    @Test
    void synthesizedMotionComesFirst() {
        Device device = manager.getDevice(1);
        // Two synthesized packets come out before the recorded ones, with deltas (7,-3) and then
        // (5,2).
        device.synthesizeMotion(7, -3, EnumSet.of(ButtonState.RIGHT_PRESSED, ButtonState.EXT1_PRESSED,
                ButtonState.LEFT_REPORTED));
        device.synthesizeMotion(5, 2, null);
        Packet packet = device.createEmptyPacket();
        assertTrue(device.waitForNextPacket(packet, 100));
        assertEquals(7, packet.getPositionDeltas().x);
        assertEquals(-3, packet.getMickeys().y);
        assertEquals(EnumSet.of(ButtonState.RIGHT_PRESSED, ButtonState.EXT1_PRESSED,
                ButtonState.LEFT_REPORTED), packet.getButtonState());
        assertTrue(device.waitForNextPacket(packet, 100));
        // The raw position accumulates the deltas, 7 + 5 = 12 and -3 + 2 = -1, and a null button
        // set is read back as empty.
        assertEquals(7 + 5, packet.getRawPosition().x);
        assertEquals(-3 + 2, packet.getRawPosition().y);
        assertEquals(EnumSet.noneOf(ButtonState.class), packet.getButtonState());
        assertTrue(device.waitForNextPacket(packet, 100));
        // The third packet is the first recorded one, raw x 2000 as in the ordered test.
        assertEquals(2000, packet.getRawPosition().x);
    }

    @Test
    void anyButtonCannotBeSynthesized() {
        Device device = manager.getDevice(1);
        // ANY_PRESSED is rejected with a DriverException coded INVALID_ARGUMENT.
        DriverException e = assertThrows(DriverException.class,
                () -> device.synthesizeMotion(1, 1, EnumSet.of(ButtonState.ANY_PRESSED)));
        assertEquals(ErrorCode.INVALID_ARGUMENT, e.getErrorCode());
    }

    @Test
    void waitForChangeReportsRedetection() {
        // With no change within the timeout the call gives null; after a redetection the change is
        // reported as CONFIGURATION_CHANGED.
        assertNull(manager.waitForChange(10));
        manager.redetectDevices();
        assertEquals(DeviceManagerChangeType.CONFIGURATION_CHANGED, manager.waitForChange(10));
    }

    @Test
    void argumentChecksFail() {
        Device device = manager.getDevice(1);
        NullPointerException npe = assertThrows(NullPointerException.class,
                () -> manager.getDeviceIds(null, DeviceType.ANY));
        // The message is the argument's name, as DefensiveTools.checkNull builds it.
        assertEquals("connType", npe.getMessage());
        assertThrows(NullPointerException.class, () -> device.waitForNextPacket(null));
        // Negative timeouts are IllegalArgumentExceptions, as DefensiveTools.checkRange throws
        // below its minimum.
        assertThrows(IllegalArgumentException.class, () -> manager.waitForChange(-1));
        assertThrows(IllegalArgumentException.class,
                () -> device.waitForNextPacket(device.createEmptyPacket(), -5));
    }
}
