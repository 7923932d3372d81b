/*
 * Hands the outbox the API client that sends for one organisation (the outbox's chatId), signed
 * in with the stored session's key; null when no one is signed in, which the outbox reports as
 * "Sign in again to send.". MainActivity creates the registry for uploads (13) and the one asked
 * after a message went out (14). As a function (kind 29) it is an artifact's comment list's key: the
 * comment's id.
 */
package unnamed

class SenderRegistry(val mode: Int) : Action {
    fun get(org: String): ApiService? {
        val key = UserSession(AppContext.getAppContext(), 0).getApiKey() ?: return null
        return AppContext.apiClient(key, org)
    }

    override fun invoke(p1: Any?): Any? = (p1 as ThreadComment).commentId
}
