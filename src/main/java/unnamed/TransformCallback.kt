/*
 * A transform callback as the transformable state calls it (zoom, pan, rotation, centroid),
 * handed on without the centroid, the pan as the code's PointOffset.
 */
package unnamed

import androidx.compose.ui.geometry.Offset

class TransformCallback(private val onTransform: d71, private val kind: Int) : e71 {
    override fun p(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = onTransform.e(p1, PointOffset((p2 as Offset).packedValue), p3)
}
