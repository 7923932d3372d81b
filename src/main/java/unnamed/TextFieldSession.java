/*
 * The state of one text field while it may take input: processor applies the input method's edit
 * commands to the field's value, onValueChange and onImeAction are the field's callbacks, and
 * inputSession is the input session open for it (null while none is).
 */
package unnamed;

import androidx.compose.ui.text.input.EditProcessor;

import kotlin.jvm.functions.Function1;

public final class TextFieldSession {
    public final EditProcessor processor = new EditProcessor();
    public final Function1 onValueChange;
    public final Function1 onImeAction;
    public GuardedDispatcher inputSession;
    public boolean focused;

    public TextFieldSession(Function1 onValueChange, Function1 onImeAction) {
        this.onValueChange = onValueChange;
        this.onImeAction = onImeAction;
    }

    public boolean hasFocus() {
        return focused;
    }
}
