/*
 * The window insets kept per view (viewMap); the insets of the window being composed come from
 * Insets.current, which the runtime keeps per view itself.
 */
package unnamed;

import java.util.WeakHashMap;

public final class InsetsRegistry {
    public static final WeakHashMap viewMap = new WeakHashMap();

    private InsetsRegistry() {
    }
}
