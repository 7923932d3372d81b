/*
 * Launcher shortcut lookups that need API 30: every shortcut the app has published, dynamic,
 * pinned, cached or from the manifest.
 */
package unnamed

import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager

object Api30Impl {
    fun getShortcuts(manager: ShortcutManager?): List<ShortcutInfo> =
        manager!!.getShortcuts(
            ShortcutManager.FLAG_MATCH_DYNAMIC or ShortcutManager.FLAG_MATCH_PINNED or
                ShortcutManager.FLAG_MATCH_CACHED or ShortcutManager.FLAG_MATCH_MANIFEST,
        )
}
