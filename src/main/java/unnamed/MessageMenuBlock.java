/*
 * The restart block of MessageActions.MessageMenuContent: when its scope recomposes, it runs again with the arguments it
 * was called with. kind is the code's lambda number.
 */
package unnamed;

public final class MessageMenuBlock implements c71 {
    private final ChatMessage message;
    private final ActionCallback onDismiss;
    private final Action onSelect;
    private final int changed;
    private final int kind;

    public MessageMenuBlock(ChatMessage message, ActionCallback onDismiss, Action onSelect, int changed, int kind) {
        this.message = message;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object h(Object composer, Object changedNow) {
        MessageActions.MessageMenuContent(message, onDismiss, onSelect, (Composer) composer, h81.L(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
