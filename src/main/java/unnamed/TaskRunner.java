/*
 * An n61 whose a() picks its action by kind and casts payload to the type that kind expects. Kinds
 * 0 and 3 navigate to a Route for a Conversation's or a ScheduledMessage's id, kind 1 presents a
 * Route for a TargetRef's id, and kind 2 groups the entries of a y71. Any other kind returns a new
 * ta0 array of nulls as long as the n11[] payload. A payload of the wrong type for its kind fails
 * with ClassCastException.
 */
package unnamed;

import java.util.ArrayList;

public final class TaskRunner implements n61 {
    public final int kind;
    public final Object payload;

    public TaskRunner(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object a() {
        int kind = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object payload = this.payload;
        switch(kind) {
            case 0: {
                kotlinx.coroutines.flow.MutableStateFlow state = Navigator._events;
                Navigator.send(new NavigationRequest(((Conversation)payload).id, null));
                return unit;
            }
            case 1: {
                kotlinx.coroutines.flow.MutableStateFlow state = Navigator._events;
                Navigator.send(new NavigationRequest(((ChannelItem)payload).getId(), null));
                return unit;
            }
            case 2: {
                // Groups the entries by their key, collecting entries with equal keys into a list.
                s72 issues;
                ArrayList artifacts = ((y71)payload).a;
                androidx.collection.MutableScatterMap localityResolver = new androidx.collection.MutableScatterMap(artifacts.size());
                int n = artifacts.size();
                int i = 0;
                while(i < n) {
                    androidx.compose.runtime.KeyInfo info = (androidx.compose.runtime.KeyInfo)artifacts.get(i);
                    Object entry = info;
                    Object label = info.getObjectKey();
                    int artifact = info.getKey();
                    Object key;
                    if(label == null) {
                        // An entry without a label is keyed on its int alone; a labelled entry is
                        // keyed on on1(artifact, label), so the same number with different labels
                        // lands in different groups.
                        key = artifact;
                    }
                    else {
                        key = new androidx.compose.runtime.JoinedKey(artifact, info.getObjectKey());
                    }

                    // A negative result from f means the key is absent and ~index is its free
                    // slot; from here on, artifact is reused as a flag, 1 for a new key and 0 for
                    // an existing one.
                    int index = localityResolver.findInsertIndex(key);
                    if(index < 0) {
                        artifact = 1;
                    }
                    else {
                        artifact = 0;
                    }

                    label = artifact == 0 ? localityResolver.values[index] : null;
                    // A key's first entry is stored bare, the second turns it into an m82 holding
                    // both, and later entries are appended. For example, entries (1,null),
                    // (1,null), (2,"x") leave key 1 with an m82 of two entries and on1(2,"x") with
                    // its single entry.
                    if(label != null) {
                        if((label instanceof androidx.collection.MutableObjectList)) {
                            ((androidx.collection.MutableObjectList)label).add(entry);
                            entry = ((androidx.collection.MutableObjectList)label);
                        }
                        else {
                            Object[] emptyArray = androidx.collection.internal.ContainerHelpersKt.EMPTY_OBJECTS;
                            androidx.collection.MutableObjectList list = new androidx.collection.MutableObjectList(2);
                            list.add(label);
                            list.add(entry);
                            entry = list;
                        }
                    }

                    if(artifact != 0) {
                        int slot = ~index;
                        localityResolver.keys[slot] = key;
                        localityResolver.values[slot] = entry;
                    }
                    else {
                        localityResolver.values[index] = entry;
                    }

                    ++i;
                }

                issues = new s72(localityResolver);
                return issues;
            }
            case 3: {
                kotlinx.coroutines.flow.MutableStateFlow state = Navigator._events;
                Navigator.send(new NavigationRequest(((ScheduledMessage)payload).conversationId, null));
                return unit;
            }
            default: {
                return new ta0[((kotlinx.coroutines.flow.Flow[])payload).length];
            }
        }
    }
}
