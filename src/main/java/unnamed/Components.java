/*
 * Dialogs under the code's name Components: ActionDialog(title, confirm, dismiss, properties,
 * composer, changed, defaults) asks the title's question with "Cancel" and "OK" (Sheets.actionDialog);
 * MemberEditor, Notice and Section are the member list's pieces (MemberViews).
 */
package unnamed;

import androidx.compose.ui.window.DialogProperties;

public final class Components {
    private Components() {
    }

    /** The member editor of a conversation (MemberViews.editor); onChange posts a member change. */
    public static void MemberEditor(WorkspaceSync sync, Conversation conversation, y61 onChange, Composer composer, int changed) {
        MemberViews.editor(sync, conversation, onChange, composer, 0);
    }

    public static void Notice(String text, Composer composer, int changed) {
        MemberViews.notice(text, composer, 0);
    }

    public static void Section(String title, androidx.compose.ui.Modifier modifier, ContentFlags content, Composer composer, int changed, int defaults) {
        MemberViews.section(title, modifier, content, composer, 0);
    }

    public static void ActionDialog(String title, n61 confirm, n61 dismiss, DialogProperties properties, Composer composer, int changed, int defaults) {
        Sheets.actionDialog(title, confirm, dismiss, properties, composer, 0);
    }
}
