/*
 * The composer's buttons (MessageComposerBar) from MainActivity against the server stand-in:
 * Mention someone puts "@" and offers the members; Schedule message schedules the draft for a time
 * (and refuses one that can't be read); File attaches a picked file with the typed caption; Record
 * a voice message records until pressed again and sends the file.
 */
package team.hilo.app

import android.app.Activity
import android.content.Intent
import android.media.MediaRecorder
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowMediaRecorder
import unnamed.ChatMessage
import unnamed.OrgManager
import unnamed.ServerFixture

@RunWith(RobolectricTestRunner::class)
class ComposerButtonsTest {
    private val f = ServerFixture()
    private val api = f.signIn()
    private val started = mutableListOf<ActivityController<MainActivity>>()

    init {
        Screen.resetApp()
    }

    @After
    fun stop() = Screen.end(started, f::stop)

    private fun generalOnServer(): List<ChatMessage> = runBlocking { api.messages(f.general.id, 20) }.messages

    @Test
    fun mentionButtonPutsAnAtAndOffersTheMembers() {
        val a = Screen.openGeneral(started)
        Screen.press(a, "Mention someone")
        assertTrue(Screen.waitFor(a, "Ben Ode").containsAll(listOf("@", "Ben Ode")))
        Screen.pressTag(a, "composer.mention.ben")
        Screen.pressTag(a, "composer.send")
        assertTrue(Screen.until { generalOnServer().any { it.body == "@ben" } })
    }

    @Test
    fun scheduleMessageSchedulesTheDraftForTheTimeGiven() {
        val a = Screen.openGeneral(started)
        Screen.type(a, "composer.input", "see you tomorrow")
        Screen.press(a, "Attach")
        Screen.press(a, "Schedule message")
        // A time the server can't read is refused with its reason, and the draft stays.
        Screen.type(a, "composer.schedule.at", "tomorrow")
        Screen.press(a, "Save")
        assertTrue(Screen.until { OrgManager.lastUsername.value.toString().contains("could not be parsed") })
        assertTrue(runBlocking { api.scheduledMessages() }.isEmpty())
        Screen.press(a, "Attach")
        Screen.press(a, "Schedule message")
        val at = java.time.LocalDateTime.now().plusDays(1).withHour(9).withMinute(0).withSecond(0).withNano(0).toString()
        Screen.type(a, "composer.schedule.at", at)
        Screen.press(a, "Save")
        val sendAt = java.time.LocalDateTime.parse(at).atZone(java.util.TimeZone.getDefault().toZoneId()).toInstant()
        assertTrue(Screen.until { runBlocking { api.scheduledMessages() }.any { it.body == "see you tomorrow" && java.time.Instant.parse(it.sendAt) == sendAt } })
        assertTrue(Screen.until { OrgManager.lastUsername.value == "Scheduled to send $at." && "see you tomorrow" !in Screen.text(a) })
        // The scheduled messages page lists it.
        Screen.pressTag(a, "conversation.back")
        Screen.press(a, "You")
        Screen.press(a, "Scheduled messages")
        assertTrue(Screen.until { Screen.text(a).any { it.startsWith("see you tomorrow (") } })
    }

    @Test
    fun aFilePickedThroughFileIsSentWithTheTypedCaption() {
        val a = Screen.openGeneral(started)
        Screen.type(a, "composer.input", "the notes")
        Screen.press(a, "Attach")
        Screen.press(a, "File")
        // The system's document picker is the host's: it answers as the picker would, with the file picked.
        val picker = shadowOf(a).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.action)
        val notes = File(a.cacheDir, "notes.txt").apply { writeText("agenda") }
        shadowOf(a).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(notes)))
        assertTrue(Screen.until { generalOnServer().any { it.body == "the notes" && it.attachmentPath != null } })
        // The composer is emptied (the caption may show in the conversation's rows).
        assertEquals("", Screen.nodes(a).single { it.config.getOrNull(SemanticsProperties.TestTag) == "composer.input" }.config[SemanticsProperties.EditableText].text)
    }

    /** Robolectric's MediaRecorder, writing its output file when stopped as the device's does. */
    @Implements(MediaRecorder::class)
    class DeviceRecorder : ShadowMediaRecorder() {
        @Implementation
        override fun stop() {
            super.stop()
            File(outputPath).writeBytes(byteArrayOf(0, 0, 0, 24, 102, 116, 121, 112))
        }
    }

    @Test
    @Config(shadows = [DeviceRecorder::class])
    fun aVoiceMessageIsRecordedUntilPressedAgainAndSent() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO)
        val a = Screen.openGeneral(started)
        Screen.press(a, "Record a voice message")
        Screen.press(a, "Record a voice message")
        assertTrue(Screen.until { generalOnServer().any { it.attachmentPath != null } })
        assertTrue(File(a.cacheDir, "voice").listFiles()!!.single().name.endsWith(".m4a"))
    }
}
