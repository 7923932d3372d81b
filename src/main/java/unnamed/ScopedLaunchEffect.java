/*
 * Calls ComposeStudioUi.markDismissed with the captured sync, both states and a new DismissAction
 * for text. Kind 0 passes 0 as the DismissAction's last argument and any other kind passes 1. It
 * always returns Unit.
 */
package unnamed;

public final class ScopedLaunchEffect implements n61 {
    public final int kind;
    public final Text text;
    public final WorkspaceSync sync;
    public final androidx.compose.runtime.MutableState firstState;
    public final androidx.compose.runtime.MutableState secondState;

    public ScopedLaunchEffect(Text text, WorkspaceSync sync, androidx.compose.runtime.MutableState firstState, androidx.compose.runtime.MutableState secondState, int kind) {
        this.kind = kind;
        this.text = text;
        this.sync = sync;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override
    public final Object a() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.kind) {
            case 0 -> {
                ComposeStudioUi.markDismissed(this.sync, this.firstState, this.secondState, new DismissAction(this.text, null, 0));
            }
            default -> {
                ComposeStudioUi.markDismissed(this.sync, this.firstState, this.secondState, new DismissAction(this.text, null, 1));
            }
        }

        return unit;
    }
}
