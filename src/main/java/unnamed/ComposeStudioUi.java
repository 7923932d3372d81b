/*
 * Text and coroutine helpers under the code's name: a nullable indexOf, whitespace collapsing
 * with a map back to the original positions, launching a block with the default context and
 * start, and markDismissed: a confirmation closed (shown false) and its action launched.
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
    /** The colour roles of a date picker's parts. */
    public static final ColorRole containerRole = ColorRole.Surface;
    public static final ColorRole titleRole = ColorRole.OnSurfaceVariant;
    public static final ColorRole headlineRole = ColorRole.OnSurfaceVariant;
    public static final ColorRole weekdayRole = ColorRole.OnSurface;
    public static final ColorRole subheadRole = ColorRole.OnSurfaceVariant;
    public static final ColorRole yearRole = ColorRole.OnSurfaceVariant;
    public static final ColorRole currentYearRole = ColorRole.Primary;
    public static final ColorRole selectedYearContentRole = ColorRole.OnPrimary;
    public static final ColorRole selectedYearContainerRole = ColorRole.Primary;
    public static final ColorRole dayRole = ColorRole.OnSurface;
    public static final ColorRole selectedDayContentRole = ColorRole.OnPrimary;
    public static final ColorRole selectedDayContainerRole = ColorRole.Primary;
    public static final ColorRole todayBorderRole = ColorRole.Primary;
    public static final ColorRole rangeContentRole = ColorRole.OnSecondaryContainer;
    public static final ColorRole rangeContainerRole = ColorRole.SecondaryContainer;

    /** A scroll position remembered in the composition, starting at 0. */
    public static androidx.compose.foundation.ScrollState rememberScroll(Composer composer) {
        return androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    /** Scrolls the content sideways by state (reversed when reverse is set). */
    public static androidx.compose.ui.Modifier horizontalScroll(androidx.compose.ui.Modifier modifier,
            androidx.compose.foundation.ScrollState state, boolean reverse) {
        return androidx.compose.foundation.ScrollKt.horizontalScroll(modifier, state, true, null, reverse);
    }

    /** Scrolls the content up and down by state, while enabled. */
    public static androidx.compose.ui.Modifier applyListLayout(androidx.compose.ui.Modifier modifier,
            androidx.compose.foundation.ScrollState state, boolean enabled) {
        return androidx.compose.foundation.ScrollKt.verticalScroll(modifier, state, enabled, null, false);
    }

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

    public static Job markDismissed(WorkspaceSync sync, androidx.compose.runtime.MutableState shown, androidx.compose.runtime.MutableState busy, DismissAction action) {
        shown.setValue(Boolean.FALSE);
        return action.launchIn(sync, busy);
    }
}
