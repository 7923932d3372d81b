/*
 * Effects and click handling under the code's name sa4: l(block, composer, key), m(key1, key2,
 * block, composer) and n(key1, key2, key3, block, composer) launch block in the composition's
 * coroutine scope whenever a key changes (LaunchedEffect); h(key, effect, composer) runs a disposable
 * effect keyed on key; R(m, enabled, onClickLabel, onClick, defaults) makes the element clickable
 * (Clicks.clickable), Q(m, source, indication, enabled, role, onClick, defaults) with an interaction
 * source, press feedback and a role (Clicks.withSource); U(composer) is the composition's coroutine
 * scope (rememberCoroutineScope).
 */
package unnamed;

import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class sa4 {
    public static final ContentFlags c = ChatUiUtils.LAMBDA_1444890231;
    public static final ContentFlags d = ChatUiUtils.LAMBDA_995168560;

    public static kotlinx.coroutines.CoroutineScope U(androidx.compose.runtime.Composer composer) {
        return EffectsKt.rememberCoroutineScope(null, composer, 0, 1);
    }

    public static void l(Function2 block, androidx.compose.runtime.Composer composer, Object key) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    public static void m(Object key1, Object key2, Function2 block, androidx.compose.runtime.Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, block, composer, 0);
    }

    public static void n(Object key1, Object key2, Object key3, Function2 block, androidx.compose.runtime.Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, key3, block, composer, 0);
    }

    public static void h(Object key, Function1 effect, androidx.compose.runtime.Composer composer) {
        EffectsKt.DisposableEffect(key, effect, composer, 0);
    }

    public static Modifier Q(Modifier modifier, androidx.compose.foundation.interaction.MutableInteractionSource source,
            androidx.compose.foundation.Indication indication, boolean enabled, g03 role, Function0 onClick, int defaults) {
        return Clicks.withSource(modifier, source, indication, (defaults & 4) != 0 || enabled, role, onClick);
    }

    public static Modifier R(Modifier modifier, boolean enabled, String onClickLabel, Function0 onClick, int defaults) {
        return Clicks.clickable(modifier, enabled, onClickLabel, onClick, defaults);
    }
}
