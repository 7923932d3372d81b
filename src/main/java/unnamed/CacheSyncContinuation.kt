/*
 * Calls messageDone with the inverted enabled flag and then reloads through MessageOps, and
 * runCatching captures a failure from either step. A failure is mapped by ErrorMapper and its text
 * is shown on the shared snackbar host, while success shows nothing.
 */
package unnamed

/**
 * Updates a message and reloads the related state, showing the error message on failure.
 */
class CacheSyncContinuation(
    private val owner: WorkspaceSync,
    private val mode: Int,
    private val enabled: Boolean,
    private val source: DeduplicatedItemState,
    private val firstHolder: ActionState<Any?>,
    private val secondHolder: ActionState<Any?>,
    private val stateFlow: kotlinx.coroutines.flow.MutableStateFlow<Any?>,
    private val finalHolder: ActionState<Any?>
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        val result = runCatching {
            owner.api.messageDone(mode, !enabled)
            MessageOps.reload(source, owner, mode, firstHolder, secondHolder, stateFlow, finalHolder)
        }
        val e = result.exceptionOrNull()
        if (e is kotlinx.coroutines.CancellationException) throw e
        if (e != null) {
            Snackbars.host.show(ErrorMapper.fromException(e).message())
        }
    }
}
