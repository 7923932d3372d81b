/*
 * Process-wide flags: whether the app is in the foreground (set by the process lifecycle, read by
 * FcmService to hold back pushes for the org on screen) and the platform version.
 */
package unnamed;

import android.os.Build;

public final class BuildFlags {
    public static volatile boolean inForeground;
    public static final int version = Build.VERSION.SDK_INT;

    private BuildFlags() {
    }
}
