/*
 * Padding modifiers under the names the UI code calls them by (dp as floats), each rj0's:
 * padding(m, all), padding(m, horizontal, vertical) and paddingSymmetric; paddingHorizontal(m,
 * horizontal, vertical, defaults) with bit 1 leaving horizontal and bit 2 vertical at 0;
 * paddingEach(m, start, top, end, bottom); paddingOnly and paddingWithDefaults(m, start, top, end,
 * bottom, defaults) with bits 1, 2, 4 and 8 leaving start, top, end and bottom at 0; densityOf(context)
 * gives the screen's display metrics.
 */
package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.ui.Modifier;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

public final class Modifiers {
    private Modifiers() {
    }

    /** A section's action row (ScreenSection index 0). */
    public static void actionRow(SectionState state, ContentFlags action, Composer composer, int changed) {
        SectionSlots.actionRow(state, action, composer, changed);
    }

    public static Modifier padding(Modifier modifier, float all) {
        return rj0.P(modifier, all);
    }

    public static Modifier padding(Modifier modifier, float horizontal, float vertical) {
        return rj0.Q(modifier, horizontal, vertical);
    }

    public static Modifier paddingSymmetric(Modifier modifier, float horizontal, float vertical) {
        return rj0.Q(modifier, horizontal, vertical);
    }

    public static Modifier paddingHorizontal(Modifier modifier, float horizontal, float vertical, int defaults) {
        return rj0.R(modifier, horizontal, vertical, defaults);
    }

    public static Modifier paddingEach(Modifier modifier, float start, float top, float end, float bottom) {
        return rj0.S(modifier, start, top, end, bottom);
    }

    public static Modifier paddingOnly(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return rj0.T(modifier, start, top, end, bottom, defaults);
    }

    public static Modifier paddingWithDefaults(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return rj0.T(modifier, start, top, end, bottom, defaults);
    }

    /** The display metrics of the context's screen: their density field is its pixels per dp. */
    public static android.util.DisplayMetrics densityOf(android.content.Context context) {
        return context.getResources().getDisplayMetrics();
    }

    /**
     * Puts a scroll state back at a position kept before (restoring a list's place); gives the
     * distance scrolled. Its frame is a CoroutineContinuation.
     */
    public static Object resume(ScrollState state, Integer position, Continuation continuation) {
        CoroutineContinuation frame;
        if (continuation instanceof CoroutineContinuation && (((CoroutineContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (CoroutineContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new CoroutineContinuation(continuation);
        }
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(frame.result);
                frame.label = 1;
                // The scrolled distance, or the suspension marker until the scroll is done.
                return state.scrollTo(position, frame);
            case 1:
                ResultKt.throwOnFailure(frame.result);
                return frame.result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
