/*
 * Request and response steps of CallFactoryNetworkClient.execute: h gives the OkHttp request to
 * send (the request is already OkHttp's, so it passes as is without suspending), and g reads a
 * response's status, headers and body into an HttpResponse. W checks a text's minLines and
 * maxLines (validateMinMaxLines); p makes a switch's palette from its six colours.
 */
package unnamed

import java.util.Locale
import kotlin.coroutines.Continuation
import okhttp3.Request
import okhttp3.Response

object x51 {
    @JvmStatic
    fun p(checkedThumb: Long, checkedTrack: Long, checkedBorder: Long, uncheckedThumb: Long, uncheckedTrack: Long, uncheckedBorder: Long,
          composer: androidx.compose.runtime.Composer): SwitchPalette =
        SwitchPalette(checkedThumb, checkedTrack, checkedBorder, uncheckedThumb, uncheckedTrack, uncheckedBorder)

    @JvmStatic
    fun W(minLines: Int, maxLines: Int) = TextInternals.validateMinMaxLines(minLines, maxLines)

    @JvmStatic
    fun h(request: Request, continuation: Continuation<*>): Any? = request

    @JvmStatic
    fun g(response: Response): HttpResponse {
        val headers = LinkedHashMap<String, String>()
        for ((name, value) in response.headers) headers[name.lowercase(Locale.ROOT)] = value
        return HttpResponse(response.code, headers, response.body?.bytes() ?: ByteArray(0))
    }
}
