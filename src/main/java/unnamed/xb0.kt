/*
 * The conversation panel's open effect (a disposable effect keyed by the open request): a
 * conversation the workspace does not know yet (opened from a link or a notification) makes it
 * fetch its conversation list again, so the title and the composer appear.
 */
package unnamed

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

class xb0(
    private val screen: SectionState,
    private val workspace: WorkspaceSync,
    private val conversationId: Int,
    private val targetMessageId: Int?,
    private val kind: Int,
) : y61 {
    override fun i(p: Any?): Any {
        if (workspace.conversation(conversationId) == null) {
            workspace.jobs.add(ComposeStudioUi.startCoroutineWithDefaults(workspace.scope, null, null, SourceCoroutine(workspace, null, 0), 3))
        }
        return object : DisposableEffectResult {
            override fun dispose() {}
        }
    }
}
