/*
 * Modifier predicates under the code's name p8: y holds for an element that needs no composition
 * to materialize, that is anything but a composed modifier (whose class Compose keeps to itself).
 */
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

public final class p8 {
    private static final Class<?> COMPOSED = composedModifierClass();

    public static final Function1<Modifier.Element, Boolean> y = element -> !COMPOSED.isInstance(element);

    private static Class<?> composedModifierClass() {
        try {
            return Class.forName("androidx.compose.ui.ComposedModifier");
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
