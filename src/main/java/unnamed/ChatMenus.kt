/*
 * The conversation list's menu parts that ChatMenuContent draws: a row's status header and its move
 * menu (the custom sections, and a new one), a section's sort header, radio and plain items, and the
 * items that list the section's conversations; the icon buttons of a row (IconButtons.render); the
 * translation rows' clicks (TranslateLambda, TranslateItemLambda: the language set on the server,
 * then the account's setting loaded again); the rail's custom sections, kept in the workspace's
 * "prefs" and the server's under "rail.sections" (ConversationEditing); the chats screen's list of
 * them (Rail), under its filter by name; deleting a section asks first.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.foundation.combinedClickable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/** The status line shown above a row's action buttons. */
class StatusWords(@JvmField val text: String)

/** A custom section's conversations by id, for the section menu's items. */
class MapHolder(@JvmField val conversations: Map<Int, Conversation>)

/** A rail section's settings: its sort order and name. */
class SectionInfo(@JvmField val sortOrder: SortOrder, private val name: String) {
    fun label(): String = name
}

/** The target of a section's rename: its entry. */
class ActionTarget(@JvmField val target: SectionEntry) : ActionSource(target.id)

class SectionEntry(@JvmField val id: String)

/** A change of one custom section's field (kind 20: its name) to value. */
class ValueAction(@JvmField val value: String, @JvmField val kind: Int)

/**
 * The workspace's custom rail sections (JSON maps id, name, rooms, sort), kept in its prefs and sent
 * to the server's prefs under the same key; a change recomposes every reader.
 */
class ConversationEditing(private val workspace: WorkspaceSync) : RoomEditor() {
    override fun getEntries(): List<JsonNode> {
        version.intValue
        return (workspace.localStore.readObject("prefs")?.get(KEY)?.value as? JsonList)?.toList() ?: emptyList()
    }

    override fun setEntries(entries: List<JsonNode>) {
        val value = JsonElement(JsonList(entries))
        val prefs = workspace.localStore.readObject("prefs")?.asMap() ?: emptyMap()
        workspace.localStore.put("prefs", JsonElement.of(prefs + (KEY to value)))
        version.intValue++
        workspace.scope.launch {
            try {
                workspace.api.setPref(KEY, value)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                workspace.showError(e.toStateError())
            }
        }
    }

    private fun change(id: String, edit: (JsonMap) -> Unit) = setEntries(getEntries().map { entry ->
        if (entry is JsonMap && idOf(entry) == id) JsonMap(entry).also(edit) else entry
    })

    /** Takes a conversation out of every custom section. */
    fun detachRoom(roomId: Int) = setEntries(getEntries().map { entry ->
        if (entry !is JsonMap) entry else JsonMap(entry).also { it["rooms"] = JsonList(rooms(entry).filter { room -> room != roomId }.map { room -> JsonScalar.of(room) }) }
    })

    /** Moves a conversation into the section id (out of any other). */
    fun moveRoom(roomId: Int, id: String) {
        detachRoom(roomId)
        change(id) { it["rooms"] = JsonList(rooms(it).plus(roomId).map { room -> JsonScalar.of(room) }) }
    }

    fun update(id: String, change: ValueAction) = change(id) { it["name"] = JsonScalar.of(change.value) }

    fun setSort(id: String, order: SortOrder) = change(id) { it["sort"] = JsonScalar.of(SORTS[order.ordinal]) }

    fun remove(id: String) = setEntries(getEntries().filter { !(it is JsonMap && idOf(it) == id) })

    companion object {
        const val KEY = "rail.sections"
        /** The stored sort of each SortOrder. */
        val SORTS = listOf("recency", "az", "custom")
        private val version = androidx.compose.runtime.mutableIntStateOf(0)

        fun idOf(entry: JsonMap): String? = (entry["id"] as? JsonScalar)?.contentOrNull()

        fun rooms(entry: JsonMap): List<Int> = (entry["rooms"] as? JsonList)?.mapNotNull { (it as? JsonScalar)?.contentOrNull()?.toIntOrNull() } ?: emptyList()
    }
}

