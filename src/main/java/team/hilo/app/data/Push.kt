/*
 * The periodic check that stands in for push delivery while push is off: for each organisation of
 * the signed-in account it reads the activity feed, posts a notification for each item inside that
 * organisation's window (newer than the last notified id, or not older than its since-time), with
 * the message's text fetched when the feed gives none, and moves the last notified id forward.
 */
package team.hilo.app.data

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import java.util.concurrent.CancellationException
import unnamed.AppContext
import unnamed.NotificationItem
import unnamed.PushManager
import unnamed.PushUtils
import unnamed.SessionExpired
import unnamed.Strings
import unnamed.UserSession

object Push {
    class CheckWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
        override suspend fun doWork(): Result {
            AppContext.context = applicationContext
            val key = UserSession(applicationContext, 0).getApiKey() ?: return Result.success()
            return try {
                for (org in AppContext.apiClient(key, null).orgs().organizations) {
                    val lastId = PushManager.getNotifiedCount(org.slug)
                    val since = PushManager.getNotifySince(org.slug)
                    val client = AppContext.apiClient(key, org.slug)
                    val items = client.activity("all").items
                        .map { NotificationItem(it.json) }
                        .filter { PushManager.isWithinWindow(it, lastId, since) }
                    for (item in items.reversed()) {
                        PushUtils.showMessageNotification(
                            applicationContext, org.slug, org.name, item.conversationId, item.messageId,
                            item.author.ifEmpty { org.name },
                            item.snippet.ifEmpty { PushManager.fetchNotificationText(client, item) }.ifEmpty { Strings.localize("New activity") },
                            item.conversationTitle.ifEmpty { null }, item.threadRootId, org.muted,
                        )
                    }
                    items.maxOfOrNull { it.messageId }?.let { PushManager.setNotifiedCount(org.slug, it) }
                }
                Result.success()
            } catch (e: CancellationException) {
                throw e
            } catch (e: SessionExpired) {
                Result.success()
            } catch (e: Exception) {
                Result.retry()
            }
        }
    }
}
