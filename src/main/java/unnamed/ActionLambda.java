/*
 * Small actions the UI code remembers, one class for several kinds (kind picks what invoke does):
 * 10 marks a tap as handled (the holder set to true), 11 has the catch-up loader load the
 * workspace's catch-up again, 27 opens the message's thread page (ThreadView), for a reply in the
 * thread, and then runs the sheet's action (which closes it), 28 closes a dropdown menu (its
 * open flag set to false, as does 2; 1 toggles it); 15 and 16 ask the member list to leave or
 * delete the conversation (its pending action set to "leave" or "delete").
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

public final class ActionLambda implements ActionCallback {
    public final int kind;
    public final Object first;
    public final Object second;
    public final boolean flag;

    public ActionLambda(int kind, Object first) {
        this(kind, first, null, false);
    }

    public ActionLambda(int kind, Object first, Object second) {
        this(kind, first, second, false);
    }

    /** A row action button (ChatMenuContent): 40 star, 41 mute; each closes the row's actions (shown). */
    public ActionLambda(Conversation conversation, WorkspaceSync workspace, Account shown, int kind) {
        this(40 + kind, conversation, workspace, false);
        this.shown = shown;
    }

    /** A direct conversation's hide button (42). */
    public ActionLambda(WorkspaceSync workspace, Account shown, Conversation conversation) {
        this(42, conversation, workspace, false);
        this.shown = shown;
    }

    public Account shown;

    public ActionLambda(int kind, Object first, Object second, boolean flag) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flag = flag;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 40:
            case 41:
            case 42: {
                Conversation conversation = (Conversation) first;
                jw actions = new jw((WorkspaceSync) second, conversation.id);
                if (kind == 40) actions.setStarred(!conversation.starred);
                else if (kind == 41) actions.setMuted(!conversation.muted);
                else actions.hide();
                shown.setValue(Boolean.FALSE);
                break;
            }
            case 3:
                ((MutableState) first).setValue(Boolean.FALSE);
                ((MutableState) second).setValue(Boolean.FALSE);
                break;
            case 10:
                ((MutableState) first).setValue(Boolean.TRUE);
                break;
            case 11:
                ((CatchupLoader) first).load((WorkspaceSync) second);
                break;
            case 15:
                ((MutableState) first).setValue("leave");
                break;
            case 16:
                ((MutableState) first).setValue("delete");
                break;
            case 27: {
                ThreadView.open(((ChatMessage) second).id);
                ((ActionCallback) first).invoke();
                break;
            }
            case 1:
                ((MutableState) first).setValue(!Boolean.TRUE.equals(((MutableState) first).getValue()));
                break;
            case 2:
            case 28:
                ((MutableState) first).setValue(Boolean.FALSE);
                break;
            default:
                throw new IllegalStateException("ActionLambda kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
