/*
 * Carries out one of seven callbacks for a single Mapper, picked by kind: a rename job, pruning
 * stale tokens from a tracked scope, placing a scrolled child, adding paged items to a lazy list,
 * clearing a notification with a matching dispose action, placing a child under a text scroller,
 * or reordering named entries in a room document. Each constructor stores two objects and an int.
 * invoke casts first and second to the types its kind expects and reads index as a token, limit,
 * extent or direction. If kind does not match the stored objects, invoke fails with a
 * ClassCastException.
 */
package unnamed;

import androidx.collection.MutableObjectIntMap;
import androidx.compose.foundation.ScrollNode;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.text.TextFieldScrollerPosition;
import androidx.compose.foundation.text.TextLayoutResultProxy;
import androidx.compose.runtime.Composition;
import androidx.compose.runtime.DerivedState;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.text.input.TransformedText;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

// Lambda implementation for Java interface
public final class LambdaAction implements Mapper {
	/**
	 * Selects the branch in invoke: 0 to 5 each have their own case, and any other value runs the
	 * reorder branch.
	 */
	public final int kind;
    public final Object first;
	/**
	 * Its meaning depends on kind: job target for 0, expected token for 1, maximum scroll shift
	 * for 2, a value handed to the item content for 3, notification index for 4, scroll extent for
	 * 5, and direction sign for the reorder branch.
	 */
	public final int index;
    public final Object second;

    /**
     * Takes the int between the two objects, while the second constructor takes it after them;
     * both fill the same fields.
     */
    public LambdaAction(Object first, int index, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.index = index;
        this.second = second;
    }

