/*
 * The text the forward sheet's search matches a conversation by: its title, or its handle when it
 * has no title. kind is the code's lambda number.
 */
package unnamed;

public final class ForwardPickerSelect implements Action {
    public final WorkspaceSync sync;
    public final int kind;

    public ForwardPickerSelect(WorkspaceSync sync, int kind) {
        this.sync = sync;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        Conversation conversation = (Conversation) item;
        return conversation.title != null ? conversation.title : conversation.handle;
    }
}
