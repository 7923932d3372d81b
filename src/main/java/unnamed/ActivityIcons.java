/*
 * Helpers shared by the activity views. normalize puts a member name or mention handle in the form
 * that mention lookups compare: lower case, independent of the device locale.
 */
package unnamed;

import java.util.Locale;

public final class ActivityIcons {
    public static String normalize(String name) {
        return name.toLowerCase(Locale.ROOT);
    }
}
