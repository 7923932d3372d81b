/*
 * Maps a logger's verbosity to an android.util.Log priority: the verbosity itself, kept within
 * VERBOSE and ASSERT.
 */
package unnamed;

import android.util.Log;

public final class Levels {
    public static int of(int verbosity) {
        return Math.max(Log.VERBOSE, Math.min(Log.ASSERT, verbosity));
    }
}
