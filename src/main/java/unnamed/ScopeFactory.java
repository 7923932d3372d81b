/*
 * Ordering and search over conversation lists: DEFAULT_ORDER puts the most recent conversation
 * (largest lastAt; a missing one counts as empty and sorts last) first, and search keeps the items
 * whose selected text contains the query (ignoring case), those starting with it first, each group in
 * its given order, at most limit of them. ShareRow is a share sheet row. layout stacks content in one box the size of its
 * largest child (a popup's content). withScope runs a block in a new coroutine scope.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public final class ScopeFactory {
    /** Runs block in a new coroutine scope (coroutineScope) and gives its result. */
    public static Object withScope(kotlin.jvm.functions.Function2 block, kotlin.coroutines.Continuation continuation) {
        return kotlinx.coroutines.CoroutineScopeKt.coroutineScope(block, continuation);
    }

    /** A conversation offered in the share sheet (ConversationUi.shareRow): tapping it chooses it. */
    public static void ShareRow(Directory names, Conversation conversation, n61 onClick, androidx.compose.runtime.Composer composer, int changed) {
        ConversationUi.shareRow(names, conversation, onClick, composer, changed);
    }

    public static final Comparator DEFAULT_ORDER = (first, second) -> {
        String a = ((Conversation) first).lastAt;
        String b = ((Conversation) second).lastAt;
        return (b == null ? "" : b).compareTo(a == null ? "" : a);
    };

    public static List search(List items, String query, Action selector, int limit) {
        String needle = query.trim().toLowerCase(Locale.ROOT);
        ArrayList prefixed = new ArrayList();
        ArrayList contained = new ArrayList();
        for (Object item : items) {
            Object text = selector.invoke(item);
            String hay = text == null ? "" : text.toString().toLowerCase(Locale.ROOT);
            if (hay.startsWith(needle)) {
                prefixed.add(item);
            } else if (hay.contains(needle)) {
                contained.add(item);
            }
        }
        prefixed.addAll(contained);
        return prefixed.size() > limit ? new ArrayList(prefixed.subList(0, limit)) : prefixed;
    }

    public static void layout(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function2 content, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.foundation.text.selection.SimpleLayoutKt.SimpleLayout(modifier, content, composer, changed, 0);
    }
}
