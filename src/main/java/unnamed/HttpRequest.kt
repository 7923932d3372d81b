/*
 * One call to the app's server as ApiService describes it: a path under the base URL, query
 * parameters, an optional body with its content type (form-encoded unless given), the method
 * (POST when a body is given, else GET) and extra headers. url joins them into the full address.
 * baseUrl is the server setting: the app's own address unless the system property
 * hilo.server.url (or a run or test assigning baseUrl) points it elsewhere, e.g. at the server
 * stand-in on this machine.
 */
package unnamed

import java.net.URLEncoder

class HttpRequest(
    val path: String,
    val params: List<Pair<String, String>>? = null,
    val body: ByteArray? = null,
    val method: String = if (body != null) "POST" else "GET",
    val headers: Map<String, String> = emptyMap(),
    val contentType: String? = if (body != null) "application/x-www-form-urlencoded" else null,
) {
    val url: String
        get() {
            val query = params.orEmpty().joinToString("&") {
                URLEncoder.encode(it.first, "UTF-8") + "=" + URLEncoder.encode(it.second, "UTF-8")
            }
            val base = baseUrl.trimEnd('/') + path
            return if (query.isEmpty()) base else base + (if ('?' in path) "&" else "?") + query
        }

    companion object {
        @JvmField
        var baseUrl: String = System.getProperty("hilo.server.url", "https://app.example")
    }
}
