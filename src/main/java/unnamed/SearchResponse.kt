/*
 * One page of search hits and whether more follow.
 */
package unnamed

class SearchResponse(val json: JsonElement) {
    @JvmField val items: List<SearchHit> = json["items"].asList().map { SearchHit(it) }
    val hasMore: Boolean = json["has_more"].asBoolean()
}
