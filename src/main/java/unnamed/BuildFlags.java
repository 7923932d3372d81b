/*
 * Process-wide flags: inForeground is true while the app is in the foreground (AppInitializer
 * keeps it).
 */
package unnamed;

public final class BuildFlags {
    public static volatile boolean inForeground;

    private BuildFlags() {
    }
}
