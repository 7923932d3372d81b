/*
 * The restart block of ChatUiUtils.renderCaption: when its scope recomposes, it runs again with the arguments it was
 * called with.
 */
package unnamed;

public final class ot implements c71 {
    private final int changed;
    private final String text;
    private final int kind;

    public ot(int changed, String text, int kind) {
        this.changed = changed;
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object h(Object composer, Object changedNow) {
        Composer c = (Composer) composer;
        ChatUiUtils.renderCaption(text, c, h81.L(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
