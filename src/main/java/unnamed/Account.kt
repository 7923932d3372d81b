/*
 * The code's observable state holder (remembered in composition, read with getValue and written
 * with setValue): a Compose snapshot state, so a write recomposes every reader.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class Account(value: Any?) : MutableState<Any?> by mutableStateOf(value)
