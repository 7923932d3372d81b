/*
 * The edit dialog's text (MessageActions.MessageMenuContent): the field that edits the message's
 * text held in state (MessageFields.editField). kind is the code's lambda number.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

public final class EditFieldLambda implements c71 {
    public final int kind;
    public final MutableState state;

    public EditFieldLambda(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object h(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int changed = (Integer) changedObj;
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            MessageFields.editField(this.state, composer, 0);
        } else {
            composer.V();
        }
        return kotlin.Unit.INSTANCE;
    }
}
