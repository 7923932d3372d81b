/*
 * The conversation panel's composer (ya4.d): a text field with the placeholder while empty and a
 * send button. Sending queues the trimmed text in the outbox for the workspace and conversation
 * (MessageSender), clears the field, and once the outbox has it calls onSent. Blank text sends
 * nothing; without a conversation there is nothing to send to.
 * Mentions: the field holds its text and selection (TextFieldValue) in an Account that
 * ItemsBuilder (variant 0) updates on each change, over the conversation's members (handle to
 * name); deleting into a mention removes it whole. MentionReplacer shows each "@handle" as "@name".
 * While the word at the cursor starts with "@", the members whose handle or name start with the
 * rest are offered above the field; picking one puts "@handle " in its place. The mention button
 * (ActionSheetContent 11) puts "@" at the cursor.
 * Attach (ActionSheetContent 13) opens the attach menu (ComposeSlotRenderer's items): Photos and
 * videos and File start the system's pickers, Camera the system's capture into the cache's camera
 * folder (activity-result contracts on the activity's registry); what comes back is queued in the
 * outbox with the typed text as its caption. Schedule message asks for a time (local, as
 * 2030-01-31T09:00) and schedules the draft (scheduleMessage). Record a voice message (ActionSheetContent
 * 12) records with MediaRecorder into the cache's voice folder (asking for the microphone first)
 * while watchRecordingLimit runs; pressed again it ends the recording and sends it
 * (VoiceMessages.finishRecording).
 * Drafts: the conversation's composer opens with its draft (Conversation.draft); text left unsent
 * is saved as the draft when the composer leaves (WorkspaceSync.saveDraft), and a sent message
 * clears it (WorkspaceSync.clearDraft).
 */
package unnamed

