/*
 * Observable state holders for view models: create gives a Compose snapshot state holding the
 * given value.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object StateFactory {
    @JvmStatic
    fun <T> create(value: T): MutableState<T> = mutableStateOf(value)
}
