/*
 * Names for the search screen, from the workspace's directory: kind 7 gives a handle's display
 * name, kind 8 a conversation's title ("#" and its id when it has none).
 */
package unnamed;

public final class SearchLambda implements Action {
    public final WorkspaceSync workspace;
    public final int kind;

    public SearchLambda(WorkspaceSync workspace, int kind) {
        this.workspace = workspace;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 7) {
            return workspace.directory().displayName((String) value);
        }
        Conversation conversation = (Conversation) value;
        String title = workspace.directory().titleOf(conversation);
        return title != null ? title : "#" + conversation.id;
    }
}
