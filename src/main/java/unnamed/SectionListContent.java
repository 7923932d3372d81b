/*
 * Adds the items for one activity-feed section to a lazy list builder. Section 0 lists unread
 * items; section 1 lists thread items after a "top" spacer; section 2 lists mention items plus an
 * optional "mentions-older" entry; any other value lists reaction items. Each branch reads its
 * list from the view model once and gives that same list to the key, content-type and content
 * factories, together with the shared workspace state.
 */
package unnamed;

import java.util.List;

public final class SectionListContent implements Mapper {
    public final int section;
    public final ActivityFeedViewModel viewModel;
    public final WorkspaceSync state;

    public SectionListContent(int section, ActivityFeedViewModel activityFeedViewModel, WorkspaceSync workspaceSync) {
        this.section = section;
        this.viewModel = activityFeedViewModel;
        this.state = workspaceSync;
    }

    /**
     * The argument must be a LazyListScope, or the cast fails; the result is always
     * UnitValue.INSTANCE.
     */
    @Override
    public final Object map(Object obj) {
        int section = this.section;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        WorkspaceSync state = this.state;
        ActivityFeedViewModel viewModel = this.viewModel;
        androidx.compose.foundation.lazy.LazyListScope listBuilder = (androidx.compose.foundation.lazy.LazyListScope) obj;
        // The section is fixed at construction, so one instance always fills the same section.
        switch (section) {
            case 0: {
                // getValue is read once, so size, keys, content types and content all index the
                // same list even if the view model value changes later.
                List list = (List) viewModel.unreadItems.getValue();
                ItemKeyLambda keyLambda = new ItemKeyLambda(5);
                int size = list.size();
                KeyedItemLambda keys = new KeyedItemLambda(8, keyLambda, list);
                ListAccessor contentTypes = new ListAccessor(7, list);
                ItemContentLambda content = new ItemContentLambda(list, state, 4);
                // The item count is the list size, so an empty list adds no items and the branch
                // still returns normally.
                listBuilder.items(size, keys, contentTypes, new ContentFlags(802480018, content, true));
                return unit;
            }
            case 1: {
                // Added before the thread items, so the "top" spacer is always the first entry in
                // this section.
                LazyListBuilder.addItem(listBuilder, "top", BaselineProfileMetadata.captionStyle, 2);
                List list2 = (List) viewModel.threadItems.getValue();
                ItemKeyLambda keyLambda2 = new ItemKeyLambda(10);
                int size2 = list2.size();
                KeyedItemLambda keys2 = new KeyedItemLambda(7, keyLambda2, list2);
                ListAccessor contentTypes2 = new ListAccessor(6, list2);
                ItemContentLambda content2 = new ItemContentLambda(list2, state, 3);
                listBuilder.items(size2, keys2, contentTypes2, new ContentFlags(802480018, content2, true));
                return unit;
            }
            case 2: {
                List list3 = (List) viewModel.mentionItems.getValue();
                ItemKeyLambda keyLambda3 = new ItemKeyLambda(6);
                int size3 = list3.size();
                KeyedItemLambda keys3 = new KeyedItemLambda(4, keyLambda3, list3);
                ListAccessor contentTypes3 = new ListAccessor(4, list3);
                ItemContentLambda content3 = new ItemContentLambda(list3, state, 1);
                listBuilder.items(size3, keys3, contentTypes3, new ContentFlags(802480018, content3, true));
                // The older-mentions entry comes after every mention item and is added only while
                // hasOlderMentions holds true; the cast unboxes, so the value must be a non-null
                // Boolean.
                if ((Boolean) viewModel.hasOlderMentions.getValue()) {
                    FooterLambda mentionsItem = new FooterLambda(0, viewModel, state);
                    LazyListBuilder.addItem(listBuilder, "mentions-older", new ContentFlags(1926693787, mentionsItem, true), 2);
                }
                return unit;
            }
            // Covers 3 and every other int, negatives included, so any section value outside 0 to
            // 2 shows the reaction items.
            default: {
                List list4 = (List) viewModel.reactionItems.getValue();
                ItemKeyLambda keyLambda4 = new ItemKeyLambda(4);
                int size4 = list4.size();
                KeyedItemLambda keys4 = new KeyedItemLambda(6, keyLambda4, list4);
                ListAccessor contentTypes4 = new ListAccessor(5, list4);
                ItemContentLambda content4 = new ItemContentLambda(list4, state, 2);
                listBuilder.items(size4, keys4, contentTypes4, new ContentFlags(802480018, content4, true));
                return unit;
            }
        }
    }
}
