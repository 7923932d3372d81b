/*
 * The search screen's callbacks over its state: kind 8 observes the workspace (a workspace whose
 * last error is the unreachable server marks the search offline), kind 9 opens a filter's picker
 * (the keyboard hides and the picker's event is stored), kind 10 opens a conversation picked from
 * the results (queued on OrgManager as the pending action).
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import kotlin.Unit;

public final class StateLambda implements Action {
    public final int kind;
    public final Object first;
    public final Object second;

    public StateLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 8) {
            PushSettingsViewModel holder = (PushSettingsViewModel) first;
            WorkspaceSync workspace = (WorkspaceSync) second;
            holder.offline.setValue(workspace.getErrorState().getValue() == ErrorKind.INSTANCE);
        } else if (kind == 9) {
            SoftwareKeyboardController keyboard = (SoftwareKeyboardController) first;
            if (keyboard != null) {
                keyboard.hide();
            }
            ((MutableState) second).setValue(value);
        } else {
            WorkspaceSync workspace = (WorkspaceSync) first;
            if (value instanceof SearchHit) {
                SearchHit hit = (SearchHit) value;
                OrgManager.setPendingAction(new PendingOpen(workspace.id, hit.conversationId, hit.messageId));
            } else {
                OrgManager.setPendingAction(new PendingOpen(workspace.id, ((Conversation) value).id, null));
            }
        }
        return Unit.INSTANCE;
    }
}
