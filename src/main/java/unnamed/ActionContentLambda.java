/*
 * Restart blocks, by kind: 9 composes UtilityHelpers.renderStaticTextComposable (the lazy layout)
 * again with the arguments it captured.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutMeasurePolicy;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Keeps the arguments of one UtilityHelpers.renderStaticTextComposable call, so that invoke,
 * handed a Composer as its first argument, can make that same call again; the second argument is
 * not read.
 */
public final class ActionContentLambda implements Function2 {
    public final int changed;
    public final int kind;
    public final ActionCallback itemProvider;
    public final Modifier modifier;
    public final Action content;
    public final LazyLayoutMeasurePolicy measurePolicy;

    public ActionContentLambda(int changed, int kind, ActionCallback itemProvider, Modifier modifier, Action content, LazyLayoutMeasurePolicy measurePolicy) {
        this.changed = changed;
        this.kind = kind;
        this.itemProvider = itemProvider;
        this.modifier = modifier;
        this.content = content;
        this.measurePolicy = measurePolicy;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The stored changed flags go in with their lowest bit set, so 6 becomes 7 and an odd
        // value stays as it is, before h81.L gets them.
        UtilityHelpers.renderStaticTextComposable(itemProvider, modifier, content, measurePolicy, (Composer) composer, h81.L(changed | 1));
        return Unit.INSTANCE;
    }
}
