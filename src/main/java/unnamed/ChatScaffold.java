/*
 * Dialogs under the code's name ChatScaffold: show(onDismiss, confirm, modifier, dismiss, title, text,
 * shape, containerColor, iconContentColor, titleContentColor, textContentColor, properties, composer,
 * changed, defaults) shows the dialog with those parts (Sheets.dialog). The content colours go unused: the
 * title and text colour themselves from the app's palette.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.DialogProperties;

public final class ChatScaffold {
    private ChatScaffold() {
    }

    public static void show(kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function2 confirm, Modifier modifier,
            kotlin.jvm.functions.Function2 dismiss, kotlin.jvm.functions.Function2 title, kotlin.jvm.functions.Function2 text, Shape shape,
            long containerColor, long iconContentColor, long titleContentColor, long textContentColor, Object properties,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        Sheets.dialog(onDismiss, confirm, modifier, dismiss, title, text, shape, containerColor, (DialogProperties) properties, composer, 0);
    }
}
