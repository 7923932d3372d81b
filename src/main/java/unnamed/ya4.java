/*
 * Resource helper: G closes a resource after use, keeping the error that ended the use as the
 * primary one.
 */
package unnamed;

import java.io.Closeable;

public final class ya4 {
    public static void G(Closeable resource, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(resource, cause);
    }
}
