/*
 * The shared HTTP client: sends an OkHttp request through its call factory with
 * CallFactoryNetworkClient.execute, which awaits the call and hands back the reply read in full.
 */
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request

class HttpClient @JvmOverloads constructor(
    @JvmField val client: Call.Factory = OkHttpClient(),
) {
    suspend fun send(request: Request): HttpResponse =
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            CallFactoryNetworkClient.execute(client, request, c71 { response, _ -> response }, continuation)
        } as HttpResponse
}
