/*
 * What a message actions dialog or sheet does with its choice, by kind: 0 gives the message the
 * edited text, 1 forwards it to the chosen conversation (MessageOps); onDismiss runs once the server
 * has answered.
 */
package unnamed;

public final class CollectionSelect implements Action {
    public final int kind;
    public final ActionCallback onDismiss;
    public final ChatMessage message;
    public final WorkspaceSync sync;

    public CollectionSelect(int kind, ActionCallback onDismiss, ChatMessage message, WorkspaceSync sync) {
        this.kind = kind;
        this.onDismiss = onDismiss;
        this.message = message;
        this.sync = sync;
    }

    @Override
    public Object invoke(Object choice) {
        if (this.kind == 0) {
            MessageOps.edit(this.sync, this.message, (String) choice, this.onDismiss);
        } else {
            MessageOps.forward(this.sync, this.message, (Conversation) choice, this.onDismiss);
        }
        return kotlin.Unit.INSTANCE;
    }
}
