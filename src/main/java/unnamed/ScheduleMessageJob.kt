/*
 * Two suspend helpers for composing messages: one schedules a message and reports the outcome in a
 * snackbar, the other polls a voice recording and ends it at its time limit.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal suspend fun scheduleMessage(
    workspace: WorkspaceSync,
    arg1: Int,
    channel: String,
    conversation: String,
    retry: Int?,
    enabled: ActionState<Boolean>,
    body: String,
    timestamp: ActionState<DraftText>,
) {
    // runCatching counts a service failure and a non-String result alike as failure.
    val result = runCatching {
        // The last flag is true only when retry is given and enabled is set.
        workspace.api.scheduleMessage(
            arg1, channel, conversation, retry, retry != null && enabled.value
        ) as String
    }
    if (result.isSuccess) {
        // Clear the draft if it still holds the text that was just scheduled
        if (timestamp.value.content.text.trim() == channel) {
            timestamp.value = DraftText("")
            enabled.value = false
        }
        Snackbars.host.show(Strings.format("Scheduled to send %s.", body))
    }
    val error = result.exceptionOrNull() ?: return
    if (error is kotlinx.coroutines.CancellationException) throw error
    // An ApiError supplies its own text; any other failure gets the generic one.
    val message = (error as? ApiError)?.message() ?: Strings.localize("Couldn't schedule the message.")
    Snackbars.host.show(message)
}

internal suspend fun watchRecordingLimit(
    recording: VoiceRecording,
    running: ActionState<Boolean>,
    elapsed: ActionState<Long>,
    context: Context,
    workspace: WorkspaceSync,
    arg1: Int,
    retry: Int?,
    onStop: RecordingCallback,
    scope: CoroutineScope,
    recordingState: ActionState<Any?>,
) {
    while (true) {
        if (!running.value) {
            return
        }
        // elapsed stays 0 until the recording has output.
        elapsed.value = if (recording.output != null) System.currentTimeMillis() - recording.startedAt else 0L
        // Recording is finished automatically after five minutes
        if (elapsed.value >= 300000L) {
            VoiceMessages.finishRecording(
                recording, context, workspace, arg1, retry, onStop, running, scope, recordingState, true
            )
            return
        }
        // With 250 ms polling, the limit can be acted on up to about a quarter second late.
        delay(250L)
    }
}
