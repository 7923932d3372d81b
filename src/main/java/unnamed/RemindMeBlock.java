/*
 * The restart block of MessageActions.RemindMeMenu: when its scope recomposes, it runs again with the arguments it
 * was called with.
 */
package unnamed;

public final class RemindMeBlock implements c71 {
    private final ActionCallback onDismiss;
    private final String title;
    private final kotlin.jvm.functions.Function2 onPick;
    private final int changed;
    private final int defaults;

    public RemindMeBlock(ActionCallback onDismiss, String title, kotlin.jvm.functions.Function2 onPick, int changed, int defaults) {
        this.onDismiss = onDismiss;
        this.title = title;
        this.onPick = onPick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object h(Object composer, Object changedNow) {
        MessageActions.RemindMeMenu(onDismiss, title, onPick, (Composer) composer, h81.L(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }
}
