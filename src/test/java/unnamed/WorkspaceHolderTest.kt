/*
 * WorkspaceHolder.refreshWorkspace against the server stand-in: the cached entry shows first, the
 * server's organisations and workspace info replace it, and a failure becomes the error text.
 */
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class WorkspaceHolderTest {
    private val f = ServerFixture()
    private val context = RuntimeEnvironment.getApplication()

    init {
        OrgManager.session = UserSession(context, 0)
    }

    @After
    fun stop() = f.stop()

    private suspend fun refresh(holder: WorkspaceHolder, name: String) =
        suspendCoroutineUninterceptedOrReturn<Any?> { holder.refreshWorkspace(context, name, it) }

    @Test
    fun fillsInfoAndOrganisationsFromTheCacheThenTheServer() = runBlocking {
        val holder = WorkspaceHolder("acme")
        // Without a token only the cache is read, and nothing is cached yet.
        refresh(holder, "Acme")
        assertNull(holder.organizations.value)

        OrgManager.session.setApiKey(f.anonymous().login("ana@example.com", "ana-pw").token)
        refresh(holder, "Acme")
        assertEquals(WorkspaceInfo("Acme", "Acme", "Ana Lima", 3), holder.workspaceInfo.value)
        assertEquals(listOf("acme"), (holder.organizations.value as List<*>).map { (it as OrgSummary).slug })
        assertNull(holder.errorState.value)

        // Another workspace the account isn't in: the error text, and an empty list.
        val other = WorkspaceHolder("beta")
        refresh(other, "Beta")
        assertEquals("You are not a member of this organization.", other.errorState.value)
        assertTrue((other.organizations.value as List<*>).isEmpty())

        // With a cached entry, the cached list and info stay next to the error.
        AppContext.getPrefs().edit().putString("org_name:beta", "Beta").apply()
        @Suppress("UNCHECKED_CAST")
        OrgManager.orgList.value = holder.organizations.value as List<OrgSummary>
        val cached = WorkspaceHolder("beta")
        refresh(cached, "Beta")
        assertEquals(WorkspaceInfo("Beta", "Beta", null, null), cached.workspaceInfo.value)
        assertEquals(1, (cached.organizations.value as List<*>).size)
        assertEquals("You are not a member of this organization.", cached.errorState.value)
    }
}
