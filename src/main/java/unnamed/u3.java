/*
 * The restart block of ChatUiUtils.renderInfoBlock: when its scope recomposes, it runs again with the arguments it was
 * called with.
 */
package unnamed;

/**
 * Holds every argument of one renderInfoBlock call, so that h can replay the call unchanged
 * whenever the scope asks for it.
 */
public final class u3 implements c71 {
    private final String title;
    private final boolean checked;
    private final String testTag;
    private final androidx.compose.ui.graphics.vector.ImageVector icon;
    private final y61 onCheckedChange;
    private final int changed;
    private final int defaults;
    private final int kind;

    public u3(String title, boolean checked, String testTag, androidx.compose.ui.graphics.vector.ImageVector icon, y61 onCheckedChange, int changed, int defaults, int kind) {
        this.title = title;
        this.checked = checked;
        this.testTag = testTag;
        this.icon = icon;
        this.onCheckedChange = onCheckedChange;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public Object h(Object composer, Object changedNow) {
        Composer c = (Composer) composer;
        // The low bit is set on the stored changed flags for each replay; the changedNow value the
        // scope passes in is not read.
        ChatUiUtils.renderInfoBlock(title, checked, testTag, icon, onCheckedChange, c, h81.L(changed | 1), defaults);
        // Unit is returned because the callback is typed to give an Object.
        return kotlin.Unit.INSTANCE;
    }
}
