/*
 * Observable state holders for view models: create gives a Compose snapshot state holding the
 * given value (an Account). In composition: rememberState(value) is a state that always holds the
 * latest value passed (as rememberUpdatedState), rememberSaveable(inputs, saver, init) a value that
 * init makes once and saver keeps across activity re-creation. stateOf and mutableStateOf make the code's Account
 * states. set and updateKeyHash are the node updates a layout node gets: set applies a value through
 * a node setter when inserting or when the value changed (as ComposeRuntime.updateNode); updateKeyHash
 * applies the node's every-composition step (as ComposeRuntime.reconcileNode).
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.saveable.Saver

object StateFactory {
    @JvmStatic
    fun <T> create(value: T): Account<T> = Account(value)

    @JvmStatic
    fun <T> rememberState(value: T, composer: Composer): State<T> {
        @Suppress("UNCHECKED_CAST")
        val state = composer.rememberedValue().let {
            if (it === Composer.Empty) Account(value).also(composer::updateRememberedValue) else it as MutableState<T>
        }
        state.value = value
        return state
    }

    @JvmStatic
    @Composable
    fun <T : Any> rememberSaveable(inputs: Array<Any?>, saver: Saver<T, out Any>, init: () -> T): T =
        androidx.compose.runtime.saveable.rememberSaveable(*inputs, saver = saver, init = init)

    @JvmStatic
    fun stateOf(value: Any?): Account<Any?> = Account(value)

    @JvmStatic
    fun mutableStateOf(value: Any?): Account<Any?> = Account(value)

    @JvmStatic
    fun set(setter: Function2<*, *, *>, composer: unnamed.Composer, value: Any?) {
        @Suppress("UNCHECKED_CAST")
        val block = setter as Function2<Any?, Any?, Any?>
        if (composer.inserting || composer.rememberedValue() != value) {
            composer.updateRememberedValue(value)
            composer.apply<Any?, Any?>(value) { node, v -> block.invoke(node, v) }
        }
    }

    @JvmStatic
    fun updateKeyHash(composer: unnamed.Composer, step: Function1<*, *>) {
        @Suppress("UNCHECKED_CAST")
        val block = step as Function1<Any?, Any?>
        composer.apply<Unit, Any?>(Unit) { node, _ -> block.invoke(node) }
    }
}
