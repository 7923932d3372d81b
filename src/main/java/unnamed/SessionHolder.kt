/*
 * The web session of the signed-in account: the manager running it (stopped on sign-out and
 * logout) and the account it belongs to; when each avatar path was last fetched, and the address
 * to fetch a path's avatar from where it differs from the path.
 */
package unnamed

object SessionHolder {
    fun interface Manager {
        fun stop()
    }

    @JvmField var manager: Manager? = null
    @JvmField var accountId: String? = null
    @JvmField var accountName: String? = null
    @JvmField val lastFetched = HashMap<String, Long>()
    @JvmField val avatarUrls = HashMap<String, String>()
}
