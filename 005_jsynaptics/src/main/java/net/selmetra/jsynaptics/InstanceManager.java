package net.selmetra.jsynaptics;

import java.lang.ref.PhantomReference;
import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Manages access to native <code>DeviceManager</code>, <code>Device</code>,
 * and <code>Packet</code> objects, including managing their destruction. All
 * access to <code>DeviceManager</code>, <code>Device</code>, and
 * <code>Packet</code> objects must be managed through an
 * <code>InstanceManager</code>.
 */
final class InstanceManager {
    /**
     * Log category is this class's fully qualified name.
     */
    private static final Logger logger = Logger.getLogger(InstanceManager.class.getName());

    /**
     * Creates, starts, and returns a new <code>InstanceManager</code>.
     *
     * @return a new <code>InstanceManager</code>
     */
    public static InstanceManager getInstance() {
        // The constructor is private, so every instance handed out here has already had its thread
        // started.
        InstanceManager im = new InstanceManager();
        im.start();
        return im;
    }

    // A queue of objects to be destroyed...
    private final ReferenceQueue rq = new ReferenceQueue();
    // Mappings of phantom references to device objects to the native objects
    // to be destroyed...
    private final Map<PhantomReference<?>, CppObjectReference> refs
            = new IdentityHashMap<PhantomReference<?>, CppObjectReference>();
    // The instance manager thread...
    private final InstanceManagerThread imThread
            = new InstanceManagerThread();
    // Whether or not we should stop...
    private final AtomicBoolean stop = new AtomicBoolean(false);

    /**
     * Private; obtain instances through getInstance so the thread is always running.
     */
    private InstanceManager() {
    }

    /**
     * Starts the instance manager; any disused device object that needs
     * to be destroyed is destroyed as it is garbage-collected.
     */
    public void start() {
        // Thread.start throws IllegalThreadStateException on a second call, so calling start again
        // is a no-op.
        try {
            imThread.start();
        } catch (IllegalThreadStateException e) {
            // the thread is already started, or we're stopping, so we
            // shouldn't have been start()ed...
        }
    }

    /**
     * An enum listing the object types that can be created as C++ objects
     * and must therefore be released manually.
     */
    private enum CppObjectType {
        DEVICE_MANAGER, DEVICE, PACKET
    }

    /**
     * Stops the current <code>InstanceManager</code>, leaving it unable to
     * create further objects: other objects already created will continue to
     * work.
     */
    public void stop() {
        // Set the flag before interrupting, so the woken thread sees it at the top of its loop and
        // exits.
        stop.set(true);
        // The interrupt is needed because the thread may be blocked in rq.remove(), which would
        // otherwise wait for the next garbage collection.
        imThread.interrupt();
    }

    /**
     * Creates a new device-manager object.
     *
     * @return a new device-manager object
     * @throws DriverException on driver error
     */
    public DeviceManager createDeviceManager() throws DriverException {
        // Blocks the caller until the manager thread has built the object. All native creation
        // happens on that one thread.
        return getFutureValue(imThread.createDeviceManager());
    }

    /**
     * Creates a new device object from the device manager and device ID given.
     *
     * @param dm           the device manager within which the device object is to
     *                     be created
     * @param deviceNumber the ID of the device object to create
     * @return the newly-created device object
     * @throws DriverException          on driver error
     * @throws IllegalArgumentException if the device ID given is invalid
     */
    public Device createDevice(DeviceManager dm, long deviceNumber)
            throws DriverException, IllegalArgumentException {
        return getFutureValue(imThread.createDevice(dm, deviceNumber));
    }

    /**
     * Creates a new packet object for the device object given.
     *
     * @param dev the device for which the packet object is to be created
     * @return a new packet object for the device object given
     * @throws DriverException on driver error
     */
    public Packet createPacket(Device dev) throws DriverException {
        return getFutureValue(imThread.createPacket(dev));
    }

