/*
 * Two-argument composable callback that re-invokes one of two renderers with the values captured
 * at construction. Both kinds call MessageActions.MessageActionsMenu (the code's
 * MessageActionButtons.render and ChatComposables.messageActions). Each passes the composer from the first argument and changed
 * flags derived from the captured flags.
 */
package unnamed;

import kotlin.Unit;

public final class ActionButtonLambda implements BiAction {
    public final /* synthetic */ int kind;
    public final /* synthetic */ WorkspaceSync sync;
    public final /* synthetic */ ChatMessage message;
    public final /* synthetic */ boolean enabled;
    public final /* synthetic */ ActionCallback callback;
    public final /* synthetic */ int flags;

    public /* synthetic */ ActionButtonLambda(WorkspaceSync sync, ChatMessage message, boolean enabled, ActionCallback callback, int flags, int kind) {
        this.kind = kind;
        this.sync = sync;
        this.message = message;
        this.enabled = enabled;
        this.callback = callback;
        this.flags = flags;
    }

    @Override
    public final Object invoke(final Object first, final Object second) {
        final int kind = this.kind;
        final Unit unit = Unit.INSTANCE;
        final int flags = this.flags;
        final WorkspaceSync sync = this.sync;
        final ChatMessage message = this.message;
        final boolean enabled = this.enabled;
        return switch (kind) {
            case 0 -> {
                final Composer composer = (Composer)first;
                ((Integer)second).getClass();
                // Bit 0x1 is forced on before updateChangedFlags; for example, flags 6 becomes 7.
                final int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 0x1);
                MessageActions.MessageActionsMenu(sync, message, enabled, this.callback, composer, changed);
                yield unit;
            }
            // Same inputs as kind 0, rendered through the same menu.
            default -> {
                final Composer composer2 = (Composer)first;
                ((Integer)second).intValue();
                final int changed2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 0x1);
                MessageActions.MessageActionsMenu(sync, message, enabled, this.callback, composer2, changed2);
                yield unit;
            }
        };
    }
}
