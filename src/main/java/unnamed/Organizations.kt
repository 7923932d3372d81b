/*
 * The organisations the account belongs to and the one the session has selected.
 */
package unnamed

class Organizations(val json: JsonElement) {
    val organizations: List<OrgSummary> = json["orgs"].asList().map { OrgSummary(it) }
    val selectedSlug: String? = json["selected"].asString()

    /** The organisation the session has selected, when the list holds it. */
    fun selected(): OrgSummary? = organizations.firstOrNull { it.slug == selectedSlug }
}
