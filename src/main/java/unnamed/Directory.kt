/*
 * Names as the workspace's member list gives them: the signed-in user's handle, a conversation's
 * title (null when it has none), a member's display name (the handle itself while unknown), and
 * a conversation's name as lists show it: its title, else its owner's display name.
 */
package unnamed

class Directory(@JvmField val currentUserId: String, private val people: List<ProfileResult>) {
    fun titleOf(conversation: Conversation): String? = conversation.title.ifEmpty { null }

    /** Display names of the people the user knows, by handle. */
    @JvmField
    val contacts: Map<String, String> = people.associate { it.handle to it.name }

    fun displayName(handle: String): String = people.firstOrNull { it.handle == handle }?.name ?: handle

    fun displayName(conversation: Conversation): String = titleOf(conversation) ?: displayName(conversation.owner ?: "")
}
