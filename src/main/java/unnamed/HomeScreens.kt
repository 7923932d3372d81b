/*
 * The home screens that RootContent shows once READY, in their plainest form: the row of the four
 * home tabs (Navigator.selectTab), each with its own items (ComposeSlotRenderer); the activity feed (its sections loaded through ContinuationTask
 * kind 1, drawn by SectionListContent with ActivityContentLambda's status (kind 4) and buttons
 * (kind 5), the saved section opening the Later page); the files (FileMenu.Row for each: its badge,
 * the file, tapped: its message, and its menu); the settings (SettingsLambda variant 9
 * over the organisations, then variants 7 and 8: language, time zone, translation, notifications). A page over them (a Destination on Navigator.backStack; a workspace page, WorkspacePage, for
 * any other path) shows its title
 * under its own back control "←": the account page (the display name and
 * SaveDisplayNameComposable's save button), the scheduled messages (ActionDispatcher2 kind 1) and
 * the Later list (LaterReminderContent for each saved message: done, or no longer saved); the search
 * screen ("/search", SearchUiKt.showSearchScreen) shows under its own header and back control. Also a
 * scheduled message's row, and the new time of one being rescheduled (ComposeMemberListContent
 * kind 2 moves it).
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.core.app.NotificationManagerCompat
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch

object HomeScreens {
    /** The sections SectionListContent fills, by its section number. */
    private val sections = listOf(ActivitySection.UNREAD, ActivitySection.THREADS, ActivitySection.MENTIONS, ActivitySection.REACTIONS)

    /** Each tab's own items (ComposeSlotRenderer): Chats 25 and 24, Activity 27 and 26, Files 28, You the account icon (the default). */
    private val tabs = listOf(MainTab.CHATS to listOf(25, 24), MainTab.ACTIVITY to listOf(27, 26), MainTab.FILES to listOf(28), MainTab.YOU to listOf(-1))

    @Composable
    fun Tabs(selected: MainTab) {
        val colors = LocalAppColors.key.current
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            for ((tab, items) in tabs) {
                val shown = if (tab == selected) Modifier.background(RootContent.color(colors.accent).copy(alpha = 0.25f)) else Modifier
                Column(Modifier.clickable { Navigator.selectTab(tab) }.then(shown).padding(8.dp).testTag("tab." + tab.name.lowercase()), horizontalAlignment = Alignment.CenterHorizontally) {
                    for (item in items) ComposeSlotRenderer(item, 0.toByte()).h(Composer.wrap(currentComposer), 0)
                    // The You tab's item is its icon alone: its label is the app's own.
                    if (tab == MainTab.YOU) BasicText(Strings.localize("You"), style = TextStyle(color = RootContent.color(colors.textSecondary)))
                }
            }
        }
    }

    @Composable
    fun Activity(workspace: WorkspaceSync) {
        val colors = LocalAppColors.key.current
        val feed = remember(workspace) { ActivityFeedViewModel() }
        LaunchedEffect(feed) {
            for (section in sections) ContinuationTask(workspace, feed, section, 1).invoke()
        }
        LazyColumn(Modifier.fillMaxWidth().testTag("activity")) {
            for (section in ActivitySection.values()) {
                if (section == ActivitySection.DRAFTS) continue
                item(key = "h-" + section.key) {
                    BasicText(
                        Strings.localize(section.key.replaceFirstChar { it.uppercase() }),
                        if (section == ActivitySection.SAVED) Modifier.clickable { Navigator.navigateTo(Routes.LATER) }.testTag("activity.later") else Modifier,
                        style = TextStyle(color = RootContent.color(colors.textPrimary)),
                    )
                }
                if (section == ActivitySection.UNREAD) {
                    item(key = "b-" + section.key) { ActivityContentLambda(section, workspace, feed, colors, 5).invoke(this, Composer.wrap(currentComposer), 0) }
                }
                val items = when (section) {
                    ActivitySection.UNREAD -> feed.unreadItems
                    ActivitySection.THREADS -> feed.threadItems
                    ActivitySection.MENTIONS -> feed.mentionItems
                    ActivitySection.REACTIONS -> feed.reactionItems
                    else -> null
                }
                if (items != null) SectionListContent(sections.indexOf(section), feed, workspace).map(this)
                // The status (loading, error, or the empty section's text) while there is nothing to list.
                if (items != null && items.value.isEmpty()) {
                    item(key = "s-" + section.key) { ActivityContentLambda(feed, section, workspace, null, 4).invoke(this, Composer.wrap(currentComposer), 0) }
                }
            }
        }
    }

    @Composable
    fun Files(workspace: WorkspaceSync) {
        var files by remember(workspace) { mutableStateOf<List<FileItem>?>(null) }
        LaunchedEffect(workspace) {
            files = try {
                workspace.api.fileView()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                workspace.showError(e.toStateError())
                emptyList()
            }
        }
        val shown = files ?: return
        if (shown.isEmpty()) ComposeSlotRenderer(18, 0.toByte()).h(Composer.wrap(currentComposer), 0)
        for (file in shown) FileMenu.Row(workspace, file)
    }

    @Composable
    fun You(workspace: WorkspaceSync) {
        val orgs = OrgManager.orgList.value.map { OrgItem(it.slug, it.name, it.slug == workspace.id) }
        SettingsLambda(orgs, workspace, LocalAppColors.key.current).e(null, Composer.wrap(currentComposer), 0)
        val context = LocalContext.current
        val scope = rememberCoroutineScope()
        val account = remember(workspace) { CoroutineViewModel() }
        suspend fun load() {
            val zone = workspace.api.boot().me.tz
            account.profileState.value = ProfileInfo(!zone.isNullOrEmpty(), zone)
            account.resultState.value = workspace.api.translateSetting()?.let { Translation(it.json["selected"].asString() ?: "", "", "") }
        }
        // The licences row shows their text; the time zone row opens the zone list; the translation row the language list.
        val languages = remember(workspace) { mutableStateOf<DetailResult?>(null) }
        val languagesShown = remember(workspace) { mutableStateOf(false) }
        val shown = remember(workspace) { YouTab.Shown() }
        val actions = { code: Any? ->
            scope.launch {
                try {
                    when (code) {
                        7 -> {
                            shown.licenceText.value = YouTab.licences(context)
                            shown.licences.value = true
                        }
                        9 -> shown.zones.value = true
                        10 -> {
                            languages.value = workspace.api.translateSetting()
                            languagesShown.value = true
                        }
                    }
                    load()
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    workspace.showError(e.toStateError())
                }
            }
            Unit
        }
        LaunchedEffect(workspace) { runCatching { load() } }
        SettingsLambda(context, account, actions, 7).e(null, Composer.wrap(currentComposer), 0)
        if (languagesShown.value) {
            // The language list (ChatMenuContent mode 2) in a sheet: a chosen row sets the language and closes it.
            val close = ActionCallback { languagesShown.value = false }
            val pending = remember { Account<String?>(null) }
            val error = remember { Account<String?>(null) }
            val list = ChatMenuContent(languages.value, remember { Theme(scope) }, workspace, account, close, pending, error)
            BottomSheets.frame(close, null, null, 0L, 0f, ContentFlags(0x6c616e67, list, true))
        }
        val notificationsOn = remember { mutableStateOf(NotificationManagerCompat.from(context).areNotificationsEnabled()) }
        SettingsLambda(context, NotificationSettings(null), notificationsOn, 8).e(null, Composer.wrap(currentComposer), 0)
        YouTab.More(workspace, account, actions, shown)
    }

    @Composable
    fun Page(workspace: WorkspaceSync, page: Destination) {
        // A path the app has no screen of its own for is a workspace page.
        if (page.path !in setOf("/account", Routes.HOME.path, Routes.LATER.path, "/search", ChatPages.CHANNELS, ChatPages.CATCH_UP)) return WorkspacePage.show(workspace, page)
        // The search screen (SearchUiKt) has its own header and back control.
        if (page.path == "/search") return SearchUiKt.showSearchScreen(workspace, Composer.wrap(currentComposer), 0)
        val colors = LocalAppColors.key.current
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            BasicText("←", Modifier.clickable { Navigator.goBack() }.testTag("page.back"), style = TextStyle(color = RootContent.color(colors.accent)))
            BasicText(page.title, style = TextStyle(color = RootContent.color(colors.textPrimary)))
        }
        when (page.path) {
            "/account" -> AccountPage(workspace)
            Routes.HOME.path -> Scheduled(workspace)
            Routes.LATER.path -> Later(workspace)
            else -> ChatPages.Page(workspace, page.path)
        }
    }

    @Composable
    private fun AccountPage(workspace: WorkspaceSync) {
        val colors = LocalAppColors.key.current
        val scope = rememberCoroutineScope()
        val settings = remember { Theme(scope) }
        val saving = remember { Account<Any?>(false) }
        val name = remember { Account<Any?>("") }
        var current by remember { mutableStateOf<String?>(null) }
        LaunchedEffect(workspace) {
            try {
                current = workspace.api.boot().me.name
                name.value = current
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                workspace.showError(e.toStateError())
            }
        }
        val shown = current ?: return
        RootContent.Line(Strings.localize("Display name"), colors.textSecondary)
        RootContent.Field(name.value as String, { name.value = it }, "you.displayName", false, colors)
        val onSave = ActionCallback { current = (name.value as String).trim() }
        SaveDisplayNameComposable(true, settings, workspace, shown, CoroutineViewModel(), onSave, saving, name)
            .invoke(null, Composer.wrap(currentComposer), 0)
        YouTab.AccountRows(workspace)
    }

    @Composable
    private fun Scheduled(workspace: WorkspaceSync) {
        val colors = LocalAppColors.key.current
        val feed = remember(workspace) { ActivityFeedViewModel() }
        // The move runs on the list's scope: Save closes the new-time field, which would cancel its own.
        val scope = rememberCoroutineScope()
        LaunchedEffect(feed) { ContinuationTask(workspace, feed, ActivitySection.DRAFTS, 1).invoke() }
        feed.scheduledError.value?.let { RootContent.Line(it, colors.textPrimary, "error") }
        feed.rescheduling.value?.let { Reschedule(workspace, feed, it, scope) }
        LazyColumn(Modifier.fillMaxWidth().testTag("scheduled")) {
            ActionDispatcher2(feed, emptyList<Any>(), workspace, colors, 1).invoke(this)
        }
    }

    /** The new time of the message being rescheduled (in the device's zone, as 2030-01-31T09:00), moved there on Save. */
    @Composable
    private fun Reschedule(workspace: WorkspaceSync, feed: ActivityFeedViewModel, item: ScheduledMessage, scope: kotlinx.coroutines.CoroutineScope) {
        val colors = LocalAppColors.key.current
        var at by remember(item.id) { mutableStateOf(ItemContentLambda.time(item)) }
        RootContent.Line(Strings.localize("New time"), colors.textSecondary)
        RootContent.Field(at, { at = it }, "scheduled.at", false, colors)
        RootContent.Button(Strings.localize("Save"), colors, enabled = true) {
            ComposeMemberListContent(scope, feed.rescheduling, workspace, item, feed.scheduledItems, feed.scheduledError).h(at, java.util.TimeZone.getDefault().id)
        }
    }

    @Composable
    private fun Later(workspace: WorkspaceSync) {
        val colors = LocalAppColors.key.current
        val scope = rememberCoroutineScope()
        val feed = remember(workspace) { ActivityFeedViewModel() }
        var items by remember(workspace) { mutableStateOf<List<ChatMessage>>(emptyList()) }
        fun change(call: suspend () -> Unit) = n61 {
            scope.launch {
                try {
                    call()
                    items = workspace.api.saved(false)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    workspace.showError(e.toStateError())
                }
            }
        }
        LaunchedEffect(workspace) { change {}.a() }
        for ((index, message) in items.withIndex()) {
            val onDone = change {
                CacheSyncContinuation(workspace, message.id, false, DeduplicatedItemState(), mutableStateOf(null), mutableStateOf(null), kotlinx.coroutines.flow.MutableStateFlow(null), mutableStateOf(null)).invoke(scope)
            }
            val onRemove = change { workspace.api.saveMessage(message.id, false) }
            LaterReminderContent(true, onDone, NotificationItem(message.json), onRemove, index == 0, colors, workspace, feed)
                .h(Composer.wrap(currentComposer), 0)
        }
    }

    @JvmStatic
    @Composable
    fun ScheduledRow(
        item: ScheduledMessage, busy: Boolean, onOpen: ActionCallback, onSendNow: ActionCallback, onCancel: ActionCallback, onReschedule: ActionCallback,
    ) {
        BasicText(
            ItemContentLambda.text(item), Modifier.clickable { onOpen.invoke() }.testTag("scheduled.${item.id}"),
            style = TextStyle(color = RootContent.color(LocalAppColors.key.current.textPrimary)),
        )
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Action(Strings.localize("Send now"), !busy, onSendNow)
            Action(Strings.localize("Cancel"), !busy, onCancel)
            Action(Strings.localize("Reschedule"), !busy, onReschedule)
        }
    }

    @Composable
    private fun Action(text: String, enabled: Boolean, onClick: ActionCallback) {
        val colors = LocalAppColors.key.current
        BasicText(
            text, Modifier.clickable(enabled = enabled) { onClick.invoke() }.testTag("button"),
            style = TextStyle(color = RootContent.color(if (enabled) colors.accent else colors.outline)),
        )
    }
}
