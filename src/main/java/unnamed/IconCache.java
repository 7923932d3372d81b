/*
 * Effects of the composables in UtilityHelpers: dispose(key, effect, composer) runs effect when key
 * enters the composition (or changes) and the result's dispose when it leaves.
 */
package unnamed;

import androidx.compose.runtime.EffectsKt;

import kotlin.jvm.functions.Function1;

public final class IconCache {
    public static void dispose(Object key, Function1 effect, androidx.compose.runtime.Composer composer) {
        EffectsKt.DisposableEffect(key, effect, composer, 0);
    }
}
