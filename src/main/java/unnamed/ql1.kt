/*
 * The smallest size a touch target gets (ql1.a, 48 dp unless provided).
 */
package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

object ql1 {
    @JvmField val a: ProvidableCompositionLocal<Float> = staticCompositionLocalOf { 48f }
}
