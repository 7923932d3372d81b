/*
 * Wraps a referent in a WeakReference, adding no behavior.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class CacheWeakReference<T> extends WeakReference<T> {

    public CacheWeakReference(T referent) {
        super(referent);
    }

}
