/*
 * Reading state without recording the reads, as the code does while it builds remembered objects:
 * current is the thread's snapshot, enterRef makes it current without its read observer and
 * returns the previous one, exitRef restores the previous snapshot and observer.
 */
package unnamed;

import androidx.compose.runtime.snapshots.Snapshot;

import kotlin.jvm.functions.Function1;

public final class Snapshots {
    public static Snapshot current() {
        return Snapshot.Companion.getCurrentThreadSnapshot();
    }

    public static Snapshot enterRef(Snapshot snapshot) {
        return Snapshot.Companion.makeCurrentNonObservable(snapshot);
    }

    public static void exitRef(Snapshot snapshot, Snapshot previous, Function1 observer) {
        Snapshot.Companion.restoreNonObservable(snapshot, previous, observer);
    }
}
