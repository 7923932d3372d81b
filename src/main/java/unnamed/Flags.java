/*
 * Platform feature checks: enabled() says whether the platform draws a selection's highlight
 * layers itself (Android 9, API 28, and later, as for the platform magnifier).
 */
package unnamed;

import android.os.Build;

public final class Flags {
    public static boolean enabled() {
        return Build.VERSION.SDK_INT >= 28;
    }
}
