/*
 * Composition locals of the UI the screens read: keyboard is the software keyboard's controller
 * (null where there is none).
 */
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.SoftwareKeyboardController;

public final class UiLocals {
    public static final ProvidableCompositionLocal<SoftwareKeyboardController> keyboard =
            CompositionLocalsKt.getLocalSoftwareKeyboardController();

    private UiLocals() {
    }
}
