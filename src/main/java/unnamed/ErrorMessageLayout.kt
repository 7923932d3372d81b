/*
 * Pieces of list rows under the code's name: avatar is a round box of size dp on the accent's faint
 * colour with its content centred; divider a 1 dp line in the divider colour across the width;
 * loadingRow a small turning indicator centred in a full-width row.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

object ErrorMessageLayout {
    @JvmStatic
    @Composable
    fun avatar(size: Float, content: ContentFlags) {
        val colors = LocalAppColors.key.current
        Box(
            Modifier.size(size.dp).background(Color(colors.accentSoft.toULong()), CircleShape),
            contentAlignment = Alignment.Center,
        ) {
            content.h(currentComposer, 0)
        }
    }

    @JvmStatic
    @Composable
    fun divider(modifier: Modifier? = Modifier) {
        val colors = LocalAppColors.key.current
        Box((modifier ?: Modifier).fillMaxWidth().height(1.dp).background(Color(colors.divider.toULong())))
    }

    @JvmStatic
    @Composable
    fun loadingRow(modifier: Modifier? = Modifier) {
        val colors = LocalAppColors.key.current
        Box((modifier ?: Modifier).fillMaxWidth().testTag("loading"), contentAlignment = Alignment.Center) {
            ProgressIndicators.circular(Modifier.size(24.dp), colors.textMuted, 2f, 0L, 1, 0f)
        }
    }
}
