/*
 * The image loader that the attachment viewer reads (ChatUiUtils.renderAttachmentItem): a composition
 * local that is null until a caller provides a loader; with null the viewer shows no image.
 */
package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import coil3.ImageLoader

object th1 {
    @JvmField
    val a: ProvidableCompositionLocal<ImageLoader?> = staticCompositionLocalOf { null }
}
