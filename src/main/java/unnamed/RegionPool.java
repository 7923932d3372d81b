/*
 * Regions for hit tests, reused: acquire takes a free one or makes one, release gives it back.
 * report fails a hit test on an invalid rectangle.
 */
package unnamed;

import java.util.ArrayDeque;

public final class RegionPool {
    private static final ArrayDeque<Region> FREE = new ArrayDeque<>();

    public static synchronized Region acquire() {
        Region region = FREE.poll();
        return region != null ? region : new Region();
    }

    static synchronized void release(Region region) {
        FREE.push(region);
    }

    public static void report(String message) {
        throw new IllegalStateException(message);
    }
}
