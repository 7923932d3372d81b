/*
 * Signing in through OrgManager against the server stand-in: the one organisation is activated,
 * several with none selected ask for a choice, switching and refreshing follow the server, a
 * failed switch is reported, signing out drops the key and logging out wipes the account's data.
 */
package unnamed

import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class OrgManagerTest {
    private val f = ServerFixture()
    private val context = RuntimeEnvironment.getApplication()

    init {
        WorkFixture.init(context)
        OrgManager.session = UserSession(context, 0)
        OrgManager.setAuthState(AuthStatus.LOADING)
    }

    @After
    fun stop() {
        OrgManager.logout()
        f.stop()
    }

    @Test
    fun signsInActivatesSwitchesRefreshesAndSignsOut() = runBlocking {
        OrgManager.signIn("  ana@example.com ", "ana-pw")
        assertEquals(AuthStatus.READY, OrgManager.authState.value)
        assertEquals("acme", OrgManager.activeOrgClient!!.id)
        assertEquals("ana", OrgManager.session.getUsername())
        assertEquals("Acme", AppContext.getPrefs().getString("org_name:acme", null))

        // A second organisation: signing in again asks which one, as the server selects none.
        f.server.addOrg("beta", "Beta", f.ana)
        OrgManager.signIn("ana@example.com", "ana-pw")
        val choice = OrgManager.authState.value as OrgChoice
        assertEquals(listOf("acme", "beta"), choice.organizations.map { it.slug })

        OrgManager.switchOrganization(choice.organizations[1])
        assertEquals("beta", OrgManager.activeOrgClient!!.id)
        assertNull(OrgManager.pendingTargetOrgId.value)
        OrgManager.refreshOrganizations()
        assertEquals(listOf("Acme", "Beta"), OrgManager.getOrgs().map { it.name })
        assertEquals(listOf("ana"), OrgManager.getMembers().map { (it as ProfileResult).handle })

        // Switching to an organisation the account is not in fails with the server's reason.
        f.server.addOrg("gone", "Gone")
        OrgManager.switchOrganization(Organizations(JsonElement.parse("""{"orgs":[{"slug":"gone","name":"Gone"}]}""")).organizations[0])
        assertEquals("Couldn't switch to Gone: You are not a member of that organization.", OrgManager.lastUsername.value)

        OrgManager.signOut()
        assertNull(OrgManager.session.getApiKey())
        assertNull(OrgManager.activeOrgClient)
        assertEquals(AuthError("Your session has ended. Sign in again."), OrgManager.authState.value)
        assertEquals("ana", OrgManager.session.getUsername())
    }

    @Test
    fun logoutWipesTheAccountsData() = runBlocking {
        OrgManager.signIn("ana@example.com", "ana-pw")
        PushManager.setNotifiedCount("acme", 5)
        AppContext.getPrefs().edit().putBoolean("high_contrast", true).apply()
        OutboxManager.openOutbox(context, "ana")
        val outbox = OutboxManager.outboxFile!!
        outbox.writeText("[]")
        OrgManager.logout()
        assertEquals(0, PushManager.getNotifiedCount("acme"))
        assertTrue(AppContext.getPrefs().getBoolean("high_contrast", false))
        assertNull(OrgManager.session.getUsername())
        assertFalse(outbox.exists())
        assertTrue(OrgManager.getOrgs().isEmpty())
        assertFalse(File(context.filesDir, "outbox").exists())
    }
}
