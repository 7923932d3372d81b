/*
 * Restart block of UtilityHelpers.textFieldContent: composes the selection container again with the
 * arguments it captured.
 */
package unnamed;

import androidx.compose.foundation.text.selection.Selection;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ItemLambda implements Function2 {
    public final Modifier modifier;
    public final Selection selection;
    public final Function1 onSelectionChange;
    public final ContentFlags content;
    /**
     * The change bits of the call that built this block; each restart reuses them instead of the
     * int that invoke receives.
     */
    public final int changed;

    public ItemLambda(Modifier modifier, Selection selection, Function1 onSelectionChange, ContentFlags content, int changed) {
        this.modifier = modifier;
        this.selection = selection;
        this.onSelectionChange = onSelectionChange;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Replays the stored arguments, so a restart composes with the original call's values; the
        // lowest bit of changed is set before h81.L takes it.
        UtilityHelpers.textFieldContent(modifier, selection, onSelectionChange, content, (Composer) composer, h81.L(changed | 1));
        return Unit.INSTANCE;
    }
}
