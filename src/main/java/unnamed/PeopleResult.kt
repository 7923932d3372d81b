/*
 * The reply to /api/people: the organisation's members.
 */
package unnamed

class PeopleResult(val json: JsonElement) {
    val people: List<ProfileResult> = json["people"].asList().map { ProfileResult(it) }
}
