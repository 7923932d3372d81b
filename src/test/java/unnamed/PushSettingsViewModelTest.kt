/*
 * The search state's paging against the server stand-in: pages follow one another until the last,
 * and a page whose query is no longer current is dropped.
 */
package unnamed

import java.net.InetAddress
import java.net.ServerSocket
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class PushSettingsViewModelTest {
    /**
     * JUnit makes a new test instance for each test, so each test starts its own server with the
     * seeded users and channels.
     */
    private val f = ServerFixture()
    /**
     * Field initializers can't suspend, so the login runs in runBlocking while the class is built,
     * and ana's token signs the loads made through app.
     */
    private val token = runBlocking { f.anonymous().login("ana@example.com", "ana-pw") }.token
    private val app = WorkspaceSync("acme", "Acme", "ana", token)

    @After
    fun stop() = f.stop()

    /**
     * Fixes the query from the text and filter as they are at this moment, so a later change to
     * either makes the page loadMore brings back stale.
     */
    private fun searching(text: String, filter: SearchFilter = SearchFilter(null, null, null, null)) = PushSettingsViewModel().apply {
        textState.value = text
        filterState.value = filter
        queryState.value = buildQuery(true)
    }

    @Test
    fun pagesThroughResultsUntilTheLast() = runBlocking {
        // 25 notes match and one doesn't: with pages of 20, as asserted below, the second page
        // holds the last 5.
        repeat(25) { f.server.post(f.general, f.ben, "standup note $it", null) }
        f.server.post(f.general, f.ben, "something else", null)
        // The text is trimmed, so stray spaces find the same notes.
        val vm = searching("  standup ")
        vm.loadMore(app, true)
        assertEquals(20, vm.uiState.value.items.size)
        assertTrue(vm.uiState.value.canLoadMore)
        vm.loadMore(app, true)
        assertEquals(25, vm.uiState.value.items.size)
        // The ids stay distinct across the two pages, so no note arrives twice.
        assertEquals(25, vm.uiState.value.items.map { it.messageId }.toSet().size)
        assertFalse(vm.uiState.value.canLoadMore)
        // A call after the last page adds nothing and leaves loading off.
        vm.loadMore(app, true)
        assertEquals(25, vm.uiState.value.items.size)
        assertFalse(vm.loadingState.value)
    }

    @Test
    fun dropsAPageWhoseQueryIsNoLongerCurrent() = runBlocking {
        f.server.post(f.general, f.ben, "standup at ten", null)
        val edited = searching("standup")
        edited.textState.value = "standup moved"
        edited.loadMore(app, true)
        assertTrue(edited.uiState.value.items.isEmpty())

        // Loading without filters while the query was built with one is a different query too.
        val filtered = searching("standup", SearchFilter("ben", null, null, null))
        filtered.loadMore(app, false)
        assertTrue(filtered.uiState.value.items.isEmpty())
        filtered.loadMore(app, true)
        assertEquals(1, filtered.uiState.value.items.size)
    }

    @Test
    fun aFailureOfTheCurrentQueryIsShown() = runBlocking {
        val vm = searching("standup")
        // Binding and then closing a loopback socket gives a port with nothing listening, so the
        // request fails to connect.
        val closedPort = ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { it.localPort }
        HttpRequest.baseUrl = "http://127.0.0.1:$closedPort"
        vm.loadMore(app, true)
        // The failure shows in two places: as the message on the view model and as the app's error
        // state.
        assertEquals(ErrorKind.message(), vm.messageState.value)
        assertEquals(ErrorKind, app.errorState.value)
        assertFalse(vm.loadingState.value)
    }
}