    /**
     * Attempts to return the value of the {@code Future<D>} given.
     *
     * @param <D>    the type of object returned by {@code future}
     * @param future the future from which to return the value
     * @return the value of {@code future}
     * @throws DriverException          on driver error
     * @throws IllegalArgumentException if an {@code IllegalArgumentException}
     *                                  was thrown while {@code future} was executed
     */
    private <D> D getFutureValue(Future<D> future) throws DriverException, IllegalArgumentException {
        // An interrupted wait restores the interrupt status and throws. A task failure is logged
        // and rethrown, wrapped if it is a checked exception other than DriverException.
        try {
            return future.get();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException("Interrupted while waiting for instance manager", e);
        } catch (ExecutionException e) {
            Throwable error = e.getCause();
            logger.log(Level.WARNING, "Instance manager execution exception",
                    error);
            if (error instanceof DriverException) {
                throw (DriverException) error;
            } else if (error instanceof RuntimeException) {
                throw (RuntimeException) error;
            } else if (error instanceof Error) {
                throw (Error) error;
            }
            throw new IllegalStateException(error);
        }
    }

    /**
     * Owns all native creation and release. It is the only thread that touches refs, which is why
     * an unsynchronized IdentityHashMap is enough.
     */
    private class InstanceManagerThread extends Thread {
        // A concurrent queue of instance-manager futures to be executed on the
        // IM thread...
        private final Queue<Future<?>> deviceObjectFutures
                = new ConcurrentLinkedQueue<Future<?>>();

        public InstanceManagerThread() {
            // Daemon, so a blocked rq.remove() never keeps the VM alive.
            super("Instance manager");
            // daemon threads don't hold up VM shutdown...
            setDaemon(true);
        }

        public void run() {
            // Each pass drains every queued creation request, then blocks for one collected
            // object. A new request interrupts the blocking wait so it is handled without waiting
            // for garbage collection.
            while (!stop.get()) {
                try {
                    // while there are more futures to process...
                    while (processNextFuture());

                    // if we still have processing to do, process a posted
                    // reference to a device object...
                    processNextRef();
                } catch (InterruptedException e) {
                    // fall through to stop check so that thread doesn't die
                }
            }
            failPendingFutures();
        }

        /**
         * Completes every queued request exceptionally once the instance manager has stopped.
         */
        private void failPendingFutures() {
            Future<?> future;
            while ((future = deviceObjectFutures.poll()) != null) {
                if (future instanceof TrustingFutureTask) {
                    ((TrustingFutureTask<?>) future).setException(
                            new IllegalStateException("Instance manager stopped"));
                }
            }
        }

        /**
         * Blocks until a resource release notification is received from the
         * garbage collector, and then takes and releases that resource.
         *
         * @throws InterruptedException if this thread is interrupted
         */
        private void processNextRef() throws InterruptedException {
            // Blocks until the collector enqueues a tracked reference, or until an interrupt. If
            // the interrupt lands before this call, the still-set interrupt flag makes it throw at
            // once.
            Reference r = rq.remove();
            if (r == null) return;

            // A phantom referent is never readable, so the native pointer comes from refs rather
            // than from the collected object.
            r.clear();
            CppObjectReference ref = refs.remove(r);
            // A reference that refs does not hold has nothing to release.
            if (ref == null) return;

            CppObjectType type = ref.getType();
            long ptr = ref.getPointer();
            if (type == CppObjectType.DEVICE_MANAGER) {
                logger.info("Releasing device manager at 0x"
                        + Long.toHexString(ptr));
                DeviceManager.release(ptr);
            } else if (type == CppObjectType.DEVICE) {
                logger.info("Releasing device at 0x"
                        + Long.toHexString(ptr));
                Device.release(ptr);
            } else if (type == CppObjectType.PACKET) {
                logger.info("Releasing packet at 0x"
                        + Long.toHexString(ptr));
                Packet.release(ptr);
            }
        }

