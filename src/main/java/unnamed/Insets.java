/*
 * The window insets a screen pads for: current(composer) gives the system bars' insets of the
 * window being composed.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsets_androidKt;

public final class Insets {
    public final WindowInsets systemBars;

    public Insets(WindowInsets systemBars) {
        this.systemBars = systemBars;
    }

    public static Insets current(Composer composer) {
        return new Insets(WindowInsets_androidKt.getSystemBars(WindowInsets.Companion, composer, 0));
    }
}
