/*
 * Names as the workspace's member list gives them: the signed-in user's handle, a conversation's
 * title (null when it has none) and a member's display name (the handle itself while unknown).
 */
package unnamed

class Directory(@JvmField val currentUserId: String, private val people: List<ProfileResult>) {
    fun titleOf(conversation: Conversation): String? = conversation.title.ifEmpty { null }

    /** Display names of the people the user knows, by handle. */
    @JvmField
    val contacts: Map<String, String> = people.associate { it.handle to it.name }

    fun displayName(handle: String): String = people.firstOrNull { it.handle == handle }?.name ?: handle
}
