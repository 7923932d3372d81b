/*
 * The restart block of ChatUiUtils.renderAttachmentItem: when its scope recomposes, it runs again with the arguments it was
 * called with.
 */
package unnamed;

public final class sw1 implements c71 {
    private final WorkspaceSync workspace;
    private final String url;
    private final String fileName;
    private final int changed;
    private final int kind;

    public sw1(WorkspaceSync workspace, String url, String fileName, int changed, int kind) {
        this.workspace = workspace;
        this.url = url;
        this.fileName = fileName;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object h(Object composer, Object changedNow) {
        Composer c = (Composer) composer;
        ChatUiUtils.renderAttachmentItem(workspace, url, fileName, c, h81.L(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
