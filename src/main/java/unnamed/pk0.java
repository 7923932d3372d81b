/*
 * The dispatcher for blocking work (file and database reads) under the code's name.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class pk0 {
    public static final CoroutineDispatcher g = Dispatchers.getIO();
}
