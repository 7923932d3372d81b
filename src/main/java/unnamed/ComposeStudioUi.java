/*
 * Text and coroutine helpers under the code's name: a nullable indexOf, whitespace collapsing
 * with a map back to the original positions, and launching a block with the default context and
 * start.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.text.CharsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class ComposeStudioUi {
    private ComposeStudioUi() {
    }

    /** Where needle first occurs in text at or after from, or null. */
    public static Integer indexOfFrom(int from, String needle, String text) {
        int index = text.indexOf(needle, from);
        return index < 0 ? null : index;
    }

    public static TextIndex collapseWhitespace(String text) {
        StringBuilder out = new StringBuilder();
        int[] offsets = new int[text.length()];
        int count = 0;
        boolean pendingSpace = false;
        int spaceAt = 0;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (CharsKt.isWhitespace(c)) {
                if (!pendingSpace) {
                    pendingSpace = true;
                    spaceAt = i;
                }
                continue;
            }
            if (pendingSpace && count > 0) {
                out.append(' ');
                offsets[count++] = spaceAt;
            }
            pendingSpace = false;
            out.append(c);
            offsets[count++] = i;
        }
        int[] trimmed = new int[count];
        System.arraycopy(offsets, 0, trimmed, 0, count);
        return new TextIndex(out.toString(), trimmed);
    }

    /** launch with bits of mask leaving out the context (1) and the start (2). */
    public static Job startCoroutineWithDefaults(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return BuildersKt.launch(scope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context, (mask & 2) != 0 ? CoroutineStart.DEFAULT : start, block);
    }
}
