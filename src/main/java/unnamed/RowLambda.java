/*
 * The row of one sent element of the feed (a lazy list's item content): the element's line, as
 * ItemContentLambda draws it.
 */
package unnamed;

import java.util.List;

public final class RowLambda implements e71 {
    public final List items;
    public final WorkspaceSync workspace;
    public final int kind;

    public RowLambda(List items, WorkspaceSync workspace, int kind) {
        this.items = items;
        this.workspace = workspace;
        this.kind = kind;
    }

    @Override
    public Object p(Object scope, Object index, Object composer, Object changed) {
        ItemContentLambda.row(items, 20 + kind, ((Integer) index).intValue(), (Composer) composer, ((Integer) changed).intValue());
        return kotlin.Unit.INSTANCE;
    }
}
