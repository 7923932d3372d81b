/*
 * The transformable state a51.K remembers: each change (zoom, pan, rotation) goes to the code's
 * four-argument callback, the centroid unknown (null).
 */
package unnamed

import androidx.compose.foundation.gestures.TransformableState
import androidx.compose.foundation.gestures.rememberTransformableState
import androidx.compose.runtime.Composable

object Gestures {
    @JvmStatic
    @Composable
    fun transformableState(onTransform: e71): TransformableState =
        rememberTransformableState { zoom, pan, rotation -> onTransform.p(zoom, pan, rotation, null) }
}
