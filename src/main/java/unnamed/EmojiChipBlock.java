/*
 * The restart block of MessageActions.EmojiReactionChip: when its scope recomposes, it runs again with the arguments it
 * was called with.
 */
package unnamed;

/**
 * Holds every argument of the first call so that h can pass them back unchanged each time the
 * scope recomposes.
 */
public final class EmojiChipBlock implements c71 {
    private final androidx.compose.ui.graphics.vector.ImageVector icon;
    private final String label;
    private final boolean selected;
    private final ActionCallback onClick;
    private final int changed;
    private final int defaults;

    public EmojiChipBlock(androidx.compose.ui.graphics.vector.ImageVector icon, String label, boolean selected, ActionCallback onClick, int changed, int defaults) {
        this.icon = icon;
        this.label = label;
        this.selected = selected;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object h(Object composer, Object changedNow) {
        // The stored changed flags are reused with the lowest bit set, and the changedNow that h
        // receives is ignored; defaults passes through as first given.
        MessageActions.EmojiReactionChip(icon, label, selected, onClick, (Composer) composer, h81.L(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }
}
