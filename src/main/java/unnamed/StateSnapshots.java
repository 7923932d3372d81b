/*
 * Reads a snapshot list's current items as one consistent copy, for code that must iterate while
 * other threads may change the list.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import java.util.List;

public final class StateSnapshots {
    private StateSnapshots() {
    }

    public static Snapshot currentState(SnapshotStateList list) {
        return new Snapshot(list.toList());
    }

    public static final class Snapshot {
        public final List items;

        Snapshot(List items) {
            this.items = items;
        }
    }
}
