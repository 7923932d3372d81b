/*
 * The app's text input service: platformInput is the platform's input method service, and
 * currentSession holds the input session that is current (a session acts only while it is the
 * one held here).
 */
package unnamed;

import androidx.compose.ui.text.input.PlatformTextInputService;

import java.util.concurrent.atomic.AtomicReference;

public final class TextInputHost {
    public final PlatformTextInputService platformInput;
    public final AtomicReference currentSession = new AtomicReference();

    public TextInputHost(PlatformTextInputService platformInput) {
        this.platformInput = platformInput;
    }
}
