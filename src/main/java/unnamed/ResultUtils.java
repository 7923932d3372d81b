/*
 * Lookups of the owners that a view tree carries: the saved-state registry owner set on a view or
 * the nearest of its parents, or null. runScoped runs a block for each gesture of a pointer-input
 * scope.
 */
package unnamed;

import android.view.View;

import androidx.savedstate.SavedStateRegistryOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

public final class ResultUtils {
    /** Runs block for each gesture of a pointer-input scope (awaitEachGesture). */
    public static Object runScoped(androidx.compose.ui.input.pointer.PointerInputScope scope, kotlin.jvm.functions.Function2 block, kotlin.coroutines.Continuation continuation) {
        return androidx.compose.foundation.gestures.ForEachGestureKt.awaitEachGesture(scope, block, continuation);
    }

    /** The photos placeholder icon: a wide rectangle. */
    public static androidx.compose.ui.graphics.vector.ImageVector s() {
        return IconProvider.placeholder("Placeholder.Photo", p -> {
            p.moveTo(3f, 6f).lineTo(21f, 6f).lineTo(21f, 18f).lineTo(3f, 18f).close();
            return kotlin.Unit.INSTANCE;
        });
    }

    /** The share placeholder icon: a right-pointing arrow head. */
    public static androidx.compose.ui.graphics.vector.ImageVector w() {
        return IconProvider.placeholder("Placeholder.Share", p -> {
            p.moveTo(5f, 4f).lineTo(20f, 12f).lineTo(5f, 20f).lineTo(9f, 12f).close();
            return kotlin.Unit.INSTANCE;
        });
    }

    public static SavedStateRegistryOwner findSavedStateRegistryOwner(View view) {
        return ViewTreeSavedStateRegistryOwner.get(view);
    }

    /** Mark as done: a circle outline with a check in it. */
    public static androidx.compose.ui.graphics.vector.ImageVector markDoneIcon() {
        return PathIcons.get("Outlined.TaskAlt", "M12,2C6.48,2 2,6.48 2,12s4.48,10 10,10 10,-4.48 10,-10S17.52,2 12,2zM12,20c-4.41,0 -8,-3.59 -8,-8s3.59,-8 8,-8 8,3.59 8,8 -3.59,8 -8,8zM10,14.17l-2.59,-2.58L6,13l4,4 8,-8 -1.41,-1.42z");
    }
}
