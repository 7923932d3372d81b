/*
 * Base for objects that own closeables. closeAll shuts everything in the CloseableSet once, then
 * calls the onClosed hook that subclasses override.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

/**
 * Base class that manages a family of closeables for a lifecycle scoped to an object.
 */
public abstract class ResourceHolder {
    public final CloseableSet closeables = new CloseableSet();

    /**
     * Closes every registered closeable once, then notifies the subclass.
     */
    public final void closeAll() {
        CloseableSet set = this.closeables;
        // The closed flag is set before the lock is taken, so later calls skip the closing step,
        // yet onClosed still runs on every call.
        if (set != null && !set.closed) {
            set.closed = true;
            synchronized (set.lock) {
                for (AutoCloseable closeable : (Collection<AutoCloseable>) set.keyedCloseables.values()) {
                    CloseableSet.close(closeable);
                }
                Iterator iterator = set.unkeyedCloseables.iterator();
                while (iterator.hasNext()) {
                    CloseableSet.close((AutoCloseable) iterator.next());
                }
                // Only the unkeyed list is cleared; keyed closeables stay in their map after being
                // closed.
                set.unkeyedCloseables.clear();
            }
        }
        this.onClosed();
    }

    public void onClosed() {
    }
}
