/*
 * Effects of the search screen under the code's names, taking the composer as the code hands it:
 * rememberScope makes a coroutine scope that lives while the composition keeps it (cancelled when
 * it is forgotten); observe hands the key to the observer after every composition that reaches it;
 * launchOnce runs a suspend block once per key while the composition lasts; launchKeyed runs it
 * again whenever either key changes, cancelling the previous run.
 */
package unnamed;

import androidx.compose.runtime.EffectsKt;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ComposeEffects {
    private ComposeEffects() {
    }

    public static CoroutineScope rememberScope(Composer composer) {
        return new RememberedScope(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer));
    }

    public static void observe(Object key, Action observer, Composer composer) {
        EffectsKt.SideEffect(() -> {
            observer.invoke(key);
            return Unit.INSTANCE;
        }, composer, 0);
    }

    public static void launchOnce(Function2 block, Composer composer, Object key) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    public static void launchKeyed(Object key1, Object key2, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, block, composer, 0);
    }
}
