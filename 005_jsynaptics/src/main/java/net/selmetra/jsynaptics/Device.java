package net.selmetra.jsynaptics;

import java.util.EnumSet;

/**
 * Represents a single Synaptics device.
 */
public final class Device {
    /**
     * Static, so a native handle can be freed without a Device object. The pointer is passed on
     * without any check.
     */
    static void release(long ptr) {
        releaseNative(ptr);
    }

    private static native void releaseNative(long ptr);

    /**
     * One holder per thread, so native calls on different threads do not overwrite each other's
     * error codes.
     */
    private static ThreadLocal<ErrorCodeHolder> errorCodeHolder
            = new ThreadLocalErrorCodeHolder();
    
    private final DeviceManager parent;
    private final long ptr;
    
    /**
     * Records only what this instance's own acquire and unacquire calls reported. It is never
     * refreshed from the driver.
     */
    private boolean acquired = false;
    
    /**
     * Zero is what native creation returns on failure, so a zero pointer is rejected along with a
     * null parent.
     */
    Device(DeviceManager parent, long ptr) {
        if (parent == null) throw new NullPointerException("parent");
        if (ptr == 0) throw new IllegalArgumentException("ptr cannot be zero");
        this.parent = parent;
        this.ptr = ptr;
    }

    long getDevicePtr() {
        return ptr;
    }
    
    /**
     * Creates an empty packet that can be used to receive data from this
     * device.
     *
     * @return a new, empty packet
     * @throws DriverException if the packet could not be created
     */
    public Packet createEmptyPacket() throws DriverException {
        // Creation goes through the parent's InstanceManager rather than calling
        // reallyCreatePacket directly.
        return parent.getInstanceManager().createPacket(this);    
    }
    
    /**
     * A zero pointer means native creation failed. This thread's holder then carries the code used
     * for the exception.
     */
    Packet reallyCreatePacket() throws DriverException {
        ErrorCodeHolder holder = errorCodeHolder.get();
        long ptr = createEmptyPacketNative(holder);
        if (ptr == 0) throw DriverException.getInstance("could not create packet", holder);
        return new Packet(ptr);
    }

    private native long createEmptyPacketNative(ErrorCodeHolder holder);

    /**
     * Synthesises motion based on the given parameters.
     *
     * @param xmickeys the x-motion
     * @param ymickeys the y-motion
     * @param buttonState the button state
     * @throws DriverException if the motion could not be synthesised
     */
    public void synthesizeMotion(long xmickeys,
                                 long ymickeys,
                                 EnumSet<ButtonState> buttonState) 
                                                throws DriverException {
        // The enum set is converted to native indices before the call.
        int[] indices = NativeDeviceHelper.getButtonStateIndices(buttonState);
        ErrorCodeHolder holder = errorCodeHolder.get();
        // A false result means failure, and the error code is read from this thread's holder.
        if (!synthesizeMotionNative(xmickeys, ymickeys, indices, holder)) {
            throw DriverException.getInstance("Couldn't synthesize motion",
                    holder);
        }
    }

    private native boolean synthesizeMotionNative(long xmickeys,
                                                  long ymickeys,
                                                  int[] buttonState,
                                                  ErrorCodeHolder holder);

    /**
     * Synthesises a packet based on the given specification.
     *
     * @param packet the specification
     * @throws DriverException if the packet could not be synthesised
     */
    private void synthesizePacket(Packet packet) throws DriverException {
        DefensiveTools.checkNull(packet, "packet");
        ErrorCodeHolder holder = errorCodeHolder.get();
        if (!synthesizePacketNative(packet.getPacketPointer(), holder)) {
            throw DriverException.getInstance("Couldn't synthesize packet",
                    holder);
        }
    }

    private native boolean synthesizePacketNative(long packetPtr,
                                                  ErrorCodeHolder holder);
    
    /**
     * Acquires exclusive access of this device.
     *
     * @return true if this instance has exclusive access of this device
     */
    public boolean acquire() {
        // A failed attempt leaves the flag unchanged, so an earlier successful acquire still makes
        // this return true.
        boolean acquiredSuccess = acquireNative();
        if (acquiredSuccess) acquired = true;
        return acquired;
    }

    private native boolean acquireNative();

    /**
     * Checks if this instance has exclusive access to this device.
     *
     * @return if this instance has exclusive access to this device
     */
    public boolean isAcquired() {
        return acquired;
    }

