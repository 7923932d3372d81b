/*
 * The share sheet's list entries that ShareSheetContent (mode 0) adds, each the item content of a
 * lazy list (scope, composer, changed): PreviewItem shows the shared files (those that failed to
 * send marked) and "Sending…" while the share is sent; OrganizationItem
 * the organisation it goes to, tapped to list the others and pick one (selected holds its slug);
 * ProblemItem why the share can't be sent; EmptyStateItem that there is no conversation to share to
 * (or why the list couldn't load). ShareSheetSlots holds the fixed entries: loading, no match and the
 * bottom gap.
 */
package unnamed

import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

/** Item content as the lazy list calls it: body runs in the composer handed in. */
abstract class ShareSheetItem : Function3<Any?, Any?, Any?, Any?> {
    @Composable
    abstract fun Body()

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any {
        val body: @Composable () -> Unit = { Body() }
        (body as Function2<androidx.compose.runtime.Composer, Int, Unit>).invoke(composer as androidx.compose.runtime.Composer, 0)
        return Unit
    }
}

@Suppress("UNUSED_PARAMETER")
class PreviewItem(
    private val failed: MutableState<Any?>, private val files: MutableState<Any?>, private val sending: MutableState<Any?>, kind: Int,
) : ShareSheetItem() {
    @Composable
    override fun Body() {
        val colors = LocalAppColors.key.current
        Column(Modifier.fillMaxWidth().testTag("share.preview").padding(16.dp, 6.dp)) {
            val notSent = failed.value as List<*>
            for (uri in files.value as List<*>) {
                val name = (uri as Uri).lastPathSegment ?: uri.toString()
                PanelText(if (uri in notSent) Strings.format("%s (not sent)", name) else name, colors.textPrimary, maxLines = 1)
            }
            if (sending.value == true) PanelText(Strings.localize("Sending…"), colors.textSecondary, style = Typography.bodySmall)
        }
    }
}

class OrganizationItem(
    private val expanded: MutableState<Any?>, private val name: String, private val organizations: List<*>,
    private val colors: AppColors, private val selected: MutableState<Any?>,
) : ShareSheetItem() {
    @Composable
    override fun Body() {
        Column(Modifier.fillMaxWidth()) {
            Headers.sectionHeader(Strings.localize("Organization"))
            PanelText(name, colors.textPrimary, Modifier.fillMaxWidth().testTag("share.org").clickable { expanded.value = expanded.value != true }.padding(16.dp, 10.dp))
            if (expanded.value == true) {
                for (org in organizations) {
                    val summary = org as OrgSummary
                    PanelText(
                        summary.name, if (summary.slug == selected.value) colors.contentColor else colors.textSecondary,
                        Modifier.fillMaxWidth().testTag("share.org." + summary.slug).clickable { selected.value = summary.slug; expanded.value = false }.padding(28.dp, 8.dp),
                    )
                }
            }
        }
    }
}

@Suppress("UNUSED_PARAMETER")
class ProblemItem(private val problem: String, kind: Int) : ShareSheetItem() {
    @Composable
    override fun Body() {
        PanelText(problem, LocalAppColors.key.current.textPrimary, Modifier.fillMaxWidth().testTag("share.problem").padding(16.dp, 6.dp))
    }
}

@Suppress("UNUSED_PARAMETER")
class EmptyStateItem(kind: Int, private val holder: WorkspaceHolder?) : ShareSheetItem() {
    @Composable
    override fun Body() {
        BaselineProfileMetadata.showErrorMessage((holder?.errorState?.value as String?) ?: Strings.localize("No conversations to share to yet."))
    }
}

object ShareSheetSlots {
    private val loading: @Composable (Any?) -> Unit = { _ -> BaselineProfileMetadata.showErrorMessage(Strings.localize("Loading…")) }

    @JvmField
    val loadingContent = ContentFlags(-1062442717, loading, false)

    @JvmField
    val noMatchContent = ContentFlags(-1062442718, EmptyStateLambda(0), false)

    @JvmField
    val footerContent = ContentFlags(-1062442719, EmptyStateLambda(1), false)
}
