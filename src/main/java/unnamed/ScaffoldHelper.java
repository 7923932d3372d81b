/*
 * The body of a modal bottom sheet: the drag handle (topBar) and the content (insets, in the sheet's
 * column) on the container colour in shape, at most elevation dp wide when that is set. It runs in
 * its own restart group, whose restart block is a ContentLambda holding every argument.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

public final class ScaffoldHelper {
    private ScaffoldHelper() {
    }

    public static void scaffold(ScaffoldState scaffoldState, Theme theme, ActionCallback onDismiss, Action snackbarHost,
            Modifier modifier, Colors colors, float elevation, boolean enabled, Shape shape, long contentColor,
            long containerColor, float border, BiAction topBar, BiAction bottomBar, ContentFlags insets,
            Composer composer, int changed) {
        composer.startRestartGroup(-1398714093);
        if (composer.shouldExecute(changed & 1, true)) {
            BottomSheets.body(modifier, elevation, shape, containerColor, topBar, insets, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ComposeScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new ContentLambda(scaffoldState, theme, onDismiss, snackbarHost, modifier, colors, elevation,
                    enabled, shape, contentColor, containerColor, border, topBar, bottomBar, insets, 71);
        }
    }
}
