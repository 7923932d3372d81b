/*
 * Modal sheets under the code's name Surface: sheet(onDismiss, modifier, state, maxWidth, gestures,
 * shape, containerColor, contentColor, scrimColor, elevation, dragHandle, insets, content, composer,
 * changed, defaults) shows content in a modal sheet (Sheets.modalSheet); rememberSheetState keeps a
 * sheet's state at its place in the composition.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

public final class Surface {
    private Surface() {
    }

    public static SheetState rememberSheetState(int changed, int defaults, androidx.compose.runtime.Composer composer, boolean skipPartiallyExpanded) {
        Object remembered = composer.rememberedValue();
        if (remembered instanceof SheetState) {
            return (SheetState) remembered;
        }
        SheetState state = new SheetState(skipPartiallyExpanded);
        composer.updateRememberedValue(state);
        return state;
    }

    public static void sheet(kotlin.jvm.functions.Function0 onDismiss, Modifier modifier, SheetState state, float maxWidth, boolean gestures,
            Shape shape, long containerColor, long contentColor, long scrimColor, Object elevation, Object dragHandle, Object insets,
            kotlin.jvm.functions.Function3 content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        Sheets.modalSheet(onDismiss, modifier, state, maxWidth, shape, containerColor, scrimColor, content, composer, 0);
    }
}
