package net.selmetra.jsynaptics;

/**
 * An immutable class representing a position reported by the device, along
 * with the pressure and width measured by the device.
 */
public final class Position {
    /**
     * Creates and returns a new position with the coordinate, pressure, and
     * width values given.
     *
     * @param x        the horizontal coordinate
     * @param y        the vertical coordinate
     * @param pressure the pressure as measured by the device
     * @param width    the width as measured by the device
     * @return a new position with the values given
     */
    static Position getInstance(long x, long y, long pressure, long width) {
        // Package-private factory; the constructor is private, so outside code cannot create
        // positions.
        return new Position(x, y, pressure, width);
    }

    /**
     * The horizontal coordinate of this position.
     */
    public final long x;

    /**
     * The vertical coordinate of this position.
     */
    public final long y;

    /**
     * The pressure measured by the device at this position.
     */
    public final long pressure;

    /**
     * The width measured by the device at this position.
     */
    public final long width;

    /**
     * Creates a new position with the coordinate, pressure, and width values
     * given.
     *
     * @param x        the horizontal coordinate
     * @param y        the vertical coordinate
     * @param pressure the pressure as measured by the device
     * @param width    the width as measured by the device
     */
    private Position(long x, long y, long pressure, long width) {
        // All fields are final, and longs are copied by value, so a position never changes after
        // construction.
        this.x = x;
        this.y = y;
        this.pressure = pressure;
        this.width = width;
    }

    /**
     * Returns a human-readable representation of this position.
     *
     * @return a human-readable representation of this position
     */
    public String toString() {
        // Example output: "Position (10,20) pressure=30 width=4".
        return "Position (" + x + "," + y + ") pressure=" + pressure
                + " width=" + width;
    }
}
