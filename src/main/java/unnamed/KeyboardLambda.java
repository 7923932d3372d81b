/*
 * The search field's IME search action: hides the software keyboard (the search itself follows the
 * typed text).
 */
package unnamed;

import androidx.compose.ui.platform.SoftwareKeyboardController;

import kotlin.Unit;

public final class KeyboardLambda implements Action {
    public final int kind;
    public final SoftwareKeyboardController keyboard;

    public KeyboardLambda(int kind, SoftwareKeyboardController keyboard) {
        this.kind = kind;
        this.keyboard = keyboard;
    }

    @Override
    public Object invoke(Object scope) {
        if (keyboard != null) {
            keyboard.hide();
        }
        return Unit.INSTANCE;
    }
}
