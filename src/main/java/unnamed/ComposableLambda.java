/*
 * The content of UtilityHelpers' selection container: its context menu area around the children,
 * which see the container's registrar as LocalSelectionRegistrar, so that the texts inside register
 * with it and can be selected together.
 */
package unnamed;

import androidx.compose.foundation.text.ContextMenu_androidKt;
import androidx.compose.foundation.text.selection.SelectionRegistrarImpl;
import androidx.compose.foundation.text.selection.SelectionRegistrarKt;
import androidx.compose.runtime.CompositionLocalKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableLambda implements Function2 {
    public final EditorHolder holder;
    public final SelectionRegistrarImpl registrar;
    public final ContentFlags children;
    /** false: the context menu area; true: the registrar provided around the children. */
    public final boolean inner;

    public ComposableLambda(EditorHolder holder, SelectionRegistrarImpl registrar, ContentFlags children) {
        this(holder, registrar, children, false);
    }

    private ComposableLambda(EditorHolder holder, SelectionRegistrarImpl registrar, ContentFlags children, boolean inner) {
        this.holder = holder;
        this.registrar = registrar;
        this.children = children;
        this.inner = inner;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
        } else if (inner) {
            CompositionLocalKt.CompositionLocalProvider(SelectionRegistrarKt.getLocalSelectionRegistrar().provides(registrar), (Function2) children.lambda, composer, 0);
        } else {
            ContentFlags content = ContentFlags.remember(-284825865, new ComposableLambda(holder, registrar, children, true), composer);
            ContextMenu_androidKt.ContextMenuArea(holder.manager, (Function2) content.lambda, composer, 48);
        }
        return Unit.INSTANCE;
    }
}
