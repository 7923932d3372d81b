/*
 * The header of a feed section (a lazy list item's content): kind 0 heads the sent messages.
 */
package unnamed;

public final class HeaderLambda implements d71 {
    public final int kind;
    public final ActivityFeedViewModel viewModel;

    public HeaderLambda(int kind, ActivityFeedViewModel viewModel) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public Object e(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        if (c.shouldRun(((Integer) changed) & 1, (((Integer) changed) & 0x11) != 16)) {
            ItemContentLambda.line(Strings.localize("Sent"), "feed.header." + kind, TypeStyle.copy(Typography.body, 0.0F, 600, 27), c);
        } else {
            c.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