    @Override
    public final Object invoke(Object value) {
        List params;
        switch (this.kind) {
            case 0:
                WorkspaceSync workspaceSync = (WorkspaceSync) this.first;
                Account account = (Account) this.second;
                String title = (String) value;
                // Dereferences title so that a null value fails here with a NullPointerException
                // before any job is started.
                title.getClass();
                params = ChatUiUtils.listOfOne(new kotlin.Pair("title", title));
                ConversationUi.startScopedJob(workspaceSync, account, this.index, "rename", params, 32);
                return Unit.INSTANCE;
            case 1:
                TrackedScope scope = (TrackedScope) this.first;
                MutableObjectIntMap tokens = (MutableObjectIntMap) this.second;
                Composition composition = (Composition) value;
                // Prunes only while the scope still holds this token and this exact token map, and
                // only when the composition tracks observations; otherwise the callback does
                // nothing.
                if (scope.token != this.index || !Objects2.areEqual(tokens, scope.trackedTokens) || !(composition instanceof TrackingComposition)) {
                    return Unit.INSTANCE;
                }
                long[] metadata = tokens.metadata;
                // lastGroup is the index of the final control word to scan; with fewer than two
                // words nothing is scanned.
                int lastGroup = metadata.length - 2;
                if (lastGroup >= 0) {
                    int group = 0;
                    while (true) {
                        long word = metadata[group];
                        // A word that fails this mask test is skipped as a whole, and the scan
                        // moves straight to the next group.
                        if ((((~word) << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                            // Gives 8 for every group before lastGroup and 7 for lastGroup: for
                            // group 2 and lastGroup 5, ~(-3) is 2 and shifts to 0, while for group
                            // 5, ~0 is -1 and shifts to 1.
                            int slots = 8 - ((~(group - lastGroup)) >>> 31);
                            for (int slot = 0; slot < slots; slot++) {
                                // a slot whose control byte is below 0x80 holds an entry
                                if ((255 & word) < 128) {
                                    // Each group word covers eight slots, so group 3, slot 5 maps
                                    // to entry 29.
                                    int entry = (group << 3) + slot;
                                    Object key = tokens.keys[entry];
                                    // An entry is stale when its recorded value differs from the
                                    // token this action was built with.
                                    boolean stale = tokens.values[entry] != this.index;
                                    if (stale) {
                                        TrackingComposition tracking = (TrackingComposition) composition;
                                        ScopeStore observations = tracking.observations;
                                        // Drops this scope from the observers of the key. A
                                        // derived key left with no observers is also removed from
                                        // the derived observation map, and the scope's own derived
                                        // state for that key is cleared.
                                        ScopeMaps.removeScope(observations, key, scope);
                                        if (key instanceof DerivedState) {
                                            DerivedState derived = (DerivedState) key;
                                            if (!observations.containsKey(derived)) {
                                                ScopeMaps.removeKey(tracking.derivedObservations, derived);
                                            }
                                            ScopeStore derivedStates = scope.derivedStates;
                                            if (derivedStates != null) {
                                                derivedStates.remove(key);
                                            }
                                        }
                                    }
                                    // Removal comes after the observation cleanup. The scan keeps
                                    // reading the local copy in word, so the remaining slots of
                                    // this group are tested against the value read before the
                                    // removal.
                                    if (stale) {
                                        tokens.removeValueAt(entry);
                                    }
                                }
                                // Moves the next slot's control byte into the low eight bits.
                                word >>= 8;
                            }
                            // Only the final group runs fewer than eight slots, so reaching this
                            // point ends the scan.
                            if (slots != 8) {
                                return Unit.INSTANCE;
                            }
                        }
                        if (group == lastGroup) {
                            return Unit.INSTANCE;
                        }
                        group++;
                    }
                } else {
                    return Unit.INSTANCE;
                }
            case 2:
                ScrollNode container = (ScrollNode) this.first;
                Placeable child = (Placeable) this.second;
                Placeable.PlacementScope listItemsWithAccessGesture = (Placeable.PlacementScope) value;
                // A negative offset counts as zero, and the shift is capped at index: with offset
                // 150 and index 100 the child moves by -100, and with offset 40 it moves by -40.
                int scrolled = container.getState().getValue();
                if (scrolled < 0) {
                    scrolled = 0;
                }
                int offset = -(scrolled > this.index ? this.index : scrolled);
                boolean vertical = container.isVertical();
                // The shift goes to x for a horizontal container and to y for a vertical one; the
                // other coordinate stays 0.
                int x = vertical ? 0 : offset;
                if (!vertical) {
                    offset = 0;
                }
                // The scope's direct (motion frame of reference) placement is raised only around this
                // one placement call and is reset right after it.
                ScopeBase.placeRelativeDirect(listItemsWithAccessGesture, child, x, offset);
                return Unit.INSTANCE;
            case 3:
                ItemSource source = (ItemSource) this.first;
                Account account2 = (Account) this.second;
                LazyListScope itemsScope = (LazyListScope) value;
                itemsScope.getClass();
                // Adds exactly itemCount entries, each drawn by a content object that carries the
                // source, index and account.
                int count = source.itemCount;
                ItemKeys keys = new ItemKeys(0);
                PageItemContent itemContent = new PageItemContent(source, this.index, account2);
                ContentFlags content = new ContentFlags(1280210692, itemContent, true);
                LazyListBuilder.addItems(itemsScope, count, keys, content, 4);
                return Unit.INSTANCE;
            case 4:
                WorkspaceSync workspaceSync2 = (WorkspaceSync) this.first;
                Subscription subscription = (ActiveSubscription) this.second;
                ((DisposableEffectScope) value).getClass();
                // Clears the notification at once and returns a DisposeAction built from the same
                // workspace, index and subscription.
                workspaceSync2.clearNotification(this.index, subscription.id);
                return new DisposeAction(workspaceSync2, this.index, subscription, 1);
            case 5:
                ScrollFieldNode fieldNode = (ScrollFieldNode) this.first;
                Placeable child2 = (Placeable) this.second;
                Placeable.PlacementScope listItemsWithAccessGesture2 = (Placeable.PlacementScope) value;
                int cursor = fieldNode.cursor;
                TextFieldScrollerPosition scroller = fieldNode.scroller;
                TransformedText transform = fieldNode.transform;
                TextLayoutResultProxy holder = (TextLayoutResultProxy) fieldNode.layoutProvider.get();
                // Measures the cursor rectangle against the child width and the current text
                // layout, or against null when no layout is held yet.
                Rect iconPainter = Icons.cursorRect(listItemsWithAccessGesture2, cursor, transform, holder != null ? holder.getValue() : null, false, child2.getWidth());
                Orientation axis = Orientation.Vertical;
                int extent = this.index;
                int childrenToTopBottom = child2.getHeight();
                scroller.update(axis, iconPainter, extent, childrenToTopBottom);
                // Shifts the child up by the scroller offset rounded to the nearest pixel: an
                // offset of 12.6 places it at y -13.
                ScopeBase.place(listItemsWithAccessGesture2, child2, 0, Math.round(-scroller.getOffset()));
                return Unit.INSTANCE;
            default:
                String moved = (String) this.first;
                String anchor = (String) this.second;
                RoomEditor roomEditor = (RoomEditor) value;
                roomEditor.getClass();
                // Moving a name onto itself changes nothing.
                if (!moved.equals(anchor)) {
                    ArrayList strings = roomEditor.getOrder();
                    // Drops every occurrence of moved, so a duplicated name appears only once
                    // after reinsertion.
                    ArrayList namesFiltered = new ArrayList();
                    for (Object name : strings) {
                        if (!Objects2.areEqual((String) name, moved)) {
                            namesFiltered.add(name);
                        }
                    }
                    ArrayList order = new ArrayList(namesFiltered);
                    int anchorIndex = order.indexOf(anchor);
                    // If the anchor is missing from the order, both the entries and the document
                    // stay as they were.
                    if (anchorIndex >= 0) {
                        // A non-negative index inserts after the anchor and a negative one before
                        // it: with order b,c, moved a and anchor c, index 1 gives b,c,a and index
                        // -1 gives b,a,c.
                        order.add(this.index >= 0 ? anchorIndex + 1 : anchorIndex, moved);
                        List entries = roomEditor.getEntries();
                        ArrayList listAfterReorder = new ArrayList(entries);
                        IntRange indices = ChatUiUtils.getIndices(listAfterReorder);
                        ArrayList indicesFiltered = new ArrayList();
                        IntIterator it = indices.iterator();
                        while (it.hasNext()) {
                            Object next = it.next();
                            int entryIndex = ((Number) next).intValue();
                            RegexPattern regexPattern = RoomEditor.pattern;
                            // Only entries for which ActivityIcons.lookup returns a value take
                            // part in the sort, and their positions are recorded here.
                            if (ActivityIcons.lookup(new JsonElement((JsonNode) listAfterReorder.get(entryIndex))) != null) {
                                indicesFiltered.add(next);
                            }
                        }
                        ArrayList sortable = new ArrayList(CollectionsKt.collectionSizeOrDefault(indicesFiltered, 10));
                        Iterator it2 = indicesFiltered.iterator();
                        while (it2.hasNext()) {
                            sortable.add((JsonNode) listAfterReorder.get(((Number) it2.next()).intValue()));
                        }
                        // Sorts the selected entries by the new order and writes them back into
                        // the same positions, so other entries keep their places: with selected
                        // positions 0 and 2 and the sorted pair y,x, y goes to 0 and x goes to 2.
                        List list = ListUtils.sortedWith(sortable, new OptionComparator(1, order));
                        int position = 0;
                        Iterator it3 = indicesFiltered.iterator();
                        while (it3.hasNext()) {
                            int nextPosition = position + 1;
                            // Guards against the position counter wrapping past Integer.MAX_VALUE.
                            if (position < 0) {
                                ChatUiUtils.throwIndexOverflow();
                                throw null;
                            }
                            listAfterReorder.set(((Number) it3.next()).intValue(), (JsonNode) list.get(position));
                            position = nextPosition;
                        }
                        roomEditor.setEntries(listAfterReorder);
                        JsonNode node = roomEditor.document.value;
                        JsonMap jsonObject = node instanceof JsonMap ? (JsonMap) node : null;
                        // Copies the existing root object so its other keys survive; if the root
                        // is not an object, the new root holds only the order.
                        LinkedHashMap map = jsonObject != null ? new LinkedHashMap(jsonObject) : new LinkedHashMap();
                        ArrayList json = new ArrayList(CollectionsKt.collectionSizeOrDefault(order, 10));
                        Iterator it4 = order.iterator();
                        while (it4.hasNext()) {
                            json.add(JsonScalar.of((String) it4.next()));
                        }
                        // Replaces any earlier order array, then swaps in a new document instead
                        // of changing the copied root.
                        map.put("order", new JsonList(json));
                        roomEditor.document = new JsonElement(new JsonMap(map));
                        return Unit.INSTANCE;
                    }
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
        }
    }

    public LambdaAction(Object first, Object second, int index, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.index = index;
    }
}
