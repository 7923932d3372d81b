/*
 * Captures every argument of one ConversationUi.filterSection call so that the same call can be
 * repeated with a new Composer. invoke takes that Composer as its first argument and only unboxes
 * the second, which must therefore be an Integer. Flags are derived from count for each call,
 * while index is passed through as captured.
 */
package unnamed;

import kotlin.Unit;

/**
 * Re-invokes ConversationUi.filterSection with the captured arguments.
 */
public final class ConversationInvoker implements kotlin.jvm.functions.Function2 {
    public final WorkspaceSync scope;
    public final ActivityFeedViewModel viewModel;
    public final ActivitySection callbacks;
    public final String title;
    public final boolean enabled;
    public final String tag;
    public final long timestamp;
    public final Action onSelected;
    public final Action onLongPress;
    public final int count;
    public final int index;

    public ConversationInvoker(WorkspaceSync scope, ActivityFeedViewModel viewModel, ActivitySection callbacks, String title, boolean enabled, String tag, long timestamp, Action onSelected, Action onLongPress, int count, int index) {
        this.scope = scope;
        this.viewModel = viewModel;
        this.callbacks = callbacks;
        this.title = title;
        this.enabled = enabled;
        this.tag = tag;
        this.timestamp = timestamp;
        this.onSelected = onSelected;
        this.onLongPress = onLongPress;
        this.count = count;
        this.index = index;
    }

    @Override
    public Object invoke(Object param1, Object param2) {
        Composer composer = (Composer) param1;
        ((Integer) param2).intValue();
        // count | 1 sets the lowest bit before BitUtils.updateFlags, e.g. count 6 becomes 7 and
        // count 7 stays 7.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.count | 1);
        ConversationUi.filterSection(this.scope, this.viewModel, this.callbacks, this.title, this.enabled, this.tag, this.timestamp, this.onSelected, this.onLongPress, composer, flags, this.index);
        return Unit.INSTANCE;
    }
}
