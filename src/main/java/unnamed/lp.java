/*
 * The restart block of ChatUiUtils.renderCardContent: when its scope recomposes, it runs again with the arguments it was
 * called with.
 */
package unnamed;

/**
 * Fields are set once and never change, so each replay passes the same modifier, onClick, colors
 * and content.
 */
public final class lp implements c71 {
    private final androidx.compose.ui.Modifier modifier;
    private final n61 onClick;
    private final boolean enabled;
    private final androidx.compose.ui.graphics.Shape shape;
    private final lg1 colors;
    private final ContentFlags content;
    /**
     * No defaults mask is kept; renderCardContent gets the changed flags as its last argument.
     */
    private final int changed;

    public lp(androidx.compose.ui.Modifier modifier, n61 onClick, boolean enabled, androidx.compose.ui.graphics.Shape shape, lg1 colors, ContentFlags content, int changed) {
        this.modifier = modifier;
        this.onClick = onClick;
        this.enabled = enabled;
        this.shape = shape;
        this.colors = colors;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object h(Object composer, Object changedNow) {
        Composer c = (Composer) composer;
        // changedNow is ignored. Stored flags of 4 reach h81.L as 5, since bit 0 is always set,
        // and h returns Unit.
        ChatUiUtils.renderCardContent(modifier, onClick, enabled, shape, colors, content, c, h81.L(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
