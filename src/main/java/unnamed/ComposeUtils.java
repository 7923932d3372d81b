/*
 * Shared helpers of the Compose code. intRangeUntil gives the IntRange from start up to end,
 * exclusive. renderTextField(changed, content, composer, modifier) lays content out as one box the
 * size of its largest child (foundation's SimpleLayout, the selection container's layout).
 * copyStateTo copies an animation frame's value into an animation state, resolveScaleFactor is the
 * animation duration scale a coroutine context carries (1 without one), and isNearZero tells a
 * scroll delta below half a pixel.
 */
package unnamed;

import androidx.compose.foundation.text.selection.SimpleLayoutKt;
import androidx.compose.ui.Modifier;

public final class ComposeUtils {
    public static IntRange intRangeUntil(int start, int end) {
        return new IntRange(start, end - 1);
    }

    public static void renderTextField(int changed, ContentFlags content, androidx.compose.runtime.Composer composer, Modifier modifier) {
        SimpleLayoutKt.SimpleLayout(modifier, (kotlin.jvm.functions.Function2) content.lambda, composer, changed, 0);
    }

    public static void copyStateTo(AnimationScope animation, AnimationTarget state) {
        state.valueState.setValue(animation.valueState.getValue());
    }

    public static float resolveScaleFactor(kotlin.coroutines.CoroutineContext context) {
        androidx.compose.ui.MotionDurationScale scale = context.get(androidx.compose.ui.MotionDurationScale.Key);
        return scale != null ? scale.getScaleFactor() : 1.0F;
    }

    public static boolean isNearZero(float value) {
        return Math.abs(value) < 0.5F;
    }
}
