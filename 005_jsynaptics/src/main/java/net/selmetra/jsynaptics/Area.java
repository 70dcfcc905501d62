package net.selmetra.jsynaptics;

/**
 * Represents an area on the touchpad. Quite an imperfect
 * representation, but good enough for its purpose.
 */
public final class Area {
    /**
     * Retrieves an immutable instance of an area object.
     *
     * @param x1 the first x coordinate of the area
     * @param y1 the first y coordinate of the area
     * @param x2 the second x coordinate of the area
     * @param y2 the second y coordinate of the area
     * @return an Area object describing the given data
     */
    static Area getInstance(long x1, long y1, long x2, long y2) {
        return new Area(x1, y1, x2, y2);
    }

    /** The coordinates describing this area. */
    public final long x1, y1, x2, y2;

    /**
     * Corners are stored as given and never reordered, so x1 may be greater than x2 and y1 greater
     * than y2.
     */
    private Area(long x1, long y1, long x2, long y2) {
        this.x1 = x1;
        this.x2 = x2;
        this.y1 = y1;
        this.y2 = y2;
    }

    /**
     * Uses the absolute difference so corner order does not matter: x1 = 10, x2 = 4 gives a width
     * of 6.
     */
    public long getWidth() {
        return Math.abs(x1 - x2);
    }

    public long getHeight() {
        return Math.abs(y1 - y2);
    }

    public String toString() {
        return "Area [" + x1 + "," + y1 + " -> " + x2 + "," + y2 + "]";
    }
}
