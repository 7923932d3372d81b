/*
 * Process-wide flags: inForeground is true while the app is in the foreground (AppInitializer
 * keeps it); version is the platform's API level.
 */
package unnamed;

import android.os.Build;

public final class BuildFlags {
    public static volatile boolean inForeground;
    public static final int version = Build.VERSION.SDK_INT;

    private BuildFlags() {
    }
}
