/*
 * Kotlin extension functions under the code's name Extensions: listOf(element) is a one-element
 * list; drawBehind(m, draw) draws draw behind the element's content.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.DrawModifierKt;

import kotlin.jvm.functions.Function1;

public final class Extensions {
    public static List listOf(Object element) {
        return Collections.singletonList(element);
    }

    public static Modifier drawBehind(Modifier modifier, Function1 draw) {
        return DrawModifierKt.drawBehind(modifier, draw);
    }
}
