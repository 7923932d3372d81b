/*
 * Push bookkeeping: per-organisation counts and since-times in preferences, the id-or-time window
 * that decides which fetched items notify, and registering the push subscription with the server
 * stand-in, which either cancels or schedules the periodic check.
 */
package unnamed

import org.robolectric.RuntimeEnvironment
import androidx.work.WorkInfo
import androidx.work.WorkManager
import android.app.NotificationManager
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * WorkFixture.init is called from the constructor, so it runs before each test body.
 */
@RunWith(RobolectricTestRunner::class)
class PushManagerTest {
    /**
     * A new server for each test instance, which stop shuts down after the test.
     */
    private val f = ServerFixture()
    private val context = RuntimeEnvironment.getApplication()

    init {
        WorkFixture.init(context)
    }

    @After
    fun stop() = f.stop()

    /**
     * Builds a NotificationItem from JSON text.
     */
    private fun item(json: String) = NotificationItem(JsonElement.parse(json))

    @Test
    fun keepsCountsAndSinceTimesPerOrganisation() {
        PushManager.setNotifiedCount("acme", 0)
        assertEquals(1, PushManager.getNotifiedCount("acme"))
        // Setting the since-time also clears the stored count, which then reads 0.
        PushManager.setNotifySince("acme", 500L)
        assertEquals(0, PushManager.getNotifiedCount("acme"))
        PushManager.setNotifiedRxCount("acme", 7)
        PushManager.markNotificationTimes(listOf("acme", "beta"))
        // acme keeps its since-time and rx count; beta, with nothing stored, starts from now.
        assertEquals(500L, PushManager.getNotifySince("acme"))
        assertEquals(7, PushManager.getNotifiedRxCount("acme"))
        // For beta, markNotificationTimes wrote a since-time for both messages and reactions.
        assertTrue(PushManager.getNotifySince("beta") > 1_700_000_000L)
        assertTrue(PushManager.getNotifyRxSince("beta") > 1_700_000_000L)
        // Quiet windows are stored as "start:end": a non-numeric end leaves the end null, while a
        // non-numeric start drops the window.
        AppContext.getPrefs().edit().putString("notify_quiet:acme", "30:x").putString("notify_quiet:beta", "x:60").apply()
        assertEquals(QuietWindow(30L, null), PushManager.getQuietWindow("acme"))
        assertNull(PushManager.getQuietWindow("beta"))
    }

    @Test
    fun notifiesOnlyInsideTheIdOrTimeWindow() {
        // Times with a Z suffix and with a space in place of the T are both read; "yesterday"
        // can't be read, so that item never falls inside the window.
        val old = item("""{"id":50,"author":"ben","created_at":"2026-01-01T00:00:00Z"}""")
        val new = item("""{"id":51,"author":"ben","created_at":"2026-01-01 00:01:00"}""")
        val broken = item("""{"id":52,"author":"ben","created_at":"yesterday"}""")
        // With an id bound, only ids above it count: 50 is out and 51 is in.
        assertFalse(PushManager.isWithinWindow(old, 50, 0L))
        assertTrue(PushManager.isWithinWindow(new, 50, 0L))
        val since = java.time.Instant.parse("2026-01-01T00:01:00Z").epochSecond
        // With no id bound the time decides: an item a minute older than since still counts, and
        // one second more puts it out.
        assertTrue(PushManager.isWithinWindow(old, 0, since))
        assertFalse(PushManager.isWithinWindow(old, 0, since + 1))
        assertFalse(PushManager.isWithinWindow(broken, 0, since))
        // With both bounds at zero, nothing counts.
        assertFalse(PushManager.isWithinWindow(new, 0, 0L))

        val reactions = listOf(
            item("""{"id":9,"reaction_id":3,"author":"ben"}"""),
            item("""{"id":9,"reaction_id":4,"author":"Ana"}"""),
            item("""{"id":9,"reaction_id":5,"author":""}"""),
            item("""{"id":9,"author":"ben"}"""),
            item("""{"id":9,"reaction_id":6,"author":"cy"}"""),
        )
        // With reaction bound 3 and the user's own handle, 3 is not above the bound, 4 is the
        // user's own (compared without case), 5 has no author and the fourth has no reaction id,
        // so only 6 remains.
        assertEquals(listOf(6), PushManager.filterNotifiable(reactions, 3, 0L, "ana").map { it.reactionId })
        // 140 characters is too long and 139 is not.
        assertTrue(PushManager.bodyTooLong(item("""{"id":1,"snippet":"${"x".repeat(140)}"}""")))
        assertFalse(PushManager.bodyTooLong(item("""{"id":1,"snippet":"${"x".repeat(139)}"}""")))
    }

