/*
 * An artifact's page (its state, Text, on Navigator.backStack): the back arrow and the artifact's
 * title, its text (a drag over it picks a passage) or, for a table, its cells (a tap picks one),
 * the comment editor (CommentEditorScreen: a comment on the picked passage or cell; with nothing
 * picked, or a blank one, none is saved) and the comment list (LazyListLayout: the open
 * comments, the "resolved" ones under their toggle, the hint). The revision and comments load when
 * it opens. Send comments (while the user has pending ones) and Resolve all (while any is open)
 * ask first; OK runs ScopedLaunchEffect (kind 1 sends, kind 0 resolves every open comment). The
 * error line shows the page's own failure, else the workspace's (such as Resolve all's first refusal).
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.testTag

object ArtifactPage {
    @Suppress("UNCHECKED_CAST")
    @Composable
    fun show(workspace: WorkspaceSync, artifact: Text) {
        val colors = LocalAppColors.key.current
        val scope = Theme(rememberCoroutineScope())
        LaunchedEffect(artifact) { artifact.loadArtifact(null) }
        val selected = remember(artifact) { Account<Any?>(null) }
        val replying = remember(artifact) { Account<Any?>(null) }
        val replyDraft = remember(artifact) { Account<Any?>("") }
        val busy = remember(artifact) { Account<Any?>(false) }
        val error = remember(artifact) { Account<Any?>(null) }
        val editDraft = remember(artifact) { Account<Any?>("") }
        val showResolved = remember(artifact) { Account<Any?>(false) }
        val commentText = remember(artifact) { Account<Any?>("") }
        val status = remember(artifact) { Account<Any?>(null) }
        val saving = remember(artifact) { Account<Any?>(false) }
        val focus = remember(artifact) { FocusRequester() }
        val confirmSend = remember(artifact) { Account<Any?>(false) }
        val confirmResolve = remember(artifact) { Account<Any?>(false) }
        // The passage a drag over the text selected (a TextAnchor) or the cell tapped (a ContentItem).
        val picked = remember(artifact) { Account<Any?>(null) }
        val passage = when (val chosen = picked.value) {
            is TextAnchor -> chosen.text
            is ContentItem -> chosen.value.text
            else -> ""
        }
        val save: suspend (String) -> Any? = { body ->
            when (val chosen = picked.value) {
                is TextAnchor -> artifact.createCommentAt(TextAnchor(quoteText(chosen.text), chosen.prefix, chosen.suffix), artifact.selectedVersion, body)
                is ContentItem -> artifact.createCellComment(chosen.id, chosen.value.text, body)
                else -> error(Strings.localize(if (artifact.selectionState.value.grid() != null) "Tap any cell to comment on it" else "Select any passage to add a comment"))
            }
            picked.value = null
        }
        Column(Modifier.fillMaxSize()) {
            Row(Modifier.fillMaxWidth()) {
                PanelButton("\u2190", colors.textPrimary, "artifact.back") { Navigator.goBack() }
                PanelText(artifact.artifactTitle, colors.textPrimary)
            }
            Row(Modifier.fillMaxWidth()) {
                if (artifact.pendingCommentCount > 0) {
                    PanelButton(Strings.localize("Send comments"), colors.accent, "artifact.send") { confirmSend.value = true }
                }
                if (artifact.unresolvedComments.isNotEmpty()) {
                    PanelButton(Strings.localize("Resolve all"), colors.accent, "artifact.resolveAll") { confirmResolve.value = true }
                }
            }
            if (confirmSend.value == true) {
                Sheets.actionDialog(Strings.localize("Send your comments to the conversation?"), ScopedLaunchEffect(artifact, workspace, confirmSend, busy, 1), ActionCallback { confirmSend.value = false }, null)
            }
            if (confirmResolve.value == true) {
                Sheets.actionDialog(Strings.localize("Resolve every open comment?"), ScopedLaunchEffect(artifact, workspace, confirmResolve, busy, 0), ActionCallback { confirmResolve.value = false }, null)
            }
            (artifact.errorMessage.value ?: error.value as String? ?: workspace.errorText())?.let { PanelText(it, colors.textPrimary) }
            val grid = artifact.selectionState.value.grid()
            if (grid != null) {
                // A table artifact: its rows (CellListContent), a tapped cell picked to comment on.
                val columns = grid.sections.maxOfOrNull { it.cells.size } ?: 0
                val onCell = object : Mapper {
                    override fun invoke(value: Any?): Any? {
                        picked.value = value
                        return Unit
                    }
                }
                val chosen = HashSet<Any?>().apply { (picked.value as? ContentItem)?.let { add(it.id) } }
                val rows = CellListContent(
                    columns, grid, onCell, colors, rememberScrollState(), LocalAppColors.withColor(Typography.bodyLarge, colors.textPrimary),
                    chosen, List(columns) { ColumnSpec(96f) },
                )
                LazyColumn(Modifier.fillMaxWidth().weight(1f)) {
                    items(grid.sections.size) { index -> rows.p(this, index, Composer.wrap(currentComposer), 0) }
                }
            } else {
                // The text, run by run as the layout shows it: a drag over a run picks a passage
                // (PointerGestureHandler); before the layout, the plain text.
                val runs = artifact.commentLayout.value?.pieces?.flatMap { it.selections() }
                if (runs == null) PanelText(artifact.draft.text, colors.textPrimary, Modifier.testTag("artifact.text"))
                runs?.forEach { run ->
                    run as SelectionItem
                    val textLayout = remember(run) { Account<Any?>(null) }
                    BasicText(
                        run.text,
                        Modifier.testTag("artifact.text").pointerInput(run, PointerGestureHandler(artifact, run, Action { picked.value = null }, Action { picked.value = it }, textLayout)),
                        LocalAppColors.withColor(Typography.bodyLarge, colors.textPrimary), onTextLayout = { textLayout.value = it },
                    )
                }
            }
            val editor = CommentEditorScreen(
                Strings.localize("Comment"), colors, passage, focus, scope, save as Function2<Any?, Any?, Any?>,
                ActionCallback { selected.value = null }, commentText as Account<*>, status as Account<*>, saving as Account<*>,
            )
            (editor as Function3<Any?, Any?, Any?, Any?>).invoke(null, Composer.wrap(currentComposer), 0)
            // The list starts at the top whenever the comments change (a new one is listed first).
            val listState = rememberLazyListState()
            LaunchedEffect(artifact.comments) { listState.scrollToItem(0) }
            LazyColumn(Modifier.fillMaxWidth().weight(1f), listState) {
                LazyListLayout(
                    ArrayList(artifact.unresolvedComments), ArrayList(artifact.resolvedComments), artifact, selected.value as Int?,
                    selected, workspace, replying, replyDraft, busy, error, editDraft, showResolved, colors,
                ).invoke(this)
            }
        }
    }
}
