/*
 * The restart block of ChatUiUtils.renderConversationItem: when its scope recomposes, it runs again with the arguments it was
 * called with.
 */
package unnamed;

/**
 * Fields are set once and never change, so each replay passes the same eight arguments.
 */
public final class j22 implements c71 {
    private final String title;
    private final String subtitle;
    private final boolean selected;
    private final String testTag;
    private final boolean loading;
    private final n61 onClick;
    /**
     * changed holds the caller's changed flags, replayed with bit 0 forced on; defaults is the
     * default-argument mask, replayed as it is.
     */
    private final int changed;
    private final int defaults;

    public j22(String title, String subtitle, boolean selected, String testTag, boolean loading, n61 onClick, int changed, int defaults) {
        this.title = title;
        this.subtitle = subtitle;
        this.selected = selected;
        this.testTag = testTag;
        this.loading = loading;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object h(Object composer, Object changedNow) {
        Composer c = (Composer) composer;
        // changedNow is ignored. With changed 6, for example, h81.L receives 7, and h returns Unit
        // after the call.
        ChatUiUtils.renderConversationItem(title, subtitle, selected, testTag, loading, onClick, c, h81.L(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }
}
