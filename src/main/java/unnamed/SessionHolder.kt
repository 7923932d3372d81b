/*
 * The web session of the signed-in account: the manager running it (stopped on sign-out and
 * logout) and the account it belongs to.
 */
package unnamed

object SessionHolder {
    fun interface Manager {
        fun stop()
    }

    @JvmField var manager: Manager? = null
    @JvmField var accountId: String? = null
    @JvmField var accountName: String? = null
}