/** A row action button's label: 0 star or unstar, 1 mute or unmute. */
class LabelLambda(private val conversation: Conversation, private val variant: Int) : c71 {
    override fun h(composer: Any?, changed: Any?): Any? {
        val text = if (variant == 0) (if (conversation.starred) "Unstar" else "Star") else (if (conversation.muted) "Unmute" else "Mute")
        val body: @Composable () -> Unit = { ChatMenus.label(Strings.localize(text)) }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<androidx.compose.runtime.Composer, Int, Unit>).invoke(composer as androidx.compose.runtime.Composer, 0)
        return Unit
    }
}

/** A section menu item's click: closes the menu (callback), then runs the action on the section (0 rename, 1 delete). */
class DeleteLambda(private val callback: ActionCallback, private val action: Action, private val section: RailEntry, private val variant: Int) : ActionCallback {
    override fun invoke(): Any? {
        callback.invoke()
        action.invoke(section)
        return Unit
    }
}

/** Turns translation off (the Off row). */
class TranslateLambda(theme: Theme, pending: Account<*>, error: Account<*>, workspace: WorkspaceSync, account: CoroutineViewModel, done: ActionCallback) :
    TranslateItemLambda(null, theme, pending, error, workspace, account, done)

/** Sets the language messages are translated into (null: off), then loads the account's setting again. */
open class TranslateItemLambda(
    private val code: String?,
    private val theme: Theme,
    private val pending: Account<*>,
    private val error: Account<*>,
    private val workspace: WorkspaceSync,
    private val account: CoroutineViewModel,
    private val done: ActionCallback,
) : n61 {
    @Suppress("UNCHECKED_CAST")
    override fun a(): Any? {
        (pending as Account<Any?>).value = code ?: ""
        theme.launch {
            try {
                workspace.api.translateSettingSet(code)
                account.resultState.value = workspace.api.translateSetting()?.let { Translation(it.json["selected"].asString() ?: "", "", "") }
                done.invoke()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                (error as Account<Any?>).value = e.message
            } finally {
                (pending as Account<Any?>).value = null
            }
        }
        return Unit
    }
}

object IconButtons {
    /** An icon button: the icon (and its label, if any) in a clickable row. */
    @JvmStatic
    @Composable
    @Suppress("UNCHECKED_CAST")
    fun render(icon: Any, onClick: ActionCallback, modifier: Modifier? = null, tint: Any? = null, label: Any? = null, enabled: Boolean = true, shape: Any? = null, colors: Any? = null) {
        Row((modifier ?: Modifier).clickable { onClick.invoke() }) {
            (icon as Function2<androidx.compose.runtime.Composer, Int, Unit>).invoke(currentComposer, 0)
            (label as Function2<androidx.compose.runtime.Composer, Int, Unit>?)?.invoke(currentComposer, 0)
        }
    }
}

object ChatMenus {
    @JvmField
    val hideIcon = ContentFlags(0x68696465, ComposeSlotRenderer(6, 0.toByte()), true)

    @JvmField
    val moveIcon = ContentFlags(0x6d6f7665, ComposeSlotRenderer(7, 0.toByte()), true)

    @JvmStatic
    @Composable
    fun label(text: String) {
        BasicText(text, style = TextStyle(color = RootContent.color(LocalAppColors.key.current.textPrimary)))
    }

    /** A thin divider line (color 0: the theme's divider). */
    @JvmStatic
    @Composable
    fun divider(modifier: Modifier? = null, thickness: Float = 1f, color: Long = 0L) {
        androidx.compose.foundation.layout.Box((modifier ?: Modifier).fillMaxWidth().height(thickness.dp).background(RootContent.color(if (color != 0L) color else LocalAppColors.key.current.divider)))
    }

    @JvmStatic
    @Composable
    fun statusHeader(words: StatusWords) = label(words.text)

