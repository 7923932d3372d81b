/*
 * The row of one element of a feed section that the workspace and the feed's view model go with
 * (a lazy list's item content): the element's line, as ItemContentLambda draws it; kind 1 a
 * scheduled message's row (ChatItemsContent) with the feed's scheduled-list states.
 */
package unnamed;

import java.util.List;

public final class RowContentLambda implements e71 {
    public final List items;
    public final WorkspaceSync workspace;
    public final ActivityFeedViewModel viewModel;
    public final int kind;

    public RowContentLambda(List items, WorkspaceSync workspace, ActivityFeedViewModel viewModel, int kind) {
        this.items = items;
        this.workspace = workspace;
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object p(Object scope, Object index, Object composer, Object changed) {
        if (kind == 1) {
            return new ChatItemsContent(items, workspace, viewModel.scheduledItems, new Theme(workspace.scope), viewModel.scheduledError, viewModel.scheduledBusy, viewModel.rescheduling)
                    .invoke(scope, index, composer, changed);
        }
        ItemContentLambda.row(items, 10 + kind, ((Integer) index).intValue(), (Composer) composer, ((Integer) changed).intValue());
        return kotlin.Unit.INSTANCE;
    }
}
