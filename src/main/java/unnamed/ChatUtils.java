/*
 * Small helpers under the code's name ChatUtils: a range check for sublists (fromIndex..toIndex
 * within size), setting a boolean state, the composer's composite key hash as an int, and closing
 * a resource after a failure with any close failure attached to it.
 */
package unnamed;

import java.io.Closeable;

import androidx.compose.runtime.MutableState;

public final class ChatUtils {
    /** A loading row (ComposeSlotRenderer slot 22). */
    public static void ChatScreen(int changed, Composer composer) {
        Widgets.loadingRow(Empty.INSTANCE, composer, 6, 0);
    }

    private ChatUtils() {
    }

    /** A section's content slot (ScreenSection's other index). */
    public static void ContentSlotLabel(SectionState state, ContentFlags action, Composer composer, int changed) {
        SectionSlots.contentSlotLabel(state, action, composer, changed);
    }

    public static void checkFromToIndices(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
        }
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException("fromIndex: " + fromIndex + " > toIndex: " + toIndex);
        }
    }

    public static void setBoolean(MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    public static int composerHashCode(Composer composer) {
        return Long.hashCode(composer.compositeKeyHash);
    }

    public static void closeWithSuppressed(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
