/*
 * The server refused to switch to another organisation; the message is its reason.
 */
package unnamed

class OrgSwitchException(text: String) : ApiError(text)
