/*
 * The You tab and the account, from MainActivity against the server stand-in: signing out and in
 * again; the about rows and the licences; a time zone picked from the list; a status that clears
 * in an hour, then cleared; an organisation muted from the organisations list; the update prompt,
 * dismissed for good; the profile card with the phone, the avatar uploaded from the account page and
 * its Delete account.
 */
package team.hilo.app

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.android.controller.ActivityController
import unnamed.OrgManager
import unnamed.ServerFixture

/**
 * Every test here runs under Robolectric with the h1600dp qualifier, which gives the device a
 * screen 1600dp tall.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class YouTabTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own fixture and server. The
     * fixture must be declared before api, because Kotlin runs property initialisers in the order
     * they are written.
     */
    private val f = ServerFixture()
    /**
     * A client signed in on the fixture's server. The tests use it to read back on the server what
     * the screen's actions wrote.
     */
    private val api = f.signIn()
    private val started = mutableListOf<ActivityController<MainActivity>>()

    init {
        // This runs after the fixture and its sign-in and before any test starts an activity.
        Screen.resetApp()
    }

    /**
     * Ends the activities collected in started, then stops the fixture's server through f::stop.
     */
    @After
    fun stop() = Screen.end(started, f::stop)

    /** Starts the app, signs in as ana and opens the You tab. */
    private fun you(): MainActivity {
        val a = Screen.start(started)
        Screen.press(a, "You")
        // Waiting for "Sign out" makes sure the You tab has laid out before the caller presses
        // anything on it.
        Screen.waitFor(a, "Sign out")
        return a
    }

    @Test
    fun signOutShowsTheSignInFormAndSigningInAgainWorks() {
        val a = you()
        // Registering with a made-up endpoint makes the app store a push id in the session prefs.
        // The `!!` on the next line fails the test if no id was stored.
        runBlocking { unnamed.PushManager.registerPushSubscription(a, "fcm-endpoint") }
        val pushId = OrgManager.session.prefs.getString("push_id", null)!!
        assertTrue(f.server.pushSubscribed(pushId))
        // The key is kept from before signing out, so the test can later show that the server
        // refuses it.
        val token = OrgManager.session.apiKey
        // This first press only opens the confirmation.
        Screen.press(a, "Sign out")
        // The confirmation's own Sign out (the topmost window's) signs out, push is unsubscribed and the server refuses the token.
        Screen.press(a, "Sign out")
        assertTrue("Sign in" in Screen.waitFor(a, "Sign in"))
        assertTrue(OrgManager.session.apiKey.isNullOrEmpty())
        // Screen.until polls, because the unsubscribe reaches the server after the screen has
        // already changed.
        assertTrue(Screen.until { !f.server.pushSubscribed(pushId) })
        // A new client built with the old key must fail with the SessionExpired object itself,
        // since === checks identity.
        assertTrue(Screen.until { runCatching { runBlocking { unnamed.AppContext.apiClient(token, null).boot() } }.exceptionOrNull() === unnamed.SessionExpired })
        // Signing in again starts on the conversations.
        Screen.signIn(a, "ana@example.com", "ana-pw")
        assertTrue("general" in Screen.waitFor(a, "general"))
    }

    @Test
    fun aboutShowsTheVersionServerAndRevisionAndTheLicencesOpen() {
        val a = you()
        val about = Screen.waitFor(a, "API revision")
        assertTrue(about.containsAll(listOf("Hilo for Android", "2.4 (2401)", "Workspace server", f.server.baseUrl(), "63")))
        Screen.press(a, "Open-source licences")
        // The licences are read as one text node that starts with "Open-source libraries" and
        // includes the OkHttp line.
        assertTrue(Screen.waitFor(a, "Done").any { it.startsWith("Open-source libraries") && "OkHttp: Apache License 2.0" in it })
        Screen.press(a, "Done")
        assertTrue(Screen.until { Screen.text(a).none { it.startsWith("Open-source libraries") } })
    }

    @Test
    fun aTimeZonePickedFromTheListIsSetByHandOnTheServer() {
        val a = you()
        Screen.press(a, "Time zone")
        Screen.waitFor(a, "All time zones")
        // The zone IDs are sorted to find Tokyo's place in the list. That place is shifted by two
        // before ScrollToIndex is called on the list tagged "you.zones".
        val zones = java.time.ZoneId.getAvailableZoneIds().sorted()
        val list = Screen.nodes(a).last { it.config.getOrNull(SemanticsProperties.TestTag) == "you.zones" }
        list.config[SemanticsActions.ScrollToIndex].action!!.invoke(zones.indexOf("Asia/Tokyo") + 2)
        Screen.waitFor(a, "Asia/Tokyo")
        Screen.pressTag(a, "you.zone.Asia/Tokyo")
        assertTrue(Screen.until { runBlocking { api.boot() }.me.tz == "Asia/Tokyo" })
        // tz_manual being true records that the zone was picked by hand and not taken from the
        // device.
        assertEquals(true, runBlocking { api.boot() }.me.json["tz_manual"].asBoolean())
        assertTrue("Asia/Tokyo" in Screen.waitFor(a, "Asia/Tokyo"))
    }

    @Test
    fun aStatusThatClearsInOneHourIsSetThenCleared() {
        val a = you()
        Screen.press(a, "Status")
        Screen.waitFor(a, "In 1 hour")
        // The emoji is written as its UTF-16 surrogate pair.
        Screen.type(a, "status.emoji", "\uD83C\uDF74")
        Screen.type(a, "status.text", "At lunch")
        Screen.pressTag(a, "status.clear.in_1h")
        Screen.pressTag(a, "status.save")
        assertTrue(Screen.until { runBlocking { api.status() }?.text == "At lunch" })
        val set = runBlocking { api.status() }!!
        val inAnHour = java.time.Instant.now().plusSeconds(3600)
        // clearAt must fall within 60 seconds of now plus 3600 seconds. For example, saved at
        // 12:00:00 with clearAt 13:00:05 and checked at 12:00:07, the gap is 2 s.
        assertTrue(java.time.Duration.between(java.time.Instant.parse(set.clearAt), inAnHour).abs().seconds < 60)
        assertTrue("\uD83C\uDF74 At lunch" in Screen.waitFor(a, "\uD83C\uDF74 At lunch"))
        // The editor opens again on the status, which clears.
        Screen.press(a, "Status")
        Screen.waitFor(a, "Clear status")
        Screen.press(a, "Clear status")
        assertTrue(Screen.until { runBlocking { api.status() } == null })
    }

    @Test
    fun anOrganisationIsMutedFromTheOrganisationsList() {
        val a = you()
        Screen.pressTag(a, "you.orgs")
        assertTrue(Screen.waitFor(a, "Workspace admin").contains("Organizations"))
        // A long press on the row tagged org.acme opens the menu that holds Mute.
        Screen.longPress(a, "org.acme")
        Screen.waitFor(a, "Mute")
        Screen.press(a, "Mute")
        assertTrue(Screen.until { runBlocking { api.orgsSummary() }.single().muted })
        // The muted state shows as a suffix on the organisation's subtitle.
        assertTrue("Workspace admin \u00b7 Muted" in Screen.waitFor(a, "Workspace admin \u00b7 Muted"))
    }

    @Test
    fun anOfferedUpdateShowsAndOnceDismissedStaysAwayAfterARestart() {
        // The offer is set before the app starts, so its first update check already sees version
        // 2500.
        f.server.latestVersion = 2500
        val a = you()
        assertTrue("Version 2500 is available" in Screen.waitFor(a, "Version 2500 is available"))
        Screen.pressTag(a, "update.dismiss")
        assertTrue(Screen.until { "Version 2500 is available" !in Screen.text(a) })
        // A restart reads the dismissed version back, and the prompt stays away.
        assertEquals(2500, unnamed.UpdateState.DismissedVersion().value)
        unnamed.UpdateState.available.value = null
        // The controller is taken out of started so the @After step does not end it a second time.
        // It goes through pause, stop and destroy in lifecycle order.
        started.removeAt(0).pause().stop().destroy()
        // The new activity is added to started so @After ends it. Its wait for "Sign out" relies
        // on the session kept from the first activity.
        val b = Robolectric.buildActivity(MainActivity::class.java).setup().also { started.add(it) }.get()
        Screen.waitFor(b, "Sign out")
        assertTrue(Screen.until { unnamed.UpdateState.available.value?.versionCode == 2500 })
        // waitFor returns the screen's text whether or not the text appeared. The short wait here
        // therefore lets the assertion check that the text is absent.
        assertFalse("Version 2500 is available" in Screen.waitFor(b, "Version 2500 is available", 1))
    }

    @Test
    fun theProfileCardOpensTheAccountPageWhereAPictureBecomesTheAvatar() {
        // The phone number is set on the server before the app starts, so the profile card reads
        // it.
        f.server.setPhone(f.ana, "+351 210 000 000")
        val a = you()
        assertTrue(Screen.waitFor(a, "+351 210 000 000").containsAll(listOf("Ana Lima", "@ana", "ana@example.com")))
        Screen.press(a, "@ana")
        Screen.waitFor(a, "Profile photo")
        Screen.press(a, "Profile photo")
        val picked = java.io.File.createTempFile("avatar", ".png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val shadow = org.robolectric.Shadows.shadowOf(a)
        // The account page asks for a picture through an ACTION_GET_CONTENT intent, which
        // Robolectric records as an activity started for a result.
        val asked = shadow.nextStartedActivityForResult
        assertEquals(android.content.Intent.ACTION_GET_CONTENT, asked.intent.action)
        // Feeding back the temporary file's URI as the picked content makes the app upload those
        // three bytes as the avatar.
        shadow.receiveResult(asked.intent, android.app.Activity.RESULT_OK, android.content.Intent().setData(android.net.Uri.fromFile(picked)))
        assertTrue(Screen.until { f.server.avatarOf(f.ana)?.toList() == listOf<Byte>(1, 2, 3) })
        Screen.press(a, "Delete account")
        // Delete account only navigates: the test checks that the top of the back stack is the
        // /account/delete destination.
        assertTrue(Screen.until { (unnamed.Navigator.backStack.lastOrNull() as? unnamed.Destination)?.path == "/account/delete" })
    }
}