        /**
         * Retrieves, executes, and returns {@code true} if another {@code Future}
         * is waiting to be executed; polls and returns {@code false} if no other
         * {@code Future}s are waiting to be executed.
         *
         * @return whether or not more futures may remain
         */
        private boolean processNextFuture() {
            // Non-blocking; null means the request queue is empty for now.
            Future<?> future = deviceObjectFutures.poll();
            if (future == null) return false;

            // A future of any other type is dropped, but true is still returned so draining
            // continues.
            if (future instanceof DeviceManagerFuture) {
                DeviceManagerFuture dmf = (DeviceManagerFuture) future;
                makeDeviceManager(dmf);
            } else if (future instanceof DeviceFuture) {
                DeviceFuture df = (DeviceFuture) future;
                makeDevice(df);
            } else if (future instanceof PacketFuture) {
                PacketFuture pf = (PacketFuture) future;
                makePacket(pf);
            }

            return true;
        }

        /**
         * Creates a device-manager object and tracks it through the instance
         * manager.
         *
         * @param dmf the future holding device-manager creation context
         */
        private void makeDeviceManager(DeviceManagerFuture dmf) {
            DeviceManager dm;
            long dmPtr;
            // Any Throwable goes into the future; otherwise the caller blocked in get() would
            // never return.
            try {
                logger.fine("Creating device manager");
                dm = new DeviceManager(InstanceManager.this);
                dmPtr = dm.getDeviceManagerPtr();
                logger.info("Created device manager at 0x"
                        + Long.toHexString(dmPtr));
            } catch (Throwable e) {
                logger.log(Level.WARNING, "Couldn't create device manager", e);
                dmf.setException(e);
                return;
            }

            // any error in native code and we're dead...
            trackDeviceObject(dm, CppObjectType.DEVICE_MANAGER, dmPtr);
            // Tracking before set means the native object is registered by the time any caller
            // receives it.
            dmf.set(dm);
        }

        /**
         * Creates a device object and tracks it through the instance manager.
         *
         * @param df the future holding device creation context
         */
        private void makeDevice(DeviceFuture df) {
            long id = df.getDeviceID();
            Device device;
            long ptr;
            try {
                logger.fine("Creating device object for device #" + id);
                // Native creation is delegated to the device manager given in the request. It runs
                // on this thread.
                device = df.getDeviceManager().reallyCreateDevice(id);
                ptr = device.getDevicePtr();
                logger.info("Created device #" + id + " at 0x"
                        + Long.toHexString(ptr));
            } catch (Throwable e) {
                logger.log(Level.WARNING, "Couldn't create device " + id, e);
                df.setException(e);
                return;
            }

            trackDeviceObject(device, CppObjectType.DEVICE, ptr);
            df.set(device);
        }

        /**
         * Creates a new packet object and tracks it through the instance manager.
         *
         * @param pf the future holding packet creation context
         */
        private void makePacket(PacketFuture pf) {
            Device dev = pf.getDevice();
            Packet p;
            try {
                logger.fine("Creating packet object on device "
                        + dev.getDeviceName());
                // pf.getDevice() is the same object as dev.
                p = pf.getDevice().reallyCreatePacket();
                logger.info("Created packet at 0x"
                        + Long.toHexString(p.getPacketPointer()));
            } catch (Throwable e) {
                logger.log(Level.WARNING, "Couldn't create packet", e);
                pf.setException(e);
                return;
            }

            // Registered before publishing, as with device managers.
            trackDeviceObject(p, CppObjectType.PACKET, p.getPacketPointer());
            pf.set(p);
        }

        /**
         * Creates a reference to the object given, which should already be created
         * and initialized, such that the C++ data it contains will be deleted when
         * the object is destroyed.
         *
         * @param <V>          the type of object given
         * @param deviceObject the object to add a reference to
         * @param type         the type of device object given
         * @param ptr          the pointer of the native object given
         */
        private <V> void trackDeviceObject(V deviceObject, CppObjectType type,
                long ptr) {
            // The PhantomReference must stay strongly reachable to be enqueued. Holding it as a
            // key in refs does that until processNextRef removes it.
            PhantomReference<V> ref = new PhantomReference<V>(deviceObject, rq);
            // refs uses identity keys: each PhantomReference is its own key regardless of equals.
            refs.put(ref, new CppObjectReference(type, ptr));
        }

