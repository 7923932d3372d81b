/*
 * What a text field does with the input method's edit commands: the processor applies them to the
 * field's value, the open input session (held in sessionRef) is told of the new value, and the
 * field's onValueChange receives it.
 */
package unnamed;

import androidx.compose.ui.text.input.EditProcessor;
import androidx.compose.ui.text.input.TextFieldValue;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class EditCommandLambda implements Action {
    public final EditProcessor processor;
    public final Function1 onValueChange;
    public final Ref.ObjectRef sessionRef;
    public final int kind;

    public EditCommandLambda(EditProcessor processor, Function1 onValueChange, Ref.ObjectRef sessionRef, int kind) {
        this.processor = processor;
        this.onValueChange = onValueChange;
        this.sessionRef = sessionRef;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object commands) {
        TextFieldValue newValue = processor.apply((List) commands);
        GuardedDispatcher session = (GuardedDispatcher) sessionRef.element;
        if (session != null) {
            session.dispatchIfCurrent(null, newValue);
        }
        onValueChange.invoke(newValue);
        return kotlin.Unit.INSTANCE;
    }
}
