/*
 * The conversation list's menu parts that ChatMenuContent draws: a row's status header and its move
 * menu (the custom sections, and a new one), a section's sort header, radio and plain items, and the
 * items that list the section's conversations; the icon buttons of a row (IconButtons.render); the
 * translation rows' clicks (TranslateLambda, TranslateItemLambda: the language set on the server,
 * then the account's setting loaded again); the rail's custom sections, kept in the workspace's
 * "prefs" under "rail.sections" (ConversationEditing).
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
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

/** The workspace's custom rail sections (JSON maps id, name, rooms, sort), stored in its prefs. */
class ConversationEditing(private val workspace: WorkspaceSync) {
    fun getEntries(): List<JsonNode> {
        val list = workspace.localStore.readObject("prefs")?.get("rail.sections")?.value
        return (list as? JsonList)?.toList() ?: emptyList()
    }

    fun setEntries(entries: List<JsonNode>) {
        val prefs = workspace.localStore.readObject("prefs")?.asMap() ?: emptyMap()
        workspace.localStore.put("prefs", JsonElement.of(prefs + ("rail.sections" to JsonElement(JsonList(entries)))))
    }

    /** Takes a conversation out of every custom section. */
    fun detachRoom(roomId: Int) {
        setEntries(getEntries().map { entry ->
            if (entry !is JsonMap) return@map entry
            val rooms = (entry["rooms"] as? JsonList)?.filter { (it as? JsonScalar)?.contentOrNull() != roomId.toString() } ?: emptyList()
            JsonMap(LinkedHashMap(entry).apply { put("rooms", JsonList(rooms)) })
        })
    }

    fun update(id: String, change: ValueAction) {
        setEntries(getEntries().map { entry ->
            if (entry is JsonMap && (entry["id"] as? JsonScalar)?.contentOrNull() == id) JsonMap(LinkedHashMap(entry).apply { put("name", JsonScalar.of(change.value)) }) else entry
        })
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
                account.resultState.value = workspace.api.translateSetting()?.let { Translation(it.json["selected"].asString() ?: "", null, null) }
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
    val hideIcon = ContentFlags(0x68696465, (@Composable { label(Strings.localize("Hide")) }) as Any, true)

    @JvmField
    val moveIcon = ContentFlags(0x6d6f7665, (@Composable { label(Strings.localize("Move")) }) as Any, true)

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
}
