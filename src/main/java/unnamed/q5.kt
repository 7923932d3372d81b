/*
 * Joins an enqueued OkHttp call to the coroutine awaiting it (kind 17, the only kind the code
 * makes): the call's response or failure resumes the waiter, and cancelling the waiter cancels the
 * call. A response that arrives after cancellation is closed.
 */
package unnamed

import java.io.IOException
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class q5(val kind: Int, val call: Call, val waiter: CancellableContinuation<Any?>) : Callback, (Throwable?) -> Unit {
    override fun onResponse(call: Call, response: Response) {
        waiter.resume(response) { response.close() }
    }

    override fun onFailure(call: Call, e: IOException) {
        if (!waiter.isCancelled) waiter.resumeWithException(e)
    }

    override fun invoke(cause: Throwable?) {
        call.cancel()
    }
}
