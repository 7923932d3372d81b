/*
 * A dialog's dismiss button: "Cancel" (DialogButtonContent 9 in the delete dialog, kind 3, and 14
 * in the edit dialog, kind 4) that runs onDismiss when tapped.
 */
package unnamed;

public final class ComposeFunctionBox implements c71 {
    public final ActionCallback onDismiss;
    public final AppColors colors;
    public final int kind;

    public ComposeFunctionBox(ActionCallback onDismiss, AppColors colors, int kind) {
        this.onDismiss = onDismiss;
        this.colors = colors;
        this.kind = kind;
    }

    @Override
    public Object h(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int changed = (Integer) changedObj;
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            ContentFlags label = h12.z(this.kind == 3 ? -1419312270 : -1419312269, new DialogButtonContent(this.kind == 3 ? 9 : 14, this.colors), composer);
            DialogButtons.button(this.onDismiss, label, composer, 0);
        } else {
            composer.V();
        }
        return kotlin.Unit.INSTANCE;
    }
}
