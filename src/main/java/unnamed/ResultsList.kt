/*
 * The items of the search results list: before anything is searched the recent conversations;
 * then the conversations whose titles match, the found messages and files (each opening its
 * conversation), the status line when there is one, and "Show more results" while the server has
 * more (loading the next page in scope).
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Built from every list and state one search render needs; as an Action it is the content block a
 * lazy list runs, adding its items in a fixed order.
 */
class ResultsList(
    private val recent: List<*>,
    private val conversations: List<*>,
    private val documents: List<*>,
    private val filtersSupported: Boolean,
    private val holder: PushSettingsViewModel,
    private val results: SearchResponse?,
    private val status: SearchStatus,
    private val colors: AppColors,
    private val workspace: WorkspaceSync,
    private val openConversation: Action,
    private val scope: CoroutineScope,
) : Action {
    /**
     * p1 must be the LazyListScope, or the cast below throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any? {
        val list = p1 as LazyListScope
        val directory = workspace.directory()
        // The Recent header is added only when recent is non-empty, so title matches get no header
        // of their own.
        if (recent.isNotEmpty()) header(list, "search.recent", Strings.localize("Recent"))
        // recent and conversations are joined, so a conversation in both lists shows twice; a row
        // with no directory title falls back to "#" plus its id, for example "#42".
        for (item in recent + conversations) {
            val conversation = item as Conversation
            list.item {
                BasicText(
                    directory.titleOf(conversation) ?: "#" + conversation.id,
                    Modifier.fillMaxWidth().clickable { openConversation.invoke(conversation) }
                        .testTag("search.conversation." + conversation.id).padding(horizontal = 16.dp, vertical = 12.dp),
                    LocalAppColors.withColor(ColorRoleTokens.body, colors.textPrimary),
                )
            }
        }
        for (item in documents) {
            val hit = item as SearchHit
            list.item {
                SearchUiKt.showSearchResultItem(
                    workspace, hit, object : ActionCallback {
                        // A found message or file is handed to openConversation as the SearchHit
                        // itself, not as a Conversation, so openConversation receives both kinds.
                        override fun invoke(): Any? = openConversation.invoke(hit)
                    },
                    Composer.wrap(currentComposer), 0,
                )
            }
        }
        // holder.error is read only here, inside the status item.
        if (status != SearchStatus.NONE) {
            list.item {
                SearchUiKt.showSearchStatus(status, holder.error.value, filtersSupported, Composer.wrap(currentComposer), 0)
            }
        }
        // Both conditions must hold: with results null the button is left out, whatever the page
        // reports.
        if (results != null && holder.page.value.canLoadMore) {
            list.item {
                SearchUiKt.showMoreResultsButton(
                    holder.loading.value, object : ActionCallback {
                        // Each click launches one more loadMore in scope.
                        override fun invoke(): Any? = scope.launch { holder.loadMore(workspace, filtersSupported) }
                    },
                    Composer.wrap(currentComposer), 0,
                )
            }
        }
        return Unit
    }

    /**
     * Header rows use the label role and the muted colour, unlike the primary-coloured
     * conversation rows.
     */
    private fun header(list: LazyListScope, tag: String, text: String) {
        list.item {
            BasicText(
                text, Modifier.fillMaxWidth().testTag(tag).padding(start = 16.dp, top = 12.dp, bottom = 4.dp),
                LocalAppColors.withColor(ColorRoleTokens.label, colors.textMuted),
            )
        }
    }
}
