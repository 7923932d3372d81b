/*
 * The foot of a feed section while older entries can be loaded (a lazy list item's content):
 * kind 1 is the sent messages' "Show older" label, which loads the next page into the view model;
 * kind 0 the mentions' one.
 */
package unnamed;

public final class FooterLambda implements d71 {
    public final int kind;
    public final ActivityFeedViewModel viewModel;
    public final WorkspaceSync workspace;

    public FooterLambda(int kind, ActivityFeedViewModel viewModel, WorkspaceSync workspace) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.workspace = workspace;
    }

    @Override
    public Object e(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        if (c.shouldRun(((Integer) changed) & 1, (((Integer) changed) & 0x11) != 16)) {
            AppColors colors = (AppColors) c.consume(LocalAppColors.key);
            pq3.b(Strings.localize("Show older"), h12.E(rj0.Q(Clicks.clickable(bd3.a, true, null, () -> {
                if (kind == 0) {
                    ActivitySections.loadOlderMentions(workspace, viewModel);
                } else {
                    SentPages.loadOlder(workspace, viewModel.sentItems, viewModel.sentHasMore);
                }
                return kotlin.Unit.INSTANCE;
            }, 0), 16.0F, 12.0F), "feed.older." + kind), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    LocalAppColors.withColor(Typography.button, colors.accent), c, 0, 0, 131068);
        } else {
            c.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
