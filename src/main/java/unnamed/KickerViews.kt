/*
 * The kicker line above an artifact's title: its kind and the version shown, for example
 * "MARKDOWN · v3", in the small label style and the secondary text colour.
 */
package unnamed

import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable

object KickerViews {
    @JvmStatic
    @Composable
    fun kicker(artifact: Text) {
        val colors = LocalAppColors.key.current
        BasicText(
            "${artifact.artifactKind.name} · v${artifact.selectedVersion}",
            style = LocalAppColors.withColor(Typography.labelSmall, colors.textSecondary),
        )
    }
}
