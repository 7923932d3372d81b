/*
 * A server reply read in full: the status, the headers under lower-case names and the body bytes.
 * body gives the text as UTF-8 and json the decoded body, or JSON null when it is empty or not
 * JSON, so error branches can read fields without checking first.
 */
package unnamed

class HttpResponse(
    val status: Int,
    val headers: Map<String, String>,
    val bytes: ByteArray,
) {
    fun body(): String = String(bytes, Charsets.UTF_8)

    fun json(): JsonElement = JsonElement.parseOrNull(body()) ?: JsonElement.NULL
}
