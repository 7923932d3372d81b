/*
 * The restart block of ChatUiUtils.renderCannotOpenConversation: when its scope recomposes, it runs again with the arguments it was
 * called with.
 */
package unnamed;

public final class s60 implements c71 {
    private final int changed;
    private final int kind;

    public s60(int changed, int kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object h(Object composer, Object changedNow) {
        Composer c = (Composer) composer;
        ChatUiUtils.renderCannotOpenConversation(h81.L(changed | 1), c);
        return kotlin.Unit.INSTANCE;
    }
}
