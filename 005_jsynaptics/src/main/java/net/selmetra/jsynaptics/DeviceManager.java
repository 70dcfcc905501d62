/*
 * Wraps a native device-manager handle and is the entry point for finding and opening devices.
 * getInstance loads the native library first, then has an InstanceManager build the manager, whose
 * constructor obtains the native pointer and fails if it is zero. Device lookups are routed
 * through that InstanceManager, while reallyCreateDevice does the native work that yields a Device
 * tied to this manager. Native failures are reported into a per-thread ErrorCodeHolder and turned
 * into DriverException, and enum arguments and results cross the native boundary as int indices
 * mapped by NativeDMHelper.
 */
package net.selmetra.jsynaptics;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class is a wrapper class for the Synaptics device manager,
 * and is used to retrieve and manipulate devices.
 */
public final class DeviceManager {
    private static final Logger logger
            = Logger.getLogger(DeviceManager.class.getName());

    private static native long getNewPointerNative(ErrorCodeHolder holder);

    /**
     * One holder per thread keeps concurrent native calls from overwriting each other's error
     * codes; the same holder object is reused for every call on that thread and is not cleared
     * here.
     */
    private static ThreadLocal<ErrorCodeHolder> errorHolder
            = new ThreadLocalErrorCodeHolder();

    /**
     * Retrieves a device manager instance.
     *
     * @return an instance of DeviceManager
     * @throws DriverException if the native library couldn't
     * be loaded, or if an error occurs accessing the device manager
     */
    public static DeviceManager getInstance() throws DriverException {
        // Catching Throwable also covers UnsatisfiedLinkError and SecurityException, which are
        // rewrapped as the unchecked DriverException; loading again in a later call is harmless
        // because System.loadLibrary ignores a library already loaded.
        try {
            System.loadLibrary("jsynaptics");
            logger.log(Level.INFO, "Loaded java-synaptics native library");
        } catch (Throwable t) {
            logger.log(Level.SEVERE, "Couldn't load java-synaptics native library", t);
            throw new DriverException("Could not load java-synaptics native library", t);
        }

        // This must come after the load, since building the manager calls the native
        // getNewPointerNative.
        InstanceManager im = InstanceManager.getInstance();
        return im.createDeviceManager();
    }

    /**
     * Takes the raw pointer rather than an instance, so a handle can be freed without a
     * DeviceManager object.
     */
    static void release(long pointer) {
        releaseNative(pointer);
    }

    private static native void releaseNative(long pointer);

    /* native resource */
    private final long ptr;
    
    /* creates the devices and packets belonging to this device manager */
    private final InstanceManager instanceMgr;

    DeviceManager(InstanceManager instanceMgr) throws DriverException {
        ErrorCodeHolder holder = errorHolder.get();

        // A zero pointer means failure, and the holder then carries the code that
        // DriverException.getInstance reports.
        long pointer = getNewPointerNative(holder);
        if (pointer == 0) {
            throw DriverException.getInstance("Could not access Synaptics driver", holder);
        }

        ptr = pointer;
        this.instanceMgr = instanceMgr;
    }

    long getDeviceManagerPtr() {
        return ptr;
    }

    InstanceManager getInstanceManager() {
        return instanceMgr;
    }

    public long[] getDeviceIds() {
        return getDeviceIds(ConnectionType.ANY, DeviceType.ANY);
    }

    /**
     * An index of -1 means the enum constant has no native counterpart, so it is rejected before
     * any native call; the no-argument overload passes ANY for both filters.
     */
    public long[] getDeviceIds(ConnectionType connType, DeviceType devType) {
        DefensiveTools.checkNull(connType, "connType");
        DefensiveTools.checkNull(devType, "devType");

        int ctype = NativeDMHelper.getConnectionTypeIndex(connType);
        if (ctype == -1) throw new IllegalArgumentException("invalid connection type "
                    + connType);
        int dtype = NativeDMHelper.getDeviceTypeIndex(devType);
        if (dtype == -1) throw new IllegalArgumentException("invalid device type "
                    + devType);
        return getDeviceIdsNative(ctype, dtype);
    }

    private native long[] getDeviceIdsNative(int connType, int devType);

    /* retrieves the device corresponding to the given device ID */
    public Device getDevice(long deviceID) throws IllegalArgumentException, DriverException {
        return instanceMgr.createDevice(this, deviceID);
    }

    /**
     * Does the native work for getDevice via the InstanceManager; on a zero pointer, INVALID_ID
     * becomes IllegalArgumentException and any other code becomes DriverException.
     */
    Device reallyCreateDevice(long deviceID) throws IllegalArgumentException, DriverException {
        ErrorCodeHolder holder = errorHolder.get();
        long ptr = createDevicePtrNative(deviceID, holder);

        if (ptr == 0) {
            if (holder.getErrorCodeValue() == ErrorCode.INVALID_ID) {
                throw new IllegalArgumentException("No such device " + deviceID);
            } else {
                throw DriverException.getInstance("Could not create device", holder);
            }
        }

        // The pointer is known to be nonzero here, which the Device constructor also requires
        // along with a non-null parent.
        return new Device(this, ptr);
    }

    private native long createDevicePtrNative(long deviceID, ErrorCodeHolder holder);

    public String getNativeLibVersionString() {
        return getNativeLibVersionStringNative();
    }

    private native String getNativeLibVersionStringNative();

    public long getNativeLibVersion() {
        return getNativeLibVersionNative();
    }

    private native long getNativeLibVersionNative();

    public long getDriverVersion() {
        return getDriverVersionNative();
    }

    private native long getDriverVersionNative();

    public long getDeviceCount() {
        return getDeviceCountNative();
    }

    private native long getDeviceCountNative();

    public long getMaxDeviceCount() {
        return getMaxDeviceCountNative();
    }

    private native long getMaxDeviceCountNative();

    public DeviceManagerChangeType waitForChange() {
        return waitForChange(0);
    }

    /**
     * A negative ms is rejected by checkRange; the no-argument overload passes 0, and the native
     * result index is mapped back through NativeDMHelper.
     */
    public DeviceManagerChangeType waitForChange(long ms) {
        DefensiveTools.checkRange(ms, "ms", 0);
        int changeIndex = waitForChangeNative(ms);
        return NativeDMHelper.getDeviceManagerChangeType(changeIndex);
    }

    private native int waitForChangeNative(long millis);

    /**
     * A false native result signals failure, with the cause read from this thread's holder.
     */
    public void redetectDevices() throws DriverException {
        ErrorCodeHolder errorCodeHolder = errorHolder.get();
        if (!redetectDevicesNative(errorCodeHolder)) {
            throw DriverException.getInstance("Could not re-detect devices",
                    errorCodeHolder);
        }
    }

    private native boolean redetectDevicesNative(ErrorCodeHolder errorCodeHolder);

    private void resyncHardwareConfiguration() throws DriverException {
        ErrorCodeHolder errorCodeHolder = errorHolder.get();
        if (!resyncHardwareConfigurationNative(errorCodeHolder)) {
            throw DriverException.getInstance("Could not re-sync hardware configuration",
                    errorCodeHolder);
        }
    }

    private native boolean resyncHardwareConfigurationNative(ErrorCodeHolder errorCodeHolder);
}
