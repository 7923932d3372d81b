/*
 * The home tabs and the pages opened over them, from MainActivity against the server stand-in:
 * each tab shows its screen and a page closes with its own back control; the activity feed's
 * sections and its mark-all-read; the settings' time zone, translation and organisation, and the
 * account page's display name, and its load failure; the scheduled messages' reschedule, cancel and send now; a reminder set from the message
 * actions sheet in the Later list, and marking it done.
 */
package team.hilo.app

import java.time.OffsetDateTime
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.android.controller.ActivityController
import unnamed.OrgManager
import unnamed.ServerFixture

/**
 * Each test builds a fresh fixture and signs in, then init resets the app's shared state before
 * any activity starts; the tall screen qualifier keeps more rows on screen at once, so long lists
 * can be read whole.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class HomeTabsTest {
    private val f = ServerFixture()
    /**
     * A client signed in before the screen starts; tests use it to seed server state and to read
     * back what the screen sent.
     */
    private val api = f.signIn()
    private val started = mutableListOf<ActivityController<MainActivity>>()

    init {
        Screen.resetApp()
    }

    @After
    fun stop() = Screen.end(started, f::stop)

    @Test
    fun eachTabShowsItsScreenAndAPageClosesWithItsBackControl() {
        val a = Screen.start(started)
        // Screen.text lists the on-screen texts in order: the four tabs, the organisation's name,
        // an empty text, the filter field's hint, then the first conversation.
        assertEquals(listOf("Chats", "Activity", "Files", "You", "Acme", "", "Filter by name", "general"), Screen.text(a).take(8))
        Screen.press(a, "Activity")
        assertTrue(Screen.waitFor(a, "Mentions").containsAll(listOf("Unread", "Threads", "Saved")))
        Screen.press(a, "Files")
        assertTrue("No files yet" in Screen.waitFor(a, "No files yet"))
        Screen.press(a, "You")
        Screen.press(a, "Account & organization")
        // The arrow text is the page's own back control, shown together with the page title and
        // the current display name.
        assertTrue(Screen.waitFor(a, "Display name").containsAll(listOf("\u2190", "Account & organization", "Ana Lima")))
        Screen.press(a, "\u2190")
        val settings = Screen.waitFor(a, "Scheduled messages")
        // Going back lands on the settings list and not on the account page, so the page is closed
        // rather than only hidden.
        assertTrue("Scheduled messages" in settings && "Display name" !in settings)
        Screen.press(a, "Chats")
        assertTrue("random" in Screen.waitFor(a, "random"))
    }

    @Test
    fun theAccountPageRecordsItsLoadFailureWhenTheServerIsOut() {
        val a = Screen.start(started)
        Screen.press(a, "You")
        Screen.waitFor(a, "Account & organization")
        // Binding port 0 picks a free local port and closing it at once leaves nothing listening
        // there, so every request after this line fails to connect.
        unnamed.HttpRequest.baseUrl = "http://127.0.0.1:" + java.net.ServerSocket(0).use { it.localPort }
        Screen.press(a, "Account & organization")
        // The page stays, with no display name to edit, and the failure is the workspace's error.
        assertTrue(Screen.until { OrgManager.activeOrgClient?.errorState?.value != null })
        assertEquals(listOf("Account & organization"), Screen.waitFor(a, "Account & organization").takeLast(1))
    }

    @Test
    fun activityFeedShowsTheServersItemsAndCatchUpAndMarkAllReadChangeThem() {
        // The feed's items come from these posts: the signed-in member's own message, a reply to
        // it from another member (its last argument is the parent), and a mention in the other
        // conversation.
        val mine = f.server.post(f.general, f.ana, "my plan", null)
        f.server.post(f.general, f.ben, "nice plan", mine)
        f.server.post(f.random, f.ben, "@ana lunch?", null)
        // A second member's client adds a reaction to the own message, which is why that message
        // is expected twice in the feed.
        runBlocking { f.signIn("ben@example.com", "ben-pw").react(mine, "\uD83D\uDC4D", true) }
        val a = Screen.start(started)
        Screen.press(a, "Activity")
        // The mention, the two unread messages, ana's thread and her message with a reaction.
        assertTrue(Screen.until { Screen.text(a).count { it == "ana: my plan" } == 2 })
        val feed = Screen.text(a)
        // The mention is counted twice because it shows both among the mentions and among the
        // unread messages.
        assertEquals(2, feed.count { it == "ben: @ana lunch?" })
        assertTrue("ben: nice plan" in feed)
        assertEquals(2, feed.count { it == "ana: my plan" })
        // Catch up lists the conversations with unread messages; opening one marks it seen.
        Screen.pressTag(a, "activity.catchUp")
        Screen.waitFor(a, "1 unread")
        // Catch-up rows are tagged by conversation id; opening the one with the mention leaves
        // exactly one conversation still unread on the server.
        Screen.pressTag(a, "catchup.row.${f.random.id}")
        assertTrue(Screen.until { runBlocking { api.conversations() }.count { it.unread > 0 } == 1 })
        // Two backs are needed: the first closes the conversation opened from catch-up, and the
        // second closes the catch-up page itself.
        Screen.press(a, "\u2190")
        Screen.pressTag(a, "page.back")
        Screen.waitFor(a, "Mark all read")
        Screen.press(a, "Mark all read")
        // Mark all read reaches the server: every conversation's unread count drops to zero and
        // the unread activity query comes back empty.
        assertTrue(Screen.until { runBlocking { api.conversations() }.all { it.unread == 0 } })
        assertTrue(runBlocking { api.activity("unread") }.items.isEmpty())
        // The feed's unread rows go with them.
        assertTrue(Screen.until { "ben: nice plan" !in Screen.text(a) })
    }

    @Test
    fun settingsSaveTimeZoneTranslationOrganisationAndDisplayName() {
        // A second organisation with a conversation, and a translation language saved before the
        // start, so the settings show both organisations and the language name on their first
        // load.
        val beta = f.server.addOrg("beta", "Beta", f.ana)
        f.server.addConversation(beta, "topic", "design", f.ana)
        runBlocking { api.translateSettingSet("pt") }
        val a = Screen.start(started)
        Screen.press(a, "You")
        assertTrue(Screen.waitFor(a, "Portuguese").containsAll(listOf("Acme", "Beta", "Scheduled messages", "Language", "UTC", "Notifications")))
        // The device's zone, first in the time zone list, is set on the server.
        val zone = java.util.TimeZone.getDefault()
        // TimeZone.setDefault is JVM-wide, so the old default is restored in finally to keep later
        // tests from running in Lisbon time.
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("Europe/Lisbon"))
        try {
            Screen.press(a, "Time zone")
            Screen.waitFor(a, "All time zones")
            Screen.press(a, "Europe/Lisbon")
            // The server's boot answer carries the member's saved zone, which is polled until the
            // chosen one shows up there.
            assertTrue(Screen.until { runBlocking { api.boot() }.me.tz == "Europe/Lisbon" })
        } finally {
            java.util.TimeZone.setDefault(zone)
        }
        assertTrue("Europe/Lisbon" in Screen.waitFor(a, "Europe/Lisbon"))
        Screen.press(a, "Translate messages")
        Screen.waitFor(a, "Off (show messages as written)")
        Screen.press(a, "Off (show messages as written)")
        // Choosing Off clears the selected language on the server, so the setting's selection
        // reads back as null.
        assertTrue(Screen.until { runBlocking { api.translateSetting() }?.selected == null })
        Screen.press(a, "Beta")
        // Tapping the other organisation makes its client the active one.
        assertTrue(Screen.until { OrgManager.activeOrgClient?.id == "beta" })
        Screen.press(a, "Account & organization")
        Screen.waitFor(a, "Ana Lima")
        // An empty name is not sent; a new one is saved on the server.
        Screen.type(a, "you.displayName", "  ")
        Screen.press(a, "Save")
        // When nothing is sent there is no change to poll for, so a short fixed sleep gives any
        // stray request time to arrive before the unchanged name is read.
        Thread.sleep(300)
        assertEquals("Ana Lima", runBlocking { api.boot() }.me.name)
        Screen.type(a, "you.displayName", "Ana L.")
        Screen.press(a, "Save")
        assertTrue(Screen.until { runBlocking { api.boot() }.me.name == "Ana L." })
    }

    @Test
    fun aNewDisplayNameShowsOnTheMessagesAuthorLine() {
        f.server.post(f.general, f.ana, "hello all", null)
        val a = Screen.start(started)
        Screen.press(a, "You")
        Screen.press(a, "Account & organization")
        Screen.waitFor(a, "Ana Lima")
        Screen.type(a, "you.displayName", "Ana Rua")
        Screen.press(a, "Save")
        assertTrue(Screen.until { runBlocking { api.boot() }.me.name == "Ana Rua" })
        Screen.press(a, "\u2190")
        Screen.press(a, "Chats")
        Screen.press(a, "general")
        Screen.waitFor(a, "hello all")
        // The author line starts with the display name and a space; polling allows for the open
        // conversation picking up the new name.
        assertTrue(Screen.until { Screen.text(a).any { it.startsWith("Ana Rua ") } })
    }

    @Test
    fun translationRowsLanguageListSetsTheLanguageOnTheServer() {
        // With Chinese already set on the server, the settings row names it on its first load.
        runBlocking { api.translateSettingSet("zh") }
        val a = Screen.start(started)
        Screen.press(a, "You")
        Screen.waitFor(a, "Chinese")
        Screen.press(a, "Translate messages")
        // The server's languages, each a row under Off.
        assertTrue(Screen.waitFor(a, "Spanish").containsAll(listOf("Off (show messages as written)", "English", "Chinese")))
        // The language already set, chosen again, closes the sheet too.
        Screen.press(a, "Chinese")
        // Picking the current language makes no change, yet the sheet must still close, so its Off
        // row leaves the screen.
        assertTrue(Screen.until { "Off (show messages as written)" !in Screen.text(a) })
        Screen.press(a, "Translate messages")
        Screen.waitFor(a, "Spanish")
        Screen.press(a, "Spanish")
        assertTrue(Screen.until { runBlocking { api.translateSetting() }?.selected == "es" })
        // The sheet closes and the row shows the new language.
        assertTrue(Screen.until { "Off (show messages as written)" !in Screen.text(a) && "Spanish" in Screen.text(a) })
    }

    @Test
    fun scheduledMessagesRescheduleAndCancelChangeTheServer() {
        // The time is cut to whole minutes because the list shows it as LocalDateTime.toString,
        // which drops zero seconds: 14:05:00 prints as 14:05, matching the rows checked below.
        val local = java.time.LocalDateTime.now().plusHours(2).withSecond(0).withNano(0)
        // The local time is sent with the default zone's offset, so the server stores the same
        // instant the screen later shows in local time.
        val at = local.atZone(java.util.TimeZone.getDefault().toZoneId()).toOffsetDateTime().toString()
        runBlocking {
            api.scheduleMessage(f.general.id, "first later", at, null, false)
            api.scheduleMessage(f.general.id, "second later", at, null, false)
        }
        val a = Screen.start(started)
        Screen.press(a, "You")
        Screen.press(a, "Scheduled messages")
        assertTrue(Screen.waitFor(a, "second later ($local)").contains("first later ($local)"))
        // A refused time shows the server's answer until a move succeeds.
        Screen.press(a, "Reschedule")
        // "soon" is no time the field can take, so the save is refused and the screen shows the
        // Bad request answer.
        Screen.type(a, "scheduled.at", "soon")
        Screen.press(a, "Save")
        assertTrue(Screen.until { Screen.text(a).any { it.startsWith("Bad request") } })
        // The last row moved a day later, then cancelled; then the remaining row's Send now.
        Screen.press(a, "Reschedule")
        // The new time is one day ahead in whole minutes, typed in LocalDateTime form as the field
        // expects.
        val later = java.time.LocalDateTime.now().plusDays(1).withSecond(0).withNano(0)
        Screen.type(a, "scheduled.at", later.toString())
        Screen.press(a, "Save")
        // The server's sendAt may come back in another offset, so both sides are compared as
        // Instants, with the typed time read in the default zone.
        val moved = later.atZone(java.util.TimeZone.getDefault().toZoneId()).toInstant()
        val ok = Screen.until { runBlocking { api.scheduledMessages() }.any { it.body == "second later" && java.time.Instant.parse(it.sendAt) == moved } }
        assertTrue("moved=$moved tz=${java.util.TimeZone.getDefault().id} server=" + runBlocking { api.scheduledMessages() }.map { it.body + "@" + it.sendAt } + " screen=" + Screen.text(a) + " err=" + OrgManager.lastUsername.value, ok)
        assertTrue(Screen.until { Screen.text(a).none { it.startsWith("Bad request") } })
        // The list shows the chosen time, as the field took it.
        assertTrue("second later ($later)" in Screen.waitFor(a, "second later ($later)"))
        Screen.press(a, "Cancel")
        // Cancel removes only the moved message, so the server list keeps just the first one.
        assertTrue(Screen.until { runBlocking { api.scheduledMessages() }.map { it.body } == listOf("first later") })
        assertTrue(Screen.until { Screen.text(a).none { it.startsWith("second later") } })
        // Send now posts the remaining message and empties the scheduled list; the message list
        // then shows that one was sent and that the cancelled one never arrives.
        Screen.press(a, "Send now")
        assertTrue(Screen.until { runBlocking { api.scheduledMessages() }.isEmpty() })
        val bodies = runBlocking { api.messages(f.general.id, 20) }.messages.map { it.body }
        assertTrue("first later" in bodies && "second later" !in bodies)
    }

    @Test
    fun aMessageSavedForLaterFromTheSheetThenOffersRemoval() {
        val id = f.server.post(f.general, f.ben, "read later", null)
        val a = Screen.start(started)
        Screen.press(a, "general")
        Screen.waitFor(a, "read later")
        // Long-pressing the row tagged "message." plus the id opens the message actions sheet.
        Screen.longPress(a, "message.$id")
        Screen.waitFor(a, "Save for later")
        Screen.press(a, "Save for later")
        assertTrue(Screen.until { runBlocking { api.saved(false) }.any { it.id == id } })
        // The panel loads the saved message again meanwhile.
        Screen.until(seconds = 2) { false }
        Screen.longPress(a, "message.$id")
        val sheet = Screen.waitFor(a, "Remove from Later")
        // Exactly one of the two actions is offered, so the saved state has replaced the save
        // action with removal.
        assertEquals(listOf("Remove from Later"), sheet.filter { it == "Remove from Later" || it == "Save for later" })
    }

    @Test
    fun rescheduleOffersTheTimeInTheZoneItIsSentIn() {
        // 03:26 UTC is 08:56 in Asia/Kolkata, which is UTC+5:30 all year (03:26 + 5:30 = 08:56),
        // so the editor must offer that local time.
        runBlocking { api.scheduleMessage(f.general.id, "wake up", "2030-01-31T03:26:00Z", null, false) }
        val zone = java.util.TimeZone.getDefault()
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("Asia/Kolkata"))
        try {
            val a = Screen.start(started)
            Screen.press(a, "You")
            Screen.press(a, "Scheduled messages")
            Screen.waitFor(a, "Reschedule")
            Screen.press(a, "Reschedule")
            assertTrue("2030-01-31T08:56" in Screen.waitFor(a, "2030-01-31T08:56"))
            Screen.press(a, "Save")
            assertTrue(Screen.until { "New time" !in Screen.text(a) })
            // Saving the unchanged time closes the editor; after a short wait the server's send
            // time must still be the same instant, so the round trip through local time loses
            // nothing.
            Thread.sleep(300)
            assertEquals(java.time.Instant.parse("2030-01-31T03:26:00Z"), java.time.Instant.parse(runBlocking { api.scheduledMessages() }.single().sendAt))
        } finally {
            java.util.TimeZone.setDefault(zone)
        }
    }

    @Test
    fun aReminderFromTheMessageSheetShowsInLaterAndIsMarkedDone() {
        val id = f.server.post(f.general, f.ben, "call back", null)
        val a = Screen.start(started)
        Screen.press(a, "general")
        Screen.waitFor(a, "call back")
        Screen.longPress(a, "message.$id")
        Screen.press(a, "Remind me about this")
        Screen.press(a, "In 20 minutes")
        // Choosing a delay creates a reminder on the server for that message, found here by its
        // body.
        assertTrue(Screen.until { runBlocking { api.remindersMine() }.any { it.body == "call back" } })
        Screen.press(a, "\u2190")
        Screen.press(a, "Activity")
        Screen.waitFor(a, "Saved")
        Screen.pressTag(a, "activity.later")
        assertTrue("Later" in Screen.waitFor(a, "call back"))
        // The check control, tagged by message id, marks the reminder done: the done list then
        // holds only that message and the open list holds none.
        Screen.pressTag(a, "activity.later.check.$id")
        assertTrue(Screen.until { runBlocking { api.saved(true) }.map { it.id } == listOf(id) })
        assertTrue(runBlocking { api.saved(false) }.isEmpty())
        // Waiting for a text that never appears, with a one-second limit, gives the list time to
        // drop the finished row before it is checked.
        assertFalse("call back" in Screen.waitFor(a, "nothing", 1))
    }
}
