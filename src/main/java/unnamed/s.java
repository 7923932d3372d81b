/*
 * A fold step over a modifier chain (kind 4): the chain so far followed by the element, a composed
 * element being materialized in the composition first.
 */
package unnamed;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class s implements Function2<Modifier, Modifier.Element, Modifier> {
    public final int kind;
    public final Composer composer;

    public s(int kind, Composer composer) {
        this.kind = kind;
        this.composer = composer;
    }

    @Override
    public Modifier invoke(Modifier chain, Modifier.Element element) {
        Modifier next = p8.y.invoke(element) ? element : ComposedModifierKt.materializeModifier(composer, element);
        return chain.then(next);
    }
}
