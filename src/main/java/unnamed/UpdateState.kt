/*
 * The app update on offer and the one the user dismissed: available holds the newest update that
 * is offered (null: none), currentUpdate gives it unless its version was dismissed, and
 * dismissedVersion holds the dismissed version code (0: none), read at start from the preference
 * update.dismissed, where InitializerSupplier also stores it.
 */
package unnamed

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf

class UpdateInfo(@JvmField val versionCode: Int)

object UpdateState {
    @JvmField
    val available = mutableStateOf<UpdateInfo?>(null)

    @JvmField
    val dismissedVersion = DismissedVersion()

    @JvmStatic
    fun currentUpdate(): UpdateInfo? = available.value?.takeIf { it.versionCode != dismissedVersion.value }

    class DismissedVersion {
        private val state = mutableIntStateOf(AppContext.getPrefs().getInt("update.dismissed", 0))

        val value: Int get() = state.intValue

        fun update(versionCode: Int) {
            state.intValue = versionCode
        }
    }
}
