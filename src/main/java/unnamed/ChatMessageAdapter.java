/*
 * A click action that opens a dialog: kind 14 sets the dialog's state (converting a conversation
 * to a channel) to true.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

public final class ChatMessageAdapter implements ActionCallback {
    public final int kind;
    public final MutableState dialogState;

    public ChatMessageAdapter(int kind, MutableState dialogState) {
        this.kind = kind;
        this.dialogState = dialogState;
    }

    @Override
    public Object invoke() {
        dialogState.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
