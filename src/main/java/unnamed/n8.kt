/*
 * The bounds to bring into view: what the provider gives, else the whole node (its coordinates'
 * size from the origin).
 */
package unnamed

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.toSize

class n8(private val kind: Int, private val boundsProvider: n61, private val coordinates: LayoutCoordinates) : () -> Rect? {
    override fun invoke(): Rect? = boundsProvider.a() as Rect? ?: Rect(androidx.compose.ui.geometry.Offset.Zero, coordinates.size.toSize())
}
