/*
 * Coil's AsyncImage for Java callers: Kotlin reaches its mangled name and default arguments.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil3.ImageLoader
import coil3.compose.AsyncImage

object CoilImage {
    @JvmStatic
    @Composable
    fun show(request: Any?, contentDescription: String?, imageLoader: ImageLoader, modifier: Modifier, contentScale: ContentScale) {
        AsyncImage(request, contentDescription, imageLoader, modifier, contentScale = contentScale)
    }
}
