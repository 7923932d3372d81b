/*
 * Infinite animations under the code's name r91: w remembers an infinite transition, k animates a
 * float in it between two values by a repeating spec.
 */
package unnamed;

import androidx.compose.animation.core.InfiniteRepeatableSpec;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.InfiniteTransitionKt;
import androidx.compose.runtime.State;

public final class r91 {
    public static InfiniteTransition w(int changed, androidx.compose.runtime.Composer composer) {
        return InfiniteTransitionKt.rememberInfiniteTransition(null, composer, 0, 1);
    }

    public static State k(InfiniteTransition transition, float initial, float target, InfiniteRepeatableSpec spec,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        return InfiniteTransitionKt.animateFloat(transition, initial, target, spec, null, composer, 0, 16);
    }
}
