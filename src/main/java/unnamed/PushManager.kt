/*
 * Keeps per-key notification bookkeeping in shared preferences, picks which fetched items should
 * raise a notification, and switches between push delivery and a periodic WorkManager check. Each
 * key has a count entry and a since-timestamp entry for each kind (plain and rx). Every setter
 * writes one entry and removes the other, so a zero count with a zero since means nothing is
 * stored. registerPushSubscription posts the endpoint, then under the session lock either cancels
 * the check work or schedules it. isWithinWindow and filterNotifiable apply the same id-or-time
 * window.
 */
package unnamed

import android.content.Context
import androidx.core.content.edit
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import java.net.URLEncoder
import java.time.Instant
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import team.hilo.app.data.Push

object PushManager {
    val scope = CoroutineScopeHolder()

    fun setNotifiedRxCount(key: String, count: Int) {
        // The count is floored at 1, so a stored entry never reads as the 0 that means no state;
        // passing 0 stores 1.
        AppContext.getPrefs().edit { putInt("notified_rx:$key", count.coerceAtLeast(1)).remove("notify_rx_since:$key") }
    }

    @JvmStatic fun cancelCheckWork(context: Context) {
        WorkManager.getInstance(context).cancelUniqueWork("hilo.check.periodic")
        WorkManager.getInstance(context).cancelUniqueWork("hilo.check.soon")
    }

    // Ids without any stored state start counting from now.
    fun markNotificationTimes(list: List<String>) {
        val now = (System.currentTimeMillis() / 1000L)
        for (key in list) {
            // A key that already has a count or a since value keeps it. The two loops handle the
            // plain and rx pairs independently.
            if (getNotifiedCount(key) == 0 && getNotifySince(key) == 0L) {
                setNotifySince(key, now)
            }
        }
        for (key in list) {
            if (getNotifiedRxCount(key) == 0 && getNotifyRxSince(key) == 0L) {
                setNotifyRxSince(key, now)
            }
        }
    }

    fun bodyTooLong(item: NotificationItem): Boolean {
        val body = item.json.get("snippet").asString()
        // Counts code points, so a character outside the BMP counts once. A null snippet is never
        // too long, and exactly 140 code points already is.
        return body != null && body.codePointCount(0, body.length) >= 140
    }

    // Newer than lastId when one is given, else created at most a minute before since.
    fun isWithinWindow(item: NotificationItem, lastId: Int, since: Long): Boolean {
        // A positive lastId decides alone and since is ignored; lastId 50 rejects messageId 50 and
        // accepts 51.
        if (lastId > 0) {
            if (item.messageId <= lastId) {
                return false
            }
        } else {
            if (since <= 0L) {
                return false
            }
            val createdAt = item.createdAt?.trim() ?: ""
            var instant: Instant? = null
            if (createdAt.isNotEmpty()) {
                // Parsers are tried in order: offset date-time, then Instant's UTC form, then a
                // local date-time with a space or T separator, read as UTC. If all three fail, the
                // item is rejected.
                instant = try {
                    OffsetDateTime.parse(createdAt).toInstant()
                } catch (e: Throwable) {
                    try {
                        Instant.parse(createdAt)
                    } catch (e1: Throwable) {
                        try {
                            LocalDateTime.parse(createdAt.replace(' ', 'T'), DateTimeFormatter.ISO_LOCAL_DATE_TIME)
                                .toInstant(ZoneOffset.UTC)
                        } catch (e2: Throwable) {
                            null
                        }
                    }
                }
            }
            // One minute of grace: with since 1000, epochSecond 940 passes and 939 fails.
            if (instant == null || instant.epochSecond < since - 60L) {
                return false
            }
        }
        return true
    }

    fun getNotifiedCount(key: String): Int =
        AppContext.getPrefs().getInt("notified:$key", 0)

    /**
     * Uses the same window as isWithinWindow but compares reactionId. Items with no reactionId, an
     * empty author, or an author equal to ownName ignoring case are dropped, and order is kept.
     */
    fun filterNotifiable(
        items: List<NotificationItem>,
        lastId: Int,
        since: Long,
        ownName: String,
    ): ArrayList<NotificationItem> {
        val result = ArrayList<NotificationItem>()
        for (item in items) {
            val reactionId = item.reactionId ?: continue
            val author = item.author
            if (lastId > 0) {
                if (reactionId <= lastId) {
                    continue
                }
            } else {
                if (since <= 0L) {
                    continue
                }
                val createdAt = item.createdAt?.trim() ?: ""
                var instant: Instant? = null
                if (createdAt.isNotEmpty()) {
                    instant = try {
                        OffsetDateTime.parse(createdAt).toInstant()
                    } catch (e: Throwable) {
                        try {
                            Instant.parse(createdAt)
                        } catch (e1: Throwable) {
                            try {
                                LocalDateTime.parse(createdAt.replace(' ', 'T'), DateTimeFormatter.ISO_LOCAL_DATE_TIME)
                                    .toInstant(ZoneOffset.UTC)
                            } catch (e2: Throwable) {
                                null
                            }
                        }
                    }
                }
                if (instant == null || instant.epochSecond < since - 60L) {
                    continue
                }
            }
            // With ownName "Sam", an item by "sam" is dropped as well.
            if (author.isNotEmpty() && !author.equals(ownName, ignoreCase = true)) {
                result.add(item)
            }
        }
        return result
    }

