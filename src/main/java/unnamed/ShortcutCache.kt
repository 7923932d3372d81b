/*
 * The conversation shortcuts last published to the launcher; emptied on logout.
 */
package unnamed

object ShortcutCache {
    @JvmField var shortcuts: List<Any?> = emptyList()
}
