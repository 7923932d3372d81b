/*
 * What the app's own coroutines (CreateConversationCoroutine, MessageForwarder, ScheduleMessageJob,
 * ...) work with: the snackbar, which shows its text as the app's last message to the user
 * (OrgManager.lastUsername, under the root content); the states they set (ActionState); the
 * composer's draft; a new conversation's request; and the voice recording that watchRecordingLimit
 * ends, which VoiceMessages.finishRecording stops and, when asked to send, queues as a file in the
 * outbox for the conversation.
 */
package unnamed

import android.content.Context
import android.media.MediaRecorder
import android.net.Uri
import androidx.compose.ui.text.input.TextFieldValue
import java.io.File
import kotlinx.coroutines.CoroutineScope

typealias ActionState<T> = androidx.compose.runtime.MutableState<T>

object Snackbars {
    @JvmField
    val host = NoticeHost { OrgManager.lastUsername.value = it }
}

/** The composer's draft. */
class DraftText(text: String) {
    val content = TextFieldValue(text)
}

/** A conversation to create: its name, its members' handles, its description and photo. */
class NewConversationRequest(
    val name: String,
    val members: List<String>,
    val description: String?,
    val photoUrl: String?,
)

/** A voice message being recorded: into output (null until the recorder writes), since startedAt. */
class VoiceRecording(val recorder: MediaRecorder?, val output: File?, val startedAt: Long)

fun interface RecordingCallback {
    fun stopped(recording: VoiceRecording)
}

object VoiceMessages {
    /** Stops the recording; with send, queues its file in the outbox for the conversation (a reply to retry when given). */
    fun finishRecording(
        recording: VoiceRecording, context: Context, workspace: WorkspaceSync, conversationId: Int, retry: Int?,
        onStop: RecordingCallback, running: ActionState<Boolean>, scope: CoroutineScope, recordingState: ActionState<Any?>,
        send: Boolean,
    ) {
        runCatching { recording.recorder?.stop() }
        recording.recorder?.release()
        running.value = false
        recordingState.value = null
        val file = recording.output
        if (send && file != null) {
            val done = object : Action {
                override fun invoke(p1: Any?): Any? = Unit
            }
            OutboxManager.enqueueFile(context, workspace.id, conversationId, Uri.fromFile(file), "", retry, false, done, done)
        }
        onStop.stopped(recording)
    }
}
