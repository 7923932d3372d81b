/*
 * A search as run: the trimmed text and the filters applied to it.
 */
package unnamed

data class SearchQuery(@JvmField val text: String, @JvmField val filter: SearchFilter) {
    @JvmField
    val filters: SearchFilter = filter

    val options: SearchFilter get() = filter
}
