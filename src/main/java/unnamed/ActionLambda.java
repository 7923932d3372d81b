/*
 * Small actions the UI code remembers, one class for several kinds (kind picks what invoke does):
 * 10 marks a tap as handled (the holder set to true), 11 has the catch-up loader load the
 * workspace's catch-up again, 27 opens the message's conversation at the message, for a reply in
 * its thread, and then runs the sheet's action (which closes it), 28 closes a dropdown menu (its
 * open flag set to false, as does 2; 1 toggles it).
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

    public ActionLambda(int kind, Object first, Object second, boolean flag) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flag = flag;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 10:
                ((MutableState) first).setValue(Boolean.TRUE);
                break;
            case 11:
                ((CatchupLoader) first).load((WorkspaceSync) second);
                break;
            case 27: {
                ChatMessage message = (ChatMessage) second;
                Navigator.send(new NavigationRequest(message.conversationId, message.id, null, 4));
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
