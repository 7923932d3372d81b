/*
 * The restart block of ChatUiUtils.renderWorkingStatus: when its scope recomposes, it runs again with the arguments it was
 * called with.
 */
package unnamed;

public final class ec0 implements c71 {
    private final WorkspaceSync workspace;
    private final ConversationState state;
    private final int changed;
    private final int kind;

    public ec0(WorkspaceSync workspace, ConversationState state, int changed, int kind) {
        this.workspace = workspace;
        this.state = state;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object h(Object composer, Object changedNow) {
        Composer c = (Composer) composer;
        ChatUiUtils.renderWorkingStatus(workspace, state, c, h81.L(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
