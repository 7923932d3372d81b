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
        androidx.compose.foundation.lazy.LazyListScope lazy = (androidx.compose.foundation.lazy.LazyListScope) obj;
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
        lazy.items(size, keyLambda, itemsAccessor, (kotlin.jvm.functions.Function4) new ContentFlags(802480018, indexedLambda, true));
        return Unit.INSTANCE;
    }

    /**
     * Adds one keyed item to a lazy list (LazyListScope.item with no content type); bit 2 of
     * defaults, which the callers always set, is that default.
     */
    public static void addItem(androidx.compose.foundation.lazy.LazyListScope scope, Object key, Object content, int defaults) {
        scope.item(key, null, (kotlin.jvm.functions.Function3) content);
    }

    /**
     * Adds count keyed items to a lazy list (LazyListScope.items); bit 4 of defaults, which the
     * callers set, leaves every item's content type null.
     */
    public static void addItems(androidx.compose.foundation.lazy.LazyListScope scope, int count, kotlin.jvm.functions.Function1 keys, Object content, int defaults) {
        scope.items(count, keys, index -> null, (kotlin.jvm.functions.Function4) content);
    }
}
