/*
 * The state reads and writes that code calls in method form: getValue and setValue on a state
 * are its value.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

fun <T> State<T>.getValue(): T = value

fun <T> MutableState<T>.setValue(value: T) {
    this.value = value
}
