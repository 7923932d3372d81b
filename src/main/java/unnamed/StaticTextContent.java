/*
 * The body of UtilityHelpers.renderStaticTextComposable (foundation's LazyLayout) inside its
 * saveable-state provider: lays out the items that the current item provider (read from state)
 * gives, measured by measurePolicy, through foundation's LazyLayout. content, the call's third
 * argument, is kept for the restart block only.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasurePolicy;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class StaticTextContent implements Function3 {
    public final Action content;
    public final Modifier modifier;
    public final LazyLayoutMeasurePolicy measurePolicy;
    public final State itemProvider;
    public final int kind;

    public StaticTextContent(Action content, Modifier modifier, LazyLayoutMeasurePolicy measurePolicy, State itemProvider, int kind) {
        this.content = content;
        this.modifier = modifier;
        this.measurePolicy = measurePolicy;
        this.itemProvider = itemProvider;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object saveableStateHolder, Object composer, Object changed) {
        LazyLayoutKt.LazyLayout((Function0) itemProvider.getValue(), modifier, null, measurePolicy, (Composer) composer, 0, 0);
        return Unit.INSTANCE;
    }
}
