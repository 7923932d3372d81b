/*
 * The closeables one ResourceHolder owns, some under a key and some without: closed marks that they
 * were shut, lock guards the collections, and close shuts one closeable, rethrowing its failure.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class CloseableSet {
    public final Object lock = new Object();
    public final Map keyedCloseables = new LinkedHashMap();
    public final Set unkeyedCloseables = new LinkedHashSet();
    public volatile boolean closed;

    public static void close(AutoCloseable closeable) {
        try {
            closeable.close();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
