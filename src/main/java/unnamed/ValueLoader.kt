/*
 * Runs one repository call for the request's id: kind 0 syncs state, and every other kind
 * refreshes people.
 */
package unnamed

class ValueLoader(
    private val kind: Int,
    private val repository: WorkspaceRepository,
    private val request: SyncTarget,
) {
    suspend fun load() {
        val id = request.id
        when (kind) {
            0 -> repository.syncState(id)
            1 -> repository.refreshPeople(id)
            else -> repository.refreshPeople(id)
        }
    }
}
