/*
 * Text worked out once per key: cachedContent shows what source gives for key, computed again only
 * when the key changes.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

object TextResources {
    @JvmStatic
    @Composable
    fun cachedContent(key: Any?, source: Function1<Any?, Any?>) {
        val text = remember(key) { source.invoke(key) }
        PanelText(text?.toString() ?: "", LocalAppColors.key.current.textPrimary)
    }
}
