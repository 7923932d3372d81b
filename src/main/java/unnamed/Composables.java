/*
 * Remembered platform pieces of the selection container: rememberTextToolbar(type, locales,
 * composer, changed) is foundation's rememberPlatformSelectionBehaviors (smart selection of static
 * text on Android).
 */
package unnamed;

import androidx.compose.foundation.text.selection.PlatformSelectionBehaviors;
import androidx.compose.foundation.text.selection.PlatformSelectionBehaviors_androidKt;
import androidx.compose.foundation.text.selection.SelectedTextType;
import androidx.compose.ui.text.intl.LocaleList;

public final class Composables {
    public static PlatformSelectionBehaviors rememberTextToolbar(SelectedTextType type, LocaleList locales, androidx.compose.runtime.Composer composer, int changed) {
        return PlatformSelectionBehaviors_androidKt.rememberPlatformSelectionBehaviors(type, locales, composer, changed);
    }
}
