/*
 * HttpClient's await of an OkHttp call through CallFactoryNetworkClient: cancelling the waiting
 * coroutine cancels the call on the wire.
 */
package unnamed

import java.net.InetAddress
import java.net.ServerSocket
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertTrue
import org.junit.Test

class HttpClientTest {
    @Test
    fun cancellingTheCallerCancelsTheCall() = runBlocking {
        // A server that accepts the connection and never answers.
        ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { silent ->
            val calls = mutableListOf<Call>()
            val okhttp = OkHttpClient()
            val client = HttpClient(Call.Factory { request -> okhttp.newCall(request).also { calls += it } })
            val request = Request.Builder().url("http://127.0.0.1:${silent.localPort}/api/boot").build()
            val pending = async(Dispatchers.IO) { client.send(request) }
            withTimeout(5000) { while (calls.isEmpty()) delay(10) }
            pending.cancel()
            withTimeout(5000) { pending.join() }
            assertTrue(pending.isCancelled)
            assertTrue(calls.single().isCanceled())
        }
    }
}
