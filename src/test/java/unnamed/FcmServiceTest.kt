/*
 * Push messages through FcmService as the push service would deliver them: a message push for the
 * signed-in session posts a notification, anything malformed, meant for another session or for
 * the organisation on screen posts nothing; a new token is registered with the server stand-in.
 */
package unnamed

import android.app.Notification
import android.app.NotificationManager
import android.os.Bundle
import androidx.work.WorkInfo
import androidx.work.WorkManager
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import team.hilo.app.data.FcmService

@RunWith(RobolectricTestRunner::class)
class FcmServiceTest {
    private val f = ServerFixture()
    private val context = RuntimeEnvironment.getApplication()
    private val service = Robolectric.buildService(FcmService::class.java).create().get()
    private val session = UserSession(context, 0)

    init {
        WorkFixture.init(context)
        session.setApiKey(runBlocking { f.anonymous().login("ana@example.com", "ana-pw") }.token)
        OrgManager.session = session
    }

    @After
    fun stop() {
        BuildFlags.inForeground = false
        // The workspace activated below stops (and its update loop with it) before the next test.
        OrgManager.logout()
        f.stop()
    }

    private fun push(vararg fields: Pair<String, Any>) {
        val bundle = Bundle()
        for ((k, v) in fields) if (v is String) bundle.putString(k, v) else bundle.putInt(k, v as Int)
        service.onMessageReceived(RemoteMessage(bundle))
    }

    private fun posted(): List<Notification> =
        shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications

    private fun title(n: Notification) = n.extras.getString(Notification.EXTRA_TITLE)

    @Test
    fun postsMessageNotificationsForTheSignedInSessionOnly() {
        val reg = session.getSessionId()!!
        push("org" to "acme", "reg" to reg, "conversation_id" to "42", "message_id" to "7", "author" to "Ben", "snippet" to "Lunch?", "google.sent_time" to "1")
        assertEquals("Ben", title(posted().single()))
        assertEquals("Lunch?", posted().single().extras.getString(Notification.EXTRA_TEXT))
        // Tapping it opens the message through MainActivity's link.
        assertEquals("hilo://acme/c/42~m7", shadowOf(posted().single().contentIntent).savedIntent.data.toString())

        // Without a snippet the author is dropped: the stored org name, else the default, is the title.
        AppContext.getPrefs().edit().putString("org_name:acme", "Acme").apply()
        push("org" to "acme", "reg" to reg, "conversation_id" to "43", "message_id" to "8", "author" to "Ben")
        push("org" to "beta", "reg" to reg, "conversation_id" to "44", "message_id" to "9")
        assertEquals(setOf("Ben", "Acme", "Parley"), posted().map { title(it) }.toSet())

        // A malformed id, a numeric extra, another session's reg: nothing is posted.
        push("org" to "acme", "reg" to reg, "conversation_id" to "4x", "message_id" to "10")
        push("org" to "acme", "reg" to reg, "conversation_id" to 45, "message_id" to "11")
        push("org" to "acme", "reg" to "someone-else", "conversation_id" to "46", "message_id" to "12")
        assertEquals(3, posted().size)

        // The organisation on screen while in the foreground gets no notification; another does.
        OrgManager.activateOrg("acme", "Acme", "ana")
        BuildFlags.inForeground = true
        push("org" to "acme", "reg" to reg, "conversation_id" to "47", "message_id" to "13")
        push("org" to "beta", "reg" to reg, "conversation_id" to "48", "message_id" to "14")
        assertEquals(4, posted().size)
    }

    @Test
    fun registersANewTokenOrFallsBackToThePeriodicCheck() {
        AppContext.getPrefs().edit().putBoolean("push.fcm_active", true).apply()
        service.onNewToken("fcm-token-2")
        assertTrue(session.prefs.getString("push_id", null) != null)
        assertFalse(AppContext.getPrefs().getBoolean("push.fcm_active", true))
        val check = WorkManager.getInstance(context).getWorkInfosForUniqueWork("hilo.check.periodic").get()
        assertEquals(WorkInfo.State.ENQUEUED, check.single().state)
    }
}
