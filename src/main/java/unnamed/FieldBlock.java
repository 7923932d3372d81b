/*
 * Restart blocks, by kind: 1 composes UtilityHelpers.renderFieldComposable (the selection
 * container) again with the arguments it captured.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FieldBlock implements Function2 {
    public final Modifier modifier;
    public final ContentFlags content;
    public final int changed;
    public final int kind;

    public FieldBlock(Modifier modifier, ContentFlags content, int changed, int kind) {
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        UtilityHelpers.renderFieldComposable(h81.L(changed | 1), content, (Composer) composer, modifier);
        return Unit.INSTANCE;
    }
}
