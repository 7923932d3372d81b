/*
 * The restart block of ChatUiUtils.renderAvatarSection: when its scope recomposes, it runs again with the arguments it was
 * called with.
 */
package unnamed;

public final class tz0 implements c71 {
    private final ContentFlags content;
    private final int changed;
    private final int kind;

    public tz0(ContentFlags content, int changed, int kind) {
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object h(Object composer, Object changedNow) {
        Composer c = (Composer) composer;
        ChatUiUtils.renderAvatarSection(content, c, h81.L(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
