/*
 * An OkHttp call made by a call factory for one request, with the short names the code uses:
 * e enqueues it with a callback and f executes it on the calling thread.
 */
package unnamed

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response

class uv2(factory: Call.Factory, request: Request) : Call by factory.newCall(request) {
    fun e(callback: Callback) = enqueue(callback)

    fun f(): Response = execute()
}
