/*
 * Runs a block (a suspend function of the scope) in a child scope of the caller and waits for it
 * and its children (t is coroutineScope). Also: s compares two values (nulls first), Q is tween
 * (duration, defaults bits), y repeats an animation back and forth for ever, b shows an image
 * request with the given loader (Coil's AsyncImage through CoilImage).
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScopeKt;

public final class tk1 {
    /** The member list's add icon, built by the first row that draws it. */
    public static androidx.compose.ui.graphics.vector.ImageVector u;

    public static int s(Comparable a, Comparable b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }

    public static androidx.compose.animation.core.TweenSpec Q(int durationMillis, int defaults, androidx.compose.animation.core.Easing easing) {
        return Animations.tween(durationMillis, defaults, easing);
    }

    public static androidx.compose.animation.core.InfiniteRepeatableSpec y(androidx.compose.animation.core.DurationBasedAnimationSpec animation,
            int defaults) {
        return Animations.reversing(animation);
    }

    public static Object t(Object block, Object continuation) {
        return CoroutineScopeKt.coroutineScope((Function2) block, (Continuation) continuation);
    }

    public static void b(Object request, String contentDescription, coil3.ImageLoader imageLoader, androidx.compose.ui.Modifier modifier,
            androidx.compose.ui.layout.ContentScale contentScale, androidx.compose.runtime.Composer composer, int changed) {
        CoilImage.show(request, contentDescription, imageLoader, modifier, contentScale, composer, changed & 0x7e);
    }
}
