/*
 * Null-tolerant equality used by the models' equals methods: two nulls are equal, a null never
 * equals a value, and anything else compares with equals. throwMissing fails for a property read
 * before it was set.
 */
package unnamed;

public final class Objects2 {
    /** The outlined bookmark icon of the message options, built on first use. */
    public static androidx.compose.ui.graphics.vector.ImageVector bookmarkIcon;

    private Objects2() {
    }

    /** Null-tolerant equality: two nulls are equal, a null equals nothing else. */
    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public static boolean equal(Object a, Object b) {
        return areEqual(a, b);
    }

    /** The rectangle shape (no rounded corners). */
    public static final androidx.compose.ui.graphics.Shape RECTANGLE = androidx.compose.ui.graphics.RectangleShapeKt
            .getRectangleShape();

    /** A divider line between menu groups. */
    public static void spacer(androidx.compose.ui.Modifier modifier, float thickness, long color, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        ChatMenus.divider(modifier, thickness, color, composer, changed, defaults);
    }

    /** The chats screen's browse row: tapping it runs onClick (the channels page). */
    public static void row(ActionCallback onClick, androidx.compose.runtime.Composer composer, int changed) {
        AppUtilsKt.BrowseRow(onClick, composer, changed);
    }

    public static void throwMissing(String name) {
        throw new IllegalStateException("lateinit property " + name + " has not been initialized");
    }

    /** The add-reaction icon, built on first use by the reactions row and kept for the process. */
    public static androidx.compose.ui.graphics.vector.ImageVector addReactionIcon;
}
