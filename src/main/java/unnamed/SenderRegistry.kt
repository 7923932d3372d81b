/*
 * Hands the outbox the API client that sends for one organisation (the outbox's chatId), signed
 * in with the stored session's key; null when no one is signed in, which the outbox reports as
 * "Sign in again to send.". MainActivity creates the registry for uploads (13) and the one asked
 * after a message went out (14).
 */
package unnamed

class SenderRegistry(val mode: Int) {
    fun get(org: String): ApiService? {
        val key = UserSession(AppContext.getAppContext(), 0).getApiKey() ?: return null
        return AppContext.apiClient(key, org)
    }
}
