/*
 * Layout callbacks under the code's name: onPositioned(m, callback) calls back with the element's
 * LayoutCoordinates whenever its global position may have changed (onGloballyPositioned);
 * wrapContent(m) lets the element take its content's height, centred in a taller space.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;

import kotlin.jvm.functions.Function1;

public final class LayoutModifiers {
    public static Modifier onPositioned(Modifier modifier, Function1 callback) {
        return OnGloballyPositionedModifierKt.onGloballyPositioned(modifier, callback);
    }

    public static Modifier wrapContent(Modifier modifier) {
        return SizeKt.wrapContentHeight(modifier, Alignment.Companion.getCenterVertically(), false);
    }
}
