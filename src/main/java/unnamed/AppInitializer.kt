/*
 * Follows the whole app's lifecycle (HiloApp registers it with ProcessLifecycleOwner): while any
 * of the app's activities is started, BuildFlags.inForeground is true, so pushes for the active
 * organisation are not shown as notifications.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

object AppInitializer : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> BuildFlags.inForeground = true
            Lifecycle.Event.ON_STOP -> BuildFlags.inForeground = false
            else -> {}
        }
    }
}
