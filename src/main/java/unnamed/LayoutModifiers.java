/*
 * Layout callbacks under the code's name: onPositioned(m, callback) calls back with the element's
 * LayoutCoordinates whenever its global position may have changed (onGloballyPositioned).
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;

import kotlin.jvm.functions.Function1;

public final class LayoutModifiers {
    public static Modifier onPositioned(Modifier modifier, Function1 callback) {
        return OnGloballyPositionedModifierKt.onGloballyPositioned(modifier, callback);
    }
}