        /**
         * Returns a future yielding a device-manager object, which will not be
         * destroyed while a reference to it continues to exist.
         *
         * @return a future yielding a device-manager object
         */
        public Future<DeviceManager> createDeviceManager() {
            DeviceManagerFuture future = new DeviceManagerFuture();
            deviceObjectFutures.add(future);
            // Wakes the thread from rq.remove() so the new request is processed now.
            interrupt();
            if (stop.get()) failPendingFutures();
            return future;
        }

        /**
         * Returns a future yielding a device object from the device manager and
         * device ID given, which will not be destroyed while a reference to it
         * continues to exist.
         *
         * @param devMan the device manager from which the device object will be
         *               created
         * @param id     the ID of the device object to create
         * @return a future yielding the device object created via {@code devMan}
         * and identified by {@code id}
         */
        public Future<Device> createDevice(DeviceManager devMan, long id) {
            DeviceFuture future = new DeviceFuture(devMan, id);
            deviceObjectFutures.add(future);
            interrupt();
            if (stop.get()) failPendingFutures();
            return future;
        }

        /**
         * Creates and returns a future yielding the creation of a packet object.
         *
         * @param dev the device object from which the packet is created
         * @return a future yielding the creation of a packet object via
         * {@code dev}
         */
        public Future<Packet> createPacket(Device dev) {
            PacketFuture future = new PacketFuture(dev);
            deviceObjectFutures.add(future);
            interrupt();
            if (stop.get()) failPendingFutures();
            return future;
        }

        /**
         * Results come only from set and setException. The callable exists because FutureTask
         * needs a non-null one; its null is not meant to be a result.
         */
        private class TrustingFutureTask<V> extends FutureTask<V> {
            public TrustingFutureTask() {
                super(new Callable<V>() {
                    public V call() throws Exception {
                        return null;
                    }
                });
            }

            /**
             * Overridden so this package's code can call the protected FutureTask method.
             */
            protected void set(V obj) {
                super.set(obj);
            }

            protected void setException(Throwable t) {
                super.setException(t);
            }
        }

        private class DeviceManagerFuture extends TrustingFutureTask<DeviceManager> {
            private DeviceManagerFuture() {
            }
        }

        private class DeviceFuture extends TrustingFutureTask<Device> {
            // The device manager within which to create this device...
            private final DeviceManager dm;
            // The ID of this device within the device manager
            private final long id;

            /**
             * Creates a device-creation future from the device manager and device
             * ID given.
             *
             * @param dm the device manager from which the device is being created
             * @param id the ID of the device object to create
             */
            public DeviceFuture(DeviceManager dm, long id) {
                // Checked only when assertions are enabled; a null manager would fail later in
                // makeDevice.
                assert dm != null;
                this.dm = dm;
                this.id = id;
            }

            public DeviceManager getDeviceManager() {
                return dm;
            }

            public long getDeviceID() {
                return id;
            }
        }

        private class PacketFuture extends TrustingFutureTask<Packet> {
            // The device from which this packet will be created...
            private final Device device;

            public PacketFuture(Device device) {
                this.device = device;
            }

            public Device getDevice() {
                return device;
            }
        }
    }

    /**
     * A class holding the type of <code>DeviceManager</code>-,
     * <code>Device</code>- or <code>Packet</code>-involving object, and a
     * pointer to the object being tracked.
     */
    private static class CppObjectReference {
        // The type of this reference (device manager, device or packet)...
        private final CppObjectType type;
        // The pointer of the native object for this reference...
        private final long ptr;

        /**
         * Create a reference for the object type and pointer given.
         *
         * @param type the type of object for this reference
         * @param ptr  the pointer for this reference
         */
        public CppObjectReference(CppObjectType type, long ptr) {
            assert type != null;
            // Zero is rejected only when assertions are enabled; release would otherwise receive a
            // null native pointer.
            assert ptr != 0;
            this.type = type;
            this.ptr = ptr;
        }

        /**
         * Returns the type of this reference (device manager, device or
         * packet).
         *
         * @return the type of this reference
         */
        public CppObjectType getType() {
            return type;
        }

        /**
         * Returns the pointer of the native object for this reference.
         *
         * @return the pointer of the native object for this reference
         */
        public long getPointer() {
            return ptr;
        }
    }
}
