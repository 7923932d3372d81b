/*
 * Checks that a meeting address is an https Google Meet link before the app opens it.
 */
package unnamed

import java.net.URI

object GoogleUrl {
    @JvmStatic
    fun isValid(uri: String): Boolean {
        val parsed = runCatching { URI(uri) }.getOrNull() ?: return false
        return parsed.scheme == "https" && parsed.host == "meet.google.com" && (parsed.path?.length ?: 0) > 1
    }
}
