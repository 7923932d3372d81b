/*
 * The new conversation page, which the chats screen's "New conversation" card asks for
 * (ActionHandler 9) and the root content opens on Navigator.backStack: a name, the workspace's
 * members to add (each tapped in or out), a description and a photo's address; Create runs
 * CreateConversationCoroutine, which opens the new conversation or shows the server's error here.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch

object NewConversationPage {
    @Composable
    fun Page(workspace: WorkspaceSync) {
        val colors = LocalAppColors.key.current
        val scope = rememberCoroutineScope()
        val name = remember { mutableStateOf("") }
        val description = remember { mutableStateOf("") }
        val photo = remember { mutableStateOf("") }
        val members = remember { mutableStateOf(emptyList<String>()) }
        val error = remember { mutableStateOf<String?>(null) }
        // The page only ever sets busy to true. It hands busy, together with error, to
        // CreateConversationCoroutine.
        val busy = remember { mutableStateOf(false) }
        Column(Modifier.fillMaxWidth()) {
            PanelButton(Strings.localize("Back"), colors.accent, "new.back") { Navigator.goBack() }
            PanelText(Strings.localize("New conversation"), colors.textPrimary)
            Field(Strings.localize("Name"), name, "new.name", colors)
            PanelText(Strings.localize("Members"), colors.textSecondary)
            // The signed-in user's handle is filtered out, so only other members can be picked.
            for (person in workspace.members().filter { it.handle != workspace.username }) {
                // Whether a member is chosen is read from the list on each composition. A tap
                // removes or appends the handle: with ["ann"], tapping bob gives ["ann", "bob"],
                // and tapping ann then gives ["bob"].
                val chosen = person.handle in members.value
                PanelButton((if (chosen) "✓ " else "") + person.handle, if (chosen) colors.accent else colors.textSecondary, "new.member") {
                    members.value = if (chosen) members.value - person.handle else members.value + person.handle
                }
            }
            Field(Strings.localize("Description"), description, "new.description", colors)
            Field(Strings.localize("Photo"), photo, "new.photo", colors)
            // The error line appears only while error holds text.
            error.value?.let { PanelText(it, colors.textPrimary, Modifier.testTag("new.error")) }
            // While busy, Create turns the outline colour but stays tappable. The busy check below
            // makes extra taps do nothing.
            PanelButton(Strings.localize("Create"), if (busy.value) colors.outline else colors.accent, "new.create") {
                if (!busy.value) {
                    busy.value = true
                    // The name is trimmed but sent even when empty. Description and photo become
                    // null when blank after trimming, so "  " is sent as null.
                    val request = NewConversationRequest(
                        name.value.trim(), members.value, description.value.trim().ifEmpty { null }, photo.value.trim().ifEmpty { null },
                    )
                    // The coroutine runs on the composition's scope, so it is cancelled if Page
                    // leaves composition before the server answers.
                    scope.launch { CreateConversationCoroutine(workspace, request, error, busy).invoke() }
                }
            }
        }
    }

    @Composable
    private fun Field(label: String, value: androidx.compose.runtime.MutableState<String>, tag: String, colors: AppColors) {
        PanelText(label, colors.textSecondary)
        BasicTextField(
            value.value, { value.value = it },
            Modifier.fillMaxWidth().testTag(tag).background(Color(colors.surface.toULong())).padding(8.dp),
            textStyle = LocalAppColors.withColor(Typography.bodyLarge, colors.textPrimary),
            singleLine = true,
        )
    }
}
