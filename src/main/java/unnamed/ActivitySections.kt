/*
 * Loading the activity feed's sections into its view model: load marks the section as being
 * fetched, asks the server for it (unread, threads, mentions, reactions, drafts' scheduled and sent
 * lists; Later its saved messages' reminder times), keeps its items and counts it as loaded; a
 * failure becomes the section's error text. loadOlderMentions appends the mentions before the
 * oldest one shown.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch

object ActivitySections {
    private const val MENTIONS_PAGE = 30

    suspend fun load(workspace: WorkspaceSync, feed: ActivityFeedViewModel, section: ActivitySection) {
        feed.pendingSections.value = feed.pendingSections.value + section.key
        try {
            val api = workspace.api
            when (section) {
                ActivitySection.UNREAD -> {
                    feed.unreadItems.value = api.activity(section.key).items
                    feed.pageCounter.intValue = if (feed.unreadItems.value.isEmpty()) 0 else 1
                }
                ActivitySection.THREADS -> feed.threadItems.value = api.threads().map { it.root }
                ActivitySection.MENTIONS -> {
                    val page = api.mentions(MENTIONS_PAGE, null)
                    feed.mentionItems.value = page?.items.orEmpty()
                    feed.hasOlderMentions.value = page?.hasMore == true
                }
                ActivitySection.REACTIONS -> feed.reactionItems.value = api.activity(section.key).items
                ActivitySection.DRAFTS -> {
                    feed.scheduledItems.value = api.scheduledMessages()
                    val sent = api.sentActivity(0)
                    feed.sentItems.value = sent.items
                    feed.sentHasMore.value = sent.hasMore
                }
                ActivitySection.SAVED -> ReminderTimes.load(workspace, feed.latestTimestamps)
            }
            feed.sectionErrors.value = feed.sectionErrors.value - section
            feed.loadedSections.value = feed.loadedSections.value + section
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            feed.sectionErrors.value = feed.sectionErrors.value + (section to e.toStateError().message())
        } finally {
            feed.pendingSections.value = feed.pendingSections.value - section.key
        }
    }

    @JvmStatic
    fun loadOlderMentions(workspace: WorkspaceSync, feed: ActivityFeedViewModel) {
        workspace.jobs.add(workspace.scope.launch {
            try {
                val page = workspace.api.mentions(MENTIONS_PAGE, feed.mentionItems.value.lastOrNull()?.id) ?: return@launch
                feed.mentionItems.value = feed.mentionItems.value + page.items
                feed.hasOlderMentions.value = page.hasMore
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                workspace.showError(e.toStateError())
            }
        })
    }
}
