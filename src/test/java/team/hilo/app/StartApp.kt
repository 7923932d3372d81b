/*
 * The app's start for a person to try, not one of the tests (its name is outside the test
 * pattern): `mvn -B -q test -Dtest=StartApp` runs HiloApp and MainActivity under Robolectric
 * against the server stand-in seeded with its demo organisation, prints what the screen shows (the
 * text of the Compose semantics tree), signs in from the screen as -Dhilo.email / -Dhilo.password
 * (the demo user ana@example.com / ana-password unless given), prints the screen again once the
 * sign-in has answered, then opens the first conversation and prints its panel.
 */
package team.hilo.app

import androidx.compose.runtime.snapshots.Snapshot
import androidx.startup.InitializationProvider
import java.util.concurrent.TimeUnit
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import server.ChatServer
import unnamed.AuthError
import unnamed.AuthStatus
import unnamed.HttpRequest
import unnamed.OrgManager

@RunWith(RobolectricTestRunner::class)
class StartApp {
    private fun show(title: String, lines: List<String>) {
        println("---- $title")
        lines.forEach { println("  $it") }
    }

    @Test
    fun start() {
        val server = ChatServer(0).seedDemo().start()
        HttpRequest.baseUrl = server.baseUrl()
        println("Server stand-in at ${server.baseUrl()}")
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        show("Started", Screen.text(activity))
        val email = System.getProperty("hilo.email") ?: "ana@example.com"
        Screen.type(activity, "email", email)
        Screen.type(activity, "password", System.getProperty("hilo.password") ?: "ana-password")
        OrgManager.setAuthState(AuthError(null))
        Screen.press(activity, "Sign in")
        val end = System.currentTimeMillis() + 15_000
        // Screen.text runs the main looper, where the sign-in and then the conversations come in.
        fun waiting() = OrgManager.authState.value == AuthError(null) ||
            (OrgManager.authState.value == AuthStatus.READY && OrgManager.activeOrgClient?.conversations?.value.isNullOrEmpty())
        while (waiting() && System.currentTimeMillis() < end) {
            Screen.text(activity)
            Thread.sleep(20)
        }
        show("After signing in as $email", Screen.text(activity))
        val first = OrgManager.activeOrgClient?.conversations?.value?.firstOrNull()
        if (first != null) {
            Screen.press(activity, first.title)
            Screen.waitFor(activity, "\u2190")
            // The panel's messages come in from the server after it opens; its list lays out on
            // the next frames.
            repeat(100) {
                Thread.sleep(20)
                Snapshot.sendApplyNotifications()
                ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
            }
            show("Conversation ${first.title}", Screen.text(activity))
        }
        server.stop()
    }
}
