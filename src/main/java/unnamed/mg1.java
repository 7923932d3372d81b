/*
 * The restart block of ChatUiUtils.renderSurfaceCard: when its scope recomposes, it runs again with the arguments it was
 * called with.
 */
package unnamed;

/**
 * Fields are set once and never change. Each replay passes them in the constructor's order,
 * onClick first and colors before shape, unlike lp's order.
 */
public final class mg1 implements c71 {
    private final n61 onClick;
    private final androidx.compose.ui.Modifier modifier;
    private final boolean enabled;
    private final lg1 colors;
    private final androidx.compose.ui.graphics.Shape shape;
    private final ContentFlags content;
    private final int changed;
    /**
     * defaults goes to renderSurfaceCard untouched, while changed has bit 0 set first.
     */
    private final int defaults;

    public mg1(n61 onClick, androidx.compose.ui.Modifier modifier, boolean enabled, lg1 colors, androidx.compose.ui.graphics.Shape shape, ContentFlags content, int changed, int defaults) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.colors = colors;
        this.shape = shape;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object h(Object composer, Object changedNow) {
        Composer c = (Composer) composer;
        // changedNow is ignored. A changed of 0 reaches h81.L as 1, and h returns Unit after the
        // call.
        ChatUiUtils.renderSurfaceCard(onClick, modifier, enabled, colors, shape, content, c, h81.L(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }
}
