/*
 * The restart block of ChatUiUtils.renderClickableText: when its scope recomposes, it runs again with the arguments it was
 * called with.
 */
package unnamed;

/**
 * Captures one call of ChatUiUtils.renderClickableText so that h can replay it with a fresh
 * composer, handing the stored arguments back exactly as they were given.
 */
public final class dp implements c71 {
    private final String text;
    private final androidx.compose.ui.Modifier modifier;
    private final androidx.compose.ui.text.TextStyle style;
    private final int overflow;
    private final boolean softWrap;
    private final int maxLines;
    private final int minLines;
    /**
     * The caller's changed flags from the first call; h sets their lowest bit and passes them
     * through h81.L rather than reusing them raw.
     */
    private final int changed;
    /**
     * Default-argument mask, handed back untouched so the same parameters fall back to their
     * defaults on the rerun.
     */
    private final int defaults;

    public dp(String text, androidx.compose.ui.Modifier modifier, androidx.compose.ui.text.TextStyle style, int overflow, boolean softWrap, int maxLines, int minLines, int changed, int defaults) {
        this.text = text;
        this.modifier = modifier;
        this.style = style;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object h(Object composer, Object changedNow) {
        Composer c = (Composer) composer;
        ChatUiUtils.renderClickableText(text, modifier, style, overflow, softWrap, maxLines, minLines, c, h81.L(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }
}
