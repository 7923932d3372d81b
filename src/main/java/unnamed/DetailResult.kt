/*
 * Translation languages: the codes offered and the one selected (null when translation is off).
 */
package unnamed

class DetailResult(val json: JsonElement) {
    val selected: String? = json["selected"].asString()
    val languages: List<String> = json["languages"].asStringList()
}