    @JvmStatic
    @Composable
    fun sectionHeader(text: String) = label(text)

    @JvmStatic
    @Composable
    fun menuItem(text: String, tag: String, color: Long = 0L, onClick: ActionCallback) {
        val colors = LocalAppColors.key.current
        BasicText(text, Modifier.clickable { onClick.invoke() }.testTag(tag), style = TextStyle(color = RootContent.color(if (color != 0L) color else colors.textPrimary)))
    }

    /** A sort choice, marked when selected. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun radioItem(changed: Int, defaults: Int, onClick: ActionCallback, composer: androidx.compose.runtime.Composer, modifier: Modifier?, text: String, selected: Boolean) {
        val body: @Composable () -> Unit = { menuItem((if (selected) "● " else "○ ") + text, "chats.secmenu.sort." + text, 0L, onClick) }
        (body as Function2<androidx.compose.runtime.Composer, Int, Unit>).invoke(composer, 0)
    }

    /** The section's conversations: tapping one closes the menu and opens it. */
    @JvmStatic
    @Composable
    fun sectionItems(workspace: WorkspaceSync, conversations: MapHolder, name: String, onClose: ActionCallback) {
        for (conversation in conversations.conversations.values) {
            menuItem(conversation.title ?: "", "chats.secmenu.item." + conversation.id, 0L, ActionCallback {
                onClose.invoke()
                Navigator.send(NavigationRequest(conversation.id, null, null, 4))
            })
        }
    }

    /** The custom sections a conversation can move to, and a new one; each closes the menu. */
    @JvmStatic
    @Composable
    fun moveMenu(workspace: WorkspaceSync, conversation: Conversation, onClose: ActionCallback, move: Action) {
        Column {
            for (entry in ConversationEditing(workspace).getEntries()) {
                val map = entry as? JsonMap ?: continue
                val id = (map["id"] as? JsonScalar)?.contentOrNull() ?: continue
                val name = (map["name"] as? JsonScalar)?.contentOrNull() ?: id
                menuItem(name, "chats.move.$id", 0L, ActionCallback { onClose.invoke(); move.invoke(id) })
            }
            menuItem(Strings.localize("New section…"), "chats.move.new", 0L, ActionCallback { onClose.invoke(); move.invoke(null) })
        }
    }

