/*
 * The restart block of ChatUiUtils.renderConversationPanel: when its scope recomposes, it runs again with the arguments it was
 * called with.
 */
package unnamed;

public final class fa4 implements c71 {
    private final WorkspaceSync workspace;
    private final SectionState screen;
    private final int changed;
    private final int kind;

    public fa4(WorkspaceSync workspace, SectionState screen, int changed, int kind) {
        this.workspace = workspace;
        this.screen = screen;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object h(Object composer, Object changedNow) {
        Composer c = (Composer) composer;
        ChatUiUtils.renderConversationPanel(workspace, screen, c, h81.L(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
