package net.selmetra.jsynaptics;

import java.util.EnumSet;

/**
 * An object representing Synaptics packet data, along with methods by which to
 * retrieve this data.
 */
public final class Packet {
    /**
     * Static and pointer-based because it is called after the Packet has been collected, when no
     * instance exists anymore.
     */
    static void release(final long packetPtr) {
        releaseNative(packetPtr);
    }

    private static native void releaseNative(long packetPtr);

    // This packet's native object pointer...
    private final long ptr;

    Packet(long ptr) {
        // Checked only when assertions are enabled. The pointer is fixed for the life of this
        // object.
        assert ptr != 0;
        this.ptr = ptr;
    }

    long getPacketPointer() {
        return ptr;
    }

    /**
     * Returns the packet ID of this packet.
     *
     * @return the packet ID
     */
    public long getPacketID() {
        // Each getter queries native state per call; nothing is cached on the Java side.
        return getPacketIDNative();
    }

    private native long getPacketIDNative();

    /**
     * Returns the timestamp of this packet as reported by the device.
     *
     * @return the timestamp of this packet
     */
    public long getTimestamp() {
        return getTimestampNative();
    }

    private native long getTimestampNative();

    /**
     * Returns the raw position of this packet.
     *
     * @return the raw position of this packet
     */
    public Position getRawPosition() {
        return getRawPositionNative();
    }

    private native Position getRawPositionNative();

    /**
     * Returns a filtered position for this packet.
     *
     * @return a filtered position for this packet
     */
    public Position getFilteredPosition() {
        return getFilteredPositionNative();
    }

    private native Position getFilteredPositionNative();

    /**
     * Returns the change in position since the last packet received from the
     * device which generated this packet.
     *
     * @return the change in position since the last packet
     */
    public Position getPositionDeltas() {
        return getPositionDeltasNative();
    }

    private native Position getPositionDeltasNative();

    /**
     * Returns this packet's position in mickeys.
     *
     * @return this packet's position in mickeys
     */
    public Position getMickeys() {
        return getMickeysNative();
    }

    private native Position getMickeysNative();

    /**
     * Returns the set of finger states reported by this packet.
     *
     * @return the finger states reported by this packet
     */
    public EnumSet<FingerState> getFingerState() {
        // Native code returns list indices; null or empty becomes an empty set.
        int[] indices = getFingerStateNative();
        return NativePacketHelper.getFingerStates(indices);
    }

    private native int[] getFingerStateNative();

    /**
     * Returns the set of button states reported by this packet.
     *
     * @return the button states reported by this packet
     */
    public EnumSet<ButtonState> getButtonState() {
        int[] indices = getButtonStateNative();
        // Decoded with the mask table, which counts ANY_PRESSED and the other ANY_* states as
        // indices.
        return NativeDeviceHelper.getButtonStates(indices);
    }

    private native int[] getButtonStateNative();
}
