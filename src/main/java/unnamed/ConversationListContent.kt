/*
 * The conversation panel's list content (items newest first): a day line for a date separator,
 * the "New messages" line, a gap line for a break, and a row per message (below them the conversation's
 * messages not yet delivered, PendingLambda), with the author and
 * time unless it is grouped with the one before, tinted while highlighted and selected by a long
 * press (which opens the message's actions); a tap on a message with an artifact opens its page.
 * While older messages remain, the list ends (at its top) with a row that loads the page before the
 * oldest shown (LoadCoroutine); a thread's page (ThreadView) gives no conversation state.
 * A message shows its translation unless shown in its original, else its body_html, as content blocks.
 */
package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import java.time.Instant
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch

class ConversationListContent(
    private val items: List<*>,
    private val state: ConversationState?,
    private val workspace: WorkspaceSync,
    private val conversationId: Int,
    private val highlightedIndex: MutableState<Any?>,
    private val selectedMessage: MutableState<Any?>,
) : y61 {
    override fun i(p: Any?): Any {
        val scope = p as LazyListScope
        // Newest first: the conversation's messages still in the outbox come before the rows, while there are any.
        if (state != null && PendingLambda.undelivered(conversationId).isNotEmpty()) {
            scope.item(key = "pending") { PendingLambda(workspace, conversationId).e(this, currentComposer, 0) }
        }
        scope.items(items.size, key = { key(items[it]) }) { index -> Row(index, items[index]) }
        if (state != null && state.hasOlder.value && items.isNotEmpty()) {
            scope.item(key = "older") {
                val colors = LocalAppColors.key.current
                Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
                    PanelButton(Strings.localize("Load earlier messages"), colors.accent, "conversation.older") {
                        state.setLoading(true)
                        workspace.jobs.add(workspace.scope.launch { LoadCoroutine(workspace, conversationId, state.messages().firstOrNull()?.id, state, null).invoke(null) })
                    }
                }
            }
        }
        return Unit
    }

    private fun key(item: Any?): Any = when (item) {
        is MessageItem -> item.message.id
        is DateSeparatorItem -> "date-" + item.date
        is BreakItem -> "break-" + item.messageId
        else -> "unread"
    }

    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    private fun Row(index: Int, item: Any?) {
        val colors = LocalAppColors.key.current
        when (item) {
            is DateSeparatorItem -> Line(dayLabel(item.date), colors.textSecondary)
            is BreakItem -> Line("\u2026", colors.textSecondary)
            is MessageItem -> {
                val message = item.message
                val highlighted = highlightedIndex.value == index
                val tint = if (highlighted) Modifier.background(Color(colors.surface.toULong())) else Modifier
                Column(
                    Modifier.fillMaxWidth().testTag("message." + message.id).then(tint)
                        .combinedClickable(onLongClick = { selectedMessage.value = message }, onClick = { openArtifact(message) })
                        .padding(16.dp, if (item.grouped) 1.dp else 6.dp),
                ) {
                    if (!item.grouped) {
                        val name = workspace.directory().displayName(message.author)
                        PanelText(name + "  " + timeLabel(message.lazyRenderer.value as Instant?), colors.textSecondary, style = Typography.labelMedium)
                    }
                    // Its translation unless shown in its original (the actions sheet's toggle), else its body_html, through the content blocks.
                    val html = message.translation?.takeIf { workspace.expandedConversations[message.id] != true }?.html ?: message.bodyHtml
                    if (html == null) PanelText(message.stripAttachmentNote(), colors.textPrimary) else {
                        val names = workspace.directory().contacts
                        ComposeUtils.renderAnnotatedText(HtmlParser.parseHtml(html), Modifier, LocalAppColors.withColor(Typography.bodyLarge, colors.textPrimary),
                            MentionResolver(names.keys, Action { names[it as String] }, names.keys), Logger.get(), Composer.wrap(currentComposer), 0, 0)
                    }
                    message.attachmentPath?.let { Attachment(message, it) }
                    // Its reactions' chips and React, which opens the actions sheet's reactions.
                    if (message.reactions.isNotEmpty()) {
                        Row(horizontalArrangement = Arrangement.spacedBy(4.dp), verticalAlignment = Alignment.CenterVertically) {
                            ActivityContentLambda(message, LocalAppColors.key.current, workspace, Action { selectedMessage.value = it; Unit }, 7)
                                .invoke(this, Composer.wrap(currentComposer), 0)
                        }
                    }
                }
            }
            else -> Line(Strings.localize("New messages"), colors.accent)
        }
    }

    /** A message with an artifact opens the artifact's page (ApiService.messageArtifact). */
    private fun openArtifact(message: ChatMessage) {
        if (message.artifactId == null) return
        workspace.jobs.add(workspace.scope.launch {
            val id = try { workspace.api.messageArtifact(message.id) } catch (c: CancellationException) { throw c } catch (e: Exception) { workspace.showError(e.toStateError()); null }
            if (id != null) Navigator.navigateTo(Text(workspace, id, conversationId))
        })
    }

    /** A message's file: an image shows (tapping opens the viewer, the Lightbox page), another file its name. */
    @Composable
    private fun Attachment(message: ChatMessage, path: String) {
        val name = path.substringAfterLast('/')
        if (OutboxManager.getMimeType(name).startsWith("image/")) {
            val open = Modifier.padding(top = 4.dp).size(160.dp).testTag("message." + message.id + ".image").clickable { Navigator.navigateTo(Lightbox(path, name)) }
            Images.Image(Urls.resolve(path), name, open, ContentScale.Fit, Composer.wrap(currentComposer), 0, 0)
        } else {
            PanelText(name, LocalAppColors.key.current.accent, style = Typography.labelMedium)
        }
    }

    @Composable
    private fun Line(text: String, color: Long) {
        Column(Modifier.fillMaxWidth().padding(8.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            PanelText(text, color, style = Typography.labelSmall)
        }
    }
}
