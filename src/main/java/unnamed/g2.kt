/*
 * The icons of the attachment viewer's buttons, as composable content: kind 22 the close cross,
 * kind 23 the download arrow, each in the current content colour (wa0.a).
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.addPathNodes
import androidx.compose.ui.unit.dp

class g2(private val kind: Int, @Suppress("UNUSED_PARAMETER") marker: Byte) : c71 {
    @Suppress("UNCHECKED_CAST")
    override fun h(p1: Any?, p2: Any?): Any? {
        val body: @Composable () -> Unit = { Icon() }
        (body as Function2<androidx.compose.runtime.Composer, Int, Unit>).invoke(p1 as androidx.compose.runtime.Composer, p2 as Int)
        return Unit
    }

    @Composable
    private fun Icon() {
        val tint = (wa0.a.current as h20).value
        og1.a(if (kind == 22) close else download, if (kind == 22) Strings.localize("Close") else Strings.localize("Download"), null, tint)
    }

    private companion object {
        val close by lazy { icon("Filled.Close", "M19,6.41L17.59,5 12,10.59 6.41,5 5,6.41 10.59,12 5,17.59 6.41,19 12,13.41 17.59,19 19,17.59 13.41,12z") }
        val download by lazy { icon("Filled.FileDownload", "M19,9h-4V3H9v6H5l7,7 7,-7zM5,18v2h14v-2H5z") }

        fun icon(name: String, path: String): ImageVector =
            ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f).addPath(addPathNodes(path), fill = SolidColor(Color.Black)).build()
    }
}
