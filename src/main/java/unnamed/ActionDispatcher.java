/*
 * Action applied to a ConversationEditing, with its behavior chosen by kind. Kind 0 appends a new
 * entry holding a fresh random id, the trimmed name from valueHolder, the room from a RoomSource
 * if one is given, and sort "recency". Any other kind sends valueHolder's string to update for the
 * ActionTarget's id. Both paths return UnitValue.INSTANCE.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

public final class ActionDispatcher implements Action {
    /**
     * 0 selects the new-entry path, which needs source to be a RoomSource. Every other value needs
     * an ActionTarget, or the casts in invoke throw ClassCastException.
     */
    public final int kind;
    public final ActionSource source;
    public final Account valueHolder;

    public ActionDispatcher(ActionSource actionSource, Account valueHolder, int kind) {
        this.kind = kind;
        this.source = actionSource;
        this.valueHolder = valueHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.kind) {
            default:
                ((ConversationEditing) obj).getClass();
                String id = ((ActionTarget) this.source).target.id;
                String str = (String) this.valueHolder.getValue();
                // getClass() throws NullPointerException if valueHolder held null, before update
                // is ever called.
                str.getClass();
                ((ConversationEditing) obj).update(id, new ValueAction(str, 20));
                return unit;
            case 0:
                ConversationEditing conversationEditing = (ConversationEditing) obj;
                conversationEditing.getClass();
                String str2 = (String) this.valueHolder.getValue();
                // roomId may be null, in which case no room is detached or listed.
                Integer num = ((RoomSource) this.source).roomId;
                str2.getClass();
                List entries = conversationEditing.getEntries();
                ArrayList arrayList = new ArrayList();
                Iterator it = entries.iterator();
                while (it.hasNext()) {
                    JsonNode entry = (JsonNode) it.next();
                    // Entries that are not maps, lack "id" or hold a non-string id are skipped, so
                    // only string ids count as taken.
                    JsonMap entryMap = entry instanceof JsonMap ? (JsonMap) entry : null;
                    JsonNode idValue;
                    if (entryMap != null) {
                        idValue = (JsonNode) entryMap.get("id");
                    } else {
                        idValue = null;
                    }
                    JsonScalar idScalar;
                    if (idValue instanceof JsonScalar) {
                        idScalar = (JsonScalar) idValue;
                    } else {
                        idScalar = null;
                    }
                    String existingId = null;
                    if (idScalar != null) {
                        if (!idScalar.isString()) {
                            idScalar = null;
                        }
                        if (idScalar != null) {
                            existingId = idScalar.content();
                        }
                    }
                    if (existingId != null) {
                        arrayList.add(existingId);
                    }
                }
                // The set gives fast membership tests while random ids are retried.
                Set existingIds = kotlin.collections.CollectionsKt.toSet(arrayList);
                // Draw random "s_" ids until one is not taken yet.
                while (true) {
                    kotlin.ranges.IntRange range = new kotlin.ranges.IntRange(1, 8);
                    ArrayList chars = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(range, 10));
                    Iterator rangeIterator = range.iterator();
                    while (true) {
                        kotlin.collections.IntIterator stepIterator = (kotlin.collections.IntIterator) rangeIterator;
                        if (!stepIterator.hasNext()) {
                            break;
                        }
                        stepIterator.nextInt();
                                                // Each step picks one of 36 lowercase letters and digits, adding one
                        // character per step of the span from 1 to 8.
                        chars.add(Character.valueOf("abcdefghijklmnopqrstuvwxyz0123456789".charAt(kotlin.random.Random.Default.nextInt(36))));
                    }
                    String str4 = "s_".concat(ListUtils.joinToString(chars, "", null, null, null, 62));
                    // A clash with an existing id just restarts the outer loop with a new draw;
                    // there is no attempt limit.
                    if (!existingIds.contains(str4)) {
                        if (num != null) {
                            // This runs before the entries are read again, so the new list is
                            // built from whatever detachRoom left.
                            conversationEditing.detachRoom(num);
                        }
                        List c2 = conversationEditing.getEntries();
                        JsonScalar idJson = JsonScalar.of(str4);
                        kotlin.Pair idParam = new kotlin.Pair("id", idJson);
                        // The name is stored trimmed; for example, "  Work " becomes "Work".
                        JsonScalar nameJson = JsonScalar.of(StringUtils.trim(str2).toString());
                        kotlin.Pair nameParam = new kotlin.Pair("name", nameJson);
                        // rooms is a one-element JSON number list when a room id is given, and
                        // otherwise the shared empty list.
                        List rooms = num != null ? ChatUiUtils.listOfOne(JsonScalar.of(num)) : kotlin.collections.EmptyList.INSTANCE;
                        kotlin.Pair[] params = new kotlin.Pair[4];
                        params[0] = idParam;
                        params[1] = nameParam;
                        JsonList roomList = new JsonList(rooms);
                        params[2] = new kotlin.Pair("rooms", roomList);
                        JsonScalar sortJson = JsonScalar.of("recency");
                        params[3] = new kotlin.Pair("sort", sortJson);
                        // LinkedHashMap keeps the insertion order id, name, rooms, sort.
                        LinkedHashMap map = new LinkedHashMap(MapUtils.capacityFor(4));
                        kotlin.collections.MapsKt.putAll(map, params);
                        conversationEditing.setEntries(kotlin.collections.CollectionsKt.plus(c2, new JsonMap(map)));
                        return unit;
                    }
                }
        }
    }
}
