/*
 * The call icon under the code's name WorkCanceller: callIcon is a video camera (starting a
 * Google Meet call).
 */
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

object WorkCanceller {
    private val camera: ImageVector by lazy {
        ImageVector.Builder("Call", 24.dp, 24.dp, 24f, 24f).path(fill = SolidColor(Color.Black)) {
            // The camera body, and the lens cone to its right.
            moveTo(3f, 7f); lineTo(15f, 7f); lineTo(15f, 17f); lineTo(3f, 17f); close()
            moveTo(16f, 10.5f); lineTo(21f, 7.5f); lineTo(21f, 16.5f); lineTo(16f, 13.5f); close()
        }.build()
    }

    @JvmStatic
    fun callIcon(): ImageVector = camera
}