    /**
     * Releases exclusive access to this device if this instance has it.
     *
     * @return true if we no longer have exclusive access
     */
    public boolean unacquire() {
        // Returns true whenever the flag is false, including when the device was never acquired
        // and the native call fails.
        boolean unacquiredSuccess = unacquireNative();
        if (unacquiredSuccess) acquired = false;
        return !acquired;
    }

    private native boolean unacquireNative();

    /**
     * Waits indefinitely for a packet.
     *
     * @param toFill the destination packet
     * @return true if the packet was filled
     */
    public boolean waitForNextPacket(Packet toFill) {
        // A timeout of 0 means wait indefinitely.
        return waitForNextPacket(toFill, 0);
    }

    /**
     * Waits for a packet for at most the given number of milliseconds.
     *
     * @param toFill the destination packet
     * @param ms the maximum time to wait, in milliseconds
     * @return true if the packet was filled
     */
    public boolean waitForNextPacket(Packet toFill, long ms) {
        DefensiveTools.checkNull(toFill, "toFill");
        // Negative timeouts are rejected. Zero is allowed and means no limit.
        DefensiveTools.checkRange(ms, "ms", 0);
        return waitForNextPacketNative(toFill.getPacketPointer(), ms);
    }

    private native boolean waitForNextPacketNative(long packetPtr, long ms);

    /**
     * The native result is returned as a boxed Long, so callers must allow for null.
     */
    public Long peekNextPacketId() {
        return peekNextPacketIdNative();
    }

    private native Long peekNextPacketIdNative();

    /**
     * Unlike waitForNextPacket, no wait time is passed to native code.
     */
    public boolean getNextPacket(Packet toFill) {
        DefensiveTools.checkNull(toFill, "packet");
        return getNextPacketNative(toFill.getPacketPointer());
    }

    private native boolean getNextPacketNative(long packetPtr);

    public ConnectionType getConnectionType() throws DriverException {
        // The native index is mapped to the enum. An index with no mapping becomes a
        // DriverException rather than a null return.
        int ind = getConnectionTypeIndexNative();
        ConnectionType type = NativeDMHelper.getConnectionType(ind);
        if (type == null) throw new DriverException("unknown connection type: " + ind);
        return type;
    }

    private native int getConnectionTypeIndexNative();

    public DeviceType getDeviceType() throws DriverException {
        // Same mapping rule as getConnectionType: an unknown native index throws.
        int ind = getDeviceTypeIndexNative();
        DeviceType type = NativeDMHelper.getDeviceType(ind);
        if (type == null) throw new DriverException("Unknown device type: " + ind);
        return type;
    }

    private native int getDeviceTypeIndexNative();

    public long getFirmwareVersion() {
        return getFirmwareVersionNative();
    }

    private native long getFirmwareVersionNative();

    public String getPlugNPlayID() {
        return getPlugNPlayIDNative();
    }

    public native String getPlugNPlayIDNative();

    public String getDeviceName() {
        return getDeviceNameNative();
    }

    private native String getDeviceNameNative();

    public boolean isEnabled() {
        return isEnabledNative();
    }

    private native boolean isEnabledNative();

    public long getXResolution() {
        return getXResolutionNative();
    }

    private native long getXResolutionNative();

    public long getYResolution() {
        return getYResolutionNative();
    }

    private native long getYResolutionNative();

    /**
     * The Area objects returned here and by the other area getters are built by native code.
     */
    public Area getTotalRange() {
        return getTotalRangeNative();
    }

    private native Area getTotalRangeNative();

    public Area getRimArea() {
        return getRimAreaNative();
    }

    private native Area getRimAreaNative();

    public Area getBorderArea() {
        return getBorderAreaNative();
    }

    private native Area getBorderAreaNative();

    public Area getWideBorderArea() {
        return getWideBorderAreaNative();
    }

    private native Area getWideBorderAreaNative();

    public long getMaxZ() {
        return getMaxZNative();
    }

    private native long getMaxZNative();

    public long getTouchThresholdZ() {
        return getTouchThresholdZNative();
    }

    private native long getTouchThresholdZNative();

    public boolean hasMiddleButton() {
        return hasMiddleButtonNative();
    }

    private native boolean hasMiddleButtonNative();

    public boolean hasUpDownButtons() {
        return hasUpDownButtonsNative();
    }

    private native boolean hasUpDownButtonsNative();

    public boolean canDetectMultiFingers() {
        return canDetectMultiFingersNative();
    }

    private native boolean canDetectMultiFingersNative();

    public boolean canRecognizeFingerWidth() {
        return canRecognizeFingerWidthNative();
    }

    private native boolean canRecognizeFingerWidthNative();

}
