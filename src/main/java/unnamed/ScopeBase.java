/*
 * Placing a child from the code's placement lambdas: the scope is Compose's own PlacementScope, the
 * offset is given as x and y or packed into one long (x in the high 32 bits), and the z-index is 0.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;

public abstract class ScopeBase {
    public static void place(Placeable.PlacementScope scope, Placeable placeable, int x, int y) {
        scope.place(placeable, x, y, 0f);
    }

    public static void place(Placeable.PlacementScope scope, Placeable placeable, long offset) {
        scope.place(placeable, (int) (offset >> 32), (int) offset, 0f);
    }

    public static void placeRelative(Placeable.PlacementScope scope, Placeable placeable, int x, int y) {
        scope.placeRelative(placeable, x, y, 0f);
    }

    /**
     * placeRelative in the scope's motion frame of reference (a scroll's own offset, which layout
     * animations that follow the frame of reference leave out), raised only for this placement.
     */
    public static void placeRelativeDirect(Placeable.PlacementScope scope, Placeable placeable, int x, int y) {
        scope.withMotionFrameOfReferencePlacement(inFrame -> {
            inFrame.placeRelative(placeable, x, y, 0f);
            return kotlin.Unit.INSTANCE;
        });
    }
}
