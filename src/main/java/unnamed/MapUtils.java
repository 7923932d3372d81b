/*
 * Map helpers.
 */
package unnamed;

public final class MapUtils {
    private MapUtils() {
    }

    /** The initial capacity at which a hash map holds size entries without resizing. */
    public static int capacityFor(int size) {
        if (size < 3) {
            return size + 1;
        }
        return size < (1 << 30) ? (int) (size / 0.75f + 1.0f) : Integer.MAX_VALUE;
    }
}
