/*
 * Dialogs under the code's name Components: ActionDialog(title, confirm, dismiss, properties,
 * composer, changed, defaults) asks the title's question with "Cancel" and "OK" (Sheets.actionDialog).
 */
package unnamed;

import androidx.compose.ui.window.DialogProperties;

public final class Components {
    private Components() {
    }

    public static void ActionDialog(String title, n61 confirm, n61 dismiss, DialogProperties properties, Composer composer, int changed, int defaults) {
        Sheets.actionDialog(title, confirm, dismiss, properties, composer, 0);
    }
}