    /**
     * The chats screen's conversations: those in no custom section, then each custom section (its
     * name opens its menu; its conversations unless folded), then the new section row. A long press
     * on a conversation opens its action buttons; each menu and the section name form is a sheet.
     */
    @JvmStatic
    @Composable
    @OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
    fun Rail(workspace: WorkspaceSync, colors: AppColors, open: (Int) -> Unit) {
        val editing = remember(workspace) { ConversationEditing(workspace) }
        val rowMenu = remember { mutableStateOf<Conversation?>(null) }
        val sectionMenu = remember { mutableStateOf<RailEntry?>(null) }
        val form = remember { mutableStateOf<ActionSource?>(null) }
        val filter = remember { mutableStateOf("") }
        val deleting = remember { mutableStateOf<RailEntry?>(null) }
        filterBar(filter, workspace, colors)
        val conversations = workspace.conversations.value.filter { (it.title ?: "").contains(filter.value.trim(), true) }
        val sections = editing.getEntries().filterIsInstance<JsonMap>()
        val placed = sections.flatMap { ConversationEditing.rooms(it) }.toSet()
        val row: @Composable (Conversation) -> Unit = { conversation ->
            BasicText(
                conversation.title,
                Modifier.fillMaxWidth().combinedClickable(onLongClick = { rowMenu.value = conversation }) { open(conversation.id) }.testTag("conversation"),
                style = TextStyle(color = RootContent.color(colors.textSecondary)),
            )
        }
        conversations.filter { it.id !in placed }.forEach { row(it) }
        val collapsed = JsonValues.stringSet(workspace.localStore.readObject("prefs")?.get("rail.collapsed"))
        val entries = HashMap<String, RailEntry>()
        for (section in sections) {
            val name = (section["name"] as? JsonScalar)?.contentOrNull() ?: continue
            val order = SortOrder.entries[maxOf(0, ConversationEditing.SORTS.indexOf((section["sort"] as? JsonScalar)?.contentOrNull()))]
            val key = "custom:" + ConversationEditing.idOf(section)
            val entry = RailEntry(RailTarget(key), SectionInfo(order, name), if (key in collapsed) true else null).also { entries[key] = it }
            Row(verticalAlignment = Alignment.CenterVertically) {
                BasicText(name, Modifier.weight(1f).clickable { sectionMenu.value = entry }.testTag("chats.section"), style = TextStyle(color = RootContent.color(colors.textPrimary)))
                Box(Modifier.clickable { sectionMenu.value = entry }.testTag("chats.section.options")) { ActionSheetContent(5, colors).h(Composer.wrap(currentComposer), 0) }
            }
            val rooms = ConversationEditing.rooms(section)
            // A section with no conversations hints how to fill it.
            if (rooms.isEmpty()) Box { ComposeContentLambda(SectionItem(WorkspaceSection(ConversationEditing.idOf(section), name, rooms)), colors, 0).invoke(null, Composer.wrap(currentComposer), 0) }
            val inSection = rooms.mapNotNull { id -> conversations.firstOrNull { it.id == id } }
            val sorted = when (order) {
                SortOrder.RECENT -> inSection.sortedWith(ScopeFactory.DEFAULT_ORDER)
                SortOrder.NAME -> inSection.sortedBy { it.title?.lowercase() }
                SortOrder.CUSTOM -> inSection
            }
            if (entry.collapsedState == null) sorted.forEach { row(it) }
        }
        @Suppress("UNCHECKED_CAST")
        (DispatchLambda(0, 0, ActionCallback { form.value = RoomSource(null) }) as Function2<Any?, Any?, Any?>).invoke(Composer.wrap(currentComposer), 0)
        @Suppress("UNCHECKED_CAST")
        (DispatchLambda(0, 1, ActionCallback { Navigator.navigateTo(Destination(ChatPages.CHANNELS, Strings.localize("Channels"))) }) as Function2<Any?, Any?, Any?>).invoke(Composer.wrap(currentComposer), 0)
        rowMenu.value?.let { conversation ->
            val moving = remember(conversation) { Account(false) }
            val shown = remember(conversation) { Account(true) }
            if (!shown.value) SideEffect { rowMenu.value = null }
            val move = Action { target ->
                if (target == null) form.value = RoomSource(conversation.id) else editing.moveRoom(conversation.id, target as String)
                Unit
            }
            sheet(ActionCallback { rowMenu.value = null }, 0x726f77, ChatMenuContent(move, workspace, conversation, null, moving, shown, colors))
        }
        sectionMenu.value?.let { opened ->
            // The section as it stands now (its sort changed from the open menu), not as it was opened.
            val entry = entries[opened.target.key()] ?: opened
            val close = ActionCallback { sectionMenu.value = null }
            val idOf = { e: Any? -> (e as RailEntry).target.key().removePrefix("custom:") }
            val rename = Action { e -> form.value = ActionTarget(SectionEntry(idOf(e))); Unit }
            val delete = Action { e -> deleting.value = e as RailEntry; Unit }
            val id = idOf(entry)
            val members = sections.firstOrNull { ConversationEditing.idOf(it) == id }?.let { ConversationEditing.rooms(it) } ?: emptyList()
            val items = MapHolder(conversations.filter { it.id in members }.associateBy { it.id })
            sheet(close, 0x736563, ChatMenuContent(entry, workspace, close, rename, items, colors, delete))
        }
        form.value?.let { source ->
            val name = remember(source) { Account((source as? ActionTarget)?.let { entries["custom:" + it.target.id]?.section?.label() } ?: "") }
            val close = ActionCallback { form.value = null }
            val body: @Composable (androidx.compose.foundation.layout.ColumnScope) -> Unit = {
                RootContent.Field(name.value, { name.value = it }, "chats.section.name", false, colors)
                val save = ActionCallback {
                    if (name.value.isNotBlank()) {
                        ActionDispatcher(source, name, if (source is RoomSource) 0 else 1).invoke(editing)
                        form.value = null
                    }
                    Unit
                }
                ComposeBlockLambda(save, if (source is RoomSource) null else SaveTarget(source.label), colors, 9).invoke(Composer.wrap(currentComposer), 0)
            }
            sheet(close, 0x666f72, body)
        }
        deleting.value?.let { entry ->
            // Deleting a section asks first: Cancel keeps it, Delete section removes it.
            val close = { deleting.value = null }
            val composer = Composer.wrap(currentComposer)
            val button = @Composable { onClick: () -> Unit, label: DialogButtonContent -> DialogButtons.button(onClick, CloseIcons.lambda(0x6c626c, label, Composer.wrap(currentComposer))) }
            ChatScaffold.show(close, CloseIcons.lambda(0x646c31, (@Composable { button({ close(); editing.remove(entry.target.key().removePrefix("custom:")) }, DialogButtonContent(6, colors)) }) as Any, composer), null,
                CloseIcons.lambda(0x646c32, (@Composable { button(close, DialogButtonContent(5, colors)) }) as Any, composer),
                null, CloseIcons.lambda(0x646c33, ActionSheetContent(8, colors), composer), null, colors.sheetColor, 0L, 0L, 0L, null, currentComposer, 0, 0)
        }
    }

