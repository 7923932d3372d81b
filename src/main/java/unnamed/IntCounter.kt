/*
 * The code's observable int holder (read and written with getIntValue and setIntValue): a Compose
 * snapshot int state, so a write recomposes every reader.
 */
package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

class IntCounter(value: Int) : MutableIntState by mutableIntStateOf(value)
