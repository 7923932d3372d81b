/*
 * The restart block of ChatUiUtils.renderActionRow: when its scope recomposes, it runs again with the arguments it was
 * called with.
 */
package unnamed;

/**
 * Holds one call of ChatUiUtils.renderActionRow, including its leading and trailing content
 * lambdas and its click handler, so that h can replay it with a fresh composer.
 */
public final class ea4 implements c71 {
    private final String title;
    private final String subtitle;
    private final androidx.compose.ui.graphics.vector.ImageVector icon;
    private final TrailingIcon trailingIcon;
    private final String testTag;
    private final long titleColor;
    private final c71 leading;
    private final c71 trailing;
    private final n61 onClick;
    private final int changed;
    private final int defaults;

    /**
     * Keeps the arguments exactly as given, with no checks, so a null subtitle, icon or lambda
     * reaches renderActionRow unchanged on every rerun.
     */
    public ea4(String title, String subtitle, androidx.compose.ui.graphics.vector.ImageVector icon, TrailingIcon trailingIcon, String testTag, long titleColor, c71 leading, c71 trailing, n61 onClick, int changed, int defaults) {
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
        this.trailingIcon = trailingIcon;
        this.testTag = testTag;
        this.titleColor = titleColor;
        this.leading = leading;
        this.trailing = trailing;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object h(Object composer, Object changedNow) {
        Composer c = (Composer) composer;
        // Only the changed flags are adjusted: their lowest bit is set and h81.L turns them into
        // the rerun's flags, while defaults goes back as captured, so the parameters defaulted on
        // the first call are defaulted again.
        ChatUiUtils.renderActionRow(title, subtitle, icon, trailingIcon, testTag, titleColor, leading, trailing, onClick, c, h81.L(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }
}
