/*
 * Runs one repository call for the request's id: kind 0 syncs state (what came after the newest
 * held message joins it), and every other kind refreshes people.
 */
package unnamed

class ValueLoader(
    private val kind: Int,
    private val repository: WorkspaceSync,
    private val request: Conversation,
) {
    suspend fun load() {
        val id = request.id
        when (kind) {
            0 -> repository.conversationState(id).loadNewer(repository.pollClient)
            1 -> repository.refreshPeople(repository.pollClient)
            else -> repository.refreshPeople()
        }
    }
}
