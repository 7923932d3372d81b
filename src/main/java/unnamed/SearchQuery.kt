/*
 * A search as run: the trimmed text and the filters applied to it.
 */
package unnamed

data class SearchQuery(val text: String, val filter: SearchFilter)
