/*
 * Lazy-list item content. For each index it looks up the NotificationItem in the captured list and
 * renders MessageActions.notificationRow with the captured sync, view model and flags. Before
 * rendering it fills in the change bits the caller left unset for the scope and the index, and
 * skips when nothing relevant changed.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class IndexedItemLambda implements Function4 {
    public final /* synthetic */ List items;
    public final /* synthetic */ WorkspaceSync sync;
    public final /* synthetic */ ActivityFeedViewModel scope;
    public final /* synthetic */ boolean enabled;
    public final /* synthetic */ boolean visible;

    public /* synthetic */ IndexedItemLambda(List list, WorkspaceSync workspaceSync, ActivityFeedViewModel activityFeedViewModel, boolean enabled, boolean visible) {
        this.items = list;
        this.sync = workspaceSync;
        this.scope = activityFeedViewModel;
        this.enabled = enabled;
        this.visible = visible;
    }

    @Override
    public final Object invoke(final Object first, final Object second, final Object third, final Object fourth) {
        final androidx.compose.foundation.lazy.LazyItemScope scopeReceiver = (androidx.compose.foundation.lazy.LazyItemScope)first;
        final int index = ((Number)second).intValue();
        final Composer composer = (Composer)third;
        final int changed = ((Number)fourth).intValue();
        int flags;
        // When bits 0x6 are unset, the scope's state is computed here: 4 if changed, 2 if not.
        if ((changed & 0x6) == 0x0) {
            flags = (composer.changed(scopeReceiver) ? 4 : 2) | changed;
        }
        else {
            flags = changed;
        }
        // The same applies to the index in bits 0x30: 32 if changed, 16 if not. With changed 0 and
        // nothing changed, flags is 18, and 18 & 0x93 is 18, not 146, so the row still executes.
        if ((changed & 0x30) == 0x0) {
            flags |= composer.changedInt(index) ? 32 : 16;
        }
        if (composer.shouldExecute(flags & 0x1, (flags & 0x93) != 146)) {
            // The index must be within the list bounds or get throws.
            final NotificationItem notificationItem = (NotificationItem)this.items.get(index);
            composer.startReplaceGroup(-998010111);
            MessageActions.notificationRow(this.sync, this.scope, notificationItem, this.enabled, this.visible, composer, 0);
            composer.end(false);
        }
        else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