    @Test
    fun registersTheSubscriptionOrFallsBackToThePeriodicCheck() = runBlocking {
        val session = UserSession(context, 0)
        // No session yet: nothing is sent and nothing changes.
        PushManager.cancelCheckWork(context)
        PushManager.registerPushSubscription(context, "fcm-token-0")
        // With no API key stored, registering enqueues no periodic check.
        assertTrue(periodicCheck().none { it.state == WorkInfo.State.ENQUEUED })
        session.setApiKey(f.anonymous().login("ana@example.com", "ana-pw").token)
        // The stand-in stores the subscription but can't deliver pushes, so the check is scheduled.
        PushManager.registerPushSubscription(context, "fcm-token-1")
        // A successful registration stores the push_id the server returned and sets the
        // push-active flag to false, so the periodic check is enqueued.
        assertTrue(session.prefs.getString("push_id", null)!!.startsWith("push-"))
        assertFalse(AppContext.getPrefs().getBoolean("push.fcm_active", true))
        assertEquals(WorkInfo.State.ENQUEUED, periodicCheck().single().state)
        // An empty endpoint is refused: push stays off, and the scheduled check is kept.
        session.prefs.edit().remove("push_id").apply()
        PushManager.registerPushSubscription(context, "")
        // push_id was removed beforehand, so its absence shows that nothing was stored for the
        // empty endpoint.
        assertNull(session.prefs.getString("push_id", null))
        assertEquals(WorkInfo.State.ENQUEUED, periodicCheck().single().state)
    }

    @Test
    fun thePeriodicCheckNotifiesNewActivityOnce() {
        // The key is stored on a session with index 0 before any check runs.
        UserSession(context, 0).setApiKey(runBlocking { f.anonymous().login("ana@example.com", "ana-pw") }.token)
        f.server.post(f.general, f.ben, "before the window", null)
        // A since-time an hour ahead puts the earlier post outside the window, so the check shows
        // nothing.
        PushManager.setNotifySince("acme", System.currentTimeMillis() / 1000 + 3600)
        assertEquals(0, runCheck())
        PushManager.setNotifySince("acme", System.currentTimeMillis() / 1000)
        val id = f.server.post(f.random, f.ben, "lunch at noon?", null)
        f.server.post(f.general, f.ana, "my own message", null)
        // The other user's post now falls inside the window; the user's own post is added
        // alongside it.
        assertEquals(2, runCheck())
        // The stored count ends up as the id of the newest notified message, which serves as the
        // id bound for the next check.
        assertEquals(id, PushManager.getNotifiedCount("acme"))
        // A second run shows the same number, so items already notified are not posted again.
        assertEquals(2, runCheck())
    }

    @Test
    fun fetchesTheTextOfANotifiedMessageOrReply() = runBlocking {
        val root = f.server.post(f.general, f.ben, "the plan", null)
        val reply = f.server.post(f.general, f.ben, "looks good", root)
        val api = f.signIn()
        val id = { m: Int, thread: String -> item("""{"id":$m,"conversation_id":${f.general.id}$thread}""") }
        // Without thread_root the message itself is fetched; with it, the reply is found in that
        // thread; an unknown id gives "".
        assertEquals("the plan", PushManager.fetchNotificationText(api, id(root, "")))
        assertEquals("looks good", PushManager.fetchNotificationText(api, id(reply, ""","thread_root":$root""")))
        assertEquals("", PushManager.fetchNotificationText(api, id(reply + 50, "")))
    }

    /** Runs the check once and gives how many notifications are showing. */
    private fun runCheck(): Int {
        // Runs the check worker once, directly, instead of waiting for the periodic schedule.
        val request = androidx.work.OneTimeWorkRequest.from(team.hilo.app.data.Push.CheckWorker::class.java)
        val work = WorkManager.getInstance(context)
        // result.get blocks until the request is enqueued.
        work.enqueue(request).result.get()
        val end = System.currentTimeMillis() + 10_000
        // Polls for up to 10 s, idling the main looper each round in case the work posts there,
        // then requires success.
        while (!work.getWorkInfoById(request.id).get()!!.state.isFinished && System.currentTimeMillis() < end) {
            shadowOf(android.os.Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(WorkInfo.State.SUCCEEDED, work.getWorkInfoById(request.id).get()!!.state)
        // Counts every notification still showing, not only new ones, so a repeat run that reports
        // the same number posted nothing new.
        return shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications.size
    }

    /**
     * The periodic check is looked up by its unique work name.
     */
    private fun periodicCheck(): List<WorkInfo> =
        WorkManager.getInstance(context).getWorkInfosForUniqueWork("hilo.check.periodic").get()
}
