/*
 * The restart block of ChatUiUtils.renderSpacerRow: when its scope recomposes, it runs again with the arguments it was
 * called with.
 */
package unnamed;

public final class t33 implements c71 {
    private final int changed;

    public t33(int changed) {
        this.changed = changed;
    }

    @Override
    public Object h(Object composer, Object changedNow) {
        Composer c = (Composer) composer;
        ChatUiUtils.renderSpacerRow(h81.L(changed | 1), c);
        return kotlin.Unit.INSTANCE;
    }
}
