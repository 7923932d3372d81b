/*
 * The organisations the account belongs to and the one the session has selected.
 */
package unnamed

class Organizations(val json: JsonElement) {
    val organizations: List<OrgSummary> = json["orgs"].asList().map { OrgSummary(it) }
    val selectedSlug: String? = json["selected"].asString()
}
