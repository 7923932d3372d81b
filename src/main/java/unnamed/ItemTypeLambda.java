/*
 * A lazy list's content-type lambda over a list: the lists built with it give no content type, so
 * every index reads its element and answers null (items of one type share one slot pool).
 */
package unnamed;

import java.util.List;

public final class ItemTypeLambda implements Action {
    public final int kind;
    public final List items;

    public ItemTypeLambda(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        items.get(((Number) index).intValue());
        return null;
    }
}
