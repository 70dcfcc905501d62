package net.selmetra.jsynaptics;

/**
 * Manages the JSynaptics error code holder on per-thread basis, allowing
 * error reporting to work even between threads executing simultaneous
 * JSynaptics functions.
 */
class ThreadLocalErrorCodeHolder extends ThreadLocal<ErrorCodeHolder> {
    @Override
    public ErrorCodeHolder initialValue() {
        // Each thread gets its own holder, created on its first get(), so one thread's error code
        // cannot overwrite another's.
        return new ErrorCodeHolder();
    }
}
