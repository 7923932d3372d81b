/*
 * Platform feature checks: enabled() gates the selection container's selection background, which
 * takes the place that foundation gives the selection magnifier, so it holds where the platform
 * magnifier is supported (Android 9, API 28, and later).
 */
package unnamed;

import android.os.Build;

public final class Flags {
    public static boolean enabled() {
        return Build.VERSION.SDK_INT >= 28;
    }
}
