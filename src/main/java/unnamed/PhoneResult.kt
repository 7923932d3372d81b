/*
 * The phone number on the user's account and whether it is verified.
 */
package unnamed

class PhoneResult(val json: JsonElement) {
    val number: String = json["number"].asString() ?: ""
    val verified: Boolean = json["verified"].asBoolean()
}