import android.Manifest
import android.content.pm.PackageManager
import android.media.MediaRecorder
import android.net.Uri
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistryOwner
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import java.io.File
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object MessageComposerBar {
    @JvmStatic
    @Composable
    fun Bar(
        workspace: WorkspaceSync, conversation: Conversation?, conversationId: Int, threadId: Int? = null,
        placeholder: String, onSent: Function0<*>,
    ) {
        val colors = LocalAppColors.key.current
        val draft = if (threadId == null) conversation?.draft.orEmpty() else ""
        val field = remember(conversationId) { Account<Any?>(TextFieldValue(draft, UtilityHelpers.packTextRange(draft.length))) }
        DisposableEffect(conversationId) {
            onDispose {
                val left = (field.value as TextFieldValue).text.text
                if (threadId == null && left != workspace.conversation(conversationId)?.draft.orEmpty()) workspace.saveDraft(conversationId, left)
            }
        }
        val lastStart = remember(conversationId) { Account<Any?>(0L) }
        val scope = rememberCoroutineScope()
        val names = conversation?.members.orEmpty().map { it as String }.associateWith { workspace.user(it)?.name ?: it }
        val onChange = remember(names, conversationId) { ItemsBuilder(names, Theme(scope), field, lastStart, workspace, conversationId) }
        val mentions = remember(names, colors) { MentionReplacer(names, colors.accent, colors.accentSoft) }
        val value = field.value as TextFieldValue
        val text = value.text.text
        val cursor = (value.selection and 0xFFFFFFFFL).toInt()
        val at = text.lastIndexOf('@', cursor - 1)
        val query = if (at >= 0 && (at == 0 || !MentionParser.isMentionChar(text[at - 1])) && text.substring(at + 1, cursor).none { it.isWhitespace() }) text.substring(at + 1, cursor) else null
        val me = workspace.directory().currentUserId
        var attachOpen by remember { mutableStateOf(false) }
        val context = LocalContext.current
        // What comes back from a picker or the camera is queued in the outbox, the typed text as the first file's caption.
        val attach = { uris: List<Uri> ->
            val caption = (field.value as TextFieldValue).text.text.trim()
            if (uris.isNotEmpty() && conversation != null) {
                field.value = TextFieldValue("", 0L)
                val done = object : Action {
                    override fun invoke(p1: Any?): Any? = Unit
                }
                uris.forEachIndexed { i, uri -> OutboxManager.enqueueFile(context, workspace.id, conversationId, uri, if (i == 0) caption else "", threadId, false, done, done) }
            }
        }
        val photos = launcher("composer.photos.$conversationId.$threadId", ActivityResultContracts.PickMultipleVisualMedia()) { attach(it) }
        val files = launcher("composer.file.$conversationId.$threadId", ActivityResultContracts.OpenMultipleDocuments()) { attach(it) }
        // The voice recording while one runs (a VoiceRecording in recordingState): into the cache's voice
        // folder, watched for its time limit; pressed again, the button ends it and sends its file.
        val recordingState = remember(conversationId) { mutableStateOf<Any?>(null) }
        val running = remember(conversationId) { mutableStateOf(false) }
        val elapsed = remember(conversationId) { mutableStateOf(0L) }
        val record = {
            val file = File(File(context.cacheDir, "voice").apply { mkdirs() }, "voice-${System.currentTimeMillis()}.m4a")
            val recorder = (if (Build.VERSION.SDK_INT >= 31) MediaRecorder(context) else @Suppress("DEPRECATION") MediaRecorder()).apply {
                setAudioSource(MediaRecorder.AudioSource.MIC)
                setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                setOutputFile(file.path)
                prepare()
                start()
            }
            val voice = VoiceRecording(recorder, file, System.currentTimeMillis())
            recordingState.value = voice
            running.value = true
            scope.launch { watchRecordingLimit(voice, running, elapsed, context, workspace, conversationId, threadId, {}, scope, recordingState) }
        }
        val microphone = launcher("composer.voice.$conversationId.$threadId", ActivityResultContracts.RequestPermission()) { granted -> if (granted) record() }
        // The camera writes the photo into the cache's camera folder; it is sent as a JPEG of at most 5 MiB (SuspendTask2's compression).
        var shot by remember { mutableStateOf<File?>(null) }
        val camera = launcher("composer.camera.$conversationId.$threadId", ActivityResultContracts.TakePicture()) { taken ->
            val file = shot
            if (taken && file != null) scope.launch(Dispatchers.IO) {
                (SuspendTask2(context, Uri.fromFile(file), null, 11).invokeSuspend(Unit) as ByteArray?)?.let { file.writeBytes(it) }
                withContext(Dispatchers.Main) { attach(listOf(Uri.fromFile(file))) }
            }
        }
        // The time asked for while scheduling the draft (local, as 2030-01-31T09:00), null when not.
        var scheduling by remember(conversationId) { mutableStateOf<String?>(null) }
        Column(Modifier.fillMaxWidth()) {
            if (query != null) {
                names.filter { (handle, name) -> handle != me && (handle.startsWith(query, true) || name.startsWith(query, true)) }.forEach { (handle, name) ->
                    PanelButton(name, colors.accent, "composer.mention.$handle") {
                        val picked = text.substring(0, at) + "@" + handle + " "
                        onChange.i(TextFieldValue(picked + text.substring(cursor), UtilityHelpers.packTextRange(picked.length)))
                    }
                }
            }
            scheduling?.let { sendAt ->
                RootContent.Line(Strings.localize("Schedule message"), colors.textSecondary)
                RootContent.Field(sendAt, { scheduling = it }, "composer.schedule.at", false, colors)
                RootContent.Button(Strings.localize("Save"), colors, enabled = true) {
                    scheduling = null
                    // The draft as scheduleMessage reads and clears it: the field's text.
                    val typed = field
                    val draft = object : ActionState<DraftText> {
                        override var value: DraftText
                            get() = DraftText((typed.value as TextFieldValue).text.text)
                            set(draft) { typed.value = TextFieldValue(draft.content.text, 0L) }
                        override fun component1() = this.value
                        override fun component2(): (DraftText) -> Unit = { this.value = it }
                    }
                    scope.launch { scheduleMessage(workspace, conversationId, text.trim(), sendAt, threadId, mutableStateOf(false), sendAt, draft) }
                }
            }
            Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
                val composer = Composer.wrap(currentComposer)
                BlockViews.iconButton({ onChange.i(TextFieldValue(text.substring(0, cursor) + "@" + text.substring(cursor), UtilityHelpers.packTextRange(cursor + 1))) },
                    Modifier.testTag("composer.mention"), content = CloseIcons.lambda(11, ActionSheetContent(11, colors), composer))
                Box {
                    BlockViews.iconButton({ attachOpen = true }, Modifier.testTag("composer.attach"), content = CloseIcons.lambda(13, ActionSheetContent(13, colors), composer))
                    val items: @Composable () -> Unit = {
                        AttachItem(8, "composer.attach.photos") {
                            attachOpen = false
                            photos.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageAndVideo))
                        }
                        AttachItem(10, "composer.attach.camera") {
                            attachOpen = false
                            val file = File(File(context.cacheDir, "camera").apply { mkdirs() }, "photo-${System.currentTimeMillis()}.jpg")
                            shot = file
                            camera.launch(FileProvider.getUriForFile(context, context.packageName + ".files", file))
                        }
                        AttachItem(12, "composer.attach.file") {
                            attachOpen = false
                            files.launch(arrayOf("*/*"))
                        }
                        AttachItem(14, "composer.attach.schedule") {
                            attachOpen = false
                            scheduling = LocalDateTime.now().plusHours(1).truncatedTo(ChronoUnit.MINUTES).toString()
                        }
                    }
                    WidgetViews.dropdownMenu(attachOpen, { attachOpen = false }, null, object : d71 {
                        @Suppress("UNCHECKED_CAST")
                        override fun e(p1: Any?, p2: Any?, p3: Any?): Any? = (items as Function2<Any?, Any?, Any?>).invoke(p2, p3)
                    })
                }
                Box(Modifier.weight(1f).padding(8.dp)) {
                    if (text.isEmpty()) PanelText(placeholder, colors.textSecondary, maxLines = 1)
                    BasicTextField(
                        androidx.compose.ui.text.input.TextFieldValue(text, TextRange((value.selection shr 32).toInt(), cursor)),
                        { onChange.i(TextFieldValue(it.text, UtilityHelpers.packTextRange(it.selection.start, it.selection.end))) },
                        Modifier.fillMaxWidth().testTag("composer.input"),
                        textStyle = LocalAppColors.withColor(Typography.bodyLarge, colors.textPrimary),
                        visualTransformation = mentions,
                    )
                }
                BlockViews.iconButton({
                    val voice = recordingState.value as VoiceRecording?
                    if (voice != null) VoiceMessages.finishRecording(voice, context, workspace, conversationId, threadId, {}, running, scope, recordingState, true)
                    else if (ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) record()
                    else microphone.launch(Manifest.permission.RECORD_AUDIO)
                }, Modifier.testTag("composer.voice"), content = CloseIcons.lambda(12, ActionSheetContent(12, colors), composer))
                PanelButton(Strings.localize("Send"), colors.accent, "composer.send") {
                    val body = text.trim()
                    if (body.isNotEmpty() && conversation != null) {
                        field.value = TextFieldValue("", 0L)
                        MessageSender.send(body, conversationId, workspace.id, threadId, false, object : Action {
                            override fun invoke(p1: Any?): Any? {
                                if (p1 != false) {
                                    if (threadId == null) workspace.clearDraft(conversationId)
                                    onSent.invoke()
                                }
                                return Unit
                            }
                        })
                    }
                }
            }
        }
    }

    /** A launcher of the contract on the activity's result registry, under key; onResult gets what comes back. */
    @Composable
    private fun <I, O> launcher(key: String, contract: ActivityResultContract<I, O>, onResult: (O) -> Unit): ActivityResultLauncher<I> {
        val registry = (LocalContext.current as ActivityResultRegistryOwner).activityResultRegistry
        val current = rememberUpdatedState(onResult)
        val launcher = remember(registry, key) { registry.register(key, contract) { current.value(it) } }
        DisposableEffect(launcher) { onDispose { launcher.unregister() } }
        return launcher
    }

    /** An attach menu item: ComposeSlotRenderer's text kind, with its icon (the next kind) before it. */
    @Composable
    private fun AttachItem(kind: Int, tag: String, onClick: () -> Unit) {
        val composer = Composer.wrap(currentComposer)
        Buttons.actionButton(CloseIcons.lambda(kind, ComposeSlotRenderer(kind, 0.toByte()), composer), ActionCallback { onClick() }, Modifier.testTag(tag),
            CloseIcons.lambda(kind + 1, ComposeSlotRenderer(kind + 1, 0.toByte()), composer))
    }
}
