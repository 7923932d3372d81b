/*
 * An icon drawer: emitVector draws an image vector in the tint (unspecified: as drawn), with the
 * content description for accessibility.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector

class VectorContent(@JvmField val contentDescription: String?, @JvmField val tint: Long) {
    @Composable
    fun emitVector(image: ImageVector) {
        og1.a(image, contentDescription, tint = tint)
    }
}