    /**
     * The list's filter by name (ActionSheetContent 28, 27 and 16) and its view options
     * (ComposeBlockLambda 8): All conversations (17), Clear filter (26) and Clear (20) show every
     * conversation again.
     */
    @Composable
    private fun filterBar(filter: androidx.compose.runtime.MutableState<String>, workspace: WorkspaceSync, colors: AppColors) {
        val options = remember { mutableStateOf(false) }
        val clear = ActionCallback { filter.value = ""; options.value = false; Unit }
        Row(verticalAlignment = Alignment.CenterVertically) {
            ActionSheetContent(28, colors).h(Composer.wrap(currentComposer), 0)
            Box(Modifier.weight(1f)) {
                RootContent.Field(filter.value, { filter.value = it }, "chats.filter", false, colors)
                if (filter.value.isEmpty()) Box(Modifier.padding(8.dp)) { ActionSheetContent(27, colors).h(Composer.wrap(currentComposer), 0) }
            }
            if (filter.value.isNotEmpty()) iconButton(ActionCallback { filter.value = ""; Unit }, "chats.filter.clear", ActionSheetContent(16, colors))
            iconButton(ActionCallback { options.value = !options.value; Unit }, "chats.view", ComposeBlockLambda(colors, null, workspace, 8))
        }
        if (options.value) Row(verticalAlignment = Alignment.CenterVertically) {
            ActionSheetContent(7, colors).h(Composer.wrap(currentComposer), 0)
            Box(Modifier.weight(1f).clickable { clear.invoke() }.testTag("chats.view.all")) { ActionSheetContent(17, colors).h(Composer.wrap(currentComposer), 0) }
            iconButton(clear, "chats.view.clearFilter", ActionSheetContent(26, colors))
            iconButton(clear, "chats.view.clear", ActionSheetContent(20, colors))
        }
    }

    @Composable
    private fun iconButton(onClick: ActionCallback, tag: String, content: Any) {
        val composer = Composer.wrap(currentComposer)
        ChatUiUtils.iconButton(onClick, Modifier.testTag(tag), true, null, null, CloseIcons.composableLambda(tag.hashCode(), content, composer), composer, 0, 0)
    }

    @Composable
    private fun sheet(close: ActionCallback, key: Int, content: Any) = BottomSheets.frame(close, null, null, 0L, 0f, ContentFlags(key, content, true))
}
