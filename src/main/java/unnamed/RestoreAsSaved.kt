/*
 * Restoring a saved value as it was saved.
 */
package unnamed

class RestoreAsSaved(private val kind: Int) : y61 {
    override fun i(p: Any?): Any? = p
}
