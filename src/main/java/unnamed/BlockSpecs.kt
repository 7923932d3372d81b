/*
 * The small values that the app's screen parts are drawn from (ComposeBlockLambda hands them on):
 * a title bar's title and subtitle, a status bar's text, a template's title, a search bar's hint
 * and the search state it types into,
 * the name of what a save button saves, the source of an action, a board entry, a descriptor's
 * label and the handler of its events, the focus handle of a search field, and the defaults of the
 * search screen and of reminders (the recurrence words the server knows).
 */
package unnamed

import androidx.compose.ui.focus.FocusRequester

class TitleSpec(@JvmField val title: String, @JvmField val subtitle: String?)

class StatusSpec(@JvmField val text: String)

class TemplateSpec(@JvmField val title: String)

class SearchSpec(@JvmField val hint: String, @JvmField val viewModel: PushSettingsViewModel)

class SaveTarget(@JvmField val label: String)

/** A section editor's source (a RoomSource for a new section, an ActionTarget for a rename), or a labelled source row. */
open class ActionSource(@JvmField val label: String)

class BoardEntry(@JvmField val title: String)

class Descriptor(@JvmField val label: String)

fun interface EventHandler {
    fun handle(event: String)
}

/** Focus of a search field: clearing the search asks for it again. */
class FocusHandle(@JvmField val requester: FocusRequester) {
    fun requestFocus() {
        requester.requestFocus()
    }
}

object SearchDefaults {
    /** The search text that clearing leaves. */
    const val EMPTY_TEXT = ""
}

object ReminderOptions {
    @JvmField
    val values: Set<String> = setOf("daily", "weekdays", "weekly")
}
