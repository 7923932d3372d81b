/*
 * Fills a lazy list with one entry per element of items. Each entry is keyed and rendered with the
 * feed content, the options and the two display flags.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;

public final class LazyListBuilder implements Action {
    public final List items;
    public final WorkspaceSync content;
    public final ActivityFeedViewModel options;
    public final boolean showDivider;
    public final boolean enabled;

    public LazyListBuilder(List items, WorkspaceSync content, ActivityFeedViewModel options, boolean showDivider, boolean enabled) {
        this.items = items;
        this.content = content;
        this.options = options;
        this.showDivider = showDivider;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyScope lazy = (LazyScope) obj;
        lazy.getClass();
        KeyFactory partial = new KeyFactory(9);
        List items = this.items;
        int size = items.size();
        // The key lambda, the accessor and the item content all receive the same items list, so
        // index i maps to the same element in each. The count passed is items.size() at the time
        // of this call.
        KeyedItemLambda keyLambda = new KeyedItemLambda(3, partial, items);
        ListAccessor itemsAccessor = new ListAccessor(3, items);
        IndexedItemLambda indexedLambda = new IndexedItemLambda(items, content, options, showDivider, enabled);
        lazy.items(size, keyLambda, itemsAccessor, new ContentFlags(802480018, indexedLambda, true));
        return Unit.INSTANCE;
    }
}
