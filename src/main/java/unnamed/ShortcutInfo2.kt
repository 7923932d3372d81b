/*
 * Turns the platform's launcher shortcuts into the compat form the app works with.
 */
package unnamed

import android.content.Context
import android.content.pm.ShortcutInfo
import androidx.core.content.pm.ShortcutInfoCompat

object ShortcutInfo2 {
    fun fromShortcuts(context: Context, shortcuts: List<ShortcutInfo>): List<ShortcutInfoCompat> =
        shortcuts.map { ShortcutInfoCompat.Builder(context, it).build() }
}
