/*
 * Keeps a paged chat list in three observable values: the current page, a sorted list of older
 * stored items, and an optional index. update installs a new page and moves messages older than
 * that page into the stored list. append merges an extra page into the stored list. getAllItems
 * yields the page header, then the stored items, then page items not already stored.
 */
package unnamed;

import kotlin.collections.EmptyList;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class DeduplicatedItemState {
    public final Account current = StateFactory.create(null);
    public final Account items = StateFactory.create(EmptyList.INSTANCE);
    public final Account index = StateFactory.create(null);

    public final ItemPage getCurrent() {
        return (ItemPage) this.current.getValue();
    }

    public final ArrayList getNewItems() {
        List list = (List) this.items.getValue();
        ItemPage currentPage = getCurrent();
        Iterable pageItems = currentPage != null ? currentPage.items : null;
        if (pageItems == null) {
            pageItems = EmptyList.INSTANCE;
        }
        ArrayList arrayList = new ArrayList();
        outer:
        for (Object obj : pageItems) {
            ChatMessage it = (ChatMessage) obj;
            List list2 = (List) this.items.getValue();
            // The stored list is scanned for a message with the same id; an empty list lets every
            // page item through.
            if (list2 == null || !list2.isEmpty()) {
                Iterator it2 = list2.iterator();
                while (it2.hasNext()) {
                    if (((ChatMessage) it2.next()).id == it.id) {
                        // Already kept in the stored items.
                        continue outer;
                    }
                }
            }
            arrayList.add(obj);
        }
        // Stored items come first, followed by the unmatched page items in page order.
        return ListUtils.plus(list, arrayList);
    }

    public final ArrayList getAllItems() {
        ItemPage currentPage = getCurrent();
        ChatMessage chatMessage = currentPage != null ? currentPage.header : null;
        List listListOfOne = chatMessage != null ? ChatUiUtils.listOfOne(chatMessage) : EmptyList.INSTANCE;
        List list = getNewItems();
        return ListUtils.plus(listListOfOne, list);
    }

    public final void update(ItemPage newPage) {
        ChatMessage chatMessageNext;
        // Finds the message with the smallest id in the new page; on a tie the first one is kept,
        // and an empty page leaves it null.
        Iterator it = newPage.items.iterator();
        Integer numValueOf = null;
        if (!it.hasNext()) {
            chatMessageNext = null;
        } else {
            Object next = it.next();
            Integer num = ((ChatMessage) next).id;
            while (it.hasNext()) {
                Object next2 = it.next();
                Integer num2 = ((ChatMessage) next2).id;
                if (num.compareTo(num2) > 0) {
                    next = next2;
                    num = num2;
                }
            }
            chatMessageNext = (ChatMessage) next;
        }
        ChatMessage minByOrNull = chatMessageNext;
        ItemPage currentPage = getCurrent();
        Iterable pageItems = currentPage != null ? currentPage.items : null;
        if (pageItems == null) {
            pageItems = EmptyList.INSTANCE;
        }
        // The stored list is rebuilt only when a previous page exists and the new page has
        // messages.
        if (getCurrent() != null && minByOrNull != null) {
            List merged = ListUtils.plus((List) this.items.getValue(), pageItems);
            HashSet hashSet = new HashSet();
            ArrayList arrayList = new ArrayList();
            for (Object obj : merged) {
                // HashSet.add returns false for an id already seen, so the first copy is kept, and
                // a stored item wins over a previous-page item.
                if (hashSet.add(((ChatMessage) obj).id)) {
                    arrayList.add(obj);
                }
            }
            ArrayList arrayList2 = new ArrayList();
            for (Object obj2 : arrayList) {
                // Example: stored ids 1 and 2, previous page ids 3 to 5, and a new page whose
                // lowest id is 4 leave ids 1, 2 and 3 stored.
                if (((ChatMessage) obj2).id < minByOrNull.id) {
                    arrayList2.add(obj2);
                }
            }
            this.items.setValue(ListUtils.sortedWith(arrayList2, new IdOrdering(22)));
        }
        // The index is replaced only when there was no previous page or nothing is stored;
        // otherwise the old index stays.
        if (getCurrent() == null || ((List) this.items.getValue()).isEmpty()) {
            if (newPage.hasIndex) {
                numValueOf = Integer.valueOf(newPage.index);
            }
            this.index.setValue(numValueOf);
        }
        this.current.setValue(newPage);
    }

    public final void append(ItemPage additionalPage) {
        // The extra page's items come first here, so its copy of a duplicated id replaces the
        // stored one.
        List merged = ListUtils.plus(additionalPage.items, (List) this.items.getValue());
        HashSet hashSet = new HashSet();
        ArrayList arrayList = new ArrayList();
        for (Object obj : merged) {
            if (hashSet.add(((ChatMessage) obj).id)) {
                arrayList.add(obj);
            }
        }
        this.items.setValue(ListUtils.sortedWith(arrayList, new IdOrdering(23)));
        // Unlike update, append always overwrites the index and clears it when the page has none.
        this.index.setValue(additionalPage.hasIndex ? Integer.valueOf(additionalPage.index) : null);
    }
}
