/*
 * Builders of text context menus, by kind: 22 adds the selection container's items, Copy (when
 * something is selected) and Select all (unless everything is), between separators.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.text.ContextMenu_androidKt;
import androidx.compose.foundation.text.TextContextMenuItems;
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.foundation.text.selection.SelectionManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Builds the text context menu of a selection container when called with a builder scope and an
 * Android Context. The holder supplies the SelectionManager that both items act on.
 */
public final class ModifierLambda implements Function2 {
    public final int kind;
    public final EditorHolder holder;

    public ModifierLambda(int kind, EditorHolder holder) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public Object invoke(Object scopeArg, Object contextArg) {
        TextContextMenuBuilderScope scope = (TextContextMenuBuilderScope) scopeArg;
        // Both item lambdas capture this manager. They act on the selection as it stands when
        // tapped, not as it was when the menu was built.
        SelectionManager manager = holder.manager;
        // The separators before and after set these two items apart from anything else the scope
        // holds.
        scope.separator();
        // Copy is offered only while something is selected. After copying, the session is closed
        // so the menu goes away.
        ContextMenu_androidKt.textItem(scope, ((Context) contextArg).getResources(), TextContextMenuItems.Copy, manager.isNonEmptySelection$foundation_release(), session -> {
            manager.copy$foundation_release();
            ((TextContextMenuSession) session).close();
            return Unit.INSTANCE;
        });
        // Select all is offered unless the whole container is already selected. Afterwards the
        // menu is closed only when the manager shows no toolbar.
        ContextMenu_androidKt.textItem(scope, ((Context) contextArg).getResources(), TextContextMenuItems.SelectAll, !manager.isEntireContainerSelected$foundation_release(), session -> {
            manager.selectAll$foundation_release();
            if (!manager.getShowToolbar$foundation_release()) {
                ((TextContextMenuSession) session).close();
            }
            return Unit.INSTANCE;
        });
        scope.separator();
        return Unit.INSTANCE;
    }
}
