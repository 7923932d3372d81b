/*
 * The You tab's rows under its settings rows, and the account, from the first commit's pieces:
 * - the signed-in person's card (ChatUiUtils.renderAvatarSection: the profile from
 *   ApiService.profile, the account's phone when it has one), opening the account page
 *   (InitializerSupplier kind 12), where AccountRows adds the profile photo (ActionDispatcher2's
 *   default uploads the picked picture) and Delete account (InitializerSupplier's default: its
 *   workspace page);
 * - the chosen organisation (ActivityContentLambda kind 8), opening the organisations (kind 2; a
 *   row's long press opens its menu, SettingsLambda variant 5, whose item mutes or unmutes it);
 * - the status row, opening its editor (emoji, text, when it clears: ComposeContentLambda kind 17;
 *   saved with DialogButtonContent kind 15, or cleared);
 * - the about rows (SettingsLambda's default variant: SwitchLambda kind 0 and the open-source
 *   licences row, whose text SuspendTask reads from the asset licenses/LICENSES.txt: shown with
 *   DialogButtonContent kind 20, or kind 21's summary and kind 3 when it can't be read);
 * - the time zone list that the time zone row opens (the device's zone, then EmptyStateLambda kind 2
 *   and every zone: a zone other than the device's is sent as set by hand);
 * - Sign out (DialogButtonContent kind 22, confirmed through WebViewStateAction kind 28).
 * Over the home tabs, the update prompt: the newest version that the server's native config
 * offers, held by UpdateState until its Close dismisses it (InitializerSupplier kind 6).
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import java.util.concurrent.CancellationException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object YouTab {
    /** The app's version code, as the about rows show it ("2.4 (2401)"). */
    const val VERSION_CODE = 2401

    @Composable
    fun UpdatePrompt(workspace: WorkspaceSync) {
        LaunchedEffect(workspace) {
            val newest = runCatching { workspace.api.nativeConfig().json["latest_version"].asInt() ?: 0 }.getOrDefault(0)
            UpdateState.available.value = if (newest > VERSION_CODE) UpdateInfo(newest) else null
        }
        val update = UpdateState.currentUpdate() ?: return
        val colors = LocalAppColors.key.current
        androidx.compose.foundation.layout.Row(verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
            BasicText(Strings.format("Version %d is available", update.versionCode), Modifier.weight(1f), LocalAppColors.withColor(Typography.bodySmall, colors.textPrimary))
            Buttons.button(InitializerSupplier(6), Modifier.testTag("update.dismiss"), content = ContentFlags(4, DialogButtonContent(4, colors), true))
        }
    }

    /** What the settings rows open: the licences (their text, null when unread) and the time zone list. */
    class Shown {
        val licences = mutableStateOf(false)
        val licenceText = mutableStateOf<String?>(null)
        val zones = mutableStateOf(false)
    }

    /** The licence asset's text, read by SuspendTask; null when it can't be read. */
    suspend fun licences(context: Context): String? = withContext(Dispatchers.IO) {
        val scope = this
        suspendCoroutineUninterceptedOrReturn<Any?> { c -> SuspendTask(context, "LICENSES.txt", c, 10).h(scope, c) } as String?
    }

    @Composable
    fun More(workspace: WorkspaceSync, account: CoroutineViewModel, actions: (Any?) -> Unit, shown: Shown) {
        val colors = LocalAppColors.key.current
        LaunchedEffect(workspace) {
            account.serverAddress.value = HttpRequest.baseUrl
            account.apiRevision.intValue = workspace.apiRevision
        }
        Me(workspace, colors)
        Organisations(workspace, colors)
        Status(workspace, colors)
        SettingsLambda(actions, account, colors, 10).e(null, Composer.wrap(currentComposer), 0)
        if (shown.licences.value) Licences(shown, colors)
        if (shown.zones.value) Zones(workspace, account, shown)
        SignOut(colors)
    }

    @Composable
    private fun Licences(shown: Shown, colors: AppColors) {
        val close = ActionCallback { shown.licences.value = false }
        val text = shown.licenceText.value
        val body: @Composable () -> Unit = {
            androidx.compose.foundation.layout.Column(Modifier.heightIn(max = 480.dp).verticalScroll(rememberScrollState())) {
                if (text == null) {
                    DialogButtonContent(21, colors).invoke(this, Composer.wrap(currentComposer), 0)
                } else {
                    BasicText(text, Modifier.testTag("you.licences.text"), LocalAppColors.withColor(Typography.bodySmall, colors.textPrimary))
                }
            }
        }
        val ok = button(close, DialogButtonContent(if (text == null) 3 else 20, colors))
        AppUtilsKt.dialog(close, ok, null, null, null, ContentFlags(0x6c696373, body, true), null, 0L, 0L, 0L, 0L, null, currentComposer, 0, 0)
    }

    /** The device's zone (automatic), then "All time zones" and every zone: a picked one is set on the server by hand. */
    @Composable
    private fun Zones(workspace: WorkspaceSync, account: CoroutineViewModel, shown: Shown) {
        val scope = rememberCoroutineScope()
        val device = java.util.TimeZone.getDefault().id
        val zones = remember { java.time.ZoneId.getAvailableZoneIds().sorted() }
        val close = ActionCallback { shown.zones.value = false }
        fun pick(zone: String) = ActionCallback {
            scope.launch {
                try {
                    workspace.api.timezone(zone, zone != device)
                    account.profileState.value = ProfileInfo(true, zone)
                    shown.zones.value = false
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    workspace.showError(e.toStateError())
                }
            }
        }
        val current = (account.profileState.value as ProfileInfo?)?.timeZone
        val list: @Composable ColumnScope.() -> Unit = {
            LazyColumn(Modifier.fillMaxWidth().heightIn(max = 480.dp).testTag("you.zones")) {
                item { ChatUiUtils.optionRow(device, null, device == current, "you.zone.device", false, pick(device), currentComposer, 0, 18) }
                item { EmptyStateLambda(2).invoke(this, Composer.wrap(currentComposer), 0) }
                items(zones) { ChatUiUtils.optionRow(it.replace('_', ' '), null, it == current, "you.zone.$it", false, pick(it), currentComposer, 0, 18) }
            }
        }
        BottomSheets.frame(close, null, null, 0L, 0f, ContentFlags(0x7a6f6e65, list, true))
    }

    @Composable
    private fun Me(workspace: WorkspaceSync, colors: AppColors) {
        val me = remember(workspace) { mutableStateOf<ProfileResult?>(null) }
        val phone = remember(workspace) { mutableStateOf<PhoneResult?>(null) }
        LaunchedEffect(workspace) {
            runCatching { me.value = workspace.api.profile(workspace.directory().currentUserId) }
            runCatching { phone.value = workspace.api.phone() }
        }
        val profile = me.value ?: return
        val card: @Composable ColumnScope.() -> Unit = {
            ChatUiUtils.renderActionRow(profile.name, "@" + profile.handle, null, null, "you.me", 0L, null, null, InitializerSupplier(12), Composer.wrap(currentComposer), 0, 492)
            ChatUiUtils.renderSubtitle(profile.email, colors.textSecondary, "you.email", Composer.wrap(currentComposer), 0, 0)
            phone.value?.let { ChatUiUtils.renderCaption(it.number, Composer.wrap(currentComposer), 0) }
        }
        ChatUiUtils.renderAvatarSection(ContentFlags(0x6d65, card, true), Composer.wrap(currentComposer), 0)
    }

    /** The account page's own rows under the display name: the profile photo and Delete account. */
    @Composable
    fun AccountRows(workspace: WorkspaceSync) {
        val colors = LocalAppColors.key.current
        val context = LocalContext.current
        val account = remember(workspace) { CoroutineViewModel() }
        val upload = remember(workspace) { ActionDispatcher2(workspace, account, context, null, -1) }
        val picker = remember(workspace) {
            (context as androidx.activity.ComponentActivity).activityResultRegistry
                .register("you.avatar." + workspace.id, androidx.activity.result.contract.ActivityResultContracts.GetContent()) { upload.invoke(it) }
        }
        DisposableEffect(picker) { onDispose { picker.unregister() } }
        val pick = n61 { picker.launch("image/*"); Unit }
        val composer = Composer.wrap(currentComposer)
        ChatUiUtils.renderActionRow(Strings.localize("Profile photo"), account.pendingState.value, null, null, "account.avatar", 0L, null, null, pick, composer, 0, 492)
        ChatUiUtils.renderActionRow(Strings.localize("Delete account"), null, null, null, "account.delete", colors.danger, null, null, InitializerSupplier(-1), composer, 0, 462)
    }

    @Composable
    private fun Organisations(workspace: WorkspaceSync, colors: AppColors) {
        val listed = remember { mutableStateOf(false) }
        val chosen = remember(workspace) { mutableStateOf(workspace.id) }
        val details = ArrayList(OrgManager.orgList.value.map { Organization(it.json) })
        val open = ActionCallback { listed.value = true }
        Buttons.button(open, Modifier.testTag("you.orgs"), content = ContentFlags(0x6f726773, ActivityContentLambda(workspace.orgName.value, details, colors, chosen, 8), true))
        if (!listed.value) return
        val close = ActionCallback { listed.value = false }
        val rows = ArrayList(details.map { KeyValuePair(OrgItem(it.id, it.name, it.id == workspace.id), it) })
        val list: @Composable ColumnScope.() -> Unit = {
            ActivityContentLambda(colors, rows, workspace, close, 2).invoke(null, Composer.wrap(currentComposer), 0)
        }
        BottomSheets.frame(close, null, null, 0L, 0f, ContentFlags(0x6f72676c, list, true))
    }

    /** When a status set now with that choice clears: null for never, the current time kept for null. */
    fun clearAt(choice: ClearAfter?, kept: String?, now: java.time.ZonedDateTime = java.time.ZonedDateTime.now()): String? = when (choice) {
        null -> kept
        ClearAfter.NEVER -> null
        ClearAfter.IN_30M -> now.plusMinutes(30).toInstant().toString()
        ClearAfter.IN_1H -> now.plusHours(1).toInstant().toString()
        ClearAfter.IN_4H -> now.plusHours(4).toInstant().toString()
        ClearAfter.TODAY -> now.toLocalDate().plusDays(1).atStartOfDay(now.zone).toInstant().toString()
        ClearAfter.THIS_WEEK -> now.toLocalDate().with(java.time.temporal.TemporalAdjusters.next(java.time.DayOfWeek.MONDAY)).atStartOfDay(now.zone).toInstant().toString()
    }

    @Composable
    private fun Status(workspace: WorkspaceSync, colors: AppColors) {
        val scope = rememberCoroutineScope()
        val status = remember(workspace) { mutableStateOf<ExtraData?>(null) }
        val editing = remember { mutableStateOf(false) }
        LaunchedEffect(workspace) { runCatching { status.value = workspace.api.status() } }
        fun change(call: suspend () -> Unit) = scope.launch {
            try {
                call()
                status.value = workspace.api.status()
                editing.value = false
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                workspace.showError(e.toStateError())
            }
        }
        val current = status.value
        val open = n61 { editing.value = true; Unit }
        ChatUiUtils.renderActionRow(Strings.localize("Status"), current?.let { (it.emoji + " " + it.text).trim() }, null, null, "you.status", 0L, null, null, open, Composer.wrap(currentComposer), 0, 492)
        if (!editing.value) return
        val emoji = remember { mutableStateOf(current?.emoji ?: "") }
        val text = remember { mutableStateOf(current?.text ?: "") }
        val choice = remember { mutableStateOf<ClearAfter?>(if (current?.clearAt != null) null else ClearAfter.NEVER) }
        val editor: @Composable ColumnScope.() -> Unit = {
            RootContent.Field(emoji.value, { emoji.value = it }, "status.emoji", false, colors)
            RootContent.Field(text.value, { text.value = it }, "status.text", false, colors)
            ComposeContentLambda(17, current?.clearAt, choice).invoke(this, Composer.wrap(currentComposer), 0)
            val save = ActionCallback { change { workspace.api.setStatus(ExtraData(emoji.value.trim(), text.value.trim(), clearAt(choice.value, current?.clearAt), false)) } }
            Buttons.button(save, Modifier.testTag("status.save"), content = ContentFlags(15, DialogButtonContent(15, colors), true))
            if (current != null) RootContent.Button(Strings.localize("Clear status"), colors, true) { change { workspace.api.clearStatus() } }
        }
        BottomSheets.frame(ActionCallback { editing.value = false }, null, null, 0L, 0f, ContentFlags(0x73746174, editor, true))
    }

    @Composable
    private fun SignOut(colors: AppColors) {
        val confirming = remember { Account<Any?>(false) }
        Buttons.button(ActionCallback { confirming.value = true }, Modifier.padding(8.dp).testTag("you.signOut"), content = ContentFlags(0x7369676e, DialogButtonContent(22, colors), true))
        if (confirming.value == true) {
            val cancel = ActionCallback { confirming.value = false }
            AppUtilsKt.dialog(
                cancel, button(WebViewStateAction(28, confirming), DialogButtonContent(22, colors)), null, button(cancel, DialogButtonContent(-1, colors)),
                null, null, null, 0L, 0L, 0L, 0L, null, currentComposer, 0, 0,
            )
        }
    }

    /** A dialog's button: the label (a DialogButtonContent) in the code's text button. */
    private fun button(onClick: ActionCallback, label: DialogButtonContent): ContentFlags {
        val body: @Composable () -> Unit = { Buttons.button(onClick, content = ContentFlags(label.index, label, true)) }
        return ContentFlags(label.index, body, true)
    }
}
