/*
 * Observable state holders for view models: create gives a Compose snapshot state holding the
 * given value. In composition: rememberState(value) is a state that always holds the latest value
 * passed (as rememberUpdatedState), rememberSaveable(inputs, saver, init) a value that init makes once
 * and saver keeps across activity re-creation.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver

object StateFactory {
    @JvmStatic
    fun <T> create(value: T): MutableState<T> = mutableStateOf(value)

    @JvmStatic
    fun <T> rememberState(value: T, composer: Composer): State<T> {
        @Suppress("UNCHECKED_CAST")
        val state = composer.rememberedValue().let {
            if (it === Composer.Empty) mutableStateOf(value).also(composer::updateRememberedValue) else it as MutableState<T>
        }
        state.value = value
        return state
    }

    @JvmStatic
    @Composable
    fun <T : Any> rememberSaveable(inputs: Array<Any?>, saver: Saver<T, out Any>, init: () -> T): T =
        androidx.compose.runtime.saveable.rememberSaveable(*inputs, saver = saver, init = init)
}
