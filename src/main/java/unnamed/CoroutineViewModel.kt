/*
 * The account screen's state: the signed-in profile and the message translation setting it shows
 * (each null until known), and whether an avatar upload is running with its pending message.
 */
package unnamed

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf

class CoroutineViewModel {
    @JvmField
    val profileState = mutableStateOf<Any?>(null)

    @JvmField
    val resultState = mutableStateOf<Any?>(null)

    @JvmField
    val enabledState = mutableStateOf(false)

    @JvmField
    val pendingState = mutableStateOf<String?>(null)

    /** The about rows: the workspace server's address, whether it answers, its API revision (0 unknown). */
    @JvmField
    val serverAddress = mutableStateOf<String?>(null)

    @JvmField
    val serverReachable = mutableStateOf<Boolean?>(null)

    @JvmField
    val apiRevision = mutableIntStateOf(0)

    fun setEnabled(enabled: Boolean) {
        enabledState.value = enabled
    }
}
