/*
 * The restart block of ChatUiUtils.renderSubtitle: when its scope recomposes, it runs again with the arguments it was
 * called with.
 */
package unnamed;

public final class da4 implements c71 {
    private final String text;
    private final long color;
    private final String tag;
    private final int changed;
    private final int defaults;

    public da4(String text, long color, String tag, int changed, int defaults) {
        this.text = text;
        this.color = color;
        this.tag = tag;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object h(Object composer, Object changedNow) {
        Composer c = (Composer) composer;
        ChatUiUtils.renderSubtitle(text, color, tag, c, h81.L(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }
}