    // Stored as "start:end", the end being optional.
    fun getQuietWindow(key: String): QuietWindow? {
        val preferences = AppContext.getPrefs()
        val prefKey = "notify_quiet:$key"
        // No stored string gives null; "30" or "30:x" gives start 30 with no end. "x:60" gives
        // null because the start does not parse, and parts after the second are ignored.
        val string = preferences.getString(prefKey, null) ?: return null
        val parts = string.split(':')
        val start = parts.getOrNull(0) ?: return null
        val startValue = start.toLongOrNull(10) ?: return null
        return QuietWindow(startValue, parts.getOrNull(1)?.toLongOrNull(10))
    }

    @JvmStatic fun launchPushWork(launchScope: CoroutineScope) {
        // Runs on the IO dispatcher as a child of the caller's scope, so it is cancelled with that
        // scope.
        launchScope.launch(Dispatchers.IO, block = BackgroundTask(2, 10, null))
    }

    fun getNotifiedRxCount(key: String): Int =
        AppContext.getPrefs().getInt("notified_rx:$key", 0)

    fun getNotifyRxSince(key: String): Long =
        AppContext.getPrefs().getLong("notify_rx_since:$key", 0L)

    fun setNotifiedCount(key: String, count: Int) {
        AppContext.getPrefs().edit { putInt("notified:$key", count.coerceAtLeast(1)).remove("notify_since:$key") }
    }

    fun setNotifyRxSince(key: String, since: Long) {
        // Starting an rx window discards any rx count, so getNotifiedRxCount reads 0 afterwards.
        AppContext.getPrefs().edit { putLong("notify_rx_since:$key", since).remove("notified_rx:$key") }
    }

    fun setNotifySince(key: String, since: Long) {
        AppContext.getPrefs().edit { putLong("notify_since:$key", since).remove("notified:$key") }
    }

    fun getNotifySince(key: String): Long =
        AppContext.getPrefs().getLong("notify_since:$key", 0L)

    @JvmStatic fun schedulePeriodicCheck() {
        val workManager = WorkManager.getInstance(AppContext.getAppContext())
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
        // 15 minutes is the shortest period WorkManager allows, and the work runs only while a
        // network is connected.
        val request = PeriodicWorkRequest.Builder(Push.CheckWorker::class.java, 15, TimeUnit.MINUTES)
            .setConstraints(constraints)
            .build()
        // KEEP leaves an already scheduled check alone, so repeated calls do not restart its
        // period.
        workManager.enqueueUniquePeriodicWork("hilo.check.periodic", ExistingPeriodicWorkPolicy.KEEP, request)
    }

    // Registers the FCM endpoint; while the server reports it as sending, the periodic check is not needed.
    suspend fun registerPushSubscription(context: Context, endpoint: String) {
        AppContext.context = context.applicationContext
        val store = UserSession(context, 0)
        // Without credentials, nothing is sent, and the push flag and check work stay as they are.
        val credentials = store.credentials() ?: return
        val server = credentials.first
        val reg = credentials.second
        var response: JsonElement? = null
        try {
            val client = AppContext.apiClient(server, null)
            // The body is form-encoded. Each value is URL-encoded, so an endpoint containing & or
            // = cannot split into extra fields.
            val fields = listOf("kind" to "fcm", "endpoint" to endpoint, "reg" to reg)
            val request = HttpRequest(
                "/api/push-subscribe",
                null,
                body = fields.joinToString("&") { (name, value) -> name + "=" + URLEncoder.encode(value, "UTF-8") }
                    .toByteArray(Charsets.UTF_8),
            )
            response = client.fetchJson(request)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // An expired session stops here. Any other failure leaves response null, which below
            // turns push off and schedules the periodic check.
            if (e == SessionExpired) {
                return
            }
        }
        // The credential check and the writes happen under one lock, so they cannot interleave
        // with other holders of that lock.
        synchronized(UserSession.LOCK) {
            // The session changed while the request was running.
            if (store.credentials() != Pair(server, reg)) {
                return
            }
            if (response != null) {
                val pushId = response.get("id").asString()
                if (pushId != null) {
                    store.prefs.edit { putString("push_id", pushId) }
                }
            }
            // Push counts as active only with both an id and sending true; otherwise the polling
            // fallback is scheduled.
            val pushActive = response != null &&
                response.get("id").asString() != null &&
                response.get("sending").asBoolean()
            AppContext.getPrefs().edit { putBoolean("push.fcm_active", pushActive) }
            if (pushActive) {
                cancelCheckWork(context)
            } else {
                schedulePeriodicCheck()
            }
        }
    }

    suspend fun persistNotifiedStates(client: ApiService, ids: List<String>, since: Long) {
        // Each pair carries an id and its count or null. A known count is stored, and a null one
        // restarts that id's window at since.
        val counts = coroutineScope(SyncBatch(ids, client, null, 2))
        for ((id, count) in counts) {
            if (count != null) {
                setNotifiedCount(id, count)
                continue
            }
            setNotifySince(id, since)
        }
        // Every id gets a fresh rx window, which also clears its rx count.
        for (id in ids) {
            setNotifyRxSince(id, since)
        }
    }

    suspend fun fetchNotificationText(client: ApiService, item: NotificationItem): String {
        val threadRootId = item.threadRootId
        // A top-level message is looked up on a conversation page around its id. A threaded one is
        // looked up on a thread page, and that page's root is searched too.
        val message: ChatMessage? = if (threadRootId == null) {
            val page = client.messages(item.conversationId, 1, aroundId = item.messageId)
            page.messages.firstOrNull { it.id == item.messageId }
        } else {
            val page = client.thread(threadRootId, 1, item.messageId + 1)
            (page.messages + listOfNotNull(page.root)).firstOrNull { it.id == item.messageId }
        }
        // Returns an empty string when the message is not on the page or has no body.
        return message?.body.orEmpty()
    }
}
